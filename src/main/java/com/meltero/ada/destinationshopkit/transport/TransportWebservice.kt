/*
 * Exposes the transport endpoints, created through the inherited createService from the given base
 * URL, HTTP client and Gson.
 */
package com.meltero.ada.destinationshopkit.transport

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson
import okhttp3.OkHttpClient

class TransportWebservice(
    baseUrl: String,
    okHttpClient: OkHttpClient,
    gson: Gson
) : Caller(baseUrl, okHttpClient, gson) {
    val service: TransportEndpoints = createService(TransportEndpoints::class.java)
}
