/*
 * Dagger module built by hand with the application Context, supplying app-wide objects from it:
 * the Context itself, a PreferenceService bound as PreferenceManager, and a ResourceManager. Each
 * provider is @Singleton-scoped, so a component using the module builds each one once.
 */
package com.talronex.di;

import android.content.Context;

import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.prefs.PreferenceService;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Holds the application Context, which every app-wide object is built from.
 */
@dagger.Module
@Singleton
public class AppModule {
    private final Context mContext;

    public AppModule(Context context) {
        mContext = context;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return mContext;
    }

    @Provides
    @Singleton
    PreferenceManager providePreferenceManager() {
        return new PreferenceService(mContext);
    }

    @Provides
    @Singleton
    ResourceManager provideResourceManager(Context context) {
        return new ResourceManager(context);
    }
}
