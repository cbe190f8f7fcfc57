package com.talronex.data.entity.user;

/**
 * Answer of the pin code login and of the token refresh. creationToken is set instead of a usable
 * login when the number has no finished account.
 */
public class AuthTokenDTO {
    private String accessToken;
    private String refreshToken;
    private String creationToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getCreationToken() {
        return creationToken;
    }
}
