/*
 * Immutable UI model for one gamification activity. It holds optional title, image, rich and
 * checklist descriptions, linked badges and adventures, a map location and a deep link for
 * directions.
 */
package com.meltero.ada.destinationgamification.v1.activity

import com.meltero.ada.destinationcontentkit.entity.Location
import com.meltero.ada.destinationgamification.GamificationUIModelType
import com.meltero.ada.destinationgamification.GamificationUiModel
import com.meltero.ada.destinationgamification.v1.adventure.AdventureUiModel
import com.meltero.ada.destinationgamification.v1.badge.BadgeUiModel
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationwidgetsui.widget.description.DescriptionViewItem

/**
 * Passes its id and the fixed ACTIVITY type to the GamificationUiModel base. Apart from id and
 * isAchieved, every field may be null.
 */
data class ActivityUiModel(
    override val id: String,
    val title: String?,
    val imageUrl: String?,
    val isAchieved: Boolean,
    val description: DescriptionViewItem?,
    val descriptionForCheckList: String?,
    val badges: List<BadgeUiModel>?,
    val adventures: List<AdventureUiModel>?,
    val coordinates: Location?,
    val gettingThere: DeepLink?
) : GamificationUiModel(id, GamificationUIModelType.ACTIVITY)
