/*
 * Declares the Retrofit endpoints for competitions and badge definitions, which
 * MagicCompetitionWebservice gets through magicCaller.createService and executes. Paths are
 * relative, so they resolve against the base URL that caller configures.
 */
package cc.belbero.skilinekit.networking

import cc.belbero.skilinekit.networking.data.FindMagicBadgeDefinitionsRequest
import cc.belbero.skilinekit.networking.data.FindMagicBadgeDefinitionsResponse
import cc.belbero.skilinekit.networking.data.FindMagicCompetitionsRequest
import cc.belbero.skilinekit.networking.data.FindMagicCompetitionsResponse
import cc.belbero.skilinekit.networking.data.SpotIdToCompetitionInstanceIdResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface MagicCompetitionApi {

    @POST("Competition/findCompetitions.php")
    fun findCompetitions(@Body body: FindMagicCompetitionsRequest): Call<FindMagicCompetitionsResponse>

    /**
     * Takes no arguments, not even apiKey or authToken, and yields a list of spot-to-instance
     * mappings.
     */
    @GET("Competition/getCompetitionInstanceSpotMap.php")
    fun getCompetitionInstanceSpotMap(): Call<List<SpotIdToCompetitionInstanceIdResponse>>

    @POST("User/findBadgeDefinitions.php")
    fun findBadgeDefinitions(@Body body: FindMagicBadgeDefinitionsRequest): Call<FindMagicBadgeDefinitionsResponse>
}
