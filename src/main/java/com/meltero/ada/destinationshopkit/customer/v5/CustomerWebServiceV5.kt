/*
 * Binds the customer endpoint interface to a Caller built from the given base URL, HTTP client and
 * Gson.
 */
package com.meltero.ada.destinationshopkit.customer.v5

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson
import okhttp3.OkHttpClient

class CustomerWebServiceV5(baseUrl: String, okhttpClient: OkHttpClient, gson: Gson
) : Caller(baseUrl, okhttpClient, gson) {

    val service = createService(CustomerEndpointsV5::class.java)
}
