/*
 * Passes its base URL, OkHttp client and Gson to Caller and exposes one service built for
 * CustomerEndpointsV3.
 */
package com.meltero.ada.destinationshopkit.customer.v3

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson
import okhttp3.OkHttpClient

class CustomerWebServiceV3 internal constructor(baseUrl: String, okhttpClient: OkHttpClient, gson: Gson): Caller(baseUrl, okhttpClient, gson) {

    val service = createService(CustomerEndpointsV3::class.java)
}
