/*
 * Maps business-hours type text to OPEN or CLOSED, and returns null when no identifier matches.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

public enum class BusinessHoursTimeType(public val identifier: String) {
    OPEN("open"),
    CLOSED("close");

    public companion object {
        public fun from(identifier: String): BusinessHoursTimeType? {
            // The input is trimmed and lowercased before comparison, so " Close " yields CLOSED,
            // while "closed" yields null.
            return BusinessHoursTimeType
                .values()
                .firstOrNull { it.identifier == identifier.trim().lowercase() }
        }
    }
}
