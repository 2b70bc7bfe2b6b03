package com.meltero.ada.destinationfoundationkit

/**
 * A generic class that describes a data with a status
 *
 * This code represents a SEALED CLASS (Restricted Class Hierarchies) with static factory methods
 * It provides a type-safe Result type, since A "when" is used to evaluate this Code.
 */
sealed class Resource<out T>(val data: T?) {

    class Success<T>(data: T? = null) : Resource<T>(data)

    /**
     * @param exception  The exception
     */
    class Failure<T>(
        val exception: Throwable,
        data: T? = null
    ) : Resource<T>(data)

    class Loading<T>(data: T? = null) : Resource<T>(data)


    override fun toString(): String {
        val stringBuilder = StringBuilder()

        stringBuilder.append("Resource ${javaClass.simpleName}; ")

        if (this is Failure) {
            stringBuilder.append("Error: ${exception.message}; ")
        }

        stringBuilder.append(data.toString())

        return stringBuilder.toString()
    }

    companion object {
        fun <T> initWithCompletion(data: T? = null, throwingExpression: () -> T): Resource<T> {
            return try {
                Success(throwingExpression())
            } catch (e: Exception) {
                Failure(e, data)
            }
        }
    }

}
