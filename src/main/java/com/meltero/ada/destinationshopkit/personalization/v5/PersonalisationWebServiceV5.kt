/*
 * Creates the general v5 endpoint service on a Caller with the supplied Gson as is, without the
 * serializeNulls copy.
 */
package com.meltero.ada.destinationshopkit.personalization.v5

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson

import okhttp3.OkHttpClient

class PersonalisationWebServiceV5(baseUrl: String, okhttpClient: OkHttpClient, gson: Gson) : Caller(baseUrl, okhttpClient, gson) {
    val service: PersonalisationEndpointsV5 = createService(PersonalisationEndpointsV5::class.java)
}
