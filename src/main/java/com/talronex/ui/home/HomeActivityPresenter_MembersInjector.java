/*
 * Fills HomeActivityPresenter's four dependency fields from Dagger providers. The providers are
 * captured once, by the constructor or by create. Each injectMembers call asks every provider for
 * a value and writes it straight into the matching field, so those fields must be visible in this
 * package. The static inject helpers do the same assignments with values the caller already has.
 */
package com.talronex.ui.home;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivityPresenter_MembersInjector
    implements MembersInjector<HomeActivityPresenter> {
  /**
   * One provider per injected field. Whether get() returns a shared or a new instance depends on
   * the provider's binding, not on this class.
   */
  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<ResourceManager> mResourceManagerProvider;

  private final Provider<DatabaseManager> mDataBaseManagerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public HomeActivityPresenter_MembersInjector(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<ResourceManager> mResourceManagerProvider,
      Provider<DatabaseManager> mDataBaseManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mResourceManagerProvider = mResourceManagerProvider;
    this.mDataBaseManagerProvider = mDataBaseManagerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  /**
   * Same as the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<HomeActivityPresenter> create(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<ResourceManager> mResourceManagerProvider,
      Provider<DatabaseManager> mDataBaseManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new HomeActivityPresenter_MembersInjector(
        mRepositoryHandlerProvider,
        mResourceManagerProvider,
        mDataBaseManagerProvider,
        mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivityPresenter instance) {
    // Fields are set in the order repository, resources, database, preferences. Every provider is
    // asked again on each call, so injecting twice may give the presenter different instances.
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMResourceManager(instance, mResourceManagerProvider.get());
    injectMDataBaseManager(instance, mDataBaseManagerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument is stored as is.
   */
  public static void injectMRepositoryHandler(
      HomeActivityPresenter instance, RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMResourceManager(
      HomeActivityPresenter instance, ResourceManager mResourceManager) {
    instance.mResourceManager = mResourceManager;
  }

  public static void injectMDataBaseManager(
      HomeActivityPresenter instance, DatabaseManager mDataBaseManager) {
    instance.mDataBaseManager = mDataBaseManager;
  }

  public static void injectMPreferenceManager(
      HomeActivityPresenter instance, PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }
}
