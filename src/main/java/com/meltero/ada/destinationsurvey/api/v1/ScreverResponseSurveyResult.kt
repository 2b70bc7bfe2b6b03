/*
 * Holds a list of survey results together with an integer total.
 */
package com.meltero.ada.destinationsurvey.api.v1

internal data class ScreverResponseSurveyResult(
    val resources: List<ScreverSurveyResult>,
    val total: Int
)
