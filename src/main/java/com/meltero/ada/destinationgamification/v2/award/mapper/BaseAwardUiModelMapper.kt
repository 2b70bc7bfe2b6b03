/*
 * Builds an AwardUiModel from a stored GamificationAward and the achieved and redeemed state
 * supplied by the caller. That state decides which localized rich-text description is parsed.
 * Subclasses implement the per-source mapping and call mapDatabaseItem with flags they have
 * already resolved.
 */
package com.meltero.ada.destinationgamification.v2.award.mapper

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entityMapper.UiEntityMapper
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAward
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.v2.award.AwardUiModel
import com.meltero.ada.destinationgamification.v2.util.imageUrl
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser

abstract class BaseAwardUiModelMapper<CI>: UiEntityMapper<CI, AwardUiModel> {
    
    protected suspend fun mapDatabaseItem(
        isAchieved: Boolean,
        achievedDate: String?,
        isRedeemed: Boolean,
        redeemedDate: String?,
        stepId: String,
        award: GamificationAward,
        contentRepositories: ContentRepositories,
        configuration: Configurations.Configuration,
    ): AwardUiModel {
        // The image URL comes from the repository's imageUrl helper, which is given both flags
        // along with the award.
        val imageUrl = contentRepositories.gamificationAward.imageUrl(isRedeemed, isAchieved, award)
        
        // Redeemed state takes precedence over achieved state
        val descriptionBlocks = when {
            isRedeemed -> award.redeemedDescriptionRichTextDocument?.getLocalized()
            isAchieved -> award.achievedDescriptionRichTextDocument?.getLocalized()
            else -> award.unachievedDescriptionRichTextDocument?.getLocalized()
        }?.let {
            // If the chosen state has no document, the result is an empty block list and no other
            // state's text is used. Each document gets a new parser built from the same
            // repositories and configuration.
            ContentViewItemParser(
                contentRepositories = contentRepositories,
                configuration = configuration
            ).parse(it)
        } ?: emptyList()
        
        // The redeeming text is parsed whatever the state, so it is filled in even for an
        // unachieved award. It is empty only when the award has no such document.
        val redeemingDescription = award.redeemingDescriptionRichTextDocument?.getLocalized()?.let {
            ContentViewItemParser(
                contentRepositories = contentRepositories,
                configuration = configuration
            ).parse(it)
        } ?: emptyList()
        
        // The id is taken from the stored award rather than from the caller. The title stays null
        // when the award has no frontend title.
        return AwardUiModel(
            id = award.id,
            stepId = stepId,
            title = award.frontendTitle?.getLocalized(),
            description = descriptionBlocks,
            imageUrl = imageUrl,
            isAchieved = isAchieved,
            achievedDate = achievedDate,
            isRedeemed = isRedeemed,
            redeemedDate = redeemedDate,
            redeemingDescription = redeemingDescription
        )
    }
}
