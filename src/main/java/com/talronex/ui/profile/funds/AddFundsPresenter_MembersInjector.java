/*
 * Dagger members injector for AddFundsPresenter. It holds one provider for each injected field,
 * and injectMembers takes a value from each provider and writes it into the presenter's
 * package-private fields. The static create factory and the per-field inject methods let generated
 * components either fill the whole presenter or set a single field.
 */
package com.talronex.ui.profile.funds;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFundsPresenter_MembersInjector implements MembersInjector<AddFundsPresenter> {
  /**
   * Providers are stored instead of values, so every injectMembers call asks each provider again,
   * and whether that returns a shared instance depends on the binding's scope.
   */
  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;
  private final Provider<DatabaseManager> mDatabaseManagerProvider;
  private final Provider<PreferenceManager> mPreferenceManagerProvider;
  private final Provider<ResourceManager> mResourceManagerProvider;

  public AddFundsPresenter_MembersInjector(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<ResourceManager> mResourceManagerProvider) {
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mResourceManagerProvider = mResourceManagerProvider;
  }

  public static MembersInjector<AddFundsPresenter> create(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<ResourceManager> mResourceManagerProvider) {
    return new AddFundsPresenter_MembersInjector(
        mRepositoryHandlerProvider,
        mDatabaseManagerProvider,
        mPreferenceManagerProvider,
        mResourceManagerProvider);
  }

  @Override
  public void injectMembers(AddFundsPresenter instance) {
    // All four fields are set in this call, and the presenter's methods rely on each of them once
    // its constructor returns.
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMResourceManager(instance, mResourceManagerProvider.get());
  }

  /**
   * This method is static so one field can be set without creating an injector instance.
   */
  public static void injectMRepositoryHandler(
      AddFundsPresenter instance, RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMDatabaseManager(
      AddFundsPresenter instance, DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }

  public static void injectMPreferenceManager(
      AddFundsPresenter instance, PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMResourceManager(
      AddFundsPresenter instance, ResourceManager mResourceManager) {
    instance.mResourceManager = mResourceManager;
  }
}
