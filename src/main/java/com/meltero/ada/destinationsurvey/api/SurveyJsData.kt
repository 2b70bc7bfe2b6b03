/*
 * Carries a survey page's completion flag, raw height text and optional result, and turns the
 * height into a whole number using a regex shared by all instances.
 */
package com.meltero.ada.destinationsurvey.api

import com.meltero.ada.destinationsurvey.api.v1.ScreverSurveyResult
import java.util.regex.Pattern
import kotlin.math.roundToInt

internal data class SurveyJsData(
    val completed: Boolean,
    private val height: String?,
    val resultByMeta: ScreverSurveyResult?
) {

    companion object {
        private const val DECIMAL_PATTERN_STR = "\\d+(\\.\\d+)?"
        private var PATTERN: Pattern = Pattern.compile(DECIMAL_PATTERN_STR)
    }

    // The raw height may carry units, so only the first decimal number is used
    fun getHeight(): Int? {
        height?.let {
            val matcher = PATTERN.matcher(it)
            var heightStr: String? = null
            if (matcher.find()) {
                heightStr = matcher.group(0)
            }
            // For example, "412.6px" matches "412.6" and rounds to 413, and "-5" gives 5 because
            // the pattern has no sign. Text with no digits gives null.
            return heightStr?.toDouble()?.roundToInt()
        }
        return null
    }

    override fun toString(): String {
        return "SurveyJsData(completed=$completed, height=$height, resultByMeta=$resultByMeta)"
    }
}
