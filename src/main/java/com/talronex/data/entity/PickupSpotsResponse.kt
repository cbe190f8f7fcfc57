/*
 * Pairs the API's success flag with the pickup spots, a nullable list.
 */
package com.talronex.data.entity

import com.google.gson.annotations.SerializedName

data class PickupSpotsResponse(
    val success: Boolean,
    @SerializedName("pickupSpots") val pickupSpots: List<PickupSpot>?
)
