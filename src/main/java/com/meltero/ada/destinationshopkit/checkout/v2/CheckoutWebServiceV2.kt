/*
 * Builds the service for the version-2 checkout endpoints on Caller's base URL, OkHttp client and
 * Gson.
 */
package com.meltero.ada.destinationshopkit.checkout.v2

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson

import okhttp3.OkHttpClient

class CheckoutWebServiceV2(baseUrl: String, okhttpClient: OkHttpClient, gson: Gson) : Caller(baseUrl, okhttpClient, gson) {

    /**
     * Created once when the instance is constructed.
     */
    val service: CheckoutEndpointsV2 = createService(CheckoutEndpointsV2::class.java)
}
