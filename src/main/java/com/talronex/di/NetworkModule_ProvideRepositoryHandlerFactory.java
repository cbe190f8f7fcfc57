/*
 * Produces RepositoryHandler, the last link of the network chain, by passing the RetrofitManager
 * from retrofitManagerProvider to NetworkModule.provideRepositoryHandler. The static proxy accepts
 * a RetrofitManager directly.
 */
package com.talronex.di;

import com.talronex.data.network.retrofit.RetrofitManager;
import com.talronex.data.repository.RepositoryHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRepositoryHandlerFactory implements Factory<RepositoryHandler> {
  private final NetworkModule module;

  /**
   * Resolving this provider pulls in RetrofitManager's own dependencies through the graph.
   */
  private final Provider<RetrofitManager> retrofitManagerProvider;

  public NetworkModule_ProvideRepositoryHandlerFactory(NetworkModule module,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.module = module;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public RepositoryHandler get() {
    // A null from the module method fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideRepositoryHandler(retrofitManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideRepositoryHandlerFactory create(NetworkModule module,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new NetworkModule_ProvideRepositoryHandlerFactory(module, retrofitManagerProvider);
  }

  public static RepositoryHandler proxyProvideRepositoryHandler(NetworkModule instance,
      RetrofitManager service) {
    return Preconditions.checkNotNull(
        instance.provideRepositoryHandler(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
