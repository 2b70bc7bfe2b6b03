/*
 * Lists the error states of the UpdateUserErrorStates schema enum as Kotlin constants, so the
 * Apollo client can turn server strings into values. The type descriptor and knownValues both hold
 * the six schema values, while safeValueOf also accepts any other string.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

enum class UpdateUserErrorStates(val rawValue: String) {
    GENDER_ERROR("GENDER_ERROR"),

    BIRTHDATE_ERROR("BIRTHDATE_ERROR"),

    FIRSTNAME_REQUIRED("FIRSTNAME_REQUIRED"),

    LASTNAME_REQUIRED("LASTNAME_REQUIRED"),

    TOKEN_REQUIRED("TOKEN_REQUIRED"),

    OTHER("OTHER"),

    /**
     * Client-side fallback, never sent by the schema; excluded from type and knownValues.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "UpdateUserErrorStates",
            values = listOf(
                "GENDER_ERROR",
                "BIRTHDATE_ERROR",
                "FIRSTNAME_REQUIRED",
                "LASTNAME_REQUIRED",
                "TOKEN_REQUIRED",
                "OTHER"
            )
        )

        /**
         * Compares exact, case-sensitive strings: "TOKEN_REQUIRED" returns TOKEN_REQUIRED, but
         * "token_required" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): UpdateUserErrorStates {
            for (value in values()) {
                if (value.rawValue == rawValue) return value
            }
            return UNKNOWN__
        }

        /**
         * Same six values and order as the type descriptor, without UNKNOWN__.
         */
        fun knownValues(): Array<UpdateUserErrorStates> = arrayOf(
            GENDER_ERROR,
            BIRTHDATE_ERROR,
            FIRSTNAME_REQUIRED,
            LASTNAME_REQUIRED,
            TOKEN_REQUIRED,
            OTHER
        )
    }
}
