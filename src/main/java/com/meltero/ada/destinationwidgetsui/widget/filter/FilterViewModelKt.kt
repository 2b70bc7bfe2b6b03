/*
 * Maps a layer attribute's code to a filter icon drawable by exact, case-sensitive string match,
 * and any code not listed gets the generic fallback icon.
 */
@file:JvmName("FilterViewModelKt")

package com.meltero.ada.destinationwidgetsui.widget.filter

import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.accommodation.LayerInfo

internal val LayerInfo.Attribute.imageId: Int
    get() {
        return when (code) {
            "accomm_meals" -> R.drawable.ic_filter_restaurants
            "accomm_city" -> R.drawable.ic_filter_city
            "accomm_stars" -> R.drawable.ic_filter_star
            "stc_type" -> R.drawable.ic_filter_type
            "accomm_features" -> R.drawable.ic_filter_features
            "accomm_category" -> R.drawable.ic_filter_categories
            else -> R.drawable.ic_filter_fallback
        }
    }
