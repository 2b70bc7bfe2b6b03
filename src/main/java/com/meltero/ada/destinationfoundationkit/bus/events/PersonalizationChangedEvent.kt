/*
 * Data class holding the previous and new user ids, either of which may be null.
 */
package com.meltero.ada.destinationfoundationkit.bus.events

data class PersonalizationChangedEvent(
    val oldUserId: String?,
    val newUserId: String?
)
