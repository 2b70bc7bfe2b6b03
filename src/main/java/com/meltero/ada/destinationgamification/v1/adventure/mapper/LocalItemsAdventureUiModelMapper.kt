/*
 * Builds an AdventureUiModel for a remote adventure from badges and awards that the content
 * repositories hold for the adventure's id, not from the adventure payload. Each stored entity
 * goes through its injected UI mapper, and entities the mapper cannot convert are dropped. The
 * base-class mapRemoteItem then assembles the final model.
 */
package com.meltero.ada.destinationgamification.v1.adventure.mapper

import com.meltero.ada.destinationcontentkit.entityMapper.UiEntityMapper
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAward
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsBadge
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.v1.adventure.AdventureUiModel
import com.meltero.ada.destinationgamification.v1.award.AwardUiModel
import com.meltero.ada.destinationgamification.v1.badge.BadgeUiModel
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteAdventure
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser

/**
 * Maps input Item to AdventureUiModel using the badges and awards stored locally for the adventure.
 */
internal class LocalItemsAdventureUiModelMapper(
    private val contentViewItemParser: ContentViewItemParser,
    private val badgeMapper: UiEntityMapper<MyMomentsBadge, BadgeUiModel>,
    private val awardMapper: UiEntityMapper<MyMomentsAward, AwardUiModel>,
) : BaseAdventureUiModelMapper<RemoteAdventure>() {

    /**
     * Accepts every adventure unconditionally, so this mapper never declines an item at its
     * condition check.
     */
    override suspend fun checkCondition(item: RemoteAdventure): Boolean {
        return true
    }

    override suspend fun mapItem(
        item: RemoteAdventure,
        contentRepositories: ContentRepositories
    ): AdventureUiModel? {

        // Badges are looked up by item.id, and any badge whose mapper returns null is removed by
        // filterNotNull; three stored badges with one unmappable give a list of two.
        val badges = contentRepositories.myMomentsAdventure.badges(item.id)
            .map { badge ->
                badgeMapper.mapItem(badge, contentRepositories)
            }
            .filterNotNull()

        // Awards use the same id lookup and the same dropping of null results as badges.
        val awards = contentRepositories.myMomentsAdventure.awards(item.id)
            .map { award ->
                awardMapper.mapItem(award, contentRepositories)
            }
            .filterNotNull()

        // Badges and awards are already UI models here; activities and check list stay null.
        return mapRemoteItem(
            item = item,
            badges = badges,
            awards = awards,
            activities = null,
            checkList = null,
            contentViewItemParser = contentViewItemParser,
            contentRepositories = contentRepositories,
        )
    }
}
