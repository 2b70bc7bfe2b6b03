/*
 * Wraps the inherited Caller so that a GuestcardEndpointsV3 client is built once, at construction,
 * from the given base URL, HTTP client and Gson.
 */
package com.meltero.ada.destinationshopkit.guestcard.v3

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson
import okhttp3.OkHttpClient

class GuestcardWebServiceV3 internal constructor(
    baseUrl: String,
    okhttpClient: OkHttpClient,
    gson: Gson
) : Caller(baseUrl, okhttpClient, gson) {
    val service: GuestcardEndpointsV3 = createService(GuestcardEndpointsV3::class.java)
}
