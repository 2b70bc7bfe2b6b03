/*
 * Declares the Retrofit routes for personalizations, relative to the base URL given to the web
 * service. Each method returns an unexecuted Call, which the API client runs through execute.
 */
package com.meltero.ada.destinationshopkit.personalization.v2

import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.model.PersonalizationsResult
import com.meltero.ada.destinationshopkit.model.RemoteData
import com.meltero.ada.destinationshopkit.personalization.v2.models.PersonalizationsAddRequest
import com.meltero.ada.destinationshopkit.personalization.v2.models.PersonalizationsAddResponseV2
import com.meltero.ada.destinationshopkit.personalization.v2.models.PersonalizationsExternResponse
import com.meltero.ada.destinationshopkit.personalization.v2.models.SwisspassPersonalizationsExternRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

internal interface PersonalizationsEndpointsV2 {
    /**
     * This is the only route whose payload is wrapped in RemoteData, so the client has to unwrap
     * it.
     */
    @GET("personalizations/list")
    fun list(): Call<RemoteData<List<PersonalizationsResult>>>

    @POST("personalizations")
    fun add(@Body personalizationsAddRequest: PersonalizationsAddRequest): Call<PersonalizationsAddResponseV2>

    /**
     * The id routes end with a slash and the other routes do not. Retrofit uses each path as
     * written, so this slash has to be kept when changing the route.
     */
    @PATCH("personalizations/{id}/")
    fun update(
        @Path("id") id: Int,
        @Body personalizationValues: List<PersonalizationValue>
    ): Call<Unit>

    @DELETE("personalizations/{id}/")
    fun delete(@Path("id") id: Int): Call<Unit>

    @GET("personalizations/attributes")
    fun attributes(): Call<List<PersonalizationAttribute>>

    @POST("personalizations/external")
    fun external(@Body body: SwisspassPersonalizationsExternRequest): Call<PersonalizationsExternResponse>
}
