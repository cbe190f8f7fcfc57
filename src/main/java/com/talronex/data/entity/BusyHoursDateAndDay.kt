/*
 * Date and weekday strings, both defaulting to empty when not supplied.
 */
package com.talronex.data.entity

data class BusyHoursDateAndDay(
	val date: String="",
	val dayOfWeek: String=""
)
