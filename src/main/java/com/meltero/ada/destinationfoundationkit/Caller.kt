/*
 * Wraps a Retrofit instance for one base URL and runs its calls synchronously, turning each
 * outcome into a Result. execute maps transport errors to OfflineException when that class accepts
 * them. It maps unsuccessful responses to ApiException through a caller-supplied parser, and falls
 * back to a bare ApiException when the body is blank or cannot be parsed.
 */
package com.meltero.ada.destinationfoundationkit

import com.meltero.ada.destinationfoundationkit.errors.ApiException
import com.meltero.ada.destinationfoundationkit.errors.OfflineException
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

@SuppressWarnings("TooGenericExceptionCaught")
open class Caller(
    baseUrl: String,
    okHttpClient: OkHttpClient,
    converterFactory: Converter.Factory
) {

    constructor(
        baseUrl: String,
        okHttpClient: OkHttpClient,
        gson: Gson

    ) : this(
        baseUrl,
        okHttpClient,
        GsonConverterFactory.create(gson)
    )

    /**
     * A slash is appended because Retrofit requires the base URL to end with one.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl("$baseUrl/")
        .addConverterFactory(converterFactory)
        .client(okHttpClient)
        .build()

    fun <S> createService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }

    fun <T> execute(
        call: Call<T>,
        apiExceptionParser: (statusCode: Int, errorBodyString: String) -> ApiException
    ): Result<T> {
        return Result.init {
            val response: Response<T>
            try {
                response = call.execute()
            } catch (submitException: Exception) {
                // Exceptions that do not qualify as offline are rethrown unchanged; Result.init
                // turns either kind into a Failure.
                throw OfflineException.initIfQualifies(submitException) ?: submitException
            }

            val responseObject: T? = response.body()

            if (!response.isSuccessful) {
                throw handleErrorStatusCode(response, apiExceptionParser)
            }

            // A successful response without a body, such as a 204, yields Unit, so it still
            // becomes a Success.
            @Suppress("RedundantElvis")
            responseObject ?: Unit as T
        }
    }

    internal fun <T> handleErrorStatusCode(
        response: Response<T>,
        apiExceptionParser: (Int, String) -> ApiException
    ): Exception {
        // The error body is read once. A missing or blank body, for example a 404 with nothing in
        // it, gives ApiException(404, null).
        val errorBodyObject = response.errorBody()?.string()
            ?.takeIf(String::isNotBlank)
            ?: return ApiException(response.code(), null)

        return try {
            apiExceptionParser(response.code(), errorBodyObject)
        } catch (exception: Exception) {
            Timber.e(exception)
            Timber.e("API Error: ${response.code()}; $errorBodyObject")
            ApiException(response.code(), null)
        }
    }
}
