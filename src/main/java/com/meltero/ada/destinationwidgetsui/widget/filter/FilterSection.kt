/*
 * Describes one filter section. The adapter matches sections across updates by id and shows
 * imageId only when it is not null.
 */
package com.meltero.ada.destinationwidgetsui.widget.filter

import androidx.annotation.DrawableRes

data class FilterSection(
    val id: String,
    @DrawableRes val imageId: Int?,
    val title: String,
    val options: List<FilterOption>,
    val isMultiselect: Boolean = true
)
