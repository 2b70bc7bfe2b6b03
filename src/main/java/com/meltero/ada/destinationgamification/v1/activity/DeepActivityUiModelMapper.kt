/*
 * Maps a remote activity in full, so its nested badges and adventures are resolved along with the
 * activity itself. All of the work is delegated to the base class's mapRemoteItem, with the
 * injected parser and mappers.
 */
package com.meltero.ada.destinationgamification.v1.activity

import com.meltero.ada.destinationcontentkit.entityMapper.UiEntityMapper
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.v1.adventure.AdventureUiModel
import com.meltero.ada.destinationgamification.v1.badge.BadgeUiModel
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteActivity
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteAdventure
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteItem
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser

/**
 * Both mappers are non-null here, so the badge and adventure lists are null only when the remote
 * item's own lists are null.
 */
internal class DeepActivityUiModelMapper(
    private val contentViewItemParser: ContentViewItemParser,
    private val badgeMapper: UiEntityMapper<RemoteItem, BadgeUiModel>,
    private val adventureMapper: UiEntityMapper<RemoteAdventure, AdventureUiModel>
) : BaseActivityUiModelMapper<RemoteActivity>() {

    /**
     * Every remote activity is accepted without checks, but mapItem can still return null when no
     * local content matches the id.
     */
    override suspend fun checkCondition(item: RemoteActivity) = true

    override suspend fun mapItem(
            item: RemoteActivity,
            contentRepositories: ContentRepositories,
    ): ActivityUiModel? = mapRemoteItem(
            item = item,
            badgeMapper = badgeMapper,
            adventureMapper = adventureMapper,
            contentViewItemParser = contentViewItemParser,
            contentRepositories = contentRepositories
    )
}
