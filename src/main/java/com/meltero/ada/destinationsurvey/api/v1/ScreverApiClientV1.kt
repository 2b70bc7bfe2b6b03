/*
 * On first access of api, builds an OkHttp client with the given interceptors, then an ApiBuilder
 * and the ScreverEndpointV1 service, in that order. Each one is created once and then reused.
 */
package com.meltero.ada.destinationsurvey.api.v1

import com.meltero.ada.destinationexternalapi.ApiBuilder
import com.meltero.ada.destinationsurvey.api.SURVEY_GSON
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Entry point for all the surveys v1
 * Serves the [api] endpoint
 *
 */
internal class ScreverApiClientV1(private val apiUrl: String, private val interceptors: List<Interceptor>) {
    private val client: OkHttpClient by lazy {
            val clientBuilder = OkHttpClient.Builder()
            interceptors.forEach {
                // These are network interceptors, so they run only for requests that reach the
                // network, not for cached responses.
                clientBuilder.addNetworkInterceptor(it)
            }
            clientBuilder.build()
    }

    private val apiBuilder: ApiBuilder by lazy {
        ApiBuilder(if (apiUrl.endsWith("/")) apiUrl else "$apiUrl/", client, SURVEY_GSON)
    }

    val api: ScreverEndpointV1 by lazy { apiBuilder.build(ScreverEndpointV1::class.java) }
}
