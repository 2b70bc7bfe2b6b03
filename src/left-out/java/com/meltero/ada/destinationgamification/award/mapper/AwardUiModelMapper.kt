/*
 * Turns a remote my-moments item into an AwardUiModel by looking up its award content and passing
 * the achievement and redemption fields to the shared base mapping.
 */
package com.meltero.ada.destinationgamification.award.mapper

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.award.AwardUiModel
import com.meltero.ada.destinationmymomentsapi.model.RemoteItem

internal class AwardUiModelMapper(private val configuration: Configurations.Configuration) :
    BaseAwardUiModelMapper<RemoteItem>() {

    /**
     * Accepts every remote item.
     */
    override suspend fun checkCondition(item: RemoteItem): Boolean = true

    override suspend fun mapItem(
        item: RemoteItem,
        contentRepositories: ContentRepositories
    ): AwardUiModel? {
        // An id with no stored award yields null instead of a model.
        val award = contentRepositories.myMomentsAward.single(item.id) ?: return null

        // Null flags become false: for example, achieved null and redeemed true are passed as
        // false and true. Dates are passed as given.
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
