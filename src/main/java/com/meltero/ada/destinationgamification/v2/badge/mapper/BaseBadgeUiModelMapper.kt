/*
 * Builds a BadgeUiModel from a content badge entry and an achieved state. The state picks both the
 * image and the rich-text description, and the description is parsed into content view items.
 */
package com.meltero.ada.destinationgamification.v2.badge.mapper

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entityMapper.UiEntityMapper
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationBadge
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.v2.badge.BadgeUiModel
import com.meltero.ada.destinationgamification.v2.util.imageUrl
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser

internal abstract class BaseBadgeUiModelMapper<CI> : UiEntityMapper<CI, BadgeUiModel> {

    protected suspend fun mapDatabaseItem(
        isAchieved: Boolean,
        achievedDate: String?,
        badge: GamificationBadge,
        contentRepositories: ContentRepositories,
        configuration: Configurations.Configuration,
    ): BadgeUiModel {
        val imageUrl = contentRepositories.gamificationBadge.imageUrl(isAchieved, badge)
        // Achieved badges use the achieved description and others the unachieved one. If the
        // chosen document is absent, the description becomes an empty list rather than null, with
        // no fallback to the other text.
        val description = when {
            isAchieved -> badge.achievedDescriptionRichTextDocument?.getLocalized()
            else -> badge.unachievedDescriptionRichTextDocument?.getLocalized()
        }?.let { document ->
            ContentViewItemParser(contentRepositories, configuration)
                .parse(document)
        } ?: listOf()

        // The title is null when frontendTitle is absent. The achievedDate is copied as given,
        // even when isAchieved is false.
        return BadgeUiModel(
            id = badge.id,
            title = badge.frontendTitle?.getLocalized(),
            imageUrl = imageUrl,
            description = description,
            isAchieved = isAchieved,
            achievedDate = achievedDate
        )
    }
}
