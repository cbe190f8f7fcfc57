/*
 * Generated Dagger injector that fills LeavingTimePresenter.mPreferenceManager. injectMembers
 * takes a fresh value from the provider on each call and passes it to the static
 * injectMPreferenceManager. That static method can also be called directly to assign a given
 * PreferenceManager to the package-private field.
 */
package com.talronex.ui.ride.chooseRideOptions.leavingTime;

import com.talronex.data.storage.prefs.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeavingTimePresenter_MembersInjector implements MembersInjector<LeavingTimePresenter> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public LeavingTimePresenter_MembersInjector(Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<LeavingTimePresenter> create(
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new LeavingTimePresenter_MembersInjector(mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(LeavingTimePresenter instance) {
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
  }

  public static void injectMPreferenceManager(LeavingTimePresenter instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }
}
