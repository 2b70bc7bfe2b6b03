/*
 * Pairs a reason string id with the position of the item it concerns.
 */
package com.meltero.ada.destinationshopkit.checkout.summary

data class InvalidState(val invalidReasonStringId: Int, val invalidItemPosition: Int)
