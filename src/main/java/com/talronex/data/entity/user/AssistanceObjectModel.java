/*
 * Serializes one string under the literal key "customerDetails.assistanceRequirement"; Gson treats
 * the dot as part of the name, not as nesting.
 */
package com.talronex.data.entity.user;

import com.google.gson.annotations.SerializedName;

public class AssistanceObjectModel {
    @SerializedName("customerDetails.assistanceRequirement")
    private String assistModel;

    public String getAssistModel() {
        return assistModel;
    }

    public void setAssistModel(String assistModel) {
        this.assistModel = assistModel;
    }
}
