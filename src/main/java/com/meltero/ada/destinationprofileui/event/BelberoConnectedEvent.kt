package com.meltero.ada.destinationprofileui.event

/**
 * Emitted on the James event bus once a Belbero account is connected.
 */
object BelberoConnectedEvent
