/*
 * Declares Retrofit endpoints for listing and deleting travellers, reading attribute definitions
 * and posting external personalisations. Every method sends the API_VERSION 5.0 header and uses a
 * path relative to the base URL given to PersonalisationWebServiceV5.
 */
package com.meltero.ada.destinationshopkit.personalization.v5

import com.meltero.ada.destinationshopkit.model.RemoteData
import com.meltero.ada.destinationshopkit.personalization.v2.models.PersonalizationsExternResponse
import com.meltero.ada.destinationshopkit.personalization.v5.models.PersonalisationExternRequestV5
import com.meltero.ada.destinationshopkit.personalization.v5.models.RemoteTravellerV5
import com.meltero.ada.destinationshopkit.personalization.v5.models.attribute.RemoteAttributeV5

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PersonalisationEndpointsV5 {

    @GET("travellers")
    @Headers("API_VERSION: 5.0")
    fun getTravellers(
        @Query("limit") limit: Int = 100
    ): Call<RemoteData<List<RemoteTravellerV5>>>

    @GET("travellers/attributes")
    @Headers("API_VERSION: 5.0")
    fun getAttributes(): Call<Map<String, RemoteAttributeV5>>

    @DELETE("travellers/{travellerId}")
    @Headers("API_VERSION: 5.0")
    fun deleteTraveller(
        @Path("travellerId") travellerId: String
    ): Call<Unit>

    @POST("travellers/external")
    @Headers("API_VERSION: 5.0")
    fun appExternal(
        @Body request: PersonalisationExternRequestV5
    ): Call<PersonalizationsExternResponse>
}
