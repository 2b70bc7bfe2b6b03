package com.meltero.ada.destinationsurvey.repository

import com.meltero.ada.destinationexternalapi.Result
import java.time.LocalDateTime

interface SurveyRepository {

    /**
     * Ruft Umfragen fuer einen Benutzer ab.
     *
     * @param metadata Metadaten des Benutzers und/oder App.
     * @param params Optionale Parameter wie [Params].
     * @return Liste der [Survey]
     */
    suspend fun findSurveys(metadata: SurveyMetaData, params: Params? = null): Result<List<Survey>>

    /**
     * surveyId must always be passed, though it may be null; the other filters default to null.
     */
    data class Params(
        val surveyId: String?,
        val skip: Int? = null,
        val limit: Int? = null,
        val from: LocalDateTime? = null,
        val to: LocalDateTime? = null
    )
}
