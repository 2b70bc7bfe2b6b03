/*
 * Contract for obtaining the current aggregated survey, which may be null.
 */
package com.meltero.ada.destinationsurvey.useCases

interface GetSurveyUseCase {

    suspend operator fun invoke(): AggregatedSurvey?
}
