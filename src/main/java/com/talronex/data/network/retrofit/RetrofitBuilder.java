/*
 * Builds one shared RetrofitApi on a given OkHttpClient, with Gson and RxJava2 adapters, and
 * caches it in a static field.
 */
package com.talronex.data.network.retrofit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * To build networking setting that would be always force on every request
 */
public final class RetrofitBuilder {

    private static RetrofitApi sService;

    /**
     * Create a Retrofit object
     */
    public RetrofitApi initRetrofit(OkHttpClient okHttpClient, String baseUrl) {

        // Only the first call's client and base URL take effect; later calls return the cached
        // instance whatever they pass. An empty base URL falls back to a fixed default, and a null
        // one throws NullPointerException on isEmpty.
        if (sService == null) {
            sService = new Retrofit.Builder()
                    .baseUrl(baseUrl.isEmpty() ? "https://api.example/api/v1/" : baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build()
                    .create(RetrofitApi.class);
        }

        return sService;
    }
}
