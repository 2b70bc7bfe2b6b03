/*
 * Builds the guestcard skipass endpoint service on a Caller set up with the given base URL, HTTP
 * client and Gson.
 */
package com.meltero.ada.destinationshopkit.skipass.v2

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson
import okhttp3.OkHttpClient

class GuestcardSkipassWebServiceV2(baseUrl: String, okHttpClient: OkHttpClient, gson: Gson) : Caller(baseUrl, okHttpClient, gson) {

    val service: GuestcardSkipassEndpointsV2 = createService(GuestcardSkipassEndpointsV2::class.java)

}
