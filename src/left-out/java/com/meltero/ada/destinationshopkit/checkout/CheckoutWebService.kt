/*
 * Exposes a CheckoutEndpoints service built by Caller from the given base URL, OkHttp client and
 * Gson.
 */
package com.meltero.ada.destinationshopkit.checkout

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson

import okhttp3.OkHttpClient

internal class CheckoutWebService(baseUrl: String, okhttpClient: OkHttpClient, gson: Gson) : Caller(baseUrl, okhttpClient, gson) {
    val service = createService(CheckoutEndpoints::class.java)
}
