/*
 * Maps a saved-list identifier to its item type for the saved list.
 */
package com.meltero.ada.destinationprofileui.screens.savedlist

internal enum class SavedListItemType(val identifier: String) {
    STORY(identifier = "Stories"),
    PRODUCT(identifier = "Products"),
    SERVICE_PROVIDER(identifier = "ServiceProviders");

    companion object {
        fun fromIdentifier(identifier: String?): SavedListItemType {
            // Matching is exact and case-sensitive, so null, "products" or unknown text all fall
            // back to STORY.
            return values().find { it.identifier == identifier } ?: STORY
        }
    }
}
