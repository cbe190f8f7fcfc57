package com.talronex.data.entity.user;

/**
 * Answer of createRider: the new rider's id.
 */
public class UserIdDTO {
    private String id;

    public String getId() {
        return id;
    }
}
