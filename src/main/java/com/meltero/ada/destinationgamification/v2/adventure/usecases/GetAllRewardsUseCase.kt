/*
 * Declares the contract for turning remote award and badge reward responses into UI models. Awards
 * map to a list, and badges to a map keyed by string. Both functions suspend, so callers need a
 * coroutine.
 */
package com.meltero.ada.destinationgamification.v2.adventure.usecases

import com.meltero.ada.destinationgamification.v2.elements.badge.AdventureBadgeListUiModel
import com.meltero.ada.destinationgamification.v2.myrewards.list.MyRewardsAwardUiModel
import com.meltero.ada.destinationgamificationapi.v2.RewardResponseAwards
import com.meltero.ada.destinationgamificationapi.v2.RewardResponseBadges

interface GetAllRewardsUseCase {
    suspend fun getAwards(awardsRemotes: List<RewardResponseAwards>): List<MyRewardsAwardUiModel>

    suspend fun getBadgesPerAdventure(badgeRemotes: List<RewardResponseBadges>): Map<String, AdventureBadgeListUiModel>
}
