/*
 * Passes the base URL, OkHttp client and Gson to Caller, then creates service once at construction
 * through Caller's createService.
 */
package com.meltero.ada.destinationshopkit.checkout.v3

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson
import okhttp3.OkHttpClient

class CheckoutWebServiceV3(
        baseUrl: String,
        okhttpClient: OkHttpClient,
        gson: Gson
) : Caller(baseUrl, okhttpClient, gson) {
    val service: CheckoutEndpointsV3 = createService(CheckoutEndpointsV3::class.java)
}
