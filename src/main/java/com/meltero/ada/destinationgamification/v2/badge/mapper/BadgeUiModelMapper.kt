/*
 * Maps a remote badge onto a BadgeUiModel by first finding the matching content entry by the
 * badge's id, then handing the build to the shared base mapper.
 */
package com.meltero.ada.destinationgamification.v2.badge.mapper

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.v2.badge.BadgeUiModel
import com.meltero.ada.destinationgamificationapi.v2.model.BadgeRemote

internal class BadgeUiModelMapper(
    private val configuration: Configurations.Configuration,
) : BaseBadgeUiModelMapper<BadgeRemote>() {

    override suspend fun mapItem(item: BadgeRemote, contentRepositories: ContentRepositories): BadgeUiModel? {
        // A remote badge with no matching content entry yields null, so no UI model is built for
        // it.
        val contentfulBadge = contentRepositories.gamificationBadge.single(item.id) ?: return null

        // A null achieved flag counts as not achieved, and the date passes through as received.
        return mapDatabaseItem(
            isAchieved = item.achieved ?: false,
            achievedDate = item.achievedDate,
            badge = contentfulBadge,
            contentRepositories = contentRepositories,
            configuration = configuration,
        )
    }

    /**
     * Accepts every remote badge unconditionally.
     */
    override suspend fun checkCondition(item: BadgeRemote): Boolean = true
}
