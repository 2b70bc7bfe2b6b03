/*
 * Extensions over Resource: map converts the carried data while keeping the state and any
 * exception, and handle or suspendHandle dispatch to one callback per state.
 */
package com.meltero.ada.destinationfoundationkit

/**
 * Transforms Resource <T> to Resource <R>
 *
 * @return Resource <R>
 */
fun <T, R> Resource<T>.map(transform: (T?) -> R): Resource<R> {

    // transform runs for every state, including Failure and Loading, and receives null when no
    // data is carried.
    return when (this) {
        is Resource.Success -> Resource.Success(transform(data))
        is Resource.Loading -> Resource.Loading(transform(data))
        is Resource.Failure -> Resource.Failure(exception, transform(data))
    }
}

fun <T> Resource<T>?.handle(
    success: (data: T?) -> Unit,
    loading: ((data: T?) -> Unit)? = null,
    failure: ((exception: Throwable, data: T?) -> Unit)? = null
) {
    // A null Resource calls nothing.
    if (this == null) {
        return
    }

    // Loading and Failure are skipped silently when their callback is omitted; only success is
    // required.
    when (this) {
        is Resource.Success -> success(data)
        is Resource.Loading -> loading?.let { it(data) }
        is Resource.Failure -> failure?.let { it(exception, data) }
}
}

suspend fun <T> Resource<T>?.suspendHandle(
    success: suspend (data: T?) -> Unit,
    loading: (suspend (data: T?) -> Unit)? = null,
    failure: (suspend (exception: Throwable, data: T?) -> Unit)? = null
) {
    if (this == null) {
        return
    }

    when (this) {
        is Resource.Success -> success(data)
        is Resource.Loading -> loading?.let { it(data) }
        is Resource.Failure -> failure?.let { it(exception, data) }
    }
}
