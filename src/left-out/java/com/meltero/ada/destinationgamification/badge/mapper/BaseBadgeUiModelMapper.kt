/*
 * Holds the shared mapping for badge mappers, which combines a badge content entity with
 * achievement and redemption state into a BadgeUiModel. Subclasses supply that state from their
 * own source and call mapDatabaseItem, which picks the image, parses the description and formats
 * the dates.
 */
package com.meltero.ada.destinationgamification.badge.mapper

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsBadge
import com.meltero.ada.destinationcontentkit.entityMapper.UiEntityMapper
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationgamification.badge.BadgeUiModel
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import java.time.OffsetDateTime

internal abstract class BaseBadgeUiModelMapper<CI> : UiEntityMapper<CI, BadgeUiModel> {

    protected suspend fun mapDatabaseItem(
            achieved: Boolean,
            achievedDate: OffsetDateTime?,
            redeemed: Boolean,
            redeemedDate: OffsetDateTime?,
            myMomentsBadge: MyMomentsBadge,
            contentRepositories: ContentRepositories,
            configuration: Configurations.Configuration,
    ): BadgeUiModel {
        // Both assets are looked up. The achieved asset's URL is chosen when achieved is true,
        // otherwise the unachieved one's, and a missing asset leaves imageUrl null.
        val achievedAsset = contentRepositories.myMomentsBadge.achievedAsset(myMomentsBadge)
        val unAchievedAsset = contentRepositories.myMomentsBadge.unAchievedAsset(myMomentsBadge)

        val imageUrl = if (achieved) {
            achievedAsset?.url
        } else {
            unAchievedAsset?.url
        }

        // A missing description document or localized value gives an empty list rather than null;
        // otherwise a new parser turns the rich text into content items.
        val description = myMomentsBadge.descriptionRichTextDocument?.getLocalized()?.let { richTextDocument ->
            ContentViewItemParser(
                contentRepositories = contentRepositories,
                configuration = configuration,
            ).parse(richTextDocument)
        } ?: emptyList()

        // Each date goes through the shared local date formatter, and a null date stays null. The
        // title is null when frontendTitle is null.
        return BadgeUiModel(
                id = myMomentsBadge.id,
                title = myMomentsBadge.frontendTitle?.getLocalized(),
                description = description,
                imageUrl = imageUrl,
                achieved = achieved,
                achievedDate = achievedDate?.let { DateFormatter.localDateFormatter.format(it) },
                redeemed = redeemed,
                redeemedDate = redeemedDate?.let { DateFormatter.localDateFormatter.format(it) },
        )
    }
}
