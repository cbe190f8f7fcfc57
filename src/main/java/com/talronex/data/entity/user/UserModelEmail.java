package com.talronex.data.entity.user;

/**
 * Email part of a user upsert.
 */
public class UserModelEmail {
    private String address;

    public void setAddress(String address) {
        this.address = address;
    }
}
