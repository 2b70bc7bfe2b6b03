/*
 * Maps a remote badge status item to a BadgeUiModel. It looks up the local badge content by the
 * item's id and passes the remote achieved and redeemed state to the shared base mapping.
 */
package com.meltero.ada.destinationgamification.badge.mapper

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.badge.BadgeUiModel
import com.meltero.ada.destinationmymomentsapi.model.RemoteItem

internal class BadgeUiModelMapper(
        private val configuration: Configurations.Configuration,
) : BaseBadgeUiModelMapper<RemoteItem>() {

    override suspend fun mapItem(
            item: RemoteItem,
            contentRepositories: ContentRepositories,
    ): BadgeUiModel? {
        // Returns null when no local badge exists for the id, so that remote item yields no model.
        val myMomentsBadge = contentRepositories.myMomentsBadge.single(item.id) ?: return null

        return mapDatabaseItem(
                item.achieved ?: false,
                item.achievedDate,
                item.redeemed ?: false,
                item.redeemedDate,
                myMomentsBadge,
                contentRepositories,
                configuration,
        )
    }

    override suspend fun checkCondition(item: RemoteItem): Boolean = true
}
