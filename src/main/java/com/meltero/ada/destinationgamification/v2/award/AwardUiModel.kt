/*
 * Display state for one award: its title, image, rich descriptions, and achieved and redeemed
 * flags with dates. The detail screen shows the redeem button only when the award is achieved and
 * not yet redeemed.
 */
package com.meltero.ada.destinationgamification.v2.award

import com.meltero.ada.destinationwidgetsui.content.ContentViewItem

data class AwardUiModel(
    val id: String,
    val stepId: String,
    val title: String?,
    val description: List<ContentViewItem>?,
    val imageUrl: String?,
    val isAchieved: Boolean,
    val achievedDate: String?,
    val isRedeemed: Boolean,
    val redeemedDate: String?,
    val redeemingDescription: List<ContentViewItem>,
)
