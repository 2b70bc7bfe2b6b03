package com.meltero.ada.destinationshopkit.tickets.config

import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsContingent
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsContingentCategory
import com.meltero.ada.destinationshopkit.tickets.TicketContingent
import java.util.regex.Pattern

/**
 * Returns the first hh:mm:ss run anywhere in the string, e.g. "T14:30:00" gives "14:30:00". Only
 * the digit shape is checked, not the value ranges.
 */
internal fun String.getExtractedTime(): String? {
    val pattern = Pattern.compile("\\d{2}:\\d{2}:\\d{2}")
    val matcher = pattern.matcher(this)
    return if (matcher.find()) {
        matcher.group(0)
    } else null
}

internal fun String.getExtractedDay(): String? {
    // Anchored at the start, so a string with leading text before the yyyy-mm-dd part gives null.
    val pattern = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}")
    val matcher = pattern.matcher(this)
    return if (matcher.find()) {
        matcher.group(0)
    } else null
}

internal fun LocalEventsContingent.ticketContingent(categoryId: Long): TicketContingent {
    val category: LocalEventsContingentCategory? = categoryContingents.find { it.id == categoryId }
    // If the category id is not found, this falls back to the overall availability with a null
    // category.
    return category?.let { TicketContingent(category.available, categoryId, startDateTime)  } ?: TicketContingent(available, null, startDateTime)
}
