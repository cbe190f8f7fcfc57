package com.talronex.data.entity.location;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the address search and reverse geocoding calls; the results are the "items" array.
 */
public class NearbySearchResultNextBillion {
    @SerializedName("items")
    private List<ResultsItemNextBillion> results;

    public List<ResultsItemNextBillion> getResults() {
        return results;
    }
}
