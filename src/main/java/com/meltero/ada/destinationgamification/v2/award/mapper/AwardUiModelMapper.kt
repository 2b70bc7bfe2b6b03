/*
 * Turns a remote award record into an AwardUiModel by looking up the stored award content with the
 * same id and passing both to the shared base mapping. Achieved and redeemed flags that are null
 * count as false, and an id with no stored award yields null instead of a model.
 */
package com.meltero.ada.destinationgamification.v2.award.mapper

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.v2.award.AwardUiModel
import com.meltero.ada.destinationgamificationapi.v2.model.AwardRemote

class AwardUiModelMapper(private val configuration: Configurations.Configuration): BaseAwardUiModelMapper<AwardRemote>() {

    override suspend fun mapItem(item: AwardRemote, contentRepositories: ContentRepositories): AwardUiModel? {
        val award = contentRepositories.gamificationAward.single(item.id) ?: return null
        return mapDatabaseItem(
            isAchieved = item.achieved ?: false,
            achievedDate = item.achievedDate,
            isRedeemed = item.redeemed ?: false,
            redeemedDate = item.redeemedDate,
            stepId = item.stepId,
            award = award,
            contentRepositories = contentRepositories,
            configuration = configuration,
        )
    }

    /**
     * Every remote item passes this check, so this mapper filters out no award here.
     */
    override suspend fun checkCondition(item: AwardRemote): Boolean = true
}
