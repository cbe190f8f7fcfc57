/*
 * Gson target for a trip-history reply that splits trips under the JSON keys "today" and "recent";
 * a key absent from the reply leaves its list null.
 */
package com.talronex.data.entity.ride;

import com.talronex.data.entity.user.TripDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentTripResponse {

    @SerializedName("today")
    private List<TripDTO> today;

    @SerializedName("recent")
    private List<TripDTO> recent;

    public List<TripDTO> getToday() {
        return today;
    }

    public void setToday(List<TripDTO> today) {
        this.today = today;
    }

    public List<TripDTO> getRecent() {
        return recent;
    }

    public void setRecent(List<TripDTO> recent) {
        this.recent = recent;
    }
}
