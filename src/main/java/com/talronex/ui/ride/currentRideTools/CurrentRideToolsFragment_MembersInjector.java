/*
 * Fills the currentRideViewModelFactory field of a CurrentRideToolsFragment from a Provider.
 * injectMembers asks the stored provider for a factory and passes it to the static setter, which
 * writes the field directly. Because of that direct write, the field cannot be private and must be
 * visible within this package.
 */
package com.talronex.ui.ride.currentRideTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentRideToolsFragment_MembersInjector implements MembersInjector<CurrentRideToolsFragment> {
  private final Provider<CurrentRideViewModelFactory> currentRideViewModelFactoryProvider;

  public CurrentRideToolsFragment_MembersInjector(
      Provider<CurrentRideViewModelFactory> currentRideViewModelFactoryProvider) {
    this.currentRideViewModelFactoryProvider = currentRideViewModelFactoryProvider;
  }

  public static MembersInjector<CurrentRideToolsFragment> create(
      Provider<CurrentRideViewModelFactory> currentRideViewModelFactoryProvider) {
    return new CurrentRideToolsFragment_MembersInjector(currentRideViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CurrentRideToolsFragment instance) {
    // Provider.get() runs on every injection, so whether fragments share one factory depends on
    // how the provider is scoped.
    injectCurrentRideViewModelFactory(instance, currentRideViewModelFactoryProvider.get());
  }

  public static void injectCurrentRideViewModelFactory(CurrentRideToolsFragment instance,
      CurrentRideViewModelFactory currentRideViewModelFactory) {
    instance.currentRideViewModelFactory = currentRideViewModelFactory;
  }
}
