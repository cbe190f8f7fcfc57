/*
 * Serializes its MobilityNeedsModel under the dotted key "customerDetails.mobility", forming the
 * value placed inside MobilityNeedsAddModel's "$push" object.
 */
package com.talronex.data.entity.user;

import com.talronex.data.entity.MobilityNeedsModel;
import com.google.gson.annotations.SerializedName;

public class MobilityNeedsAddObjectModel {

    @SerializedName("customerDetails.mobility")
    private MobilityNeedsModel model;

    public MobilityNeedsModel getModel() {
        return model;
    }

    public void setModel(MobilityNeedsModel model) {
        this.model = model;
    }
}
