/*
 * Maps a remote badge progress record to a BadgeUiModel. It looks up the badge content by the
 * record's id, then passes the remote achieved and redeemed flags and dates to the shared base
 * mapping. Every item passes checkCondition.
 */
package com.meltero.ada.destinationgamification.v1.badge.mapper

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.v1.badge.BadgeUiModel
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteItem

class BadgeUiModelMapper(private val configuration: Configurations.Configuration): BaseBadgeUiModelMapper<RemoteItem>() {
    override suspend fun checkCondition(item: RemoteItem): Boolean = true

    override suspend fun mapItem(
        item: RemoteItem,
        contentRepositories: ContentRepositories
    ): BadgeUiModel? {
        // Records whose id has no content entry yield null rather than a model.
        val badge = contentRepositories.myMomentsBadge.single(item.id) ?: return null
        // Missing flags count as false, while missing dates stay null and produce null display
        // dates.
        val isAchieved = item.achieved ?: false
        val achievedDateRaw = item.achievedDate
        val isRedeemed = item.redeemed ?: false
        val redeemedDateRaw = item.redeemedDate
        return mapDatabaseItem(isAchieved, achievedDateRaw, isRedeemed, redeemedDateRaw, badge, contentRepositories, configuration)
    }
}
