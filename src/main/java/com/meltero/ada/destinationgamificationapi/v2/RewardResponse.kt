/*
 * Body of the rewards call: badge and award groups, each null if absent.
 */
package com.meltero.ada.destinationgamificationapi.v2

data class RewardResponse(
    val adventureBadges: List<RewardResponseBadges>? = null,
    val adventureAwards: List<RewardResponseAwards>? = null
)
