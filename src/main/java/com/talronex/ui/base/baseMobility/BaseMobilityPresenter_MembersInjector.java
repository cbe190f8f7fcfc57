/*
 * Fills the presenter's three @Inject fields from Dagger providers. injectMembers asks each
 * provider for an instance once per call, in the order repository handler, database manager,
 * preference manager. It hands each instance to a static setter that writes one field. The setters
 * write package-private fields directly, which works because this class shares the presenter's
 * package. create is a plain factory around the constructor.
 */
package com.talronex.ui.base.baseMobility;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMobilityPresenter_MembersInjector implements MembersInjector<BaseMobilityPresenter> {
  /**
   * Providers are held rather than instances, so each injectMembers call gets a new get() result,
   * whose sharing follows the binding's scope.
   */
  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public BaseMobilityPresenter_MembersInjector(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<BaseMobilityPresenter> create(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new BaseMobilityPresenter_MembersInjector(mRepositoryHandlerProvider, mDatabaseManagerProvider, mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(BaseMobilityPresenter instance) {
    // Calling injectMembers again overwrites all three fields with whatever the providers return
    // at that time.
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
  }

  public static void injectMRepositoryHandler(
      BaseMobilityPresenter instance, RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMDatabaseManager(
      BaseMobilityPresenter instance, DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }

  public static void injectMPreferenceManager(
      BaseMobilityPresenter instance, PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }
}
