/*
 * Maps a badge content entity straight to a BadgeUiModel with no remote status, so every badge
 * comes out not achieved and not redeemed.
 */
package com.meltero.ada.destinationgamification.badge.mapper

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsBadge
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.badge.BadgeUiModel

internal class LocalBadgeUiModelMapper(
        private val configuration: Configurations.Configuration,
) : BaseBadgeUiModelMapper<MyMomentsBadge>() {

    override suspend fun mapItem(
            item: MyMomentsBadge,
            contentRepositories: ContentRepositories,
    ): BadgeUiModel? {
        // Passing achieved as false means the unachieved asset supplies the image, and both dates
        // stay null.
        return mapDatabaseItem(
                false,
                null,
                false,
                null,
                item,
                contentRepositories,
                configuration,
        )
    }

    /**
     * Every badge passes, so none is filtered out.
     */
    override suspend fun checkCondition(item: MyMomentsBadge): Boolean = true
}
