/*
 * Builds the GuestcardTransportEndpointsV3 Retrofit service once per instance through Caller's
 * createService, using the given base URL, OkHttp client and Gson.
 */
package com.meltero.ada.destinationshopkit.transport.v3

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson
import okhttp3.OkHttpClient

class GuestcardTransportWebserviceV3(baseUrl: String, okHttpClient: OkHttpClient, gson: Gson) : Caller(baseUrl, okHttpClient, gson) {
    val service: GuestcardTransportEndpointsV3 = createService(GuestcardTransportEndpointsV3::class.java)
}
