/*
 * Binds BelberoMagicEndpoints to a Caller set up with the given base URL, client and Gson, and
 * creates the service once at construction.
 */
package com.meltero.ada.destinationshopkit.belbero

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson
import okhttp3.OkHttpClient

class BelberoMagicWebservice(baseUrl: String, okhttpClient: OkHttpClient, gson: Gson) : Caller(baseUrl, okhttpClient, gson) {

    val service: BelberoMagicEndpoints = createService(BelberoMagicEndpoints::class.java)
}
