/*
 * Maps a RemoteAdventure and its nested content into an AdventureUiModel. mapItem splits the
 * remote items into badges and everything else and maps each group. It also maps the activities
 * and builds a checklist from that same activity list. All of these go to the base class's
 * mapRemoteItem with the content parser and repositories. checkCondition accepts every adventure.
 */
package com.meltero.ada.destinationgamification.adventure.mapper

import com.meltero.ada.destinationbaseui.checklist.CheckListItemUiModel
import com.meltero.ada.destinationcontentkit.entityMapper.UiEntityMapper
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.activity.ActivityUiModel
import com.meltero.ada.destinationgamification.adventure.AdventureUiModel
import com.meltero.ada.destinationgamification.award.AwardUiModel
import com.meltero.ada.destinationgamification.badge.BadgeUiModel
import com.meltero.ada.destinationmymomentsapi.model.RemoteActivity
import com.meltero.ada.destinationmymomentsapi.model.RemoteAdventure
import com.meltero.ada.destinationmymomentsapi.model.RemoteItem
import com.meltero.ada.destinationmymomentsapi.model.RemoteItemType
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser

internal class DeepAdventureUiModelMapper(
    private val contentViewItemParser: ContentViewItemParser,
    private val badgeMapper: UiEntityMapper<RemoteItem, BadgeUiModel>,
    private val awardMapper: UiEntityMapper<RemoteItem, AwardUiModel>,
    private val activityMapper: UiEntityMapper<RemoteActivity, ActivityUiModel>,
    private val checkListMapper: UiEntityMapper<RemoteActivity, CheckListItemUiModel>,
) : BaseAdventureUiModelMapper<RemoteAdventure>() {
    /**
     * Accepts every adventure unconditionally, so this mapper rejects no input at the condition
     * step.
     */
    override suspend fun checkCondition(item: RemoteAdventure): Boolean = true

    override suspend fun mapItem(
        item: RemoteAdventure,
        contentRepositories: ContentRepositories?
    ): AdventureUiModel? {
        // first: badges, second: all other items (awards)
        val remoteItems = item.items?.partition {
            // partition keeps the original order: for items [BADGE a, AWARD b, BADGE c], first is
            // [a, c] and second is [b]. When item.items is null, both halves below receive null.
            it.type == RemoteItemType.BADGE
        }
        val badges = mapRemoteBadges(remoteItems?.first, badgeMapper, contentRepositories)
        val awards = mapRemoteAwards(remoteItems?.second, awardMapper, contentRepositories)
        val activities = mapRemoteActivities(item.activities, activityMapper, contentRepositories)
        // Reads item.activities a second time, turning the same activities into checklist entries
        // through a separate mapper.
        val checklist = mapRemoteCheckList(item.activities, checkListMapper, contentRepositories)

        // May return null, as the nullable return type allows, when mapRemoteItem yields no model.
        return mapRemoteItem(
            item,
            badges,
            awards,
            activities,
            checklist,
            contentViewItemParser,
            contentRepositories
        )
    }
}
