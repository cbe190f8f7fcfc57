/*
 * Sets the three injected fields of a ProfilePresenter from Dagger providers. create wraps the
 * providers in an injector, and injectMembers then takes one instance from each provider and
 * assigns it through the static inject methods, which write the package-private fields directly.
 */
package com.talronex.ui.profile;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  public ProfilePresenter_MembersInjector(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
  }

  /**
   * get() is called on each injection, so whether presenters share an instance depends on each
   * provider's scope.
   */
  @Override
  public void injectMembers(ProfilePresenter instance) {
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<ProfilePresenter> create(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    return new ProfilePresenter_MembersInjector(
        mRepositoryHandlerProvider, mPreferenceManagerProvider, mDatabaseManagerProvider);
  }

  /**
   * Static so a single field can be assigned without building an injector; this works only because
   * the class shares the presenter's package.
   */
  public static void injectMRepositoryHandler(
      ProfilePresenter instance, RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMPreferenceManager(
      ProfilePresenter instance, PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMDatabaseManager(
      ProfilePresenter instance, DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }
}
