/*
 * Injects the verification presenter's dependencies in the Dagger style. It holds one provider for
 * each of the four dependencies. When injectMembers is called, it takes a value from each provider
 * and writes it straight into the matching presenter field. The static create method builds the
 * same injector as the constructor, and the static inject methods each set a single field without
 * needing an injector. Because the fields are assigned directly, the presenter's four injected
 * fields must stay non-private and visible from this package.
 */
package com.talronex.ui.auth.verification;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationCodePresenter_MembersInjector implements MembersInjector<VerificationCodePresenter> {
  /**
   * Each provider is asked for a value on every injectMembers call rather than once at
   * construction, so whether instances are shared is up to the provider.
   */
  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<ResourceManager> mResourceManagerProvider;

  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public VerificationCodePresenter_MembersInjector(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<ResourceManager> mResourceManagerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mResourceManagerProvider = mResourceManagerProvider;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<VerificationCodePresenter> create(
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<ResourceManager> mResourceManagerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new VerificationCodePresenter_MembersInjector(mRepositoryHandlerProvider, mResourceManagerProvider, mDatabaseManagerProvider, mPreferenceManagerProvider);
  }

  /**
   * Fills all four fields on the given presenter, one provider call each; no field depends on
   * another.
   */
  @Override
  public void injectMembers(VerificationCodePresenter instance) {
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMResourceManager(instance, mResourceManagerProvider.get());
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
  }

  /**
   * Each static setter assigns one field as given, with no null check.
   */
  public static void injectMRepositoryHandler(VerificationCodePresenter instance,
      RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMResourceManager(VerificationCodePresenter instance,
      ResourceManager mResourceManager) {
    instance.mResourceManager = mResourceManager;
  }

  public static void injectMDatabaseManager(VerificationCodePresenter instance,
      DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }

  public static void injectMPreferenceManager(VerificationCodePresenter instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }
}
