/*
 * Builds an AdventureUiModel from the badge and award entries carried in the remote adventure's
 * own items list. The items are split by type into two groups. Each group is converted by a
 * base-class helper with its injected RemoteItem mapper, and mapRemoteItem assembles the result
 * with no activities or check list.
 */
package com.meltero.ada.destinationgamification.v1.adventure.mapper

import com.meltero.ada.destinationcontentkit.entityMapper.UiEntityMapper
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.v1.adventure.AdventureUiModel
import com.meltero.ada.destinationgamification.v1.award.AwardUiModel
import com.meltero.ada.destinationgamification.v1.badge.BadgeUiModel
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteAdventure
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteItem
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteItemType
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser

/**
 * Maps input Item to AdventureUiModel using badgeMapper and awardMapper.
 */
internal class SimpleAdventureUiModelMapper(
    private val contentViewItemParser: ContentViewItemParser,
    private val badgeMapper: UiEntityMapper<RemoteItem, BadgeUiModel>,
    private val awardMapper: UiEntityMapper<RemoteItem, AwardUiModel>,
) : BaseAdventureUiModelMapper<RemoteAdventure>() {

    /**
     * Always true, so every adventure passes this mapper's condition check.
     */
    override suspend fun checkCondition(item: RemoteAdventure): Boolean {
        return true
    }

    override suspend fun mapItem(
        item: RemoteAdventure,
        contentRepositories: ContentRepositories
    ): AdventureUiModel? {

        // When items is null the whole chain yields null to null, so remoteBadges and remoteAwards
        // are both null rather than empty lists.
        val (remoteBadges, remoteAwards) = item.items?.let { items ->
            val badges = items.filter { it.type == RemoteItemType.BADGE }
            // Anything not typed BADGE counts as an award, so items typed [BADGE, other, BADGE]
            // give two badges and one award.
            val awards = items.filterNot { it.type == RemoteItemType.BADGE }
            badges to awards
        }.let {
            // Turns the nullable Pair into a Pair of nullable lists, so the destructuring above
            // still works when items is absent.
            it?.first to it?.second
        }

        // Badges and awards are mapped here before mapRemoteItem; activities and check list stay
        // null.
        val badges = mapRemoteBadges(remoteBadges, badgeMapper, contentRepositories)
        // Awards are converted only after badges, and both lists exist before mapRemoteItem builds
        // the model.
        val awards = mapRemoteAwards(remoteAwards, awardMapper, contentRepositories)

        return mapRemoteItem(
            item = item,
            badges = badges,
            awards = awards,
            activities = null,
            checkList = null,
            contentViewItemParser = contentViewItemParser,
            contentRepositories = contentRepositories
        )
    }
}
