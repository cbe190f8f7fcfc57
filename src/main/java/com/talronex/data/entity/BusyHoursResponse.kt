/*
 * Response wrapper holding the per-hour trip counts and a success flag.
 */
package com.talronex.data.entity

data class BusyHoursResponse(
	val busyHours: List<BusyHour>,
	val success: Boolean
)
