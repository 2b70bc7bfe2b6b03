/*
 * Parcelable award reference tied to a step, with an animation flag defaulting off and optional
 * collected-items details.
 */
package com.meltero.ada.destinationgamification.v2.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AwardData(val awardId: String?, val stepId: String, val showAnimation: Boolean = false, val collectedItemsUiModel: CollectedItemsUiModel? = null): Parcelable
