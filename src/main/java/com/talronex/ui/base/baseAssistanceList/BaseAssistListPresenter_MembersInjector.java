/*
 * Dagger members injector that sets the presenter's three @Inject fields. It stores one provider
 * per field when built. injectMembers asks each provider for an instance only at call time, so the
 * provider's scope decides whether a shared or a fresh object arrives. The static inject methods
 * write the package-private fields directly, which requires this class to sit in the presenter's
 * package.
 */
package com.talronex.ui.base.baseAssistanceList;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAssistListPresenter_MembersInjector
    implements MembersInjector<BaseAssistListPresenter> {
  /**
   * Provider get() is deferred until injectMembers runs, so constructing this injector creates no
   * dependencies.
   */
  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;
  private final Provider<DatabaseManager> mDatabaseManagerProvider;
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public BaseAssistListPresenter_MembersInjector(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  /**
   * Factory equivalent to the constructor; it only stores the three providers.
   */
  public static MembersInjector<BaseAssistListPresenter> create(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new BaseAssistListPresenter_MembersInjector(
        mRepositoryHandlerProvider, mDatabaseManagerProvider, mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(BaseAssistListPresenter instance) {
    // Fields are set in order: repository handler, database manager, preference manager. A
    // provider that throws leaves the later fields unset.
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
  }

  /**
   * These direct writes only compile while the target fields stay non-private and in this package.
   */
  public static void injectMRepositoryHandler(
      BaseAssistListPresenter instance, RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMDatabaseManager(
      BaseAssistListPresenter instance, DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }

  public static void injectMPreferenceManager(
      BaseAssistListPresenter instance, PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }
}
