/*
 * Produces RetrofitApi by fetching an OkHttpClient and a PreferenceManager from their providers
 * and passing both to NetworkModule.provideRetrofitApiService, which reads the base domain from
 * the preferences. The static proxy takes both arguments directly and skips the providers.
 */
package com.talronex.di;

import com.talronex.data.network.retrofit.RetrofitApi;
import com.talronex.data.storage.prefs.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideRetrofitApiServiceFactory
    implements Factory<RetrofitApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public NetworkModule_ProvideRetrofitApiServiceFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public RetrofitApi get() {
    // Java evaluates arguments left to right, so the client is requested before the preferences.
    // Neither provider is touched until get() runs, and a null RetrofitApi from the module raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRetrofitApiService(okHttpClientProvider.get(), preferenceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create() only stores the providers; nothing is built until get() is called.
   */
  public static NetworkModule_ProvideRetrofitApiServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new NetworkModule_ProvideRetrofitApiServiceFactory(module, okHttpClientProvider, preferenceManagerProvider);
  }

  public static RetrofitApi proxyProvideRetrofitApiService(NetworkModule instance,
      OkHttpClient okHttpClient, PreferenceManager preferenceManager) {
    return Preconditions.checkNotNull(
        instance.provideRetrofitApiService(okHttpClient, preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
