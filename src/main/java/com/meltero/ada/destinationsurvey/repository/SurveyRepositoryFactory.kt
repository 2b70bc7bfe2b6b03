/*
 * Supplies one process-wide SurveyRepository, built on first access from the current
 * SurveyEnvironment's API URL and company ID.
 */
package com.meltero.ada.destinationsurvey.repository

import com.meltero.ada.destinationsurvey.SurveyEnvironment
import com.meltero.ada.destinationsurvey.api.v1.ScreverApiClientV1
import com.meltero.ada.destinationsurvey.repository.screver.ScreverSurveyRepository

object SurveyRepositoryFactory {

    /**
     * The default lazy is synchronized and caches its value, so SurveyEnvironment.current is read
     * only once.
     */
    private val surveyRepositoryDelegate = lazy {
        ScreverSurveyRepository(
            ScreverApiClientV1(
                SurveyEnvironment.current.apiUrl,
                emptyList()
            ), SurveyEnvironment.current.companyId
        )
    }

    val surveyRepository: SurveyRepository by surveyRepositoryDelegate
}
