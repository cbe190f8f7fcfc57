/*
 * Dagger field injector for AvailableRidesPresenter. It holds one Provider per injected field.
 * injectMembers pulls a value from each provider and writes it into the matching field. The static
 * inject methods assign those package-private fields directly, so this class must stay in the
 * presenter's package to compile.
 */
package com.talronex.ui.schedule;

import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AvailableRidesPresenter_MembersInjector implements MembersInjector<AvailableRidesPresenter> {
    // Providers are kept instead of values, so each injectMembers call asks again through get.
    // Whether that returns a new or a shared instance depends on the provider's binding.
    private final Provider<RepositoryHandler> mRepositoryHandlerProvider;

    private final Provider<ResourceManager> mResourceManagerProvider;

    private final Provider<DatabaseManager> mDatabaseManagerProvider;

    private final Provider<PreferenceManager> mPreferenceManagerProvider;

    public AvailableRidesPresenter_MembersInjector(
            Provider<RepositoryHandler> mRepositoryHandlerProvider,
            Provider<ResourceManager> mResourceManagerProvider,
            Provider<DatabaseManager> mDatabaseManagerProvider,
            Provider<PreferenceManager> mPreferenceManagerProvider) {
        this.mRepositoryHandlerProvider = mRepositoryHandlerProvider;
        this.mResourceManagerProvider = mResourceManagerProvider;
        this.mDatabaseManagerProvider = mDatabaseManagerProvider;
        this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    }

    // Static factory equivalent to the constructor; it takes the providers in the same order.
    public static MembersInjector<AvailableRidesPresenter> create(
            Provider<RepositoryHandler> mRepositoryHandlerProvider,
            Provider<ResourceManager> mResourceManagerProvider,
            Provider<DatabaseManager> mDatabaseManagerProvider,
            Provider<PreferenceManager> mPreferenceManagerProvider) {
        return new AvailableRidesPresenter_MembersInjector(mRepositoryHandlerProvider, mResourceManagerProvider, mDatabaseManagerProvider, mPreferenceManagerProvider);
    }

    @Override
    public void injectMembers(AvailableRidesPresenter instance) {
        injectMRepositoryHandler(instance, mRepositoryHandlerProvider.get());
        injectMResourceManager(instance, mResourceManagerProvider.get());
        injectMDatabaseManager(instance, mDatabaseManagerProvider.get());
        injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    }

    // Public static setters let other generated code inject a single field without a full
    // injector. Each one assigns the value it is given, null included.
    public static void injectMRepositoryHandler(AvailableRidesPresenter instance,
                                                RepositoryHandler mRepositoryHandler) {
        instance.mRepositoryHandler = mRepositoryHandler;
    }

    public static void injectMResourceManager(AvailableRidesPresenter instance,
                                              ResourceManager mResourceManager) {
        instance.mResourceManager = mResourceManager;
    }

    public static void injectMDatabaseManager(AvailableRidesPresenter instance,
                                              DatabaseManager mDatabaseManager) {
        instance.mDatabaseManager = mDatabaseManager;
    }

    public static void injectMPreferenceManager(AvailableRidesPresenter instance,
                                                PreferenceManager mPreferenceManager) {
        instance.mPreferenceManager = mPreferenceManager;
    }
}
