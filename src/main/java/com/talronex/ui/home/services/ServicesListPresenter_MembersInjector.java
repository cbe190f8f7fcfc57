/*
 * Copies a RepositoryHandler and a PreferenceManager from Dagger providers into the
 * package-visible fields of a ServicesListPresenter. injectMembers asks each provider for a value
 * once per call and hands it to the matching static method. The static inject methods let a caller
 * set a single field from a value it already holds.
 */
package com.talronex.ui.home.services;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicesListPresenter_MembersInjector
    implements MembersInjector<ServicesListPresenter> {
  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public ServicesListPresenter_MembersInjector(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<ServicesListPresenter> create(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new ServicesListPresenter_MembersInjector(
        mRepositoryHandlerProvider, mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(ServicesListPresenter instance) {
    // Each provider is queried on every injection, so whether the presenter gets a shared object
    // or a new one depends on how that provider is bound.
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
  }

  public static void injectMRepositoryHandler(ServicesListPresenter instance,
      RepositoryHandler mRepositoryHandler) {
    // Writes the field directly, which needs the field to stay non-private and the presenter to
    // stay in this package.
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMPreferenceManager(ServicesListPresenter instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }
}
