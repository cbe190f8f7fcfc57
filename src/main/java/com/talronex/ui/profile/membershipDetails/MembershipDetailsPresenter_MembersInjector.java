/*
 * Fills the four injected fields of MembershipDetailsPresenter. The constructor, or create, keeps
 * one Provider per field. injectMembers asks each provider for a value and writes it through the
 * matching static inject method, in the order database, repository, resources, preferences. The
 * static methods write the package-private fields directly, which needs this class to sit in the
 * presenter's package.
 */
package com.talronex.ui.profile.membershipDetails;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipDetailsPresenter_MembersInjector implements MembersInjector<MembershipDetailsPresenter> {
  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<ResourceManager> mResourceManagerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  /**
   * Providers are stored rather than their values, so values are fetched only when injectMembers
   * runs.
   */
  public MembershipDetailsPresenter_MembersInjector(
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<ResourceManager> mResourceManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mResourceManagerProvider = mResourceManagerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  /**
   * Factory that only forwards to the constructor.
   */
  public static MembersInjector<MembershipDetailsPresenter> create(
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<ResourceManager> mResourceManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new MembershipDetailsPresenter_MembersInjector(mDatabaseManagerProvider, mRepositoryHandlerProvider, mResourceManagerProvider, mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(MembershipDetailsPresenter instance) {
    // Each get happens once per injected instance; whether it returns a shared object depends on
    // the provider.
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMResourceManager(instance, mResourceManagerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance; it assigns with no
   * null check.
   */
  public static void injectMDatabaseManager(MembershipDetailsPresenter instance,
      DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }

  public static void injectMRepositoryHandler(MembershipDetailsPresenter instance,
      RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMResourceManager(MembershipDetailsPresenter instance,
      ResourceManager mResourceManager) {
    instance.mResourceManager = mResourceManager;
  }

  public static void injectMPreferenceManager(MembershipDetailsPresenter instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }
}
