/*
 * Runs a suspending transform on every element concurrently in one coroutine scope, returning the
 * non-null results in input order.
 */
package com.meltero.ada.destinationfoundationkit.extensions

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun <T, R: Any> Iterable<T>.mapParallelNotNull(transform: suspend (T) -> R?): List<R> =
  coroutineScope {
    map { t ->
      async { transform(t) }
    }
      .mapNotNull { it.await() }
  }
