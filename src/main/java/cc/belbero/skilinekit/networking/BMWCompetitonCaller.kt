/*
 * Builds one Retrofit client from a base URL and runs its calls synchronously, turning each
 * response into a Result. Services come from this client through createService, and their calls
 * are passed back to execute. Because execute blocks, it must run off the main thread.
 */
package cc.belbero.skilinekit.networking

import cc.belbero.skilinekit.foundation.Result
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class BMWCompetitonCaller(baseUrl: String) {

    companion object {
        /**
         * Shared by all instances; the Kotlin reflection factory is added last, so built-in
         * adapters take precedence.
         */
        val moshi: Moshi = Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }

    private val retrofit: Retrofit

    init {
        val okHttpClient = OkHttpClient.Builder()
        okHttpClient.connectTimeout(2, TimeUnit.MINUTES)
        okHttpClient.readTimeout(2, TimeUnit.MINUTES)
        okHttpClient.writeTimeout(2, TimeUnit.MINUTES)

        retrofit = Retrofit.Builder()
            .baseUrl("${baseUrl}/")
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient.build())
            .build()
    }

    fun <S> createService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }

    fun <T> execute(call: Call<T>): Result<T> {
        return Result.init {
            val response = call.execute()
            val body = response.body()

            if (response.isSuccessful) {
                // For bodiless Void responses the body is null, which callers receive as
                // Result<Void?>.
                return@init body as T
            } else {
                // A non-2xx status becomes an exception carrying the server's error text, or
                // Unknown Error when there is none.
                throw Exception(response.errorBody()?.string() ?: "Unknown Error")
            }
        }
    }
}
