/*
 * Picks the image URL for a gamification award or badge by asking the repository for the asset
 * that matches its state. The remote-model overloads turn the nullable achieved and redeemed flags
 * into booleans, treating null as false, and pass them to the boolean overloads. Those choose the
 * asset and return an empty string when there is no asset or no URL.
 */
package com.meltero.ada.destinationgamification.v2.util

import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAward
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationBadge
import com.meltero.ada.destinationcontentkit.repository.GamificationAwardRepository
import com.meltero.ada.destinationcontentkit.repository.GamificationBadgeRepository
import com.meltero.ada.destinationgamificationapi.v2.model.AwardRemote
import com.meltero.ada.destinationgamificationapi.v2.model.BadgeRemote

/**
 * Returns image url for [awardRemote].
 */
suspend fun GamificationAwardRepository.imageUrl(
    awardRemote: AwardRemote,
    awardLocal: GamificationAward
): String {
    return imageUrl(
        isRedeemed = awardRemote.redeemed == true,
        isAchieved = awardRemote.achieved == true,
        awardLocal = awardLocal
    )
}

/**
 * Returns image url for award.
 */
suspend fun GamificationAwardRepository.imageUrl(
    isRedeemed: Boolean,
    isAchieved: Boolean,
    awardLocal: GamificationAward
): String {
    // Redeemed wins over achieved: a redeemed award gets the redeemed asset whatever isAchieved
    // is. Only unredeemed awards are split into reached and unreached.
    val asset = if (!isRedeemed) {
        if (isAchieved) {
            this.reachedAsset(awardLocal)
        } else {
            this.unreachedAsset(awardLocal)
        }
    } else {
        this.redeemedAsset(awardLocal)
    }
    return asset?.url ?: ""
}

/**
 * Returns image url for [badgeRemote].
 */
suspend fun GamificationBadgeRepository.imageUrl(
    badgeRemote: BadgeRemote,
    badgeLocal: GamificationBadge
): String {
    return imageUrl(isAchieved = badgeRemote.achieved == true, badgeLocal = badgeLocal)
}

/**
 * Returns image url for badge.
 */
suspend fun GamificationBadgeRepository.imageUrl(
    isAchieved: Boolean,
    badgeLocal: GamificationBadge
): String {
    val asset = if (isAchieved) {
        this.reachedAsset(badgeLocal)
    } else {
        this.unreachedAsset(badgeLocal)
    }
    return asset?.url ?: ""
}
