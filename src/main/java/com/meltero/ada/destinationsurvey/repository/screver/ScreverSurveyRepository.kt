/*
 * Fetches survey results from the remote API and converts them to domain surveys. Each request
 * combines the fixed company id, the metadata's screver part and the optional paging and date
 * filters.
 */
package com.meltero.ada.destinationsurvey.repository.screver

import com.meltero.ada.destinationexternalapi.Result
import com.meltero.ada.destinationexternalapi.flatMap
import com.meltero.ada.destinationsurvey.api.v1.ScreverApiClientV1
import com.meltero.ada.destinationsurvey.api.v1.ScreverSurveyResultRequest
import com.meltero.ada.destinationsurvey.repository.Survey
import com.meltero.ada.destinationsurvey.repository.SurveyMetaData
import com.meltero.ada.destinationsurvey.repository.SurveyRepository

internal class ScreverSurveyRepository(
    private val apiClient: ScreverApiClientV1,
    private val companyId: String
) : SurveyRepository {

    override suspend fun findSurveys(
        metadata: SurveyMetaData,
        params: SurveyRepository.Params?
    ): Result<List<Survey>> {
        // When params is null, every filter argument is null. The arguments are positional, so
        // their order must match the request constructor.
        val request = ScreverSurveyResultRequest(
            companyId,
            metadata.screver,
            params?.surveyId,
            params?.skip,
            params?.limit,
            params?.from,
            params?.to
        )
        // On success, each remote resource becomes one Survey, in the same order.
        return apiClient.api.getSurveyResults(request).flatMap { result ->
            Result.Success(result.resources.map { Survey.fromRemote(it) })
        }
    }
}
