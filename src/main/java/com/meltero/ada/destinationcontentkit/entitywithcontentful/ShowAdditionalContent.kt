/*
 * Each option holds a private label, and fromString looks options up by that label.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

enum class ShowAdditionalContent(private val contentHubIdentifier: String) {
    SHOW_SEE_ALL_LINK("Show \"see all\" link"),
    TOP_RIGHT("Show see all link top right"),
    BOTTOM_LEFT("Show see all link bottom left"),
    BOTTOM_CENTER("Show see all link bottom center"),
    BOTTOM_RIGHT("Show see all link bottom right");

    companion object {
        /**
         * Exact, case-sensitive match; unknown text or null yields null, e.g. "Show see all link
         * top right" gives TOP_RIGHT.
         */
        fun fromString(input: String?) =
                ShowAdditionalContent.entries.firstOrNull { it.contentHubIdentifier == input }
    }
}
