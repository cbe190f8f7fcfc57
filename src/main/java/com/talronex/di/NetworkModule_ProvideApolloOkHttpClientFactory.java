/*
 * Produces the OkHttpClient binding by passing a PreferenceManager from its provider to
 * NetworkModule.provideApolloOkHttpClient. The static proxy calls the same method with a
 * PreferenceManager passed in.
 */
package com.talronex.di;

import com.talronex.data.storage.prefs.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideApolloOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Resolved inside get() rather than stored as a value, so the PreferenceManager used is whatever
   * the graph supplies when the client is requested.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public NetworkModule_ProvideApolloOkHttpClientFactory(NetworkModule module,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get() builds a new client through the module; sharing one client depends on the
    // component's singleton scoping around this factory.
    return Preconditions.checkNotNull(
        module.provideApolloOkHttpClient(preferenceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideApolloOkHttpClientFactory create(NetworkModule module,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new NetworkModule_ProvideApolloOkHttpClientFactory(module, preferenceManagerProvider);
  }

  public static OkHttpClient proxyProvideApolloOkHttpClient(NetworkModule instance,
      PreferenceManager preferenceManager) {
    return Preconditions.checkNotNull(
        instance.provideApolloOkHttpClient(preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
