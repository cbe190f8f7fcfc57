/*
 * Produces RetrofitManager by passing the RetrofitApi from serviceProvider to
 * NetworkModule.provideRetrofitManager, which wraps it in a RetrofitService. The static proxy
 * takes the RetrofitApi directly.
 */
package com.talronex.di;

import com.talronex.data.network.retrofit.RetrofitApi;
import com.talronex.data.network.retrofit.RetrofitManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRetrofitManagerFactory implements Factory<RetrofitManager> {
  private final NetworkModule module;

  /**
   * Named after the module method's parameter, this provider supplies the RetrofitApi, not a
   * RetrofitManager.
   */
  private final Provider<RetrofitApi> serviceProvider;

  public NetworkModule_ProvideRetrofitManagerFactory(NetworkModule module,
      Provider<RetrofitApi> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitManager get() {
    // A null result from the module method raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRetrofitManager(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideRetrofitManagerFactory create(NetworkModule module,
      Provider<RetrofitApi> serviceProvider) {
    return new NetworkModule_ProvideRetrofitManagerFactory(module, serviceProvider);
  }

  public static RetrofitManager proxyProvideRetrofitManager(NetworkModule instance,
      RetrofitApi service) {
    return Preconditions.checkNotNull(
        instance.provideRetrofitManager(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
