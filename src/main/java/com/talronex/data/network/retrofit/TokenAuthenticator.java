package com.talronex.data.network.retrofit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.auth0.android.jwt.JWT;
import com.talronex.data.entity.user.AuthTokenDTO;
import com.talronex.data.entity.user.RefreshMobileTokenDTO;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Call;

/**
 * Subclasses supply token storage and a separate RetrofitApi for the refresh call. OkHttp calls
 * authenticate when a response demands authentication.
 */
public abstract class TokenAuthenticator implements Authenticator {

    @Nullable
    @Override
    public Request authenticate(@NonNull Route route, @NonNull Response response) throws IOException {
        // Returning null tells OkHttp not to retry, so a rejection with an empty or unexpired
        // token goes straight back to the caller.
        if (!isTokenExpired())
            return null;
        else
            return refreshToken(response);
    }

    /**
     * Synchronously send a request to refresh the access token.
     */
    private synchronized Request refreshToken(@NonNull Response response) {
        // The refresh runs on the thread handling the rejected request and blocks it, and any
        // other rejected request, until it completes. One that waited finds the token refreshed
        // and retries with it, so the refresh token is sent only once.
        if (isTokenExpired()) {
            Call<AuthTokenDTO> call = getAdapterRefresh().refreshToken(new RefreshMobileTokenDTO(getRefreshToken()));
            try {
                AuthTokenDTO authTokenDTO = call.execute().body();
                if (authTokenDTO != null) {
                    // Save the new tokens for later use.
                    saveAccessToken(authTokenDTO.getAccessToken());
                    saveRefreshToken(authTokenDTO.getRefreshToken());
                } else {
                    return null;
                }

            } catch (Exception e) {
                // After a failure or a null body the stored tokens stay unchanged and the rejected
                // request goes back to the caller without a retry.
                e.printStackTrace();
                return null;
            }
        }

        // Set the new header on the rejected request, in place of any it carried, and retry it
        return response.request().newBuilder()
                .header("authorization", getBearerToken(getAccessToken()))
                .build();
    }

    /**
     * Returns true when a stored access token has expired; an empty token counts as not expired.
     */
    private boolean isTokenExpired() {

        String token = getAccessToken();
        if (token.isEmpty()) {
            return false;
        }

        // The JWT constructor throws on a string that is not a well-formed token, and that
        // exception leaves authenticate.
        JWT jwt = new JWT(token);
        jwt.isExpired(0L);
        // A leeway of 0 means the token counts as expired as soon as its expiry time passes.
        return jwt.isExpired(0L);
    }

    private static String getBearerToken(String token) {
        // For a token "abc" the header value is "Bearer abc".
        return String.format(Locale.getDefault(), "Bearer %s", token);
    }

    public abstract void saveAccessToken(String token);

    public abstract void saveRefreshToken(String token);

    public abstract String getAccessToken();

    public abstract String getRefreshToken();

    public abstract RetrofitApi getAdapterRefresh();
}
