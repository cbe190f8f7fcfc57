/*
 * Dagger members injector that fills the four @Inject fields of SearchDriverPresenter from
 * providers. injectMembers asks each provider for an instance at call time and passes it to a
 * static setter, which writes the package-private field directly; that is why this class sits in
 * the presenter's package.
 */
package com.talronex.ui.ride.searchDriver;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDriverPresenter_MembersInjector implements MembersInjector<SearchDriverPresenter> {
  /**
   * Holds providers rather than instances, so each injection pulls a value when it runs; whether
   * that value is shared depends on how the provider is scoped.
   */
  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<ResourceManager> mResourceManagerProvider;

  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  public SearchDriverPresenter_MembersInjector(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<ResourceManager> mResourceManagerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mResourceManagerProvider = mResourceManagerProvider;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with these four providers.
   */
  public static MembersInjector<SearchDriverPresenter> create(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<ResourceManager> mResourceManagerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    return new SearchDriverPresenter_MembersInjector(
        mRepositoryHandlerProvider,
        mPreferenceManagerProvider,
        mResourceManagerProvider,
        mDatabaseManagerProvider);
  }

  /**
   * Fields are set in declaration order; if a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(SearchDriverPresenter instance) {
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMResourceManager(instance, mResourceManagerProvider.get());
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
  }

  /**
   * Each static setter can also be called alone to set one field without touching the others.
   */
  public static void injectMRepositoryHandler(
      SearchDriverPresenter instance, RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMPreferenceManager(
      SearchDriverPresenter instance, PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMResourceManager(
      SearchDriverPresenter instance, ResourceManager mResourceManager) {
    instance.mResourceManager = mResourceManager;
  }

  public static void injectMDatabaseManager(
      SearchDriverPresenter instance, DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }
}
