/*
 * Hands the base URL, OkHttp client and Gson to Caller and creates the CustomerEndpointsV2 service
 * once, when constructed.
 */
package com.meltero.ada.destinationshopkit.customer.v2

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson
import okhttp3.OkHttpClient

class CustomerWebServiceV2(baseUrl: String, okhttpClient: OkHttpClient, gson: Gson) :
    Caller(baseUrl, okhttpClient, gson) {
    val service: CustomerEndpointsV2 = createService(CustomerEndpointsV2::class.java)
}
