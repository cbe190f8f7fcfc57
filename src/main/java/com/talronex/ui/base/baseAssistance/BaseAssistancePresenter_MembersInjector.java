/*
 * Sets the three injected fields of BaseAssistancePresenter. injectMembers asks each provider for
 * an instance and passes it to the matching static setter. The setters write the fields directly,
 * which compiles because the fields are not private and this class shares their package.
 */
package com.talronex.ui.base.baseAssistance;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAssistancePresenter_MembersInjector implements MembersInjector<BaseAssistancePresenter> {
  /**
   * Providers are held rather than instances, so each injectMembers call asks for new values and
   * the provider decides whether they are shared.
   */
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  public BaseAssistancePresenter_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
  }

  /**
   * Static factory that only forwards the three providers to the constructor.
   */
  public static MembersInjector<BaseAssistancePresenter> create(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    return new BaseAssistancePresenter_MembersInjector(
        mPreferenceManagerProvider, mRepositoryHandlerProvider, mDatabaseManagerProvider);
  }

  @Override
  public void injectMembers(BaseAssistancePresenter instance) {
    // Every call replaces all three fields, even on a presenter that was injected before.
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
  }

  public static void injectMPreferenceManager(
      BaseAssistancePresenter instance, PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMRepositoryHandler(
      BaseAssistancePresenter instance, RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMDatabaseManager(
      BaseAssistancePresenter instance, DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }
}
