/*
 * Models the rows of route information as one closed hierarchy. Text rows hold an XMLText for
 * display, while dot, star and difficulty rows hold a value parsed from a string. The rating-style
 * rows have private constructors, so callers must go through their companion create functions.
 * These functions return null when the string is not an integer in the accepted range, which means
 * an instance always holds a valid value.
 */
package com.meltero.ada.destinationwidgetsui.screens.tour.viewitem

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationresources.R

sealed class RouteInfoItemViewItem {

    abstract val title: String

    abstract val iconUrl: String?

    sealed class Text : RouteInfoItemViewItem() {

        abstract val value: XMLText

        data class Time(
            override val value: XMLText, override val title: String, override val iconUrl: String?
        ) : Text()

        class Distance(
            distanceKm: String, override val title: String, override val iconUrl: String?
        ) : Text() {
            /**
             * Distance receives a number that is already formatted and places it as the argument
             * of the kilometre string resource, so any unit conversion must happen before
             * construction.
             */
            override val value: XMLText = XMLText.ResourceWithStringArg(
                R.string.value_Distance_KM, distanceKm
            )
        }

        class VerticalDistance(
            verticalDistance: String, override val title: String, override val iconUrl: String?
        ) : Text() {
            /**
             * The vertical distance string is inserted into the metres resource exactly as given,
             * with no parsing or validation.
             */
            override val value: XMLText = XMLText.ResourceWithStringArg(
                R.string.value_Vertical_Meters_HM, verticalDistance
            )
        }

        class Simple(
            value: String, override val title: String, override val iconUrl: String?
        ) : Text() {
            override val value: XMLText = XMLText.Text(value)
        }
    }

    class Dots private constructor(
        val value: Int, override val title: String, override val iconUrl: String?
    ) : RouteInfoItemViewItem() {

        companion object {

            fun create(value: String, title: String, iconUrl: String?): Dots? =
                value.toIntOrNull()?.takeIf {
                    // Out-of-range input such as "7" or "-1", and non-numeric input such as "abc",
                    // makes create return null instead of a Dots.
                    it in 0..5
                }?.let {
                    Dots(it, title, iconUrl)
                }
        }
    }

    class Stars private constructor(
        val value: String, override val title: String, override val iconUrl: String?
    ) : RouteInfoItemViewItem() {

        companion object {

            private const val STAR_FILLED = "\u2605"
            private const val STAR_OUTLINED = "\u2606"

            fun create(value: String, title: String, iconUrl: String?): Stars?
                    = value.toIntOrNull()?.takeIf {
                it in 0..5
            }?.run {
                buildString {
                    // This loop always appends five symbols. For example, a value of 3 gives three
                    // filled stars followed by two outlined ones, and a value of 0 gives five
                    // outlined stars.
                    for (i in 1 until 6) {
                        // Inside buildString, this refers to the StringBuilder, so this@run is
                        // needed to reach the parsed integer.
                        append(if (this@run >= i) STAR_FILLED else STAR_OUTLINED)
                    }
                }
            }?.let {
                Stars(it, title, iconUrl)
            }
        }
    }

    class Difficulty private constructor(
        val value: DifficultyLevel,
        override val title: String,
        override val iconUrl: String?
    ) : RouteInfoItemViewItem() {

        enum class DifficultyLevel(val value: Int) {
            EASY(1),
            MODERATE(2),
            DIFFICULT(3);

            companion object {

                fun fromValue(value: Int): DifficultyLevel? =
                    values().firstOrNull {
                        it.value == value
                    }
            }
        }

        companion object {

            /**
             * Non-numeric text and unknown levels both end the chain with null.
             */
            fun create(value: String, title: String, iconUrl: String?): Difficulty? =
                value.toIntOrNull()?.let { level ->
                    DifficultyLevel.fromValue(level)
                }?.let {
                    Difficulty(it, title, iconUrl)
                }
        }
    }
}
