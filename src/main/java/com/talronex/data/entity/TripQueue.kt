/*
 * Holds one rider's entry in a trip queue, with waiting time as a Double.
 */
package com.talronex.data.entity

data class TripQueue(
    val orderNumber: String,
    val riderId: String,
    val firstName: String,
    val lastName: String,
    val tripId: String,
    val waitingTime: Double
)
