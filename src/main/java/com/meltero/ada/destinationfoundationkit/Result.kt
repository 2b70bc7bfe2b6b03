package com.meltero.ada.destinationfoundationkit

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
