/*
 * Fills the five injected fields of a CreateAccPresenter from providers. The constructor or create
 * captures one Provider per field. injectMembers then asks each provider for an instance and hands
 * it to the matching static setter, which writes the presenter's field directly. Each call takes
 * fresh values from the providers, so whether presenters share an instance depends on how each
 * provider is scoped.
 */
package com.talronex.ui.auth.createAccount;

import android.content.Context;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccPresenter_MembersInjector implements MembersInjector<CreateAccPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<ResourceManager> mResourceManagerProvider;

  public CreateAccPresenter_MembersInjector(Provider<Context> mContextProvider,
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<ResourceManager> mResourceManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
    this.mDatabaseManagerProvider = mDatabaseManagerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mResourceManagerProvider = mResourceManagerProvider;
  }

  /**
   * Factory equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<CreateAccPresenter> create(Provider<Context> mContextProvider,
      Provider<RepositoryHandler> mRepositoryHandlerProvider,
      Provider<DatabaseManager> mDatabaseManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<ResourceManager> mResourceManagerProvider) {
    return new CreateAccPresenter_MembersInjector(mContextProvider, mRepositoryHandlerProvider, mDatabaseManagerProvider, mPreferenceManagerProvider, mResourceManagerProvider);
  }

  @Override
  public void injectMembers(CreateAccPresenter instance) {
    // Fields are set in declaration order, and each provider's get() runs once per injectMembers
    // call.
    injectMContext(instance, mContextProvider.get());
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMResourceManager(instance, mResourceManagerProvider.get());
  }

  public static void injectMContext(CreateAccPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMRepositoryHandler(CreateAccPresenter instance,
      RepositoryHandler mRepositoryHandler) {
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMDatabaseManager(CreateAccPresenter instance,
      DatabaseManager mDatabaseManager) {
    instance.mDatabaseManager = mDatabaseManager;
  }

  public static void injectMPreferenceManager(CreateAccPresenter instance,
      PreferenceManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMResourceManager(CreateAccPresenter instance,
      ResourceManager mResourceManager) {
    instance.mResourceManager = mResourceManager;
  }
}
