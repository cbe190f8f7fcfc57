/*
 * Dagger's member injector for BaseMobListPresenter: it holds one provider per injected field and
 * copies a value from each into the matching field. injectMembers fills all three fields in
 * declaration order, and the static inject methods let each field be set alone. Fields are written
 * directly, so they must stay non-private in the presenter's package.
 */
package com.talronex.ui.base.baseMobilityList;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMobListPresenter_MembersInjector implements MembersInjector<BaseMobListPresenter> {
  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public BaseMobListPresenter_MembersInjector(Provider<RepositoryHandler> mRepositoryHandlerProvider, Provider<DatabaseManager> mDatabaseManagerProvider, Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  @Override
  public void injectMembers(BaseMobListPresenter instance) {
    // Each get is called at injection time, so the scoping of the bound types decides whether
    // instances are shared.
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
  }

  /**
   * Static factory equal to calling the constructor with the same three providers.
   */
  public static MembersInjector<BaseMobListPresenter> create(Provider<RepositoryHandler> mRepositoryHandlerProvider, Provider<DatabaseManager> mDatabaseManagerProvider, Provider<PreferenceManager> mPreferenceManagerProvider) {

    return new BaseMobListPresenter_MembersInjector(mRepositoryHandlerProvider, mDatabaseManagerProvider, mPreferenceManagerProvider);
  }

  public static void injectMRepositoryHandler(BaseMobListPresenter instance, RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMDatabaseManager(BaseMobListPresenter instance, DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }

  public static void injectMPreferenceManager(BaseMobListPresenter instance, PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }
}
