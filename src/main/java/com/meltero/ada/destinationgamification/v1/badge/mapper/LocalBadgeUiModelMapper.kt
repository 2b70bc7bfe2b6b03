/*
 * Maps a locally stored badge content entry to a BadgeUiModel that carries no progress. Each badge
 * is shown as unachieved and unredeemed with no dates, so its image is always the unachieved
 * asset. Every item passes checkCondition, and because the base mapping returns a model, the
 * result is never null.
 */
package com.meltero.ada.destinationgamification.v1.badge.mapper

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsBadge
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.v1.badge.BadgeUiModel

class LocalBadgeUiModelMapper(private val configuration: Configurations.Configuration): BaseBadgeUiModelMapper<MyMomentsBadge>() {
    override suspend fun checkCondition(item: MyMomentsBadge): Boolean = true

    override suspend fun mapItem(
        item: MyMomentsBadge,
        contentRepositories: ContentRepositories
    ): BadgeUiModel? {
        return mapDatabaseItem(
            isAchieved = false,
            achievedDateRaw = null,
            isRedeemed = false,
            redeemedDateRaw = null,
            badge = item,
            contentRepositories = contentRepositories,
            configuration = configuration
        )
    }
}
