package com.meltero.ada.destinationshopkit.skipass.v3.models

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * A duration is represented by a value that follows a specific format and allows to enrich the value with a localized friendly label.
 *
 * @property value The duration value following this format DurationValue = (DURATION_CODE_RELATIVE | DURATION_CODE_MATCHING_DAYS |
 * DURATION_CODE_FRACTION | DURATION_CODE_TIME_RANGE) (described below).
 * The duration represents a length of time relative to the validity of the product, i.e. 2 for 2 consecutive days.
 * @property label A readable duration by the customer
 */
class DurationV3(val value: String, val label: String) {

    /**
     * @property quantity A number of units, i.e. 2
     * @property qualifierQuantity A number of selections, i.e. 2
     */
    sealed class Value {
        companion object {
            // Regex
            private const val REGEX = """^[DWHMYS]R([1-9][0-9]*)$|^DS([1-9][0-9]*)O([1-9][0-9]*)$|^DF([0-9]+)C([0-9]+)$|^[DWHM]T([1-9][0-9]*)T([0-9]{4})"""
            private val PATTERN: Pattern = Pattern.compile(REGEX)

            // Qualifiers
            private const val QUALIFIER_REGULAR = "R"
            private const val QUALIFIER_SELECTION = "S"
            private const val QUALIFIER_FRACTION = "F"
            private const val QUALIFIER_TIME = "T"

            // Units
            private const val UNIT_HOUR = "H"
            private const val UNIT_DAY = "D"
            private const val UNIT_WEEK = "W"
            private const val UNIT_MONTH = "M"
            private const val UNIT_YEAR = "Y"
            private const val UNIT_SEASON = "S"
            private const val UNIT_POINT = "P"

            // Map to value type
            fun valueFrom(value: String): Value {
                // find() is used, but every alternative starts with ^, so a match always begins at
                // index 0.
                val matcher = PATTERN.matcher(value)
                if (matcher.find())
                    matcher.group(0)?.let {
                        // Every alternative begins with a unit letter followed by a qualifier
                        // letter, so the first two characters always exist.
                        val unit = it.first().toString().uppercase()
                        val qualifier = it[1].toString().uppercase()
                        when (unit) {
                            UNIT_HOUR -> {
                                return parseHours(qualifier, matcher, value)
                            }
                            UNIT_DAY -> {
                                return parseDays(qualifier, matcher, value)
                            }
                            UNIT_WEEK -> {
                                return parseWeeks(qualifier, matcher, value)
                            }
                            UNIT_MONTH -> {
                                return parseMonth(qualifier, matcher, value)
                            }
                            UNIT_YEAR -> {
                                // The regex allows Y and S only with the R qualifier, so group 1
                                // is set here and the qualifier needs no check.
                                return getQuantity(matcher, 1)?.let { Years(it) } ?: Other(value)
                            }
                            UNIT_SEASON -> {
                                return getQuantity(matcher, 1)?.let { Seasons(it) } ?: Other(value)
                            }
                            UNIT_POINT -> {
                                return getQuantity(matcher, 1)?.let { Points(it) } ?: Other(value)
                            }
                        }
                    }
                // Other
                return Other(value)
            }

            private fun parseHours(qualifier: String?, matcher: Matcher, value: String): Value {
                when (qualifier) {
                    QUALIFIER_REGULAR -> {
                        // If regex for HR matches we at least have group 1
                        return fromValue(matcher, 1, value) { Hours(it) }
                    }
                    // Group 7 is exactly four digits, and toIntOrNull drops leading zeros, so
                    // "HT2T0830" gives HoursTime(2, 830).
                    QUALIFIER_TIME -> {
                        // If regex for HT matches we at least have group 7
                        return getQuantity(matcher, 6)?.let { quantity ->
                            fromValue(
                                matcher,
                                7,
                                value
                            ) { HoursTime(quantity, it) }
                        } ?: Other(value)
                    }
                    else -> {
                        return Other(value)
                    }
                }
            }

            /**
             * The D unit is the only one with the selection (S) and fraction (F) qualifiers. The S
             * in the selection qualifier is unrelated to the season unit.
             */
            private fun parseDays(qualifier: String?, matcher: Matcher, value: String): Value {
                when (qualifier) {
                    QUALIFIER_REGULAR -> {
                        // If regex for DR matches we at least have group 1
                        return fromValue(matcher, 1, value) { Days(it) }
                    }
                    // "DS3O5" gives DaysOf(3, 5). Group 2 becomes quantity and group 3 becomes
                    // qualifierQuantity.
                    QUALIFIER_SELECTION -> {
                        // If regex for DS matches we at least have group 3
                        return getQuantity(matcher, 2)?.let { quantity ->
                            fromValue(
                                matcher,
                                3,
                                value
                            ) { DaysOf(quantity, it) }
                        } ?: Other(value)
                    }
                    // Unlike the other forms, DF accepts zero and leading zeros. "DF2C1" gives
                    // Days(2, 1) and "DF0C0" gives Days(0, 0).
                    QUALIFIER_FRACTION -> {
                        // If regex for DF matches we at least have group 5
                        return getQuantity(matcher, 4)?.let { quantity ->
                            fromValue(
                                matcher,
                                5,
                                value
                            ) { Days(quantity, it) }
                        } ?: Other(value)
                    }
                    QUALIFIER_TIME -> {
                        // If regex for DT matches we at least have group 7
                        return getQuantity(matcher, 6)?.let { quantity ->
                            fromValue(
                                matcher,
                                7,
                                value
                            ) { DaysTime(quantity, it) }
                        } ?: Other(value)
                    }
                    else -> return Other(value)
                }
            }

            private fun parseWeeks(qualifier: String?, matcher: Matcher, value: String): Value {
                when (qualifier) {
                    QUALIFIER_REGULAR -> {
                        // If regex for WR matches we at least have group 1
                        return fromValue(matcher, 1, value) { Weeks(it) }
                    }
                    QUALIFIER_TIME -> {
                        // If regex for WT matches we at least have group 7
                        return getQuantity(matcher, 6)?.let { quantity ->
                            fromValue(
                                matcher,
                                7,
                                value
                            ) { WeeksTime(quantity, it) }
                        } ?: Other(value)
                    }
                    else -> {
                        return Other(value)
                    }
                }
            }

            private fun parseMonth(qualifier: String?, matcher: Matcher, value: String): Value {
                when (qualifier) {
                    QUALIFIER_REGULAR -> {
                        // If regex for MR matches we at least have group 1
                        return fromValue(matcher, 1, value) { Month(it) }
                    }
                    QUALIFIER_TIME -> {
                        // If regex for MT matches we at least have group 7
                        return getQuantity(matcher, 6)?.let { quantity ->
                            fromValue(
                                matcher,
                                7,
                                value
                            ) { MonthTime(quantity, it) }
                        } ?: Other(value)
                    }
                    else -> {
                        return Other(value)
                    }
                }
            }

            /**
             * Returns null when the group did not take part in the match. It also returns null
             * when the digits exceed Int range, so "DR99999999999" falls back to Other.
             */
            private fun getQuantity(matcher: Matcher, groupIndex: Int): Int? {
                return matcher.group(groupIndex)?.toIntOrNull()
            }

            /**
             * Any null along the way, whether a missing group, an overflow or the map result,
             * yields Other(value), never an exception.
             */
            private fun fromValue(
                matcher: Matcher,
                groupIndex: Int,
                value: String,
                map: (Int) -> Value?
            ): Value {
                return getQuantity(matcher, groupIndex)?.let { quantity ->
                    map(quantity) ?: Other(value)
                } ?: Other(value)
            }
        }

