/*
 * Name holder with setters only: they fill the first and last name, and there are no getters.
 */
package com.talronex.data.entity.user;

/**
 * Name part of a user upsert.
 */
public class UserModelProfile {
    private String firstName;
    private String lastName;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
