/*
 * Gson body whose single field is serialized under the key "$push", wrapping the object that
 * carries the mobility entry to add.
 */
package com.talronex.data.entity.user;

import com.google.gson.annotations.SerializedName;

public class MobilityNeedsAddModel {
    @SerializedName("$push")
    private MobilityNeedsAddObjectModel model;

    public MobilityNeedsAddObjectModel getModel() {
        return model;
    }

    public void setModel(MobilityNeedsAddObjectModel model) {
        this.model = model;
    }
}
