/*
 * Maps the GraphQL Gender enum: three wire values plus UNKNOWN__, which safeValueOf returns for an
 * unmatched string such as "OTHER" instead of throwing.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

enum class Gender(val rawValue: String) {
    MALE("MALE"),
    FEMALE("FEMALE"),
    WONT_SPECIFY("WONT_SPECIFY"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "Gender",
            listOf("MALE", "FEMALE", "WONT_SPECIFY")
        )

        /**
         * Returns the value matching [rawValue], or [UNKNOWN__] if there is none.
         */
        fun safeValueOf(rawValue: String): Gender =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Lists the three schema values and leaves out the UNKNOWN__ fallback.
         */
        fun knownValues(): Array<Gender> {
            return arrayOf(
                MALE,
                FEMALE,
                WONT_SPECIFY
            )
        }
    }
}
