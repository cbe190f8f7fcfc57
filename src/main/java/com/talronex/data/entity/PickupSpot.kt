/*
 * Holds one pickup location from JSON parsed by Gson, where SerializedName maps snake_case keys
 * onto these properties.
 */
package com.talronex.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Only isSelected is a var, so selection can change without copying the spot.
 */
data class PickupSpot(
    val id: String,
    val city: String?,
    @SerializedName("full_address") val fullAddress: String,
    val latitude: Double,
    val longitude: Double,
    val notes: String?,
    @SerializedName("zip_code") val zipCode: String?,
    val coordinates: String,
    @SerializedName("place_name") val placeName: String,
    @SerializedName("phone_number") val phoneNumber: String?,
    var isSelected: Boolean = false
)
