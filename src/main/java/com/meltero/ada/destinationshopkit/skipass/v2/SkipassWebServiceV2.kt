/*
 * Binds the skipass endpoint interface to a Caller built from the given base URL, HTTP client and
 * Gson, creating the service once at construction.
 */
package com.meltero.ada.destinationshopkit.skipass.v2

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson
import okhttp3.OkHttpClient

class SkipassWebServiceV2(
    baseUrl: String,
    okHttpClient: OkHttpClient,
    gson: Gson
) : Caller(baseUrl, okHttpClient, gson) {
    val service = createService(SkipassEndpointsV2::class.java)
}
