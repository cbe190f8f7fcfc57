/*
 * Fills MembershipPresenter's four @Inject fields for Dagger. It holds one Provider per
 * dependency. injectMembers asks each provider for an instance and assigns it through the static
 * inject methods, in the order repository, resources, preferences, database. The static methods
 * write the package-visible fields directly, so each can also be called alone.
 */
package com.talronex.ui.profile.membership;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipPresenter_MembersInjector implements MembersInjector<MembershipPresenter> {
  /**
   * Providers are stored rather than instances. Each injectMembers call asks them again, so
   * whether presenters share objects depends on each provider's scope.
   */
  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<ResourceManager> mResourceManagerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  public MembershipPresenter_MembersInjector(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<ResourceManager> mResourceManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mResourceManagerProvider = mResourceManagerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
  }

  /**
   * A factory returning the same injector as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<MembershipPresenter> create(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<ResourceManager> mResourceManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    return new MembershipPresenter_MembersInjector(
        mRepositoryHandlerProvider,
        mResourceManagerProvider,
        mPreferenceManagerProvider,
        mDatabaseManagerProvider);
  }

  @Override
  public void injectMembers(MembershipPresenter instance) {
    // get() is called once per field on every injection.
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMResourceManager(instance, mResourceManagerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
  }

  public static void injectMRepositoryHandler(
      MembershipPresenter instance, RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMResourceManager(
      MembershipPresenter instance, ResourceManager mResourceManager) {
    instance.mResourceManager = mResourceManager;
  }

  public static void injectMPreferenceManager(
      MembershipPresenter instance, PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMDatabaseManager(
      MembershipPresenter instance, DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }
}
