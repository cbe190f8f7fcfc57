/*
 * Lets the Dagger component obtain a DatabaseManager by pairing DbModule with a Context provider.
 * get() pulls a Context and passes it to provideDatabaseManager, and the static proxy does the
 * same with a Context supplied directly.
 */
package com.talronex.di;

import android.content.Context;

import com.talronex.data.storage.sqlite.DatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Does not cache: every get() reaches provideDatabaseManager, which constructs a new DatabaseService. Any
 * single shared instance comes from the component's scoping around this factory.
 */
public final class DbModule_ProvideDatabaseManagerFactory implements Factory<DatabaseManager> {
  private final DbModule module;

  /**
   * Queried only inside get(); constructing the factory never touches the Context.
   */
  private final Provider<Context> contextProvider;

  public DbModule_ProvideDatabaseManagerFactory(DbModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseManager get() {
    // A null from provideDatabaseManager turns into a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideDatabaseManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DbModule_ProvideDatabaseManagerFactory create(DbModule module,
      Provider<Context> contextProvider) {
    return new DbModule_ProvideDatabaseManagerFactory(module, contextProvider);
  }

  public static DatabaseManager proxyProvideDatabaseManager(DbModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideDatabaseManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
