/*
 * Holds the display data for one badge, registered with the shared gamification UI model as type
 * BADGE under the same id.
 */
package com.meltero.ada.destinationgamification.v1.badge

import com.meltero.ada.destinationgamification.GamificationUIModelType
import com.meltero.ada.destinationgamification.GamificationUiModel
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem

/**
 * Dates are kept as plain strings, and the achieved and redeemed flags are independent booleans.
 */
data class BadgeUiModel(
    override val id: String,
    val title: String?,
    val description: List<ContentViewItem>?,
    val imageUrl: String?,
    val isAchieved: Boolean,
    val achievedDate: String?,
    val isRedeemed: Boolean,
    val redeemedDate: String?
) : GamificationUiModel(id, GamificationUIModelType.BADGE)
