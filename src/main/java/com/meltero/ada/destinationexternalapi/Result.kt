/*
 * Represents a call outcome as one of four cases: a success value, an HTTP error with code, body
 * and optional parsed error, an I/O failure, or another throwable.
 */
package com.meltero.ada.destinationexternalapi

import java.io.IOException

sealed class Result<out T> {
    data class Success<out T>(val result: T) : Result<T>()
    data class ApiError<out T>(val code: Int, val body: String?, val remoteErrorModel: RemoteErrorModel? = null) : Result<T>()
    data class NetworkError<out T>(val error: IOException) : Result<T>()
    data class UnknownError<out T>(val error: Throwable?) : Result<T>()

    data class RemoteErrorModel(
        val code: Int?,
        val message: String?
    )
}
