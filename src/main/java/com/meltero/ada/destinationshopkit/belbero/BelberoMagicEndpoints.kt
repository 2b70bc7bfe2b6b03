/*
 * Declares the Retrofit interface for two POST endpoints, with paths relative to the base URL
 * given to the webservice. findVacations sends its request object as the body, and
 * convertMediaIdToWtp puts both of its values in the query string.
 */
package com.meltero.ada.destinationshopkit.belbero

import com.meltero.ada.destinationshopkit.belbero.model.ConvertMediaIdToWtpResponse
import com.meltero.ada.destinationshopkit.belbero.model.FindVacationsRequest
import com.meltero.ada.destinationshopkit.belbero.model.FindVacationsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface BelberoMagicEndpoints {

    @POST("User/findVacations.php")
    fun findVacations(@Body body: FindVacationsRequest): Call<FindVacationsResponse>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null resortId or mediaId
     * does not appear in the URL.
     */
    @POST("Ticket/convertMediaIdToWtp.php")
    fun convertMediaIdToWtp(@Query("resortId") resortId: Long?, @Query("mediaId") mediaId: String?): Call<ConvertMediaIdToWtpResponse>
}
