/*
 * Creates the skipass v5 endpoint proxy once per instance with the inherited createService, using
 * the base URL, client and Gson passed to Caller.
 */
package com.meltero.ada.destinationshopkit.skipass.v5

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson

import okhttp3.OkHttpClient

class SkipassWebServiceV5(baseUrl: String, okHttpClient: OkHttpClient, gson: Gson) : Caller(baseUrl, okHttpClient, gson) {
    val service: SkipassEndpointsV5 = createService(SkipassEndpointsV5::class.java)
}
