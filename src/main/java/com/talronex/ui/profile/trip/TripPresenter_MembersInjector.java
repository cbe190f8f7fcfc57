/*
 * Fills the five injected fields of a TripPresenter from four Dagger providers. The single
 * DatabaseManager provider serves both mDataBaseManager and mDatabaseManager. injectMembers
 * therefore calls that provider's get() twice, once per field, and whether both fields hold the
 * same object depends on that provider. Providers are stored once through the constructor or
 * create, and each static inject method writes one package-private field directly.
 */
package com.talronex.ui.profile.trip;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripPresenter_MembersInjector implements MembersInjector<TripPresenter> {
  // This one provider supplies both DatabaseManager fields.
  private final Provider<DatabaseManager> mDataBaseManagerAndMDatabaseManagerProvider;

  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<ResourceManager> mResourceManagerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public TripPresenter_MembersInjector(
      Provider<DatabaseManager> mDataBaseManagerAndMDatabaseManagerProvider,
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<ResourceManager> mResourceManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mDataBaseManagerAndMDatabaseManagerProvider = mDataBaseManagerAndMDatabaseManagerProvider;
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mResourceManagerProvider = mResourceManagerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<TripPresenter> create(
      Provider<DatabaseManager> mDataBaseManagerAndMDatabaseManagerProvider,
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<ResourceManager> mResourceManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new TripPresenter_MembersInjector(mDataBaseManagerAndMDatabaseManagerProvider, mRepositoryHandlerProvider, mResourceManagerProvider, mPreferenceManagerProvider);
  }

  // Fields are set in this order: mDataBaseManager, repository handler, resources, preferences,
  // then mDatabaseManager. Every get() runs again on each injection.
  @Override
  public void injectMembers(TripPresenter instance) {
    injectMDataBaseManager(instance, mDataBaseManagerAndMDatabaseManagerProvider.get());
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMResourceManager(instance, mResourceManagerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMDatabaseManager(instance, mDataBaseManagerAndMDatabaseManagerProvider.get());
  }

  public static void injectMDataBaseManager(TripPresenter instance,
      DatabaseManager mDataBaseManager) {
    instance.mDataBaseManager = mDataBaseManager;
  }

  public static void injectMRepositoryHandler(TripPresenter instance,
      RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMResourceManager(TripPresenter instance,
      ResourceManager mResourceManager) {
    instance.mResourceManager = mResourceManager;
  }

  public static void injectMPreferenceManager(TripPresenter instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  // Writes the second DatabaseManager field, the one that getTripHistory does not read.
  public static void injectMDatabaseManager(TripPresenter instance,
      DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }
}
