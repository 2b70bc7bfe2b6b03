/*
 * Turns status text into one of four states, defaulting to UNKNOWN.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

enum class OperationalStatus(val identifier: String) {

    OPEN("open"),
    CLOSED("closed"),
    OTHER("other"),
    UNKNOWN("");

    companion object {

        // Case-insensitive lookup; anything unmatched maps to UNKNOWN.
        fun from(identifier: String?): OperationalStatus {
            return OperationalStatus.values().find {
                // Only the input is lowercased, so each identifier must stay lowercase; "Open"
                // yields OPEN.
                identifier?.lowercase() == it.identifier
            } ?: UNKNOWN
        }
    }
}
