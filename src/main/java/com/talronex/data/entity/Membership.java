/*
 * Models a membership request for a service, carrying the service, rider and timing fields mostly
 * as plain strings. Its single constructor stamps the request time and initial status. Callers
 * then fill the remaining fields through setters.
 */
package com.talronex.data.entity;

import com.talronex.data.entity.user.AvailableService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Membership {

    private AvailableService service;
    private String externalRiderId;
    private String serviceId;
    private String beginsAt;
    private String expiresAt;
    private String recurringType;
    /**
     * The ride count and range type are kept as strings, so no numeric check happens here.
     */
    private String ridesNum;
    private String ridesRangeType;
    private String requestedAt;
    private String status;

    /**
     * A new request always starts with status "NEW" and the current UTC time as requestedAt.
     */
    public Membership(String serviceId) {
        this.serviceId = serviceId;
        // The pattern writes milliseconds and a literal Z, and Locale.US keeps the digits in ASCII
        // whatever the device locale is. A new formatter per instance means no SimpleDateFormat,
        // which is not thread-safe, is shared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // Without setting UTC, the time would be formatted in the device zone while still ending
        // in Z, so the stamp would be off by the zone offset.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.requestedAt = format.format(new Date());
        this.status = "NEW";
    }

    public AvailableService getService() {
        return service;
    }

    public void setService(AvailableService service) {
        this.service = service;
    }

    public String getExternalRiderId() {
        return externalRiderId;
    }

    public void setExternalRiderId(String externalRiderId) {
        this.externalRiderId = externalRiderId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getBeginsAt() {
        return beginsAt;
    }

    public void setBeginsAt(String beginsAt) {
        this.beginsAt = beginsAt;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    public String getRecurringType() {
        return recurringType;
    }

    public void setRecurringType(String recurringType) {
        this.recurringType = recurringType;
    }

    public String getRidesNum() {
        return ridesNum;
    }

    public void setRidesNum(String ridesNum) {
        this.ridesNum = ridesNum;
    }

    public String getRidesRangeType() {
        return ridesRangeType;
    }

    public void setRidesRangeType(String ridesRangeType) {
        this.ridesRangeType = ridesRangeType;
    }

    public String getRequestedAt() {
        return requestedAt;
    }

    public void setRequestedAt(String requestedAt) {
        this.requestedAt = requestedAt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
