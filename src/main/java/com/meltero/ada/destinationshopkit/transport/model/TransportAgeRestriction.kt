/*
 * An age range whose lower and upper bounds may each be absent.
 */
package com.meltero.ada.destinationshopkit.transport.model

data class TransportAgeRestriction(
    val min: Int?,
    val max: Int?
)
