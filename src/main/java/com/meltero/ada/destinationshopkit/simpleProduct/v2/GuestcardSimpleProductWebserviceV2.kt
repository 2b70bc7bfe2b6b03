/*
 * Builds the guestcard endpoint service from the base URL, HTTP client and Gson given to Caller.
 */
package com.meltero.ada.destinationshopkit.simpleProduct.v2

import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson

import okhttp3.OkHttpClient

class GuestcardSimpleProductWebserviceV2(baseUrl: String, okHttpClient: OkHttpClient, gson: Gson) : Caller(baseUrl, okHttpClient, gson) {

    /**
     * Created once during construction and shared by every client call.
     */
    val service: GuestcardSimpleProductEndpointsV2 = createService(GuestcardSimpleProductEndpointsV2::class.java)

}
