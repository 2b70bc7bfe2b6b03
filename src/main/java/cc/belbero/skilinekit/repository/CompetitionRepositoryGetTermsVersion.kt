package cc.belbero.skilinekit.repository

import cc.belbero.api.competition.GetTermsVersionRequest
import cc.belbero.api.competition.TermsVersion
import cc.belbero.skilinekit.foundation.Result

/**
 * All three arguments go onto the request as given; country and language are not validated here.
 */
suspend fun CompetitionRepository.getTermsVersion(
    competitionId: String,
    country: String,
    language: String
): Result<TermsVersion> = Result.init {
    val getTermsVersionRequest = GetTermsVersionRequest()
    getTermsVersionRequest.competitionId = competitionId
    getTermsVersionRequest.country = country
    getTermsVersionRequest.language = language
    competitionWebService.getTermsVersion(getTermsVersionRequest).termsVersion
}
