/*
 * Builds a Caller for the photobook render service from the given base URL, a Moshi converter that
 * falls back to Kotlin reflection adapters, and an OkHttp client with two-minute timeouts that
 * sends the current app name and version as user agent.
 */
package cc.belbero.skilinekit.networking

import cc.belbero.api.service.networking.UserAgentInterceptor
import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationfoundationkit.Caller
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory

class RemotionPhotobookCaller(baseUrl: String) : Caller(baseUrl, client, MoshiConverterFactory.create(moshi)) {
    /**
     * Both live in the companion, so every caller shares one client and one Moshi.
     */
    companion object {
        private val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

        private val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .addInterceptor(UserAgentInterceptor(DestinationApiEnvironment.current.appName, DestinationApiEnvironment.current.versionName))
            .build()
    }
}
