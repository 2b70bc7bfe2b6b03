/*
 * Step record holding its actions plus an optional award and badge.
 */
package com.meltero.ada.destinationgamificationapi.v2.model

data class StepRemote(
    val id: String,
    val levelId: String?,
    val adventureId: String?,
    val actions: List<ActionRemote>?,
    val award: AwardRemote?,
    val badge: BadgeRemote?,
)
