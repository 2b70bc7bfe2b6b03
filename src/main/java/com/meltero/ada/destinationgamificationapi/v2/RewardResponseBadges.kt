/*
 * Pairs an adventure id with badges, which default to null, not empty.
 */
package com.meltero.ada.destinationgamificationapi.v2

import com.meltero.ada.destinationgamificationapi.v2.model.BadgeRemote

data class RewardResponseBadges(
  val adventureId: String,
  val badges: List<BadgeRemote>? = null
)
