/*
 * Maps a status type string to an enum value, ignoring case.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

enum class StatusAndCategoryType(val identifier: String) {
    LIFT("lift"),
    TRANSPORTATION("transportation"),
    SLOPE("slope"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Null or unmatched input gives UNKNOWN; "SLOPE" gives SLOPE.
         */
        fun from(identifier: String?): StatusAndCategoryType = values().find { it.identifier == identifier?.lowercase() } ?: UNKNOWN
    }
}
