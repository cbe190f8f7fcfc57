/*
 * Adapts AppModule.providePreferenceManager to Dagger's Factory interface. get() calls the module
 * method on every call, and the static proxy does the same for a given module instance without
 * creating a factory; both reject a null result.
 */
package com.talronex.di;

import com.talronex.data.storage.prefs.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePreferenceManagerFactory implements Factory<PreferenceManager> {
  private final AppModule module;

  public AppModule_ProvidePreferenceManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreferenceManager get() {
    // checkNotNull throws NullPointerException with this message instead of letting a null reach
    // injected fields.
    return Preconditions.checkNotNull(
        module.providePreferenceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidePreferenceManagerFactory create(AppModule module) {
    return new AppModule_ProvidePreferenceManagerFactory(module);
  }

  public static PreferenceManager proxyProvidePreferenceManager(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providePreferenceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
