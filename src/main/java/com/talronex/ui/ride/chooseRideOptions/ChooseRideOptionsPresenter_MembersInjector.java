/*
 * Fills the presenter's four injected fields, taking one instance from each Provider per
 * injectMembers call and writing it straight into the matching package-level field. The static
 * create method builds an injector around the four providers. Each static inject method sets one
 * field alone, so a single dependency can be assigned without the others.
 */
package com.talronex.ui.ride.chooseRideOptions;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseRideOptionsPresenter_MembersInjector implements MembersInjector<ChooseRideOptionsPresenter> {
  /**
   * Each Provider is queried once per injectMembers call; whether repeated calls hand back the
   * same instance depends on how the provider is bound.
   */
  private final Provider<DatabaseManager> mDatabaseManagerProvider;

  private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<ResourceManager> mResourceManagerProvider;

  /**
   * Parameter order is database, repository, preferences, resources, and callers must pass
   * providers in this order because every type differs.
   */
  public ChooseRideOptionsPresenter_MembersInjector(Provider<DatabaseManager> mDatabaseManagerProvider, Provider<RepositoryHandler> mRepositoryHandlerProvider, Provider<PreferenceManager> mPreferenceManagerProvider, Provider<ResourceManager> mResourceManagerProvider) {  
      this.mDatabaseManagerProvider = mDatabaseManagerProvider;
      this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
      this.mPreferenceManagerProvider = mPreferenceManagerProvider;
      this.mResourceManagerProvider = mResourceManagerProvider;
  }

  public static MembersInjector<ChooseRideOptionsPresenter> create(Provider<DatabaseManager> mDatabaseManagerProvider, Provider<RepositoryHandler> mRepositoryHandlerProvider, Provider<PreferenceManager> mPreferenceManagerProvider, Provider<ResourceManager> mResourceManagerProvider) {  
      return new ChooseRideOptionsPresenter_MembersInjector(mDatabaseManagerProvider, mRepositoryHandlerProvider, mPreferenceManagerProvider, mResourceManagerProvider);
  }

  @Override
  public void injectMembers(ChooseRideOptionsPresenter instance) {  
    // Fields are assigned in the same order the constructor takes its providers, so any provider
    // that throws stops the fields after it from being set.
    injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
    injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMResourceManager(instance, mResourceManagerProvider.get());
  }

  public static void injectMDatabaseManager(ChooseRideOptionsPresenter instance, DatabaseManager mDatabaseManager) {  
    // Writes the field directly, which works only because the presenter declares it without the
    // private modifier in the same package.
    instance.mDatabaseManager = mDatabaseManager;
  }

  public static void injectMRepositoryHandler(ChooseRideOptionsPresenter instance, RepositoryHandler mRepositoryHandler) {  
    instance.mRepositoryHandler = mRepositoryHandler;
  }

  public static void injectMPreferenceManager(ChooseRideOptionsPresenter instance, PreferenceManager mPreferenceManager) {  
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMResourceManager(ChooseRideOptionsPresenter instance, ResourceManager mResourceManager) {  
    instance.mResourceManager = mResourceManager;
  }
}
