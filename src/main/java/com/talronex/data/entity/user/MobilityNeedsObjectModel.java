/*
 * Serializes its MobilityNeedsIdModel under the dotted key "customerDetails.mobility", forming the
 * value placed inside MobilityNeedsRemoveModel's "$pull" object.
 */
package com.talronex.data.entity.user;

import com.talronex.data.entity.MobilityNeedsIdModel;
import com.google.gson.annotations.SerializedName;

public class MobilityNeedsObjectModel {
    @SerializedName("customerDetails.mobility")
    private MobilityNeedsIdModel model;

    public MobilityNeedsIdModel getModel() {
        return model;
    }

    public void setModel(MobilityNeedsIdModel model) {
        this.model = model;
    }
}
