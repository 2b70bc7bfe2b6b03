/*
 * Configures a Caller with a base URL, an OkHttp client and Gson, and creates the
 * LocalEventsEndpoints implementation once, at construction.
 */
package com.meltero.ada.destinationshopkit.localEvents

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson

import okhttp3.OkHttpClient

class LocalEventsWebService(
    baseUrl: String,
    okhttpClient: OkHttpClient,
    gson: Gson
) : Caller(baseUrl, okhttpClient, gson) {

    val service: LocalEventsEndpoints = createService(LocalEventsEndpoints::class.java)
}
