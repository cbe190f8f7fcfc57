/*
 * Carries a trip queue reply with a message, the rider order, total waiting time and the queue
 * entries.
 */
package com.talronex.data.entity

data class TripQueueResponse(
    val message: String,
    val riderId: String,
    val riderOrder: String,
    val totalWaitingTime: Double,
    val description: String,
    val tripQueue: List<TripQueue>

)
