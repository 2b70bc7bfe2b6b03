/*
 * Holds the adventures-rewards reply: adventures, badge and award groups, and two completed
 * counts, each null when absent.
 */
package com.meltero.ada.destinationgamificationapi.v2

import com.meltero.ada.destinationgamificationapi.v2.model.AdventureRemote

data class AdventuresAndRewardsResponse(
    val adventures: List<AdventureRemote>? = null,
    val adventureBadges: List<RewardResponseBadges>? = null,
    val adventureAwards: List<RewardResponseAwards>? = null,
    val completedBadgesCount: Int? = null,
    val completedAwardsCount: Int? = null
)
