/*
 * Parcelable record of an action completed in an adventure step, with optional achieved badge and
 * award ids.
 */
package com.meltero.ada.destinationgamification.v2.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectedItemsUiModel(
    val adventureId: String,
    val completedActionId: String,
    val stepId: String,
    val achievedBadgeId: String?,
    val achievedAwardId: String?
) : Parcelable
