/*
 * Data class pairing a nullable order item id and URL with activated and loading flags.
 */
package com.meltero.ada.destinationfoundationkit.bus.events

data class DestinationMobileFlowEvent(
    val orderItemId: String?,
    val url: String?,
    val isActivated: Boolean,
    val isLoading: Boolean
)
