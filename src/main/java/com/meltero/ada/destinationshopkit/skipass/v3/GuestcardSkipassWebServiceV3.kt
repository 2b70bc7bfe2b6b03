/*
 * Binds the guestcard skipass endpoints to a base URL, HTTP client and Gson instance through
 * Caller's createService.
 */
package com.meltero.ada.destinationshopkit.skipass.v3

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson
import okhttp3.OkHttpClient

class GuestcardSkipassWebServiceV3(baseUrl: String, okHttpClient: OkHttpClient, gson: Gson) : Caller(baseUrl, okHttpClient, gson) {
    val service: GuestcardSkipassEndpointsV3 = createService(GuestcardSkipassEndpointsV3::class.java)
}
