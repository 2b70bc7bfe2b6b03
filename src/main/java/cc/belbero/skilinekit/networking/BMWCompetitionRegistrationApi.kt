/*
 * Retrofit endpoint that posts a registration request to the user path under the base URL, with
 * the key sent as the API-KEY header.
 */
package cc.belbero.skilinekit.networking

import cc.belbero.skilinekit.networking.data.BMWCompetitionRegistrationRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface BMWCompetitionRegistrationApi {
    @POST("user")
    fun registerUser(@Body body: BMWCompetitionRegistrationRequest, @Header("API-KEY") apikey: String): Call<Void>
}
