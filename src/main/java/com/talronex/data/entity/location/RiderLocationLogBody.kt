/*
 * Request payload holding one rider's latitude and longitude for a location log.
 */
package com.talronex.data.entity.location

data class RiderLocationLogBody(
    val latitude :Double,
    val longitude :Double,
    val riderId : String


)
