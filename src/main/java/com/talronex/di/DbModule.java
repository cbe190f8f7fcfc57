/*
 * Binds DatabaseManager to a DatabaseService built from the graph's Context, scoped @Singleton so
 * that the component keeps one instance.
 */
package com.talronex.di;

import android.content.Context;

import com.talronex.data.storage.sqlite.DatabaseManager;
import com.talronex.data.storage.sqlite.DatabaseService;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
@Singleton
public class DbModule {
    @Provides
    @Singleton
    DatabaseManager provideDatabaseManager(Context context) {
        return new DatabaseService(context);
    }
}
