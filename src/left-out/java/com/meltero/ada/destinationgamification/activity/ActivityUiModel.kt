/*
 * Holds the display data for one activity as a gamification UI model, passing its id and the fixed
 * ACTIVITY type up to GamificationUiModel so it can be handled alongside other gamification
 * models.
 */
package com.meltero.ada.destinationgamification.activity

import com.meltero.ada.destinationcontentkit.entity.Location
import com.meltero.ada.destinationgamification.GamificationUIModelType
import com.meltero.ada.destinationgamification.GamificationUiModel
import com.meltero.ada.destinationgamification.adventure.AdventureUiModel
import com.meltero.ada.destinationgamification.badge.BadgeUiModel
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationwidgetsui.widget.description.DescriptionViewItem

/**
 * Every field except id and isAchieved is nullable, so consumers must cope with a missing title,
 * image, description, badge or adventure list, location or deep link; callers cannot choose the
 * type tag.
 */
data class ActivityUiModel(override val id: String,
                           val title: String?,
                           val imageUrl: String?,
                           val isAchieved: Boolean,
                           val description: DescriptionViewItem?,
                           val descriptionForCheckList: String?,
                           val badges: List<BadgeUiModel>?,
                           val adventures: List<AdventureUiModel>?,
                           val coordinates: Location?,
                           val gettingThere: DeepLink?) : GamificationUiModel(id, GamificationUIModelType.ACTIVITY)
