/*
 * Hands the base URL, OkHttp client and Gson to Caller and builds the V3 guestcard endpoint proxy
 * once, when the object is constructed.
 */
package com.meltero.ada.destinationshopkit.simpleProduct.v3

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson
import okhttp3.OkHttpClient

class GuestcardSimpleProductWebserviceV3(
    baseUrl: String,
    okHttpClient: OkHttpClient,
    gson: Gson,
) : Caller(baseUrl, okHttpClient, gson) {

    val service: GuestcardSimpleProductEndpointsV3 =
        createService(GuestcardSimpleProductEndpointsV3::class.java)
}
