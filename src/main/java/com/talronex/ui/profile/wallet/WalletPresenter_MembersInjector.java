/*
 * Fills the three injected fields of a WalletPresenter from providers handed in at construction.
 * The constructor and create only store the providers, so nothing is fetched until injectMembers
 * runs. Each call to injectMembers asks every provider for a value once and assigns it through the
 * matching static setter. The static setters write the presenter's fields directly, so those
 * fields must stay visible to this package, and each setter can also be called alone to set one
 * dependency.
 */
package com.talronex.ui.profile.wallet;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class WalletPresenter_MembersInjector implements MembersInjector<WalletPresenter> {
  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  public WalletPresenter_MembersInjector(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
  }

  public static MembersInjector<WalletPresenter> create(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider) {
    return new WalletPresenter_MembersInjector(
        mRepositoryHandlerProvider, mPreferenceManagerProvider, mDatabaseManagerProvider);
  }

  /**
   * Fetches in the order repository handler, preference manager, database manager; a provider that
   * throws leaves the later fields unset on that instance.
   */
  @Override
  public void injectMembers(WalletPresenter instance) {
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
  }

  public static void injectMRepositoryHandler(
      WalletPresenter instance, RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMPreferenceManager(
      WalletPresenter instance, PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMDatabaseManager(
      WalletPresenter instance, DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }
}
