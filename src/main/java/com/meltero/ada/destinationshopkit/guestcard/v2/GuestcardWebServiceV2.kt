/*
 * Creates the V2 guestcard endpoints service once, at construction, from the base URL, HTTP client
 * and Gson handed to the Caller base class.
 */
package com.meltero.ada.destinationshopkit.guestcard.v2

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson
import okhttp3.OkHttpClient

class GuestcardWebServiceV2(
    baseUrl: String,
    okhttpClient: OkHttpClient,
    gson: Gson
) : Caller(baseUrl, okhttpClient, gson) {
    val service: GuestcardEndpointsV2 = createService(GuestcardEndpointsV2::class.java)
}
