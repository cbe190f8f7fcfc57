/*
 * Read-only holder for a driver's vehicle details; with no setters or constructor, the four fields
 * can only be filled by reflection, as a JSON parser does.
 */
package com.talronex.data.entity.user;

/**
 * Vehicle of a trip's driver.
 */
public class Vehicle {
    private String make;
    private String model;
    private String color;
    private String licensePlate;

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getColor() {
        return color;
    }

    public String getLicensePlate() {
        return licensePlate;
    }
}
