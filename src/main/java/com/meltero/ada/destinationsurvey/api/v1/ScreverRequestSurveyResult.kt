/*
 * Holds a company id, metadata map and optional survey id. Paging and date-range fields default to
 * null.
 */
package com.meltero.ada.destinationsurvey.api.v1

import java.time.LocalDateTime

internal data class ScreverRequestSurveyResult(
    val companyId: String,
    val meta: Map<String, String>,
    val surveyId: String?,
    val skip: Int? = null,
    val limit: Int? = null,
    val from: LocalDateTime? = null,
    val to: LocalDateTime? = null
)
