package com.talronex.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One of the rider's own saved locations, as listed by getLocationSaved. The JSON keys match the
 * ones SaveLocationModel sends, so a saved entry reads back unchanged. getNote and getNotes read
 * the same field. selected is screen state only.
 */
public class LocationOrder {
    private String id;
    private String placeName;
    private String fullAddress;
    private String note;
    @SerializedName("phone")
    private String phoneNumber;
    private SimpleLocation coordinates;
    private transient boolean selected;

    public String getId() {
        return id;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getNote() {
        return note;
    }

    public String getNotes() {
        return note;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public SimpleLocation getCoordinates() {
        return coordinates;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
