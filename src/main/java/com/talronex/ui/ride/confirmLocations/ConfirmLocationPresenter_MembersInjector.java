/*
 * Dagger injector that sets the presenter's four dependency fields from providers. The constructor
 * or create stores the providers. injectMembers then asks each provider for a value and assigns
 * it, in the order database, repository, preferences, resources. The static inject methods set a
 * single field directly, which works only because the presenter declares those fields
 * package-private in the same package.
 */
package com.talronex.ui.ride.confirmLocations;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmLocationPresenter_MembersInjector implements MembersInjector<ConfirmLocationPresenter> {
  /**
   * One provider per injected field. A value is requested from it on every injectMembers call, not
   * when the injector is built.
   */
  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<ResourceManager> mResourceManagerProvider;

  public ConfirmLocationPresenter_MembersInjector(
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<ResourceManager> mResourceManagerProvider) {
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mResourceManagerProvider = mResourceManagerProvider;
  }

  /**
   * Factory with the same effect as calling the constructor.
   */
  public static MembersInjector<ConfirmLocationPresenter> create(
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<ResourceManager> mResourceManagerProvider) {
    return new ConfirmLocationPresenter_MembersInjector(mDatabaseManagerProvider, mRepositoryHandlerProvider, mPreferenceManagerProvider, mResourceManagerProvider);
  }

  @Override
  public void injectMembers(ConfirmLocationPresenter instance) {
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMResourceManager(instance, mResourceManagerProvider.get());
  }

  /**
   * Assigns this one field and leaves the other three as they are.
   */
  public static void injectMDatabaseManager(ConfirmLocationPresenter instance,
      DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }

  public static void injectMRepositoryHandler(ConfirmLocationPresenter instance,
      RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMPreferenceManager(ConfirmLocationPresenter instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMResourceManager(ConfirmLocationPresenter instance,
      ResourceManager mResourceManager) {
    instance.mResourceManager = mResourceManager;
  }
}
