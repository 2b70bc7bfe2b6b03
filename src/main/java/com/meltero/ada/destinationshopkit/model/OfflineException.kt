package com.meltero.ada.destinationshopkit.model

/**
 * An [OfflineException] is returned when a request to the backend is rejected by the device because
 * it is in offline mode and therefore not allowed to send requests.
 */
class OfflineException : Exception()
