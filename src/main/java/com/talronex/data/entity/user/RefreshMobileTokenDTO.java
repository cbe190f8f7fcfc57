/*
 * Holds the refresh token given to its constructor; there is no getter to read it back.
 */
package com.talronex.data.entity.user;

/**
 * Request body of refreshToken.
 */
public class RefreshMobileTokenDTO {
    private String refreshToken;

    public RefreshMobileTokenDTO(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
