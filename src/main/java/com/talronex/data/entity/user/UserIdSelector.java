package com.talronex.data.entity.user;

/**
 * Selects a user by id in an upsert query.
 */
public class UserIdSelector {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
