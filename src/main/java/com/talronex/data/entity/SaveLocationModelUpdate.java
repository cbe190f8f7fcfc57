package com.talronex.data.entity;

import java.util.List;

/**
 * Request body of updateFavoriteLocation: the rider id and the locations to write.
 */
public class SaveLocationModelUpdate {
    private String id;
    private List<SaveLocationModel> locations;

    public void setId(String id) {
        this.id = id;
    }

    public void setLocations(List<SaveLocationModel> locations) {
        this.locations = locations;
    }
}
