/*
 * Declares the Retrofit GET request for accommodation search, sending category id and layer-info
 * flag as query parameters.
 */
package com.meltero.ada.destinationshopkit.accommodation

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface AccommodationEndpoints {
    @GET("accommodation/search")
    fun search(@Query("catId") catId: Int, @Query("loadLayerInfo") loadLayerInfo: Boolean) : Call<AccomodationSearchResult>
}
