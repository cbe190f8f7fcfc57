/*
 * Dagger members injector for ServicesFragment. create wraps a PreferenceManager provider, and
 * each injectMembers call takes one instance from it and writes it to the fragment's field.
 */
package com.talronex.ui.home.services;

import com.talronex.data.storage.prefs.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicesFragment_MembersInjector implements MembersInjector<ServicesFragment> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public ServicesFragment_MembersInjector(Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<ServicesFragment> create(
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new ServicesFragment_MembersInjector(mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(ServicesFragment instance) {
    // The provider is queried on every injection, so its scope decides whether fragments share one
    // instance.
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
  }

  public static void injectMPreferenceManager(ServicesFragment instance,
      PreferenceManager mPreferenceManager) {
    // This is a direct field write, so the field must stay non-private.
    instance.mPreferenceManager = mPreferenceManager;
  }
}
