/*
 * Mirrors the schema enum of user-creation error states, covering an existing user, invalid
 * fields, missing required fields and OTHER, with UNKNOWN__ added locally.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

enum class CreateUserErrorStates(val rawValue: String) {
    USER_EXISTS("USER_EXISTS"),

    GENDER_ERROR("GENDER_ERROR"),

    BIRTHDATE_ERROR("BIRTHDATE_ERROR"),

    EMAIL_ERROR("EMAIL_ERROR"),

    PASSWORD_ERROR("PASSWORD_ERROR"),

    EMAIL_REQUIRED("EMAIL_REQUIRED"),

    PASSWORD_REQUIRED("PASSWORD_REQUIRED"),

    FIRSTNAME_REQUIRED("FIRSTNAME_REQUIRED"),

    LASTNAME_REQUIRED("LASTNAME_REQUIRED"),

    OTHER("OTHER"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * These ten names repeat the constants above without UNKNOWN__; adding a state means
         * updating the constant, this list and knownValues together.
         */
        val type: EnumType =
            EnumType(name = "CreateUserErrorStates",
                values =
                    listOf("USER_EXISTS", "GENDER_ERROR", "BIRTHDATE_ERROR", "EMAIL_ERROR",
                        "PASSWORD_ERROR", "EMAIL_REQUIRED", "PASSWORD_REQUIRED",
                        "FIRSTNAME_REQUIRED", "LASTNAME_REQUIRED", "OTHER"))

        /**
         * Matches the exact, case-sensitive raw string, so "email_error" or any new server state
         * resolves to UNKNOWN__ rather than throwing.
         */
        fun safeValueOf(rawValue: String): CreateUserErrorStates =
            values().find { it.rawValue == rawValue }
                ?: UNKNOWN__

        /**
         * Returns a fresh array of the ten schema-defined states each call, in declaration order.
         */
        fun knownValues(): Array<CreateUserErrorStates> =
            arrayOf(USER_EXISTS, GENDER_ERROR, BIRTHDATE_ERROR, EMAIL_ERROR, PASSWORD_ERROR,
                EMAIL_REQUIRED, PASSWORD_REQUIRED, FIRSTNAME_REQUIRED, LASTNAME_REQUIRED, OTHER)
    }
}
