/*
 * Gson writes the wrapped object under the key "$push", giving JSON such as {"$push":
 * {"customerDetails.assistanceRequirement": "..."}}.
 */
package com.talronex.data.entity.user;

import com.google.gson.annotations.SerializedName;

public class AssistanceAddModel {
    @SerializedName("$push")
    private AssistanceObjectModel model;

    public AssistanceObjectModel getModel() {
        return model;
    }

    public void setModel(AssistanceObjectModel model) {
        this.model = model;
    }
}
