/*
 * Mutable holder for one saved place, with name, address, city, note, phone and coordinates filled
 * through setters and read back through getters.
 */
package com.talronex.data.entity;

/**
 * A rider's saved location as sent to and returned by the saved-location calls.
 * setCoordinates and getSaveLocationCoordinates use the one coordinates field.
 */
public class SaveLocationModel {
    private String id;
    private String placeName;
    private String fullAddress;
    /**
     * city has a setter but no getter in this class, so other code can set it but never read it
     * back through this object.
     */
    private String city;
    private String note;
    private String phone;
    /**
     * Null until setCoordinates is called; getSaveLocationCoordinates returns this same reference
     * rather than a copy, so a change made through it shows through both.
     */
    private SaveLocationCoordinates coordinates;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public SaveLocationCoordinates getSaveLocationCoordinates() {
        return coordinates;
    }

    public void setCoordinates(SaveLocationCoordinates coordinates) {
        this.coordinates = coordinates;
    }
}
