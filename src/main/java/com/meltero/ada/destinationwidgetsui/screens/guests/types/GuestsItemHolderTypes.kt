/*
 * Integer view type IDs, one per kind of row in the guests list.
 */
package com.meltero.ada.destinationwidgetsui.screens.guests.types

internal const val SECTION_TOP_HOLDER_TYPE = 0
internal const val SECTION_BOTTOM_HOLDER_TYPE = 1
internal const val GUESTS_COUNT_ROW_HOLDER_TYPE = 2
internal const val CHILD_AGE_ROW_HOLDER_TYPE = 3
