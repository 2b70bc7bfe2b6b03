/*
 * Builds the UI elements for one adventure level as a flow that switches between a full expanded
 * view and a single collapsed header button. Every element is created once when collection starts.
 * A shared toggle handler, attached to both header models, flips a local flag and re-emits the
 * matching list. The flow stays open until its collector cancels, so emissions keep following taps
 * for as long as the list is observed.
 */
package com.meltero.ada.destinationgamification.v2.adventure

import cc.belbero.skilineuikit.stdListElements.StdElement
import cc.belbero.skilineuikit.stdListElements.StyledText

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationgamification.v1.map.getLatLngBounds
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationAdventureLevelButtonUiModel
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationAdventureLevelUiModel
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationLevelStats
import com.meltero.ada.destinationgamification.v2.elements.badge.BadgeListUiModel
import com.meltero.ada.destinationresources.R

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

internal object SingleAdventureCollapsableLevel {

    /**
     * Nothing runs until collection starts, and each collector runs the block separately. So each
     * collector gets its own expanded flag and its own header models, and toggling in one
     * collection leaves the others unchanged.
     */
    suspend fun buildCollapsableLevelFlow(
        adventureId: String,
        level: GamificationAdventureLevelUiModel,
        index: Int,
    ): Flow<List<StdElement>> =
        channelFlow {
            val expandedButtonUiModel = createExpandedButtonUiModel(level, adventureId, index)
            val levelRewardsTitle = createLevelRewardsTitle(level, index)
            val badgeTitle = createBadgeTitle(level)
            val badgeItems = level.badgeListUiModel
            val awardsTitle = createAwardsTitle(level)
            val awardItems = level.awardListUiModel

            // The collapsed header is a copy of the expanded one with only the expanded flag
            // changed, so its title, stats, pins and ids match between the two states.
            val collapsedButtonUiModel = expandedButtonUiModel.copy(expanded = false)

            val expandedItems = createExpandedItems(
                expandedButtonUiModel,
                levelRewardsTitle,
                badgeTitle,
                badgeItems,
                awardsTitle,
                awardItems
            )

            // A level starts expanded only when it is unlocked and not yet completed. A locked
            // level or a completed level starts collapsed.
            var expanded = level.unlocked && !level.completed

            // Emits either the full level content or only the collapsed header button
            suspend fun sendItems() {
                if (expanded) {
                    send(expandedItems)
                } else {
                    send(listOf(collapsedButtonUiModel))
                }
            }

            // The Int passed by a click is ignored. Each call flips the state, so two taps return
            // to the starting view.
            val toggleHandler: suspend (Int) -> Unit = {
                expanded = !expanded
                sendItems()
            }

            // Both header models get the same handler because whichever one is currently shown is
            // the one the user can tap.
            collapsedButtonUiModel.onClick = toggleHandler
            expandedButtonUiModel.onClick = toggleHandler

            // Emits the initial state right away, so the list is never empty before the first tap.
            sendItems()

            // Suspends until the collector cancels. Without it the block would finish, the channel
            // would close and later sends from the toggle handler would fail.
            awaitClose()
        }

    private fun createExpandedButtonUiModel(
        level: GamificationAdventureLevelUiModel,
        adventureId: String,
        index: Int
    ) = GamificationAdventureLevelButtonUiModel(
        id = "adventureLevel${level}id".hashCode(),
        expanded = true,
        title = level.title,
        unlocked = level.unlocked,
        levelStats = GamificationLevelStats(
            id = "adventureLevelStats$level".hashCode(),
            text = level.levelStats
        ),
        mapPins = level.mapPins,
        note = XMLText.ResourceWithNumberArg(R.string.level, index + 1),
        adventureId = adventureId,
        levelId = level.id,
        mapBounds = level.mapPins.getLatLngBounds(),
    )

    private fun createLevelRewardsTitle(
        level: GamificationAdventureLevelUiModel,
        index: Int
    ): StyledText? {
        // Returns null only when the level has neither badges nor awards. A level with one badge
        // and no awards still gets this header.
        return if (level.badgeListUiModel.items.isEmpty() && level.awardListUiModel.isEmpty()) {
            null
        } else {
            StyledText(
                id = "levelRewardsTitle$level".hashCode(),
                xmlText = XMLText.ResourceWithStringArg(
                    R.string.___level_rewards,
                    (index + 1).toString()
                ),
                styleRes = cc.belbero.skilineuikit.R.style.BelberoTextViewH5
            )
        }
    }

    private fun createBadgeTitle(
        level: GamificationAdventureLevelUiModel,
    ): StyledText? {
        val badgesCount = level.badgeListUiModel.items.size
        // Zero badges drop the title, and one badge uses the singular text. Any larger count, for
        // example 3, is passed as the number argument of the plural text.
        return if (badgesCount == 0) {
            null
        } else {
            StyledText(
                id = "levelBadgesTitle$level".hashCode(),
                xmlText = if (badgesCount == 1) {
                    XMLText.Resource(R.string.Earn_1_badge_in_this_adventure)
                } else {
                    XMLText.ResourceWithNumberArg(R.string.Earn_up_to______badges_in_this_adventure, badgesCount)
                },
                styleRes = cc.belbero.skilineuikit.R.style.BelberoTextViewRegular
            )
        }
    }

    private fun createAwardsTitle(
        level: GamificationAdventureLevelUiModel,
    ): StyledText? {
        val awardsCount = level.awardListUiModel.size
        // Follows the same rule as the badge title: 0 gives null, 1 gives the singular text, and
        // more passes the count.
        return if (awardsCount == 0) {
            null
        } else {
            StyledText(
                id = "levelAwardsTitle$level".hashCode(),
                xmlText = if (awardsCount == 1) {
                    XMLText.Resource(R.string.Earn_1_award_in_this_adventure)
                } else {
                    XMLText.ResourceWithNumberArg(R.string.Earn_up_to______awards_in_this_adventure, awardsCount)
                },
                styleRes = cc.belbero.skilineuikit.R.style.BelberoTextViewRegular
            )
        }
    }

    /**
     * The order is header, rewards title, badge title, badge list, awards title, then each award.
     * filterNotNull removes the titles that came back null, but the badge list element stays even
     * when it has no items.
     */
    private fun createExpandedItems(
        expandedButtonUiModel: GamificationAdventureLevelButtonUiModel,
        levelRewardsTitle: StyledText?,
        badgeTitle: StyledText?,
        badgeItems: BadgeListUiModel,
        awardsTitle: StyledText?,
        awardItems: List<StdElement>
    ): List<StdElement> = listOf(
        expandedButtonUiModel,
        levelRewardsTitle,
        badgeTitle,
        badgeItems,
        awardsTitle,
    ).plus(awardItems).filterNotNull()
}
