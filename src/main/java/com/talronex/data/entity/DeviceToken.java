package com.talronex.data.entity;

/**
 * Push token of this device for a user. The same class is the answer of the device token calls,
 * which carries statusCode.
 */
public class DeviceToken {
    private String userId;
    private String deviceToken;
    private String deviceType;
    private int statusCode;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
