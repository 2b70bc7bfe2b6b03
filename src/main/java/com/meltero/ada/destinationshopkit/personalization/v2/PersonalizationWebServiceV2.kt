/*
 * Holds the service that Caller's createService builds for the personalization endpoint interface,
 * using the given base URL, OkHttp client and Gson.
 */
package com.meltero.ada.destinationshopkit.personalization.v2

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson
import okhttp3.OkHttpClient

internal class PersonalizationWebServiceV2(
    baseUrl: String,
    okhttpClient: OkHttpClient,
    gson: Gson
) : Caller(
    baseUrl = baseUrl,
    okHttpClient = okhttpClient,
    gson = gson
) {

    val service = createService(PersonalizationsEndpointsV2::class.java)
}
