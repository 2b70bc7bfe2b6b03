/*
 * Filter options for the saved list. Each id is used as the filter constraint and is compared
 * against item content types, and each option has a title string resource.
 */
package com.meltero.ada.destinationprofileui.screens.savedlist

import androidx.annotation.StringRes
import com.meltero.ada.destinationresources.R

enum class WishlistState(val id: String, @StringRes val titleRes: Int) {
    ALL_ITEMS("all_items", R.string.All_Items),
    STORIES("story", R.string.Stories),
    PRODUCTS("product", R.string.Products),
    SERVICE_PROVIDERS("serviceProvider", R.string.ServiceProviders),
    EVENTS("events", R.string.Events),
    TOURS("tour", R.string.Tours),
    ADVENTURES("myMomentsAdventure", R.string.Adventures);

    companion object {
        /**
         * Unknown ids fall back to the first entry, ALL_ITEMS.
         */
        fun from(id: String): WishlistState = entries.find { it.id == id } ?: entries.first()
    }
}
