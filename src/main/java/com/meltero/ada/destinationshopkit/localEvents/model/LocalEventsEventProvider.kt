/*
 * Names an event provider, with an address that may be absent.
 */
package com.meltero.ada.destinationshopkit.localEvents.model

import com.meltero.ada.destinationshopkit.common.model.Address

data class LocalEventsEventProvider(
    val name: String,
    val address: Address?
)
