package com.talronex.data.entity.location;

import com.google.gson.annotations.SerializedName;

/**
 * Distance of a route leg; "value" is read as text and parsed by RouteDetailsModel.
 */
public class BillionDistance {
    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
