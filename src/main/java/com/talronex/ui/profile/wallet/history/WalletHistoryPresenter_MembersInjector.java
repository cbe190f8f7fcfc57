/*
 * Fills the five injected fields of a WalletHistoryPresenter from four providers. The two
 * DatabaseManager fields, mDataBaseManager and mDatabaseManager, share one provider, so the
 * constructor and create take a single argument for both. injectMembers fetches each value when it
 * runs and writes it through a static setter. Each setter assigns the presenter field directly,
 * which requires those fields to be visible in this package.
 */
package com.talronex.ui.profile.wallet.history;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class WalletHistoryPresenter_MembersInjector implements MembersInjector<WalletHistoryPresenter> {
  /**
   * Serves both DatabaseManager fields; there is no separate provider for each spelling.
   */
  private final Provider<DatabaseManager> mDataBaseManagerAndMDatabaseManagerProvider;

  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<ResourceManager> mResourceManagerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public WalletHistoryPresenter_MembersInjector(
      Provider<DatabaseManager> mDataBaseManagerAndMDatabaseManagerProvider,
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<ResourceManager> mResourceManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mDataBaseManagerAndMDatabaseManagerProvider = mDataBaseManagerAndMDatabaseManagerProvider;
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mResourceManagerProvider = mResourceManagerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<WalletHistoryPresenter> create(
      Provider<DatabaseManager> mDataBaseManagerAndMDatabaseManagerProvider,
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<ResourceManager> mResourceManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new WalletHistoryPresenter_MembersInjector(
        mDataBaseManagerAndMDatabaseManagerProvider,
        mRepositoryHandlerProvider,
        mResourceManagerProvider,
        mPreferenceManagerProvider);
  }

  /**
   * Fields are set in declaration order, and an exception from any provider stops the rest from
   * being set.
   */
  @Override
  public void injectMembers(WalletHistoryPresenter instance) {
    // The shared provider is asked twice, here and in the last line, so whether both fields hold
    // one object depends on how that provider is bound; a scoped binding returns the same
    // instance, and an unscoped one may not.
    injectMDataBaseManager(instance, mDataBaseManagerAndMDatabaseManagerProvider.get());
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMResourceManager(instance, mResourceManagerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMDatabaseManager(instance, mDataBaseManagerAndMDatabaseManagerProvider.get());
  }

  /**
   * Each static setter can be called alone to replace a single field without fetching the others.
   */
  public static void injectMDataBaseManager(
      WalletHistoryPresenter instance, DatabaseManager mDataBaseManager) {
    instance.mDataBaseManager = mDataBaseManager;
  }

  public static void injectMRepositoryHandler(
      WalletHistoryPresenter instance, RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMResourceManager(
      WalletHistoryPresenter instance, ResourceManager mResourceManager) {
    instance.mResourceManager = mResourceManager;
  }

  public static void injectMPreferenceManager(
      WalletHistoryPresenter instance, PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMDatabaseManager(
      WalletHistoryPresenter instance, DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }
}
