/*
 * Hotspot entry whose coordinates are a Location, with a mutable isSelected flag.
 */
package com.talronex.data.entity

import com.talronex.data.entity.location.Location

data class HotSpotDetail(
    val id: String,
    val name: String,
    val designatedHotspotsZoneId: String,
    val fullAddress: String,
    val coordinates: Location,
    var isSelected: Boolean
)
