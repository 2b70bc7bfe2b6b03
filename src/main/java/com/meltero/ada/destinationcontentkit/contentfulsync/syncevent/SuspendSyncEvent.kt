/*
 * Contract for one sync step that runs inside a coroutine, invoked like a function.
 */
package com.meltero.ada.destinationcontentkit.contentfulsync.syncevent

interface SuspendSyncEvent {
    suspend operator fun invoke()
}
