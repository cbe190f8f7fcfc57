/*
 * Supplies ResourceManager by calling AppModule.provideResourceManager with a Context taken from
 * contextProvider. create() builds the factory from the component's providers, while the static
 * proxy takes a ready Context and skips the provider.
 */
package com.talronex.di;

import android.content.Context;

import com.talronex.data.resource.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideResourceManagerFactory
    implements Factory<ResourceManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourceManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceManager get() {
    // contextProvider.get() runs on every get(), so the Context passed in is whatever that
    // provider yields at call time. A null result from the module method becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideResourceManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideResourceManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideResourceManagerFactory(module, contextProvider);
  }

  public static ResourceManager proxyProvideResourceManager(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideResourceManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
