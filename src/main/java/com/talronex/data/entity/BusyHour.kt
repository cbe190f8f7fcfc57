/*
 * Trip count for one hour of the day, an element of BusyHoursResponse.busyHours.
 */
package com.talronex.data.entity

data class BusyHour(
	val hourOfDay: Int,
	val totalTrips: Int
)
