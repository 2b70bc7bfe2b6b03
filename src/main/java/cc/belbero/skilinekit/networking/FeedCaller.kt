/*
 * Builds a Retrofit client for the feed service and runs its calls, turning each HTTP response
 * into a Result. The constructor resolves the base URL and wires in the shared Moshi converter and
 * an OkHttp client. createService then yields the API implementation, whose Call objects go back
 * to execute for a blocking result or to call for a callback. Both paths count only a successful
 * status with a non-null body as success.
 */
package cc.belbero.skilinekit.networking

import cc.belbero.api.service.networking.UserAgentInterceptor
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.networking.adapter.FeedDateAdapter
import cc.belbero.skilinekit.networking.adapter.FeedItemAdapter
import cc.belbero.skilinekit.networking.adapter.FeedItemTypeAdapter
import cc.belbero.skilinekit.networking.model.FeedItem
import cc.belbero.skilinekit.networking.model.FeedItemType

import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationgsonadapters.LocalDateTimeAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.time.LocalDateTime

import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class FeedCaller(baseUrl: String, feedPath: String) {
    private val retrofit: Retrofit

    /**
     * This is a getter, so each read builds a fresh client; init reads it once.
     */
    private val httpClient: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
            // The two minutes apply separately to connecting, reading and writing.
            val time = 2
            builder.connectTimeout(time.toLong(), TimeUnit.MINUTES)
            builder.readTimeout(time.toLong(), TimeUnit.MINUTES)
            builder.writeTimeout(time.toLong(), TimeUnit.MINUTES)

            // Add user-agent header
            builder.addInterceptor(UserAgentInterceptor(DestinationApiEnvironment.current.appName, DestinationApiEnvironment.current.versionName))

            return builder.build()
        }

    init {
        val finalUrl = if (!feedPath.contains("https://")) baseUrl + feedPath else feedPath
        retrofit = Retrofit.Builder()
                .baseUrl("$finalUrl/")
                .addConverterFactory(moshiConverterFactory)
                .client(httpClient)
                .build()
    }

    fun <S> createService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }

    /**
     * Blocks the calling thread until the response arrives. If there is an error body, its text
     * becomes the exception message. A 2xx response with no body has no error body either, so it
     * throws with the message Unknown Error.
     */
    fun <T> execute(call: Call<T>): Result<T> {
        return Result.init {
            val response = call.execute()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                body
            } else {
                throw Exception(response.errorBody()?.string() ?: "Unknown Error")
            }
        }
    }

    fun <T> call(call: Call<T>, completion: (Result<T>) -> Unit) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                completion(Result.init {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        body
                    } else {
                        throw Exception(response.errorBody()?.string() ?: "Unknown Error")
                    }
                })
            }

            // Transport failures and response conversion failures arrive here, and the throwable
            // becomes the cause of a new Exception.
            override fun onFailure(call: Call<T>, t: Throwable) {
                completion(Result.Failure(Exception(t)))
            }

        })
    }

    companion object {
        /**
         * One instance is shared by every FeedCaller. The type-specific adapters are checked
         * first, and addLast keeps the reflective Kotlin factory as the fallback for any other
         * type.
         */
        val moshi: Moshi = Moshi.Builder()
                .add(Date::class.java, FeedDateAdapter())
                .add(LocalDateTime::class.java, LocalDateTimeAdapter())
                .add(FeedItemType::class.java, FeedItemTypeAdapter())
                .add(FeedItem::class.java, FeedItemAdapter())
                .addLast(KotlinJsonAdapterFactory())
                .build()

        private val moshiConverterFactory: Converter.Factory
            get() = MoshiConverterFactory.create(moshi)
    }
}
