/*
 * Parcelable badge reference tied to a step, with an animation flag defaulting off.
 */
package com.meltero.ada.destinationgamification.v2.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BadgeData(val badgeId: String, val stepId: String, val showAnimation: Boolean = false): Parcelable
