/*
 * Declares the POST and PATCH traveller endpoints that carry a RequestTravellerAddUpdate body,
 * both with API_VERSION 5.0. PersonalisationTravellersWebServiceV5 creates them, so null body
 * fields are serialised.
 */
package com.meltero.ada.destinationshopkit.personalization.v5

import com.meltero.ada.destinationshopkit.personalization.v5.models.PersonalisationAddResponseV5
import com.meltero.ada.destinationshopkit.personalization.v5.models.RequestTravellerAddUpdate

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface PersonalisationTravellersEndpointV5 {
    @POST("travellers")
    @Headers("API_VERSION: 5.0")
    fun addTraveller(
        @Body request: RequestTravellerAddUpdate
    ): Call<PersonalisationAddResponseV5>

    /**
     * The travellerId argument fills the {travellerId} placeholder in the path.
     */
    @PATCH("travellers/{travellerId}")
    @Headers("API_VERSION: 5.0")
    fun updateTraveller(
        @Path("travellerId") travellerId: String,
        @Body request: RequestTravellerAddUpdate
    ): Call<Unit>
}
