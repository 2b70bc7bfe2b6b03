/*
 * Binds the accommodation endpoints to the given base URL, HTTP client and Gson; the service is
 * created once, at construction.
 */
package com.meltero.ada.destinationshopkit.accommodation

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson
import okhttp3.OkHttpClient

class AccommodationWebservice(
        baseUrl: String,
        okhttpClient: OkHttpClient,
        gson: Gson,
) : Caller(baseUrl, okhttpClient, gson) {
    val service = createService(AccommodationEndpoints::class.java)
}
