/*
 * Holds the data shown for one adventure map action: title and short text, rounded square images,
 * content items, whether it can be and has been collected, and its optional action type.
 */
package com.meltero.ada.destinationgamification.v2.level.detail

import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAction
import com.meltero.ada.destinationgamification.v2.level.list.SquareImageRoundedCorners
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem

data class AdventureMapActionDetailState(
    val title: String,
    val shortDescription: String,
    val images: List<SquareImageRoundedCorners>,
    val contentViewItems: List<ContentViewItem>,
    val collectable: Boolean,
    val collected: Boolean,
    val type: GamificationAction.Type?,
)
