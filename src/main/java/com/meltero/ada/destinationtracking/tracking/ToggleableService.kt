/*
 * Marks an external service that can be switched on and off.
 */
package com.meltero.ada.destinationtracking.tracking

internal interface ToggleableService : ExternalService {
    fun enable()
    fun disable()
}
