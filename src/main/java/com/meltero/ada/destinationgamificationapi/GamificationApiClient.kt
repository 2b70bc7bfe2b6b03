/*
 * Lazily builds the v1 and v2 gamification API interfaces through ApiBuilder, sharing one OkHttp
 * client and one Gson instance per client object. The default arguments read
 * DestinationGamificationApiEnvironment.current, so initialize must run before the no-argument
 * constructor is used.
 */
package com.meltero.ada.destinationgamificationapi

import com.meltero.ada.destinationexternalapi.ApiBuilder
import com.meltero.ada.destinationgamificationapi.v1.GamificationApiV1
import com.meltero.ada.destinationgamificationapi.v2.GamificationApiV2
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class GamificationApiClient(
    private val baseUrl: String = DestinationGamificationApiEnvironment.current.baseUrl,
    private val interceptors: List<Interceptor> = DestinationGamificationApiEnvironment.current.interceptors
) {
    private val client by lazy {
        OkHttpClient.Builder().apply {
            // These are added as network interceptors, so they do not run for responses served
            // from cache.
            interceptors.forEach { interceptor -> addNetworkInterceptor(interceptor) }
        }.build()
    }

    private val gson by lazy {
        GsonBuilder().create()
    }

    private val apiBuilder by lazy {
        // Adds a missing trailing slash, so "api" becomes "api/".
        ApiBuilder((if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"), client, gson)
    }

    val v1: GamificationApiV1 by lazy {
        apiBuilder.build(GamificationApiV1::class.java)
    }
    val v2: GamificationApiV2 by lazy {
        apiBuilder.build(GamificationApiV2::class.java)
    }
}
