package com.talronex.data.entity;

import java.io.Serializable;

/**
 * Organization of a service, also read from the "organizations" claim of the access token.
 */
public class Organization implements Serializable {
    private String id;
    private String description;
    private String phone;
    private String serviceAreaName;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getPhone() {
        return phone;
    }

    public String getServiceAreaName() {
        return serviceAreaName;
    }
}
