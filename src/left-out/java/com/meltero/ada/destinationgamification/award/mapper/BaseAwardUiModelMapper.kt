/*
 * Builds an AwardUiModel from a MyMomentsAward plus its achieved and completed state, with the
 * achieved flag choosing between the award's two images and two descriptions. Subclasses implement
 * the UiEntityMapper members and pass their own status values into mapDatabaseItem. The mapping
 * suspends because it reads asset URLs and adventure ids from the content repositories.
 */
package com.meltero.ada.destinationgamification.award.mapper

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entityMapper.UiEntityMapper
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAward
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationgamification.award.AwardUiModel
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import java.time.OffsetDateTime

internal abstract class BaseAwardUiModelMapper<CI> : UiEntityMapper<CI, AwardUiModel> {

    /**
     * Null timestamps stay null in the model, and non-null ones are formatted with
     * DateFormatter.localDateFormatter.
     */
    protected suspend fun mapDatabaseItem(
        isAchieved: Boolean,
        achievedAt: OffsetDateTime?,
        isCompleted: Boolean,
        completedAt: OffsetDateTime?,
        award: MyMomentsAward,
        repositories: ContentRepositories,
        configuration: Configurations.Configuration
    ): AwardUiModel {
        // Both asset URLs are looked up before the flag picks one, so a missing asset on the
        // chosen side gives a null imageUrl.
        val achievedImageUrl = repositories.myMomentsAward.achievedAsset(award)?.url
        val unachievedImageUrl = repositories.myMomentsAward.unAchievedAsset(award)?.url
        // If the chosen description document is null or has no localized value, description is an
        // empty list rather than null.
        return AwardUiModel(
            awardId = award.id,
            title = award.frontendTitle?.getLocalized(),
            description = if (isAchieved) {
                award.achievedDescriptionRichTextDocument
            } else {
                award.unachievedDescriptionRichTextDocument
            }?.getLocalized()?.let { document ->
                ContentViewItemParser(repositories, configuration).parse(document)
            } ?: emptyList(),
            imageUrl = if (isAchieved) achievedImageUrl else unachievedImageUrl,
            isAchieved = isAchieved,
            achievedAt = achievedAt?.let { DateFormatter.localDateFormatter.format(it) },
            isCompleted = isCompleted,
            completedAt = completedAt?.let { DateFormatter.localDateFormatter.format(it) },
            adventuresIds = repositories.myMomentsAward.getAdventuresIds(award.id)
        )
    }
}
