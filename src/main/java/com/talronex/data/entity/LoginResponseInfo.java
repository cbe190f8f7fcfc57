/*
 * Exposes the two tokens read-only; with no setters or constructor, they stay null unless filled
 * by reflection.
 */
package com.talronex.data.entity;

/**
 * Answer of loginByCredentials.
 */
public class LoginResponseInfo {
    private String accessToken;
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
