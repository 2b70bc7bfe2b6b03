/*
 * Creates the travellers endpoint service on a Caller whose Gson copy writes null fields as JSON
 * null instead of omitting them.
 */
package com.meltero.ada.destinationshopkit.personalization.v5

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson

import okhttp3.OkHttpClient

class PersonalisationTravellersWebServiceV5(baseUrl: String, okhttpClient: OkHttpClient, gson: Gson) : Caller(baseUrl, okhttpClient, gson.newBuilder().serializeNulls().create()) {
    val service: PersonalisationTravellersEndpointV5 = createService(PersonalisationTravellersEndpointV5::class.java)
}
