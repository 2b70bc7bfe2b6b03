/*
 * Maps option identifier strings to enum constants, returning UNKNOWN when the identifier is null
 * or matches no constant.
 */
package com.meltero.ada.destinationshopkit.common.model

enum class OptionType(val identifier: String) {
    TEXT("text"),
    URL("url"),
    DATE("date"),
    DATE_TIME("datetime"),
    UNKNOWN("");

    companion object {
        fun fromIdentifier(identifier: String?): OptionType {
            return values().find { it.identifier == identifier } ?: UNKNOWN
        }
    }
}
