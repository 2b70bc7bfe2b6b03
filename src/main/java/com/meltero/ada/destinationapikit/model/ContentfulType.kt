/*
 * Maps Contentful identifier strings to enum values, with OTHER for anything unknown.
 */
package com.meltero.ada.destinationapikit.model

enum class ContentfulType(val identifier: String) {
    ASSET("Asset"),
    ENTRY("Entry"),
    REFERENCE("Reference"),
    OTHER("Other");

    companion object {
        /**
         * The match is exact and case-sensitive, so "entry" falls through to OTHER.
         */
        fun from(identifier: String): ContentfulType {
            values().forEach {
                if (it.identifier == identifier) {
                    return it
                }
            }
            return OTHER
        }
    }
}
