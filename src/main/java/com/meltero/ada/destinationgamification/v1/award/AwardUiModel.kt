/*
 * Holds the display data for one award: text, image, and whether and when it was achieved and
 * redeemed. The id is passed to GamificationUiModel with the AWARD type. Dates stay as unparsed
 * strings, and adventureIds may be empty but never null.
 */
package com.meltero.ada.destinationgamification.v1.award

import com.meltero.ada.destinationgamification.GamificationUIModelType
import com.meltero.ada.destinationgamification.GamificationUiModel
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem

data class AwardUiModel(
    override val id: String,
    val title: String?,
    val description: List<ContentViewItem>?,
    val imageUrl: String?,
    val isAchieved: Boolean,
    val achievedDate: String?,
    val isRedeemed: Boolean,
    val redeemedDate: String?,
    val adventureIds: List<String>,
    val redeemingDescription: List<ContentViewItem>?
) : GamificationUiModel(id, GamificationUIModelType.AWARD)
