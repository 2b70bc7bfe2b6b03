/*
 * Bundles everything shown for one adventure level into a single immutable value: its title,
 * unlock and completion flags, stats text, map pins, badges and awards.
 */
package com.meltero.ada.destinationgamification.v2.adventure.list

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationgamification.v2.elements.badge.BadgeListUiModel
import com.meltero.ada.destinationgamification.v2.level.AdventureMapClusterItem
import com.meltero.ada.destinationgamification.v2.myrewards.list.MyRewardsAwardUiModel

/**
 * As a data class, its equality and copy cover all eight fields.
 */
internal data class GamificationAdventureLevelUiModel(
    val id: String,
    val title: String,
    val unlocked: Boolean,
    val completed: Boolean,
    val levelStats: XMLText,
    val mapPins: List<AdventureMapClusterItem>,
    val badgeListUiModel: BadgeListUiModel,
    val awardListUiModel: List<MyRewardsAwardUiModel>
)
