/*
 * Carries one survey result for Gson, whose "_id" key fills id here and in the nested Survey.
 */
package com.meltero.ada.destinationsurvey.api.v1

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

data class ScreverSurveyResult(
    @SerializedName("_id")
    val id: String,
    val completed: Boolean,
    val survey: Survey?,
    val meta: Map<String, String>?,
    val createdAt: LocalDateTime?,
    val scorePoints: Double?
) {

    /**
     * Type of survey; its overallScore, unlike scorePoints, is non-nullable.
     */
    data class Survey(
        @SerializedName("_id")
        val id: String,
        val name: Map<String, String>,
        val overallScore: Double
    )

}
