/*
 * Holds a badge as the detail screen shows it; only id and isAchieved are non-null.
 */
package com.meltero.ada.destinationgamification.v2.badge

import com.meltero.ada.destinationwidgetsui.content.ContentViewItem

data class BadgeUiModel(
    val id: String,
    val title: String?,
    val imageUrl: String?,
    val description: List<ContentViewItem>?,
    val isAchieved: Boolean,
    val achievedDate: String?,
)
