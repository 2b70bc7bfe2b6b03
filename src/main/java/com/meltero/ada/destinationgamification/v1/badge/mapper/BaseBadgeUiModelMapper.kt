/*
 * Builds a BadgeUiModel from a badge content entry plus progress state, and is shared by mappers
 * whose CI input types differ. It resolves both image assets and picks one by the achieved flag.
 * It parses the localized rich-text description into content view items and formats the achieved
 * and redeemed dates with a local date formatter. It copies the id and the localized title
 * unchanged.
 */
package com.meltero.ada.destinationgamification.v1.badge.mapper

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entityMapper.UiEntityMapper
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsBadge
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationgamification.v1.badge.BadgeUiModel
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import java.time.OffsetDateTime

abstract class BaseBadgeUiModelMapper<CI>: UiEntityMapper<CI, BadgeUiModel> {
    protected suspend fun mapDatabaseItem(
        isAchieved: Boolean,
        achievedDateRaw: OffsetDateTime?,
        isRedeemed: Boolean,
        redeemedDateRaw: OffsetDateTime?,
        badge: MyMomentsBadge,
        contentRepositories: ContentRepositories,
        configuration: Configurations.Configuration
    ): BadgeUiModel {
        val achievedDate = achievedDateRaw
        val redeemedDate = redeemedDateRaw
        // Both assets are resolved; the one matching the achieved state is shown
        val achievedImageUrl = contentRepositories.myMomentsBadge.achievedAsset(badge)?.url
        val unAchievedImageUrl = contentRepositories.myMomentsBadge.unAchievedAsset(badge)?.url
        // Example: when isAchieved is false and only an achieved asset exists, imageUrl is null;
        // there is no fallback to the achieved URL.
        val imageUrl = if (isAchieved) achievedImageUrl else unAchievedImageUrl
        // A missing description document or a missing localization gives an empty list, never
        // null; a new parser is created for each badge.
        val description = badge.descriptionRichTextDocument?.getLocalized()?.let { richTextDocument ->
            ContentViewItemParser(
                contentRepositories = contentRepositories,
                configuration = configuration
            ).parse(richTextDocument)
        } ?: emptyList()
        // Each date is formatted only when present, and independently of its flag, so a redeemed
        // date is shown even if isRedeemed is false.
        val localAchievedDate = achievedDate?.let {
            DateFormatter.localDateFormatter.format(it)
        }
        val localRedeemedDate = redeemedDate?.let {
            DateFormatter.localDateFormatter.format(it)
        }
        return BadgeUiModel(
            id = badge.id,
            title = badge.frontendTitle?.getLocalized(),
            description = description,
            imageUrl = imageUrl,
            isAchieved = isAchieved,
            achievedDate = localAchievedDate,
            isRedeemed = isRedeemed,
            redeemedDate = localRedeemedDate,
        )
    }
}
