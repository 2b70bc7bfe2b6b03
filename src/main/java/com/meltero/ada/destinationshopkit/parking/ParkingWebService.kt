/*
 * Builds a ParkingEndpoints service through Caller, bound to the given base URL, HTTP client and
 * Gson.
 */
package com.meltero.ada.destinationshopkit.parking

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson
import okhttp3.OkHttpClient

class ParkingWebService(baseUrl: String, okhttpClient: OkHttpClient, gson: Gson) :
    Caller(baseUrl, okhttpClient, gson) {

    /**
     * Created once when the web service is constructed.
     */
    val service: ParkingEndpoints = createService(ParkingEndpoints::class.java)
}
