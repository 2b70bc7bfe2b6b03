/*
 * Turns low-level network failures into a user error that always shows the no-connection message.
 * Callers pass a caught Throwable to initIfQualifies. It returns an instance for unknown-host,
 * socket-timeout and connect failures, and null for anything else.
 */
package com.meltero.ada.destinationfoundationkit.errors

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationresources.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class OfflineException private constructor(val type: OfflineExceptionType) : Exception(), UserRelevantError {

    override val userMessage: XMLText = XMLText.Resource(R.string.NO_INTERNET_CONNECTION)

    companion object {
        fun initIfQualifies(e: Throwable): OfflineException? {
            // Checks only the exception itself, so a qualifying cause wrapped inside another
            // exception yields null.
            return when (e) {
                is UnknownHostException -> OfflineException(OfflineExceptionType.UnknownHostExceptionType)
                is SocketTimeoutException -> OfflineException(OfflineExceptionType.SocketTimeoutExceptionType)
                is ConnectException -> OfflineException(OfflineExceptionType.ConnectExceptionType)
                else -> null
            }
        }
    }

    enum class OfflineExceptionType {
        UnknownHostExceptionType,
        SocketTimeoutExceptionType,
        ConnectExceptionType
    }
}
