/*
 * Turns a remote award record into an AwardUiModel. It looks up the record's id in the local award
 * content and passes the merged data, with the held configuration, to mapDatabaseItem.
 */
package com.meltero.ada.destinationgamification.v1.award.mapper

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.v1.award.AwardUiModel
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteItem

internal class AwardUiModelMapper(
    private val configuration: Configurations.Configuration
) : BaseAwardUiModelMapper<RemoteItem>() {

    /**
     * Accepts every item unconditionally.
     */
    override suspend fun checkCondition(item: RemoteItem) = true

    override suspend fun mapItem(
        item: RemoteItem,
        contentRepositories: ContentRepositories
    ): AwardUiModel? {
        // An id with no matching content yields null instead of a model.
        val award = contentRepositories.myMomentsAward
            .single(item.id) ?: return null

        return mapDatabaseItem(
            item.achieved ?: false,
            item.achievedDate,
            item.redeemed ?: false,
            item.redeemedDate,
            award,
            contentRepositories,
            configuration
        )
    }

}
