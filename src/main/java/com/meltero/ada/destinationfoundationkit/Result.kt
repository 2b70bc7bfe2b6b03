package com.meltero.ada.destinationfoundationkit

import com.meltero.ada.destinationfoundationkit.Result.Failure
import com.meltero.ada.destinationfoundationkit.Result.Success

sealed class Result<out T> {
    class Success<T>(val value: T) : Result<T>()
    class Failure<T>(val exception: Exception) : Result<T>()

    companion object {
        fun <T> init(throwingExpression: () -> T): Result<T> {
            return try {
                Success(throwingExpression())
            } catch (e: Exception) {
                Failure(e)
            }
        }
    }
}

/**
 * Shortcut for the value of a Result.
 *
 * @return The successful value or null.
 */
val <T : Any> Result<T>.value: T? get() = when (this) {
    is Success -> value
    is Failure -> null
}

/**
 * Shortcut for the exception of a Result.
 *
 * @return The thrown exception or null.
 */
val <T : Any> Result<T>.exception: Exception? get() = when (this) {
    is Success -> null
    is Failure -> exception
}

@JvmName("valueOf")
fun <T : Any> Result<T>.getValue(): T? = value

@JvmName("exceptionOf")
fun <T : Any> Result<T>.getException(): Exception? = exception

/**
 * Resolves the Result.
 *
 * @return The value for a Success.
 * @throws Exception The exception for a Failure.
 */
fun <T> Result<T>.resolve(): T {
    // Unlike the value shortcut, this never yields null, because a Failure ends the call by
    // throwing.
    return when (this) {
        is Success -> value
        is Failure -> {
            // The stored exception is rethrown as is, so callers catch its original type and see
            // the stack trace recorded where it was created.
            throw exception
        }
    }
}

/**
 * Transforms the type of a Result.
 *
 * @return If the result is a Failure, it returns a new Failure with the same exception.
 * If the result is a Success it returns a new Success with the transformed value using function f.
 */
inline infix fun <T : Any, U> Result<T>.map(f: (T) -> U): Result<U> = when (this) {
    is Success -> Success(f(value))
    is Failure -> Failure(exception)
}

/**
 * Transforms the type of a Result. In contrast to map, flatMap returns a Result as function.
 *
 * @return If the result is a Failure, it returns a new Failure with the same exception.
 * If the result is a Success it returns the result of function f.
 */
inline infix fun <T : Any, U : Any> Result<T>.flatMap(f: (T) -> Result<U>): Result<U> = when (this) {
    is Success -> f(value)
    is Failure -> Failure(exception)
}

/**
 * Transforms the type of a Result like flatMap, with a suspending function f.
 *
 * @return If the result is a Failure, it returns a new Failure with the same exception.
 * If the result is a Success it returns the result of function f.
 */
suspend inline infix fun <T : Any, U : Any> Result<T>.suspendFlatMap(f: suspend (T) -> Result<U>): Result<U> = when (this) {
    is Success -> f(value)
    is Failure -> Failure(exception)
}
