/*
 * Plain mutable holder for one section of the rides list: callers fill it through the setters and
 * read it back through the getters, with no checks, copies or defaults, so every field stays null
 * until it is set.
 */
package com.talronex.data.entity;

import com.talronex.data.entity.ride.AvailableRidesModel;

import java.util.List;

/**
 * One service section of the available rides list: its header, service id, expiry text and rides.
 */
public class SectionRideModel {
    private String header;
    private String serviceId;
    private String expiredAt;
    /**
     * The list reference is stored and returned as given, so later changes to that list by a
     * caller show through this holder.
     */
    private List<AvailableRidesModel> availableRideList;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public List<AvailableRidesModel> getAvailableRideList() {
        return availableRideList;
    }

    public void setAvailableRideList(List<AvailableRidesModel> availableRideList) {
        this.availableRideList = availableRideList;
    }
}
