/*
 * Serializes suspend blocks: each afterPrevious call waits on one mutex, so blocks run one at a
 * time.
 */
package com.meltero.ada.destinationfoundationkit.util

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SingleRunner {
    private val mutex = Mutex()

    suspend fun <T> afterPrevious(block: suspend () -> T): T {
        mutex.withLock { return block() }
    }
}
