/*
 * Turns a base URL, an OkHttp client and a Gson instance into a Caller, and exposes the guestcard
 * endpoints created from it as service.
 */
package com.meltero.ada.destinationshopkit.transport.v2

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson
import okhttp3.OkHttpClient

class GuestcardTransportWebserviceV2(
    baseUrl: String,
    okHttpClient: OkHttpClient,
    gson: Gson
) : Caller(baseUrl, okHttpClient, gson) {

    val service: GuestcardTransportEndpointsV2 = createService(GuestcardTransportEndpointsV2::class.java)
}
