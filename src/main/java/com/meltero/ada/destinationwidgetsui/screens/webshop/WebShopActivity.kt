package com.meltero.ada.destinationwidgetsui.screens.webshop

import android.content.Context
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.screens.webshop.accommodation.AccommodationSorting

/**
 * Maps each sorting option to its display string. Because the when is exhaustive, a new enum value
 * fails to compile until it gets a branch here.
 */
internal fun AccommodationSorting.localizedTitle(context: Context): String = when (this) {
    AccommodationSorting.RATING -> context.getString(R.string.Sorting__Rating)
    AccommodationSorting.PRICE_ASCENDING -> context.getString(R.string.Sorting__Price_Ascending)
    AccommodationSorting.PRICE_DESCENDING -> context.getString(R.string.Sorting__Price_Descending)
    AccommodationSorting.RANDOM -> context.getString(R.string.Sorting__Random)
}
