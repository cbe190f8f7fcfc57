/*
 * Builds CurrentRideViewModelFactory instances for Dagger. The two providers are kept from
 * construction. Each get() pulls one RepositoryHandler and one PreferenceManager and passes them,
 * in that order, to the factory's constructor. The static create() does the same work as the
 * constructor.
 */
package com.talronex.ui.ride.currentRideTools;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentRideViewModelFactory_Factory implements Factory<CurrentRideViewModelFactory> {
  private final Provider<RepositoryHandler> repositoryHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public CurrentRideViewModelFactory_Factory(
      Provider<RepositoryHandler> repositoryHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.repositoryHandlerProvider = repositoryHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CurrentRideViewModelFactory get() {
    // Nothing is cached here, so each call yields a new factory built from whatever the providers
    // return at that moment.
    return new CurrentRideViewModelFactory(repositoryHandlerProvider.get(), preferenceManagerProvider.get());
  }

  public static CurrentRideViewModelFactory_Factory create(
      Provider<RepositoryHandler> repositoryHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new CurrentRideViewModelFactory_Factory(repositoryHandlerProvider, preferenceManagerProvider);
  }
}
