/*
 * Has the same shape as AssistanceAddModel, but Gson emits the wrapped object under the key
 * "$pull" instead of "$push".
 */
package com.talronex.data.entity.user;

import com.google.gson.annotations.SerializedName;

public class AssistanceRemoveModel {

    @SerializedName("$pull")
    private AssistanceObjectModel model;

    public AssistanceObjectModel getModel() {
        return model;
    }

    public void setModel(AssistanceObjectModel model) {
        this.model = model;
    }

}
