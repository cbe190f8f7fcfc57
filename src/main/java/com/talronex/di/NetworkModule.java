/*
 * Builds the networking chain in dependency order: PreferenceManager feeds an OkHttpClient, the
 * client and the stored base domain feed RetrofitApi, and RetrofitApi is wrapped in a
 * RetrofitService and then in a RepositoryHandler.
 */
package com.talronex.di;

import com.talronex.data.network.HttpClientBuilder;
import com.talronex.data.network.retrofit.RetrofitApi;
import com.talronex.data.network.retrofit.RetrofitBuilder;
import com.talronex.data.network.retrofit.RetrofitManager;
import com.talronex.data.network.retrofit.RetrofitService;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@dagger.Module
@Singleton
public class NetworkModule {

    @Provides
    @Singleton
    RetrofitApi provideRetrofitApiService(OkHttpClient okHttpClient, PreferenceManager preferenceManager) {
        return new RetrofitBuilder().initRetrofit(okHttpClient, preferenceManager.getBaseDomainUrl());
    }

    @Provides
    @Singleton
    OkHttpClient provideApolloOkHttpClient(PreferenceManager preferenceManager) {
        return new HttpClientBuilder().initOkHttpClient(preferenceManager);
    }

    @Provides
    @Singleton
    RetrofitManager provideRetrofitManager(RetrofitApi service) {
        return new RetrofitService(service);
    }

    @Provides
    @Singleton
    RepositoryHandler provideRepositoryHandler(RetrofitManager service) {
        return new RepositoryHandler(service);
    }

}
