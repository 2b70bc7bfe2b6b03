/*
 * Badge achievement record with optional points; unlike AwardRemote, it has no maxima for a
 * progress percentage.
 */
package com.meltero.ada.destinationgamificationapi.v2.model

data class BadgeRemote(
    val id: String,
    val stepId: String,
    val levelId: String? = null,
    val adventureId: String? = null,
    val achieved: Boolean? = null,
    val achievedDate: String? = null,
    val points: Int? = null
)
