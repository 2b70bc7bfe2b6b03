/*
 * Maps awards that have no progress data. checkCondition accepts every item, and mapItem marks
 * each one as not achieved and not completed. As a result, the unachieved image and description
 * are always shown and both dates are null.
 */
package com.meltero.ada.destinationgamification.award.mapper

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAward
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.award.AwardUiModel

/**
 * The configuration is only passed on to the base mapping, where it is used for parsing
 * descriptions.
 */
internal class LocalAwardUiModelMapper(
    private val configuration: Configurations.Configuration
) : BaseAwardUiModelMapper<MyMomentsAward>() {

    /**
     * No filtering is done, so every award in the input is mapped.
     */
    override suspend fun checkCondition(item: MyMomentsAward): Boolean = true

    override suspend fun mapItem(
        item: MyMomentsAward,
        contentRepositories: ContentRepositories
    ): AwardUiModel {
        return mapDatabaseItem(
            isAchieved = false,
            achievedAt = null,
            isCompleted = false,
            completedAt = null,
            award = item,
            repositories = contentRepositories,
            configuration = configuration
        )
    }
}
