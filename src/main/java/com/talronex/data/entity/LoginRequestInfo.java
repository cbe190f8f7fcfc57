/*
 * Holds both credentials from the constructor; with no getters or setters they never change
 * afterwards.
 */
package com.talronex.data.entity;

/**
 * Request body of loginByCredentials.
 */
public class LoginRequestInfo {
    private String username;
    private String password;

    public LoginRequestInfo(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
