package com.meltero.ada.destinationshopkit.model

/**
 * A [CancelException] is returned when a user interactions cancels an action.
 */
class CancelException: Exception()
