package com.meltero.ada.destinationwidgetsui.widget.filter

/**
 * One selectable option of a filter section: the id reported when it is selected and the title
 * shown in its row.
 */
data class FilterOption(
    val id: String,
    val title: String
)
