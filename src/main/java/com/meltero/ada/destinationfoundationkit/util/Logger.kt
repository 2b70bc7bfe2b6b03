/*
 * Sends exception logging to one Logger that is registered at runtime.
 */
package com.meltero.ada.destinationfoundationkit.util

interface Logger {

    fun logException(ex: Exception, sendToTrackSystem: Boolean = false)

    /**
     * The companion is itself a Logger, so callers can use Logger.logException directly. Calls
     * made before init are dropped, and each init replaces the previous delegate.
     */
    companion object : Logger {

        private var logger: Logger? = null

        fun init(logger: Logger) {
            this.logger = logger
        }

        override fun logException(ex: Exception, sendToTrackSystem: Boolean) =
            logger?.logException(ex, sendToTrackSystem) ?: Unit
    }
}
