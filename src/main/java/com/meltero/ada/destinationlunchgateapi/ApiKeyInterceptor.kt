package com.meltero.ada.destinationlunchgateapi

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the LunchGate API key (Secrets.lunchGate) with every request. */
class ApiKeyInterceptor(private val lunchGateConfiguration: LunchGateConfiguration) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("X-API-KEY", lunchGateConfiguration.apiKey).build())
}
