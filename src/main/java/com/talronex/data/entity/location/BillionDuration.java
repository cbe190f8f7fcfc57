package com.talronex.data.entity.location;

import com.google.gson.annotations.SerializedName;

/**
 * Duration of a route leg or step; "value" is read as text and parsed by RouteDetailsModel.
 */
public class BillionDuration {
    @SerializedName("value")
    private String duration;

    public String getDuration() {
        return duration;
    }
}
