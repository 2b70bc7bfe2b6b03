/*
 * Builds the Retrofit service for GuestcardEndpoints with Caller's createService, from the base
 * URL, OkHttp client and Gson given to Caller.
 */
package com.meltero.ada.destinationshopkit.guestcard

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson

import okhttp3.OkHttpClient

class GuestcardWebService(baseUrl: String, okhttpClient: OkHttpClient, gson: Gson) : Caller(baseUrl, okhttpClient, gson) {
    val service = createService(GuestcardEndpoints::class.java)
}
