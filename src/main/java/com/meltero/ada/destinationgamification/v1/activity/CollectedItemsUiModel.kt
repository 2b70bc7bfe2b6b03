/*
 * Parcelable holder of an adventure id with optional achieved badge and award ids.
 */
package com.meltero.ada.destinationgamification.v1.activity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectedItemsUiModel(
        val adventureId: String,
        val achievedBadgeId: String?,
        val achievedAwardId: String?,
) : Parcelable
