/*
 * Holds either a computed value or the Exception that stopped it, so failures pass along as data
 * instead of being thrown. init builds one from a throwing lambda. map and flatMap run further
 * steps only on Success and carry the same exception forward otherwise. resolve leaves the type by
 * rethrowing, and kResult by converting to kotlin.Result.
 */
package cc.belbero.skilinekit.foundation

sealed class Result<out T> {
    class Success<out T>(val value: T) : Result<T>()
    class Failure<out T>(val exception: Exception) : Result<T>()

    companion object {
        /**
         * Catches only Exception, so an Error thrown by the lambda still propagates.
         */
        fun <T> init(throwingExpression: () -> T): Result<T> {
            return try {
                Success(throwingExpression())
            } catch (exception: Exception) {
                Failure(exception)
            }
        }
    }
}

val <T> Result<T>.value: T?
    get() = when (this) {
        is Result.Success -> value
        is Result.Failure -> null
    }

/**
 * The distinct JVM names keep this function and the value getter, which share one JVM signature,
 * from clashing.
 */
@JvmName("valueOf")
fun <T> Result<T>.getValue(): T? = value

@JvmName("valueFor")
fun <T> getValue(result: Result<T>): T? = result.value

inline val <T> Result<T>.exception: Exception?
    get() = when (this) {
        is Result.Success -> null
        is Result.Failure -> exception
    }

fun <T> Result<T>.resolve(): T {
    return when (this) {
        is Result.Success -> value
        is Result.Failure -> throw exception
    }
}

@JvmName("resolveOf")
fun <T> resolve(result: Result<T>): T = result.resolve()

inline fun <T, U> Result<T>.map(f: (T) -> U): Result<U> = when (this) {
    is Result.Success -> Result.Success(f(value))
    is Result.Failure -> Result.Failure(exception)
}

inline fun <T, U> Result<T>.flatMap(f: (T) ->  Result<U>): Result<U> = when (this) {
    is Result.Success -> f(value)
    is Result.Failure -> Result.Failure(exception)
}

suspend inline fun <T, U>Result<T>.suspendFlatMap(crossinline f: suspend (T) -> Result<U>): Result<U> = when (this) {
    is Result.Success -> f(value)
    is Result.Failure -> Result.Failure(exception)
}

fun <T> Result<T>.kResult() = when (this) {
    is Result.Failure -> kotlin.Result.failure(exception)
    is Result.Success -> kotlin.Result.success(value)
}
