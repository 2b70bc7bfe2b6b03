/*
 * Creates the GuestcardSkipassEndpoints service once, during construction, through the inherited
 * createService, and exposes it as service for GuestcardSkipassApiClient.
 */
package com.meltero.ada.destinationshopkit.skipass

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson
import okhttp3.OkHttpClient

class GuestcardSkipassWebService(baseUrl: String, okHttpClient: OkHttpClient, gson: Gson) : Caller(baseUrl, okHttpClient, gson) {
    val service: GuestcardSkipassEndpoints

    init {
        this.service = createService(GuestcardSkipassEndpoints::class.java)
    }

}
