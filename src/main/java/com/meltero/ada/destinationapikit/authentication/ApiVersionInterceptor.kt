/*
 * Rebuilds each outgoing OkHttp request with language, client-type and user-agent headers. It also
 * turns an optional API_VERSION request header into a versioned Accept header, then strips
 * API_VERSION before the request proceeds.
 */
package com.meltero.ada.destinationapikit.authentication

import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationfoundationkit.util.EnvironmentInfo
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class ApiVersionInterceptor(private val appName: String) : Interceptor {

    companion object {
        /**
         * The %s is filled with the API version, e.g. "2" gives
         * "application/vnd.meltero.ecommerce.b2capi+json; version=2".
         */
        private const val ACCEPT_HEADER = "application/vnd.meltero.ecommerce.b2capi+json; version=%s"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()
            .method(request.method, request.body)

        // Uses the device's default locale as a BCP 47 tag, e.g. "en-US".
        val acceptLanguage = Locale.getDefault().toLanguageTag()

        newRequest
            .addHeader("Accept-Language", acceptLanguage)
            .addHeader("X-ADA-CLIENT-TYPE", "JAMES-Android")
            .addHeader("User-Agent", EnvironmentInfo.userAgentString(appName, DestinationApiEnvironment.current.versionName))

        // Without an API_VERSION header the default version is requested
        val apiVersions = request.headers("API_VERSION")
        if (apiVersions.isEmpty()) {
            val acceptValue: String = java.lang.String.format(ACCEPT_HEADER, "2")
            newRequest.addHeader("Accept", acceptValue)
        } else {
            // When several API_VERSION values are present, only the first one is used.
            val currentApiVersion = apiVersions.first()
            val acceptValue: String = java.lang.String.format(ACCEPT_HEADER, currentApiVersion)
            newRequest.addHeader("Accept", acceptValue)
        }
        // Removed after it has been read, so this header is never sent to the server.
        newRequest.removeHeader("API_VERSION")

        return chain.proceed(newRequest.build())
    }


}
