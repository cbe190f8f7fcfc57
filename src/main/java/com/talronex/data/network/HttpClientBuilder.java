package com.talronex.data.network;

import com.talronex.data.network.retrofit.RetrofitApi;
import com.talronex.data.network.retrofit.TokenAuthenticator;
import com.talronex.data.storage.prefs.PreferenceManager;

import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * To build network configuration that would be reusable across every services' method call
 */
public final class HttpClientBuilder {

    private static final long TIMEOUT_INTERVAL = 120L;

    /**
     * Create an OkHttpClient
     */
    public OkHttpClient initOkHttpClient(PreferenceManager prefs) {

        // As an application interceptor it runs before the network interceptor below, so logged
        // requests show no authorization header. BASIC level logs only request and response lines.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(TIMEOUT_INTERVAL, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_INTERVAL, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_INTERVAL, TimeUnit.SECONDS)
                .authenticator(provideAuthenticator(prefs))
                .addNetworkInterceptor(chain -> {
                    // The token is read from prefs on every request, so a newly saved one applies
                    // without rebuilding the client. addHeader appends and never replaces an
                    // existing authorization header.
                    Request newRequest = chain.request().newBuilder()
                            .addHeader("authorization", "Bearer " + prefs.getAuthToken()).build();
                    return chain.proceed(newRequest);
                }).build();
    }

    private static Authenticator provideAuthenticator(PreferenceManager prefs) {
        return new TokenAuthenticator() {

            @Override
            public String getAccessToken() {
                return prefs.getAuthToken();
            }

            @Override
            public String getRefreshToken() {
                return prefs.getRefreshToken();
            }

            @Override
            public void saveRefreshToken(String refreshToken) {
                prefs.saveRefreshToken(refreshToken);
            }

            @Override
            public void saveAccessToken(String accessToken) {
                prefs.saveToken(accessToken);
            }

            @Override
            public RetrofitApi getAdapterRefresh() {
                // A Retrofit of its own on a plain client, so a rejected refresh does not come back
                // to this authenticator.
                return new Retrofit.Builder().baseUrl(prefs.getBaseDomainUrl())
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(new OkHttpClient()).build().create(RetrofitApi.class);
            }
        };
    }
}
