package com.meltero.ada.destinationsurvey.api.v1

import com.meltero.ada.destinationexternalapi.Result
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The Retrofit service for the survey results v1
 */
internal interface ScreverEndpointV1 {

    /**
     * No leading slash, so the path is appended to the base URL's path.
     */
    @POST("api/v1/survey-results/by-meta")
    suspend fun getSurveyResults(
        @Body
        body: ScreverSurveyResultRequest
    ): Result<ScreverSurveyResultResponse>

}
