/*
 * Fills the four injected fields of an AddFavoritePresenter from Dagger providers. The providers
 * are passed in once, through the constructor or create, and kept. Each injectMembers call then
 * asks every provider for a value and writes it into the matching field through the static inject
 * methods. Those methods can also be called alone to set a single field.
 */
package com.talronex.ui.profile.savedLocation.addLocation;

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
public final class AddFavoritePresenter_MembersInjector implements MembersInjector<AddFavoritePresenter> {
  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  private final Provider<ResourceManager> mResourceManagerProvider;

  public AddFavoritePresenter_MembersInjector(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<ResourceManager> mResourceManagerProvider) {
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
    this.mResourceManagerProvider = mResourceManagerProvider;
  }

  public static MembersInjector<AddFavoritePresenter> create(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<ResourceManager> mResourceManagerProvider) {
    return new AddFavoritePresenter_MembersInjector(mRepositoryHandlerProvider, mPreferenceManagerProvider, mDatabaseManagerProvider, mResourceManagerProvider);
  }

  // Fields are assigned in this order: repository handler, preferences, database, then resources.
  // Each provider's get() runs once per injection, so re-injecting the same presenter asks every
  // provider again.
  @Override
  public void injectMembers(AddFavoritePresenter instance) {
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
    injectMResourceManager(instance, mResourceManagerProvider.get());
  }

  // The static setters write package-private fields directly, which works because this class sits
  // in the presenter's package.
  public static void injectMRepositoryHandler(AddFavoritePresenter instance,
      RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMPreferenceManager(AddFavoritePresenter instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMDatabaseManager(AddFavoritePresenter instance,
      DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }

  public static void injectMResourceManager(AddFavoritePresenter instance,
      ResourceManager mResourceManager) {
    instance.mResourceManager = mResourceManager;
  }
}
