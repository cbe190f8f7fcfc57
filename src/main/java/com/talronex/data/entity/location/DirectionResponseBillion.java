package com.talronex.data.entity.location;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the directions call; RepositoryHandler reads its first route.
 */
public class DirectionResponseBillion {
    @SerializedName("routes")
    private List<RouteBillion> routeBillionList;

    public List<RouteBillion> getRouteBillionList() {
        return routeBillionList;
    }
}
