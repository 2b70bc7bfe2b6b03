/*
 * Passes the connection settings to Caller and exposes the endpoint instance that
 * SkipassApiClientV3 builds its calls from.
 */
package com.meltero.ada.destinationshopkit.skipass.v3

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson
import okhttp3.OkHttpClient

class SkipassWebServiceV3 constructor(
    baseUrl: String,
    okHttpClient: OkHttpClient,
    gson: Gson
) : Caller(baseUrl, okHttpClient, gson) {

    /**
     * Built once at construction, so every client call reuses this instance.
     */
    val service: SkipassEndpointsV3 = createService(SkipassEndpointsV3::class.java)
}
