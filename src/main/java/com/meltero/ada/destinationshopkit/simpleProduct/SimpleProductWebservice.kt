/*
 * Builds the simple-product service on top of Caller, calling createService once at construction
 * with the given base URL, client and Gson.
 */
package com.meltero.ada.destinationshopkit.simpleProduct

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson
import okhttp3.OkHttpClient

class SimpleProductWebservice(baseUrl: String, okHttpClient: OkHttpClient, gson: Gson) :
    Caller(baseUrl, okHttpClient, gson) {

    val service: SimpleProductEndpoints = createService(SimpleProductEndpoints::class.java)
}
