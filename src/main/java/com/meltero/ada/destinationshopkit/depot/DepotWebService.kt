/*
 * Builds a Caller from the given base URL, OkHttp client and Gson, and exposes a DepotEndpoints
 * service created through it.
 */
package com.meltero.ada.destinationshopkit.depot

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson
import okhttp3.OkHttpClient

class DepotWebService(baseUrl: String, okhttpClient: OkHttpClient, gson: Gson):
    Caller(baseUrl, okhttpClient, gson) {

    val service: DepotEndpoints = createService(DepotEndpoints::class.java)
}
