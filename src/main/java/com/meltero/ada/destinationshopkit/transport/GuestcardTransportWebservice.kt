/*
 * Passes base URL, OkHttp client and Gson to Caller and creates the guestcard endpoints once, at
 * construction.
 */
package com.meltero.ada.destinationshopkit.transport

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson

import okhttp3.OkHttpClient

class GuestcardTransportWebservice(
    baseUrl: String,
    okHttpClient: OkHttpClient,
    gson: Gson
) : Caller(baseUrl, okHttpClient, gson) {
    val service: GuestcardTransportEndpoints =
        createService(GuestcardTransportEndpoints::class.java)
}
