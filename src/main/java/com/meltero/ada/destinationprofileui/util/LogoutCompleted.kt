package com.meltero.ada.destinationprofileui.util

/**
 * Marker event emitted on the event bus once LogoutUseCase has finished clearing state.
 */
object LogoutCompleted
