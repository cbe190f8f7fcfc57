/*
 * Gson body whose single field is serialized under the key "$pull", wrapping the object that
 * carries the mobility entry to remove.
 */
package com.talronex.data.entity.user;

import com.google.gson.annotations.SerializedName;

public class MobilityNeedsRemoveModel {
    @SerializedName("$pull")
    private MobilityNeedsObjectModel model;

    public MobilityNeedsObjectModel getModel() {
        return model;
    }

    public void setModel(MobilityNeedsObjectModel model) {
        this.model = model;
    }
}
