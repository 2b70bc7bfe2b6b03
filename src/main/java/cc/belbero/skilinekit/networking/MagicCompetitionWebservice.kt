/*
 * Exposes competition, badge and spot-map lookups as methods returning Result. Each method builds
 * a request holding the apiKey given at construction, the caller's authToken and the default
 * locale's language. It gets a Call from the Retrofit service that magicCaller created once, then
 * passes that Call to magicCaller.execute. Both competition searches hit the same endpoint and
 * differ only in which request fields they fill.
 */
package cc.belbero.skilinekit.networking

import cc.belbero.models.common.Paging
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.networking.data.FindMagicBadgeDefinitionsRequest
import cc.belbero.skilinekit.networking.data.FindMagicBadgeDefinitionsResponse
import cc.belbero.skilinekit.networking.data.FindMagicCompetitionsRequest
import cc.belbero.skilinekit.networking.data.FindMagicCompetitionsResponse
import cc.belbero.skilinekit.networking.data.SpotIdToCompetitionInstanceIdResponse
import java.util.Locale

class MagicCompetitionWebservice(
    private val magicCaller: MagicCaller,
    private val apiKey: String,
) {
    /**
     * Built once per instance, so every request reuses the same service proxy from magicCaller.
     */
    private val webservice: MagicCompetitionApi = magicCaller.createService(MagicCompetitionApi::class.java)

    /**
     * The type is sent as its identifier string, not the enum, and resortIdsFromUser defaults to
     * true.
     */
    fun findSkiingDaysCompetitions(
        authToken: String,
        ids: List<String>?,
        season: Int?,
        paging: Paging,
        type: FindMagicCompetitionsRequest.Type,
        resortIdsFromUser: Boolean = true,
        maxRank: Int = 100,
    ): Result<FindMagicCompetitionsResponse> {

        // Unlike findCompetitions, this always asks for details and caps ranks at maxRank, which is
        // 100 unless given.
        val request = FindMagicCompetitionsRequest(
            apiKey = apiKey,
            authToken = authToken,
            locale = Locale.getDefault().language,
            ids = ids,
            season = season,
            includeDetails = true,
            paging = paging,
            type = type.identifier,
            maxRank = maxRank,
            resortIdsFromUser = resortIdsFromUser,
        )
        // Creating the Retrofit Call sends nothing; the request goes out only when magicCaller
        // executes it.
        val result = webservice.findCompetitions(request)
        return magicCaller.execute(result)
    }

    fun findCompetitions(
        authToken: String,
        ids: List<String>?,
        season: Int?,
        includeDetails: Boolean,
        paging: Paging
    ): Result<FindMagicCompetitionsResponse> {
        // Type, maxRank and resortIdsFromUser are left at the request class defaults here.
        val request = FindMagicCompetitionsRequest(
            apiKey = apiKey,
            authToken = authToken,
            locale = Locale.getDefault().language,
            ids = ids,
            season = season,
            includeDetails = includeDetails,
            paging = paging

        )
        val result = webservice.findCompetitions(request)
        return magicCaller.execute(result)
    }

    fun findBadgeDefinitions(
        authToken: String,
        competitionId: String,
        paging: Paging
    ): Result<FindMagicBadgeDefinitionsResponse> {
        // Locale.getDefault().language is read on every call, so a changed default locale shows up
        // in the next request; for en_US it gives en.
        val request = FindMagicBadgeDefinitionsRequest(
            apiKey = apiKey,
            authToken = authToken,
            locale = Locale.getDefault().language,
            competitionId = competitionId,
            paging = paging
        )
        val result = webservice.findBadgeDefinitions(request)
        return magicCaller.execute(result)
    }

    /**
     * Unlike the other methods, it sends no apiKey, authToken or locale because the endpoint takes
     * no arguments.
     */
    fun getCompetitionInstanceSpotMap(): Result<List<SpotIdToCompetitionInstanceIdResponse>> {
        val competitionInstanceSpotMap = webservice.getCompetitionInstanceSpotMap()
        return magicCaller.execute(competitionInstanceSpotMap)
    }
}
