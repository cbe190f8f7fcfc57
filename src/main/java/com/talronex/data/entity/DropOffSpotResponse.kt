/*
 * Holds the list read from the JSON key "dropoffSpots", which may be null when absent.
 */
package com.talronex.data.entity

import com.google.gson.annotations.SerializedName

data class DropOffSpotResponse(

	val success: Boolean,

	@SerializedName("dropoffSpots")
	val dropOffSpots: List<DropOffSpot>?
)
