/*
 * Fills the four dependency fields of an AvailableRidesPresenter that already exists, as a Dagger
 * members injector. The constructor, or the create factory, stores one Provider per dependency.
 * injectMembers asks each Provider for a value and hands it to the matching static injectX method,
 * which assigns it straight to the presenter's field. Because these are direct field writes from
 * the same package, the presenter fields must not be private.
 */
package com.talronex.ui.ride.availableRides;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvailableRidesPresenter_MembersInjector implements MembersInjector<AvailableRidesPresenter> {

  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<ResourceManager> mResourceManagerProvider;

  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  public AvailableRidesPresenter_MembersInjector(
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
   * Does the same as the constructor. The four Providers are only stored here; no dependency is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<AvailableRidesPresenter> create(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<ResourceManager> mResourceManagerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    return new AvailableRidesPresenter_MembersInjector(
        mRepositoryHandlerProvider,
        mPreferenceManagerProvider,
        mResourceManagerProvider,
        mDatabaseManagerProvider);
  }

  @Override
  public void injectMembers(AvailableRidesPresenter instance) {
    // get() is called on every Provider on every injectMembers call. Whether the presenter
    // receives a shared or a fresh instance depends on how that dependency is bound, not on this
    // class.
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMResourceManager(instance, mResourceManagerProvider.get());
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
  }

  /**
   * These static setters let a caller that already holds the values set one field without building
   * an injector. A null argument is stored as is, with no check.
   */
  public static void injectMRepositoryHandler(AvailableRidesPresenter instance,
      RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMPreferenceManager(AvailableRidesPresenter instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMResourceManager(AvailableRidesPresenter instance,
      ResourceManager mResourceManager) {
    instance.mResourceManager = mResourceManager;
  }

  public static void injectMDatabaseManager(AvailableRidesPresenter instance,
      DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }
}
