/*
 * Contract for one non-suspending sync step, invoked like a function call.
 */
package com.meltero.ada.destinationcontentkit.contentfulsync.syncevent

interface SyncEvent {
    operator fun invoke()
}
