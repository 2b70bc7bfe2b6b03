/*
 * Extension functions that consume Result: getValue and resolve pull out the success value, by
 * returning null or by throwing, while map, flatMap and their suspend forms transform only Success
 * and rebuild each failure case with the same fields under the new type parameter.
 */
@file:JvmName("ResultKt")

package com.meltero.ada.destinationexternalapi

import com.meltero.ada.destinationfoundationkit.errors.RemoteException

fun <T> Result<T>.getValue(): T? = (this as? Result.Success<T>)?.result

/**
 * The transform runs only on Success; each failure is rebuilt because a Result<T> instance cannot
 * be returned as Result<U>.
 */
fun <T, U> Result<T>.map(transform: (T) -> U): Result<U> {
    return when (this) {
        is Result.Success -> {
            Result.Success(transform(result))
        }
        is Result.ApiError -> Result.ApiError(code, body, remoteErrorModel)
        is Result.NetworkError -> Result.NetworkError(error)
        is Result.UnknownError -> Result.UnknownError(error)
    }
}

suspend fun <T, U> Result<T>.suspendMap(transform: suspend (T) -> U): Result<U> {
    return when (this) {
        is Result.Success -> {
            Result.Success(transform(result))
        }
        is Result.ApiError -> Result.ApiError(code, body, remoteErrorModel)
        is Result.NetworkError -> Result.NetworkError(error)
        is Result.UnknownError -> Result.UnknownError(error)
    }
}

/**
 * Unlike map, the Result that the transform returns is passed back as is, so a failure it produces
 * is not wrapped again.
 */
fun <T, U> Result<T>.flatMap(transform: (T) -> Result<U>): Result<U> {
    return when (this) {
        is Result.Success -> {
            transform(result)
        }
        is Result.ApiError -> Result.ApiError(code, body, remoteErrorModel)
        is Result.NetworkError -> Result.NetworkError(error)
        is Result.UnknownError -> Result.UnknownError(error)
    }
}

suspend fun <T, U> Result<T>.suspendFlatMap(transform: suspend (T) -> Result<U>): Result<U> {
    return when (this) {
        is Result.Success -> {
            transform(result)
        }
        is Result.ApiError -> Result.ApiError(code, body, remoteErrorModel)
        is Result.NetworkError -> Result.NetworkError(error)
        is Result.UnknownError -> Result.UnknownError(error)
    }
}

/**
 * Throws RemoteException when the parsed error model has a non-blank message, for example code 404
 * with message "Not found"; otherwise it throws IllegalArgumentException carrying the HTTP code
 * and the raw body.
 */
fun <T> Result<T>.resolve(): T {
    return when (this) {
        is Result.ApiError -> {
            if (remoteErrorModel?.message != null && remoteErrorModel.message.isNotBlank()) {
                throw RemoteException(remoteErrorModel.message)
            } else {
                throw IllegalArgumentException("Api Error '${code}': ${body}")
            }
        }
        is Result.NetworkError -> throw this.error
        is Result.Success -> {
            this.result
        }
        is Result.UnknownError -> throw (this.error ?: IllegalStateException("Unknown error occurred"))
    }
}
