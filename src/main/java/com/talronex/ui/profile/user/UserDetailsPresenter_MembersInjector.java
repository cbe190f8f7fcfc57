/*
 * Fills the four @Inject fields of UserDetailsPresenter from Dagger providers. injectMembers asks
 * each provider for a value in turn and assigns it through the matching static inject method. The
 * static methods can also be called directly with ready-made instances. Fields are assigned
 * directly, so they must stay visible within this package.
 */
package com.talronex.ui.profile.user;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailsPresenter_MembersInjector implements MembersInjector<UserDetailsPresenter> {
    /**
     * Held so that a value is requested only when injectMembers runs, not when this injector is
     * built.
     */
    private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

    private final Provider<DatabaseManager> mDatabaseManagerProvider;

    private final Provider<PreferenceManager> mPreferenceManagerProvider;

    private final Provider<ResourceManager> mResourceManagerProvider;

    public UserDetailsPresenter_MembersInjector(Provider<RepositoryHandler> mRepositoryHandlerProvider, Provider<DatabaseManager> mDatabaseManagerProvider, Provider<PreferenceManager> mPreferenceManagerProvider, Provider<ResourceManager> mResourceManagerProvider) {
        this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
        this.mDatabaseManagerProvider = mDatabaseManagerProvider;
        this.mPreferenceManagerProvider = mPreferenceManagerProvider;
        this.mResourceManagerProvider = mResourceManagerProvider;
    }

    @Override
    public void injectMembers(UserDetailsPresenter instance) {
        // Each provider's get() is called at injection time, so whether the presenter shares an
        // instance or gets its own depends on that provider's scope.
        injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
        injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
        injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
        injectMResourceManager(instance, mResourceManagerProvider.get());
    }

    /**
     * Static factory that passes the four providers to the constructor unchanged.
     */
    public static MembersInjector<UserDetailsPresenter> create(Provider<RepositoryHandler> mRepositoryHandlerProvider, Provider<DatabaseManager> mDatabaseManagerProvider, Provider<PreferenceManager> mPreferenceManagerProvider, Provider<ResourceManager> mResourceManagerProvider) {
        return new UserDetailsPresenter_MembersInjector(mRepositoryHandlerProvider, mDatabaseManagerProvider, mPreferenceManagerProvider, mResourceManagerProvider);
    }

    /**
     * Assigns the field directly; it does nothing beyond setting the value, so a null argument
     * leaves the field null.
     */
    public static void injectMRepositoryHandler(UserDetailsPresenter instance, RepositoryHandler mRepositoryHandler) {
        instance.mRepositoryHandler = mRepositoryHandler;
    }

    public static void injectMDatabaseManager(UserDetailsPresenter instance, DatabaseManager mDatabaseManager) {
        instance.mDatabaseManager = mDatabaseManager;
    }

    public static void injectMPreferenceManager(UserDetailsPresenter instance, PreferenceManager mPreferenceManager) {
        instance.mPreferenceManager = mPreferenceManager;
    }

    public static void injectMResourceManager(UserDetailsPresenter instance, ResourceManager mResourceManager) {
        instance.mResourceManager = mResourceManager;
    }
}
