/*
 * Assigns the presenter's repository and preference fields from their providers when a
 * CompleteRidePresenter is injected.
 */
package com.talronex.ui.ride.completeRide;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteRidePresenter_MembersInjector implements MembersInjector<CompleteRidePresenter> {
  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public CompleteRidePresenter_MembersInjector(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<CompleteRidePresenter> create(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new CompleteRidePresenter_MembersInjector(
        mRepositoryHandlerProvider, mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(CompleteRidePresenter instance) {
    // Each injection calls get on both providers, so whether instances are shared depends on their
    // bindings. The repository is set before preferences.
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
  }

  /**
   * These static setters assign the fields directly, so the presenter's fields must stay visible
   * from this package.
   */
  public static void injectMRepositoryHandler(
      CompleteRidePresenter instance, RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMPreferenceManager(
      CompleteRidePresenter instance, PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }
}