        /**
         * Approximate length in days, used where a single number is needed. Every unknown or
         * sub-day case counts as 1.0, so the result is never below 1.0 for parsed forms with a
         * positive quantity.
         */
        val days: Double
            get() {
                return when (this) {
                    is Days -> {
                        // A nonzero fraction counts as one extra started day. Days(2, 1) from
                        // "DF2C1" gives 3.0, while Days(2, 0) gives 2.0.
                        if (qualifierQuantity > 0) {
                            quantity + 1.0
                        } else {
                            quantity.toDouble()
                        }
                    }
                    is DaysOf -> {
                        // Uses the second number, so "DS3O5" gives 5.0, not 3.0.
                        qualifierQuantity.toDouble()
                    }
                    is DaysTime -> {
                        quantity.toDouble()
                    }
                    is Hours -> {
                        // Any hour count, such as "HR30", is treated as one day.
                        1.0
                    }
                    is HoursTime -> {
                        1.0
                    }
                    is Weeks -> {
                        quantity * 7.0
                    }
                    is WeeksTime -> {
                        quantity * 7.0
                    }
                    is Month -> {
                        // Months are taken as 31 days each, so "MR2" gives 62.0.
                        quantity * 31.0
                    }
                    is MonthTime -> {
                        quantity * 31.0
                    }
                    // 182.5 average days per season
                    is Seasons -> {
                        quantity * 365.0 / 2.0
                    }
                    is Years -> {
                        quantity * 365.0
                    }
                    is Points -> {
                        // No points in terms of days, fallback to 1 day
                        1.0
                    }
                    is Other -> {
                        // Unable to determine duration, fallback to 1 day
                        1.0
                    }
                }
            }

        /**
         * Forms with a single number leave qualifierQuantity at its default of 0, which Days
         * relies on to skip the extra day.
         */
        data class Hours(val quantity: Int, val qualifierQuantity: Int = 0) : Value()
        data class HoursTime(val quantity: Int, val qualifierQuantity: Int = 0) : Value()
        data class Days(val quantity: Int, val qualifierQuantity: Int = 0) : Value()
        data class DaysOf(val quantity: Int, val qualifierQuantity: Int = 0) : Value()
        data class DaysTime(val quantity: Int, val qualifierQuantity: Int = 0) : Value()
        data class Weeks(val quantity: Int, val qualifierQuantity: Int = 0) : Value()
        data class WeeksTime(val quantity: Int, val qualifierQuantity: Int = 0) : Value()
        data class Month(val quantity: Int, val qualifierQuantity: Int = 0) : Value()
        data class MonthTime(val quantity: Int, val qualifierQuantity: Int = 0) : Value()
        data class Years(val quantity: Int, val qualifierQuantity: Int = 0) : Value()
        data class Seasons(val quantity: Int, val qualifierQuantity: Int = 0) : Value()
        data class Points(val quantity: Int, val qualifierQuantity: Int = 0) : Value()
        data class Other(val value: String) : Value()
    }

}
