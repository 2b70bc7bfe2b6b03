/*
 * Pairs a list of survey results with an integer total.
 */
package com.meltero.ada.destinationsurvey.api.v1

data class ScreverSurveyResultResponse(
    val resources: List<ScreverSurveyResult>,
    val total: Int
)
