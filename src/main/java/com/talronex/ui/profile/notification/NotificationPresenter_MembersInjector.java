/*
 * Dagger injector that fills NotificationPresenter's three @Inject fields. It holds a Provider for
 * each dependency and, on injectMembers, calls get() on each one and assigns the result through
 * the static inject methods. The static methods write the fields directly, so those fields must
 * stay visible within the package, and the presenter keeps whatever instances the providers
 * return.
 */
package com.talronex.ui.profile.notification;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationPresenter_MembersInjector implements MembersInjector<NotificationPresenter> {
  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  public NotificationPresenter_MembersInjector(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
  }

  /**
   * Factory that builds an injector from the three providers. It behaves the same as calling the
   * constructor.
   */
  public static MembersInjector<NotificationPresenter> create(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    return new NotificationPresenter_MembersInjector(
        mRepositoryHandlerProvider, mPreferenceManagerProvider, mDatabaseManagerProvider);
  }

  @Override
  public void injectMembers(NotificationPresenter instance) {
    // Order: repository handler, then preference manager, then database manager. Each get() runs
    // every time a presenter is injected.
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
  }

  public static void injectMRepositoryHandler(
      NotificationPresenter instance, RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMPreferenceManager(
      NotificationPresenter instance, PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMDatabaseManager(
      NotificationPresenter instance, DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }
}
