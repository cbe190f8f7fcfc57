/*
 * Puts a RepositoryHandler into SearchDriverFragment's mRepositoryHandler field for Dagger,
 * drawing it from a Provider each time injectMembers runs. The static helper writes the field
 * directly, so that field cannot be private.
 */
package com.talronex.ui.ride.searchDriver;

import com.talronex.data.repository.RepositoryHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDriverFragment_MembersInjector implements MembersInjector<SearchDriverFragment> {
  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  public SearchDriverFragment_MembersInjector(Provider<RepositoryHandler> mRepositoryHandlerProvider) {
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
  }

  public static MembersInjector<SearchDriverFragment> create(
      Provider<RepositoryHandler> mRepositoryHandlerProvider) {
    return new SearchDriverFragment_MembersInjector(mRepositoryHandlerProvider);
  }

  @Override
  public void injectMembers(SearchDriverFragment instance) {
    // The provider is asked anew on every call, so whether fragments share one handler depends on
    // how that provider is scoped.
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
  }

  public static void injectMRepositoryHandler(
      SearchDriverFragment instance, RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }
}
