/*
 * A stored location log entry: rider coordinates plus its id and creation time.
 */
package com.talronex.data.entity.location

data class RiderLocationLogResponse(
    val createdAt: String,
    val id :String,
    val latitude :Double,
    val longitude :Double,
    val riderId : String


)
