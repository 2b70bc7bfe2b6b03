package com.meltero.ada.destinationprofileui.event

/**
 * Emitted on the James event bus once the Belbero account is disconnected.
 */
object BelberoDisconnectedEvent
