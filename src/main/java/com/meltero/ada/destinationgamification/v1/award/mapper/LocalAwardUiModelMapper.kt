/*
 * Maps awards that have no stored progress, so each one shows as neither achieved nor redeemed.
 */
package com.meltero.ada.destinationgamification.v1.award.mapper

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAward
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.v1.award.AwardUiModel

internal class LocalAwardUiModelMapper(private val configuration: Configurations.Configuration) :
    BaseAwardUiModelMapper<MyMomentsAward>() {

    /**
     * Accepting every item means no award is filtered out before mapping.
     */
    override suspend fun checkCondition(item: MyMomentsAward): Boolean {
        return true
    }

    override suspend fun mapItem(
        item: MyMomentsAward, contentRepositories: ContentRepositories
    ): AwardUiModel {
        // Both flags are false and both dates are null, so the unachieved asset and description
        // are chosen.
        return mapDatabaseItem(
            false,
            null,
            false,
            null,
            item,
            contentRepositories,
            configuration
        )
    }
}
