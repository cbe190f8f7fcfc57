/*
 * Holds a saved place with its name, address, note, place id and coordinates. Not every field has
 * both accessors: id and note can be set but have no getter here, and googlePlaceId has a getter
 * but no setter.
 */
package com.talronex.data.entity.location;

import com.talronex.data.entity.SimpleLocation;

/**
 * A location saved for a service (getSaveLocationbyServiceId); screens also build one from a
 * picked place. selected is screen state only.
 */
public class SavedLocation {
    private String id;
    private String placeName;
    private String fullAddress;
    private String note;
    private String googlePlaceId;
    /**
     * Coordinates of the place as a SimpleLocation; null until set.
     */
    private SimpleLocation sourceCoordinates;
    /**
     * transient, so Java serialization and Gson skip it and a deserialized instance starts with it
     * false.
     */
    private transient boolean selected;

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

    public void setNote(String note) {
        this.note = note;
    }

    public String getGooglePlaceId() {
        return googlePlaceId;
    }

    public SimpleLocation getSourceCoordinates() {
        return sourceCoordinates;
    }

    public void setSourceCoordinates(SimpleLocation sourceCoordinates) {
        this.sourceCoordinates = sourceCoordinates;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
