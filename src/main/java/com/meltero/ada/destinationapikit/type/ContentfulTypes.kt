/*
 * Mirrors the schema enum ContentfulTypes, adding UNKNOWN__ as a catch-all for raw strings this
 * client does not recognise.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

enum class ContentfulTypes(val rawValue: String) {
    Asset("Asset"),

    Entry("Entry"),

    Reference("Reference"),

    Other("Other"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType =
            EnumType(name = "ContentfulTypes", values = listOf("Asset", "Entry", "Reference",
                "Other"))

        /**
         * A linear search over all constants, so an unmatched string such as "Video" yields
         * UNKNOWN__ rather than the exception valueOf would throw.
         */
        fun safeValueOf(rawValue: String): ContentfulTypes = values().find { it.rawValue == rawValue }
            ?: UNKNOWN__

        fun knownValues(): Array<ContentfulTypes> = arrayOf(Asset, Entry, Reference, Other)
    }
}
