/*
 * Carries the reply that the geofence and QR-code calls in GamificationApiV2 share: completed
 * actions, achieved awards and badges, and adventures.
 */
package com.meltero.ada.destinationgamificationapi.v2

import com.meltero.ada.destinationgamificationapi.v2.model.ActionRemote
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureRemote
import com.meltero.ada.destinationgamificationapi.v2.model.AwardRemote
import com.meltero.ada.destinationgamificationapi.v2.model.BadgeRemote

/**
 * Every list defaults to null, so a missing field reads as null, not empty.
 */
data class EventResponse(
    val completedActions: List<ActionRemote>? = null,
    val achievedAwards: List<AwardRemote>? = null,
    val achievedBadges: List<BadgeRemote>? = null,
    val adventures: List<AdventureRemote>? = null
)
