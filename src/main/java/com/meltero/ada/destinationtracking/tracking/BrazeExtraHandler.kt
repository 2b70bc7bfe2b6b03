/*
 * Takes a decoded push extra inside a coroutine on the application scope.
 */
package com.meltero.ada.destinationtracking.tracking

interface BrazeExtraHandler {

    suspend fun handle(extra: BrazeExtra)
}
