/*
 * Gives the free count for one category, keyed by its id.
 */
package com.meltero.ada.destinationshopkit.localEvents.model

data class LocalEventsContingentCategory(
    val id: Long,
    val available: Int

)
