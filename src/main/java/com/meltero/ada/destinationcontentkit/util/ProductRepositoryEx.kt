/*
 * Answers two questions about a product through a ProductRepository: whether any of its categories
 * counts as an event, and when its next still-running availability window starts.
 */
package com.meltero.ada.destinationcontentkit.util

import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductAvailability
import com.meltero.ada.destinationcontentkit.repository.ProductRepository
import java.time.ZonedDateTime

/**
 * Compared with the lowercased category type by exact equality, so "Local Events" matches but a
 * type with surrounding spaces does not; a null type never matches.
 */
private val EVENT_IDENTIFIER_VARIATIONS = listOf("event", "events", "local event", "local events", "localevent", "localevents")

suspend fun ProductRepository.isEventCategory(productId: String): Boolean {
    val categories = this.productCategories(productId)
    if (categories.isEmpty()) {
        return false
    }
    return categories.any { category -> category.type?.lowercase() in EVENT_IDENTIFIER_VARIATIONS }
}

suspend fun ProductRepository.getNextAvailabilityDateFor(productId: String): ZonedDateTime? {
    val now = ZonedDateTime.now()
    val availabilities = this.productAvailabilities(productId)
    if (availabilities.isEmpty()) {
        return null
    }
    // Windows that have already ended are dropped, and of the rest the earliest start wins; that
    // start can lie in the past while a window is open now, and null comes back when no window
    // remains.
    return availabilities
        .filter { availability -> availability.validToDate.isAfter(now) }
        .minWithOrNull { a1: ProductAvailability, a2: ProductAvailability ->
            a1.validFromDate.compareTo(a2.validFromDate)
        }?.validFromDate
}
