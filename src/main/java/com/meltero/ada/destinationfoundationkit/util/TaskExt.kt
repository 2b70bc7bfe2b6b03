/*
 * Suspends until a Play services Task finishes and wraps the outcome in Result: an exception
 * becomes Failure, a cancelled task cancels the caller, and anything else becomes Success.
 */
package com.meltero.ada.destinationfoundationkit.util

import com.meltero.ada.destinationfoundationkit.Result
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): Result<T> {
    // fast path
    if (isComplete) {
        val e = exception
        return if (e == null) {
            if (isCanceled) {
                // This is the JVM type that Kotlin's CancellationException aliases, so callers see
                // ordinary coroutine cancellation rather than an error.
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                Result.Success(result)
            }
        } else {
            Result.Failure(e)
        }
    }

    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener {
            val e = exception
            if (e == null) {
                if (isCanceled) cont.cancel() else cont.resume(Result.init { result })
            } else {
                cont.resume(Result.Failure(e))
            }
        }
    }
}
