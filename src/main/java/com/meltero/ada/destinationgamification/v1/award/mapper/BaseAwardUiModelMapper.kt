/*
 * Turns a MyMomentsAward plus its achieved and redeemed state into an AwardUiModel for display.
 * Each subclass implements the UiEntityMapper contract for its own input type and calls the shared
 * mapDatabaseItem with the flags and raw dates it knows. That method picks an image and a
 * rich-text description by state and parses localized rich text into content view items. It also
 * formats the dates and fetches the related adventure ids from the award repository.
 */
package com.meltero.ada.destinationgamification.v1.award.mapper

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entityMapper.UiEntityMapper
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAward
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationgamification.v1.award.AwardUiModel
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import java.time.OffsetDateTime

/**
 * CI is the input type each subclass maps, while the output is fixed to AwardUiModel.
 */
internal abstract class BaseAwardUiModelMapper<CI> : UiEntityMapper<CI, AwardUiModel> {

    protected suspend fun mapDatabaseItem(
        isAchieved: Boolean,
        achievedDateRaw: OffsetDateTime?,
        isRedeemed: Boolean,
        redeemedDateRaw: OffsetDateTime?,
        award: MyMomentsAward,
        contentRepositories: ContentRepositories,
        configuration: Configurations.Configuration
    ): AwardUiModel {
        // Image and description depend on the award state; redeemed takes precedence over achieved
        val imageUrl = when {
            isRedeemed -> contentRepositories.myMomentsAward.redeemedAsset(award)
            // For example, isAchieved true and isRedeemed false selects achievedAsset, and a null
            // asset leaves imageUrl null through the safe call on url.
            isAchieved -> contentRepositories.myMomentsAward.achievedAsset(award)
            else -> contentRepositories.myMomentsAward.unachievedAsset(award)
        }?.url
        val descriptionDocument = when {
            isRedeemed -> award.redeemedDescriptionRichTextDocument
            isAchieved -> award.achievedDescriptionRichTextDocument
            else -> award.unachievedDescriptionRichTextDocument
        }
        // A null document or a missing localized value yields an empty list rather than null, so
        // the UI model always has a list.
        val description =
            descriptionDocument?.getLocalized()?.let {
                ContentViewItemParser(contentRepositories, configuration).parse(it)
            } ?: emptyList()

        // The redeeming text is parsed whatever the state, so it is filled in even for unachieved
        // awards.
        val redeemInstructions = award.redeemingDescriptionRichTextDocument
            ?.getLocalized()
            ?.let {
                ContentViewItemParser(contentRepositories, configuration).parse(it)
            } ?: emptyList()

        // A null raw date stays null instead of being formatted, and both dates use the same local
        // formatter.
        val achievedDate = achievedDateRaw?.let { DateFormatter.localDateFormatter.format(it) }
        val redeemedDate = redeemedDateRaw?.let { DateFormatter.localDateFormatter.format(it) }
        // Adventure ids are looked up in the repository by award id, not read from the award
        // entity.
        val basedOnAdventuresId = contentRepositories.myMomentsAward.getAdventuresIds(award.id)

        return AwardUiModel(
            id = award.id,
            title = award.frontendTitle?.getLocalized(),
            description = description,
            imageUrl = imageUrl,
            isAchieved = isAchieved,
            achievedDate = achievedDate,
            isRedeemed = isRedeemed,
            redeemedDate = redeemedDate,
            adventureIds = basedOnAdventuresId,
            redeemingDescription = redeemInstructions
        )
    }
}
