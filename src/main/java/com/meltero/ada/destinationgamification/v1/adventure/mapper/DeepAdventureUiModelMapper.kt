/*
 * Builds a full AdventureUiModel from a remote adventure. It splits the adventure's items into
 * badges and awards, maps those and the activities with the injected item mappers, and combines
 * everything through the base class's mapRemoteItem. The same activity list is mapped twice, once
 * into activity models and once into checklist entries.
 */
package com.meltero.ada.destinationgamification.v1.adventure.mapper

import com.meltero.ada.destinationbaseui.checklist.CheckListItemUiModel
import com.meltero.ada.destinationcontentkit.entityMapper.UiEntityMapper
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.v1.activity.ActivityUiModel
import com.meltero.ada.destinationgamification.v1.adventure.AdventureUiModel
import com.meltero.ada.destinationgamification.v1.award.AwardUiModel
import com.meltero.ada.destinationgamification.v1.badge.BadgeUiModel
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteActivity
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteAdventure
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteItem
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteItemType
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser

internal class DeepAdventureUiModelMapper(
        private val contentViewItemParser: ContentViewItemParser,
        private val badgeMapper: UiEntityMapper<RemoteItem, BadgeUiModel>,
        private val awardMapper: UiEntityMapper<RemoteItem, AwardUiModel>,
        private val activityMapper: UiEntityMapper<RemoteActivity, ActivityUiModel>,
        private val checkListMapper: UiEntityMapper<RemoteActivity, CheckListItemUiModel>
) : BaseAdventureUiModelMapper<RemoteAdventure>() {

    override suspend fun mapItem(item: RemoteAdventure, contentRepositories: ContentRepositories): AdventureUiModel? {
        // Inside the lambda, item is each RemoteItem, not the adventure; every type other than
        // BADGE lands in the awards list, and a null items list gives null for both.
        val (badges, rewards) = item.items
                ?.partition { item -> item.type == RemoteItemType.BADGE }
                ?: Pair(null, null)

        // The four helpers run one after another, and each may suspend while its mapper resolves
        // content.
        val uiBadges = mapRemoteBadges(badges, badgeMapper, contentRepositories)
        val uiRewards = mapRemoteAwards(rewards, awardMapper, contentRepositories)
        val uiActivities = mapRemoteActivities(item.activities, activityMapper, contentRepositories)
        val uiCheckList = mapRemoteCheckList(item.activities, checkListMapper, contentRepositories)

        return mapRemoteItem(item, uiBadges, uiRewards, uiActivities, uiCheckList, contentViewItemParser, contentRepositories)
    }

    /**
     * Returns true for every remote adventure, so no condition is placed on it.
     */
    override suspend fun checkCondition(item: RemoteAdventure): Boolean {
        return true
    }
}
