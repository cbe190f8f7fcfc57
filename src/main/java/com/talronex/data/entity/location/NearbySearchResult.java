package com.talronex.data.entity.location;

/**
 * Answer of the unused Places nearby search. Nothing reads its members.
 */
public class NearbySearchResult {
}
