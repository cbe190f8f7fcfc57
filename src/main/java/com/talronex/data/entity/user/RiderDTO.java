package com.talronex.data.entity.user;

import java.io.Serializable;

/**
 * Rider of a trip: sent with a trip request and read back in trip lists.
 */
public class RiderDTO implements Serializable {
    private String id;
    private String fullName;

    /**
     * fullName is "first last".
     */
    public RiderDTO(UserModel user) {
        this.id = user.getId();
        this.fullName = user.getFirstName() + " " + user.getLastName();
    }

    public String getFullName() {
        return fullName;
    }
}
