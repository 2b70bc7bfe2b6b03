package com.meltero.ada.destinationshopkit.tickets.config

private val dayPattern = Regex("\\d{4}-\\d{2}-\\d{2}")
private val timePattern = Regex("\\d{2}:\\d{2}:\\d{2}")

/**
 * The day part ("yyyy-MM-dd") of a time slot or date-time string, or null when it has none.
 */
val String.extractedDay: String?
    get() = dayPattern.find(this)?.value

/**
 * The time part ("HH:mm:ss") of a time slot or date-time string, or null when it has none.
 */
val String.extractedTime: String?
    get() = timePattern.find(this)?.value
