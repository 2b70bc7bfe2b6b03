/*
 * Builds a Retrofit client for a second service at baseUrl and runs its calls, mapping each
 * response to a Result the same way FeedCaller does. Construction fixes the base URL, the Moshi
 * converter and an OkHttp client with two-minute timeouts. createService turns an API interface
 * into an implementation whose Calls go to execute for a blocking result or to call for a
 * callback. Unlike FeedCaller, this class uses the URL as given, and its Moshi instance can be
 * replaced.
 */
package cc.belbero.skilinekit.networking

import cc.belbero.api.service.networking.UserAgentInterceptor
import cc.belbero.api.skimovie.MediaFileTypeEnum
import cc.belbero.api.skimovie.SpotTypeEnum
import cc.belbero.api.ticket.SkiingEventTypeEnum
import cc.belbero.models.common.Country
import cc.belbero.models.common.PrivacyLevelEnum
import cc.belbero.models.common.TicketTypeEnum
import cc.belbero.models.user.AuthenticationTypeEnum
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.model.ParticipationState
import cc.belbero.skilinekit.model.ParticipationType
import cc.belbero.skilinekit.model.RankingItemType
import cc.belbero.skilinekit.networking.adapter.AuthenticationTypeEnumAdapter
import cc.belbero.skilinekit.networking.adapter.CalendarAdapter
import cc.belbero.skilinekit.networking.adapter.CountryAdapter
import cc.belbero.skilinekit.networking.adapter.DateAdapter
import cc.belbero.skilinekit.model.Gender
import cc.belbero.skilinekit.networking.adapter.GenderAdapter
import cc.belbero.skilinekit.networking.adapter.MediaFileTypeEnumAdapter
import cc.belbero.skilinekit.networking.adapter.ParticipationStateAdapter
import cc.belbero.skilinekit.networking.adapter.ParticipationTypeAdapter
import cc.belbero.skilinekit.networking.adapter.PrivacyLevelEnumAdapter
import cc.belbero.skilinekit.networking.adapter.RankingItemTypeAdapter
import cc.belbero.skilinekit.networking.adapter.RequiresAdditionalParametersAdapter
import cc.belbero.skilinekit.networking.adapter.SkiingEventTypeEnumAdapter
import cc.belbero.skilinekit.networking.adapter.SpotTypeEnumAdapter
import cc.belbero.skilinekit.networking.adapter.TicketTypeEnumAdapter
import cc.belbero.skilinekit.networking.data.RequiresAdditionalParameters

import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class MagicCaller(baseUrl: String) {
    private val retrofit: Retrofit

    /**
     * This is a getter that builds a new client on each read, and init reads it once.
     */
    private val httpClient: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
            val time = 2
            builder.connectTimeout(time.toLong(), TimeUnit.MINUTES)
            builder.readTimeout(time.toLong(), TimeUnit.MINUTES)
            builder.writeTimeout(time.toLong(), TimeUnit.MINUTES)

            // Add user-agent header
            builder.addInterceptor(UserAgentInterceptor(DestinationApiEnvironment.current.appName, DestinationApiEnvironment.current.versionName))

            return builder.build()
        }

    init {
        retrofit = Retrofit.Builder()
                .baseUrl("$baseUrl/")
                .addConverterFactory(moshiConverterFactory)
                .client(httpClient)
                .build()
    }

    fun <S> createService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }

    /**
     * Runs the call on the calling thread. Only a 2xx status with a non-null body yields the body.
     * Any other case throws inside Result.init with the error body text as the message. If there
     * is no error body, as with a 204 that has no content, the message is Unknown Error.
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
            // HTTP error statuses arrive here, not in onFailure, so the same success check as in
            // execute is repeated.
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

            // Network errors and response conversion failures arrive here, and the throwable is
            // wrapped as the cause of a new Exception.
            override fun onFailure(call: Call<T>, t: Throwable) {
                completion(Result.Failure(Exception(t)))
            }

        })
    }

    companion object {
        /**
         * This var is shared by all instances. moshiConverterFactory reads it when a MagicCaller
         * is constructed, so reassigning it affects only callers built afterwards.
         */
        var moshi: Moshi = Moshi.Builder()
                .add(AuthenticationTypeEnum::class.java, AuthenticationTypeEnumAdapter())
                .add(Calendar::class.java, CalendarAdapter())
                .add(Country::class.java, CountryAdapter())
                .add(Date::class.java, DateAdapter())
                .add(MediaFileTypeEnum::class.java, MediaFileTypeEnumAdapter())
                .add(PrivacyLevelEnum::class.java, PrivacyLevelEnumAdapter())
                .add(SkiingEventTypeEnum::class.java, SkiingEventTypeEnumAdapter())
                .add(SpotTypeEnum::class.java, SpotTypeEnumAdapter())
                .add(TicketTypeEnum::class.java, TicketTypeEnumAdapter())
                .add(RequiresAdditionalParameters::class.java, RequiresAdditionalParametersAdapter())
                .add(ParticipationType::class.java, ParticipationTypeAdapter())
                .add(ParticipationState::class.java, ParticipationStateAdapter())
                .add(RankingItemType::class.java, RankingItemTypeAdapter())
                .add(Gender::class.java, GenderAdapter())
                .addLast(KotlinJsonAdapterFactory())
                .build()

        /**
         * Builds a new converter factory from the current moshi on each read.
         */
        private val moshiConverterFactory: Converter.Factory
            get() = MoshiConverterFactory.create(moshi)
    }
}
