/*
 * Mutable holder for one recent location: the setters fill it and the getters hand the same values
 * back, with no checks or defaults, so unset fields stay null.
 */
package com.talronex.data.entity.location;

/**
 * A recently used location, kept in the SQLite LOCATION table.
 */
public class LocationDataModel {
    private String name;
    private String fullAddress;
    private String placeId;
    private String notes;
    /**
     * Point of the location; calling getGeometryModel().getLatLng() while this is still null
     * throws.
     */
    private GeometryModel geometryModel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public GeometryModel getGeometryModel() {
        return geometryModel;
    }

    public void setGeometryModel(GeometryModel geometryModel) {
        this.geometryModel = geometryModel;
    }
}
