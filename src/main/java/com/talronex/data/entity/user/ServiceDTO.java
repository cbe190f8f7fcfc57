package com.talronex.data.entity.user;

import java.io.Serializable;

/**
 * Service of a trip: sent with a trip request and read back from trips.
 */
public class ServiceDTO implements Serializable {
    private String serviceId;
    private String name;

    public ServiceDTO(String serviceId, String name) {
        this.serviceId = serviceId;
        this.name = name;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getName() {
        return name;
    }
}
