/*
 * Holds a customer-insight configuration read by Gson: context keys, string rules and end states.
 * Checks read the rules map for a time window, a lift-count range and a screen position. An absent
 * rule makes its check pass. Times are parsed with the HH:mm formatter and counts as integers.
 */
package com.meltero.ada.destinationcontentkit.entity

import com.meltero.ada.destinationfoundationkit.date.toLocalTime
import com.google.gson.annotations.SerializedName
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import timber.log.Timber

data class CustomerInsightConfig(
    val context: List<String>?,
    val rules: Map<String, String>?,
    val endStates: List<State>?
) {
    data class State(
        val id: String,
        val type: Type?,
        val action: Action?,
        val actionInfo: String?
    ) {
        enum class Type {
            @SerializedName("positive")
            POSITIVE,

            @SerializedName("negative")
            NEGATIVE
        }

        enum class Action {
            @SerializedName("hideSurvey")
            HIDE_SURVEY,

            @SerializedName("showWidget")
            SHOW_WIDGET
        }
    }

    @Suppress("ComplexMethod")
    fun inTime(): Boolean {
        val now = LocalTime.now()
        val from = rules?.get(RULE_TIME_FROM)?.toLocalTime(TIME_FORMATTER)
        val to = rules?.get(RULE_TIME_TO)?.toLocalTime(TIME_FORMATTER)

        return if (from == null && to == null) {
            true
        } else if (from != null && to != null) {
            // Both ends are exclusive: with 09:00 to 17:00, 12:30 gives true and exactly 09:00
            // gives false.
            now.isBefore(to) && now.isAfter(from)
        } else if (from != null) {
            now.isAfter(from)
        } else {
            now.isBefore(to)
        }
    }

    /**
     * Bounds are inclusive, so min 2 and max 5 accept 2 through 5. A non-numeric rule counts as
     * absent.
     */
    fun inRangeOfLifts(currentLiftsCount: Int): Boolean {
        val min = rules?.get(RULE_MIN_LIFT_COUNT)?.let { stringToInt(it) }
        val max = rules?.get(RULE_MAX_LIFT_COUNT)?.let { stringToInt(it) }

        return if (min == null && max == null) {
            true
        } else if (min != null && max != null) {
            return (min..max).contains(currentLiftsCount)
        } else if (min != null) {
            return currentLiftsCount >= min
        } else {
            // max is non-null here because the earlier branches cover every other min/max
            // combination.
            return currentLiftsCount <= max!!
        }
    }

    val isPositionTop: Boolean
        get() {
            // The comparison is case-sensitive. With no position rule, both isPositionTop and
            // isPositionCenter return true.
            return rules?.get(RULE_POSITION)?.let {
                it == RULE_POSITION_TOP
            } ?: true
        }

    val isPositionCenter: Boolean
        get() {
            return rules?.get(RULE_POSITION)?.let {
                it == RULE_POSITION_CENTER
            } ?: true
        }

    companion object {
        const val RULE_POSITION = "position"
        const val RULE_POSITION_TOP = "Top"
        const val RULE_POSITION_CENTER = "Center"

        const val RULE_TIME_FROM = "timeFrom"
        const val RULE_TIME_TO = "timeTo"
        const val RULE_MIN_LIFT_COUNT = "minLiftCount"
        const val RULE_MAX_LIFT_COUNT = "maxLiftCount"

        /**
         * Accepts 24-hour values such as "07:30".
         */
        private val TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm")

        @Suppress("TooGenericExceptionCaught")
        private fun stringToInt(value: String): Int? {
            return try {
                value.toInt()
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    }
}
