/*
 * Marks network failures that point to a missing connection, exposing the no-internet text as the
 * user message.
 */
package com.meltero.ada.destinationfoundationkit

import com.meltero.ada.destinationfoundationkit.errors.UserRelevantError
import com.meltero.ada.destinationresources.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The private constructor means instances come only from initIfQualifies.
 */
class OfflineException private constructor() : Exception(), UserRelevantError {

    companion object {
        /**
         * Returns a new instance for unknown host, socket timeout or connect errors, subclasses
         * included, and null for any other throwable.
         */
        fun initIfQualifies(e: Throwable): OfflineException? =
                when (e) {
                    is UnknownHostException, is SocketTimeoutException, is ConnectException -> OfflineException()
                    else -> null
                }
    }

    override val userMessage: XMLText = XMLText.Resource(R.string.NO_INTERNET_CONNECTION)
}
