/*
 * Sets the presenter's four @Inject fields from Dagger providers. injectMembers calls get() on
 * each provider at that moment and writes the results through the static inject methods. The order
 * is repository handler, preference manager, database manager, then resource manager. The fields
 * are package-private, so this class, in the same package, writes them directly.
 */
package com.talronex.ui.profile.savedLocation;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedLocationPresenter_MembersInjector implements MembersInjector<SavedLocationPresenter> {
  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  private final Provider<ResourceManager> mResourceManagerProvider;

  /**
   * Holds the providers without resolving them. Nothing is fetched until injectMembers runs.
   */
  public SavedLocationPresenter_MembersInjector(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<ResourceManager> mResourceManagerProvider) {
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
    this.mResourceManagerProvider = mResourceManagerProvider;
  }

  /**
   * A static factory taking the same four providers as the constructor.
   */
  public static MembersInjector<SavedLocationPresenter> create(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<ResourceManager> mResourceManagerProvider) {
    return new SavedLocationPresenter_MembersInjector(mRepositoryHandlerProvider,
        mPreferenceManagerProvider, mDatabaseManagerProvider, mResourceManagerProvider);
  }

  /**
   * Each call asks every provider again. Whether the presenter receives shared or fresh objects
   * therefore depends on how each provider is scoped in the component.
   */
  @Override
  public void injectMembers(SavedLocationPresenter instance) {
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
    injectMResourceManager(instance, mResourceManagerProvider.get());
  }

  /**
   * Each static setter writes exactly one field and can be called without an injector instance.
   */
  public static void injectMRepositoryHandler(SavedLocationPresenter instance,
      RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMPreferenceManager(SavedLocationPresenter instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMDatabaseManager(SavedLocationPresenter instance,
      DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }

  public static void injectMResourceManager(SavedLocationPresenter instance,
      ResourceManager mResourceManager) {
    instance.mResourceManager = mResourceManager;
  }
}
