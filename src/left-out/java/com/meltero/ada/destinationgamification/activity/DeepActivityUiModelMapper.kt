/*
 * Maps remote activities fully, with badges and adventures, by passing its own parser and both
 * non-null mappers to the shared base mapping. It accepts every item in checkCondition, so an
 * activity is left out only when the base mapping returns null because no content entry matches
 * its id.
 */
package com.meltero.ada.destinationgamification.activity

import com.meltero.ada.destinationcontentkit.entityMapper.UiEntityMapper
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.adventure.AdventureUiModel
import com.meltero.ada.destinationgamification.badge.BadgeUiModel
import com.meltero.ada.destinationmymomentsapi.model.RemoteActivity
import com.meltero.ada.destinationmymomentsapi.model.RemoteAdventure
import com.meltero.ada.destinationmymomentsapi.model.RemoteItem
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser

internal class DeepActivityUiModelMapper(
    private val contentViewItemParser: ContentViewItemParser,
    private val badgeMapper: UiEntityMapper<RemoteItem, BadgeUiModel>,
    private val adventureMapper: UiEntityMapper<RemoteAdventure, AdventureUiModel>,
) : BaseActivityUiModelMapper<RemoteActivity>() {
    /**
     * No filtering happens here; each activity goes on to mapItem.
     */
    override suspend fun checkCondition(item: RemoteActivity): Boolean {
        return true
    }

    override suspend fun mapItem(
        item: RemoteActivity,
        contentRepositories: ContentRepositories
    ): ActivityUiModel? {
        // Both mappers are non-null here, so badges and adventures are filled whenever the remote
        // activity carries those lists.
        return mapRemoteItem(item, badgeMapper, adventureMapper, contentViewItemParser, contentRepositories)
    }
}
