/*
 * Dagger members injector that fills RiderAmountPresenter's two @Inject fields from providers.
 * injectMembers takes a value from each provider on every call, repository handler first and
 * preference manager second. It assigns them straight to the package-visible fields, so those
 * fields cannot be private. The static inject methods let either field be set alone.
 */
package com.talronex.ui.ride.chooseRideOptions.riderAmount;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiderAmountPresenter_MembersInjector implements MembersInjector<RiderAmountPresenter> {
  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public RiderAmountPresenter_MembersInjector(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<RiderAmountPresenter> create(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new RiderAmountPresenter_MembersInjector(mRepositoryHandlerProvider,
        mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(RiderAmountPresenter instance) {
    // Each call asks the provider again, so whether presenters share an instance depends on the
    // provider's scope.
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
  }

  public static void injectMRepositoryHandler(
      RiderAmountPresenter instance, RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMPreferenceManager(
      RiderAmountPresenter instance, PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }
}
