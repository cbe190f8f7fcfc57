package com.talronex.data.entity.user;

/**
 * Rider of a trip: sent with a trip request and read back in trip lists.
 */
public class RiderDTO {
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
