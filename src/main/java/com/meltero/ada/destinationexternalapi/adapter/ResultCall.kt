/*
 * Wraps a Retrofit call so that every outcome is delivered to the caller's onResponse as a
 * successful Response carrying a Result: a success, an API error, a network error or an unknown
 * error. Only enqueue is supported, and execute throws. The other Call members forward to the
 * delegate.
 */
package com.meltero.ada.destinationexternalapi.adapter

import android.util.Log

import com.meltero.ada.destinationexternalapi.Result
import com.google.gson.Gson
import com.google.gson.JsonParseException

import java.io.IOException

import okhttp3.Request
import okhttp3.ResponseBody

import okio.Timeout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * [ResultCall] is a [Call] that handles a [Response] and maps it to our [Result] wrapper
 */
internal class ResultCall<T>(
    private val delegate: Call<T>,
    val gson: Gson
) : Call<Result<T>> {
    override fun enqueue(callback: Callback<Result<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                val code = response.code()
                val error: ResponseBody? = response.errorBody()

                if (response.isSuccessful) {
                    // a successful response without a body is reported as an unknown error
                    val result: Result<T> = if (body != null) Result.Success(body) else Result.UnknownError(null)
                    callback.onResponse(this@ResultCall, Response.success(result))
                } else {
                    // failed response: parse the error body if there is one
                    val result: Result<T> = if (error != null && error.contentLength() != 0L) {
                        // Stays null when the error text does not parse as the model, but ApiError
                        // still carries the raw text and code.
                        var remoteError: Result.RemoteErrorModel? = null
                        // string() consumes the body, so it is read once here and the same text
                        // feeds both the parse and ApiError.
                        val errorString = error.string()
                        try {
                            remoteError = gson.fromJson(errorString, Result.RemoteErrorModel::class.java)
                        } catch (exception: JsonParseException) {
                            // A parse failure is only logged, so the caller still gets an
                            // ApiError.
                            Log.e("ResultCall", exception.message ?: "ResultCall error")
                        }
                        Result.ApiError(code, errorString, remoteError)
                    } else {
                        Result.UnknownError(null)
                    }

                    callback.onResponse(this@ResultCall, Response.success(result))
                }
            }

            override fun onFailure(call: Call<T>, throwable: Throwable) {
                // For example, a timeout IOException with no cause becomes NetworkError, while an
                // IOException whose cause is an IllegalStateException becomes UnknownError holding
                // that cause.
                val result: Result<T> = when (throwable) {
                    // An interceptor's own error, passed on inside an IOException, is the failure itself.
                    is IOException -> if (throwable.cause is RuntimeException) Result.UnknownError(throwable.cause) else Result.NetworkError(throwable)
                    else -> Result.UnknownError(throwable)
                }
                // Even transport failures are wrapped in Response.success, so the caller's
                // onFailure is never invoked by this wrapper.
                callback.onResponse(this@ResultCall, Response.success(result))
            }
        })
    }

    override fun timeout(): Timeout = delegate.timeout()

    override fun isExecuted(): Boolean = delegate.isExecuted

    /**
     * Clones the delegate as well, because a Retrofit Call can run only once. The clone keeps the
     * same Gson.
     */
    override fun clone(): ResultCall<T> = ResultCall(delegate.clone(), gson)

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun cancel() = delegate.cancel()

    override fun execute(): Response<Result<T>> = throw UnsupportedOperationException("execute is not supported on ResultCall.")

    override fun request(): Request = delegate.request()
}
