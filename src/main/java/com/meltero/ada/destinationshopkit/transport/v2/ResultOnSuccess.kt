package com.meltero.ada.destinationshopkit.transport.v2

import com.meltero.ada.destinationfoundationkit.Result

/**
 * Runs action with the value of a Success and returns this Result unchanged.
 */
internal inline fun <T> Result<T>.onSuccess(action: (T) -> Unit): Result<T> {
    if (this is Result.Success) action(value)
    return this
}
