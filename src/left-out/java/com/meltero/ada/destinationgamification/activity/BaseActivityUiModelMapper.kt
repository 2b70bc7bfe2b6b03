/*
 * Turns a RemoteActivity into an ActivityUiModel. It first looks up the activity's content entry
 * by id, then adds that entry's main image, an optional getting-there deep link and the localized
 * texts. Badges and adventures are mapped only when a subclass passes the matching mapper. A null
 * mapper leaves that list null rather than empty.
 */
package com.meltero.ada.destinationgamification.activity

import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entityMapper.UiEntityMapper
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.adventure.AdventureUiModel
import com.meltero.ada.destinationgamification.badge.BadgeUiModel
import com.meltero.ada.destinationmymomentsapi.model.RemoteActivity
import com.meltero.ada.destinationmymomentsapi.model.RemoteAdventure
import com.meltero.ada.destinationmymomentsapi.model.RemoteItem
import com.meltero.ada.destinationmymomentsapi.model.RemoteItemType
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import com.meltero.ada.destinationwidgetsui.widget.description.DescriptionViewItem

internal abstract class BaseActivityUiModelMapper<CI> : UiEntityMapper<CI, ActivityUiModel> {
    protected suspend fun mapRemoteItem(
        item: RemoteActivity,
        badgeMapper: UiEntityMapper<RemoteItem, BadgeUiModel>?,
        adventureMapper: UiEntityMapper<RemoteAdventure, AdventureUiModel>?,
        contentViewItemParser: ContentViewItemParser,
        contentRepositories: ContentRepositories
    ): ActivityUiModel? {
        // If no content entry exists for the id, the whole activity maps to null, so callers drop
        // it instead of showing a blank model.
        val content = contentRepositories.myMomentsActivity.single(item.id) ?: return null
        val image = contentRepositories.myMomentsActivity.mainImageAsset(content)

        val gettingThere =
            try {
                // A missing gettingThere value or a missing localization short-circuits to null
                // before DeepLink.instance is reached.
                content.gettingThere?.getLocalized()?.let {DeepLink.instance(it) }
            }
            catch (e: Exception) {
                // An unparsable link is left out
                null
            }
        // Only items of type BADGE are passed on, and any badge the mapper returns null for is
        // dropped. Null items and a null mapper both give null badges.
        val remoteBadges = if (badgeMapper == null) null else item.items
            ?.filter { it.type == RemoteItemType.BADGE }
            ?.mapNotNull { remoteItem ->
                badgeMapper.mapItem(remoteItem, contentRepositories)
            }

        // Adventures the mapper cannot resolve are dropped by mapNotNull, so the list may be
        // shorter than item.adventures.
        val remoteAdventures = if (adventureMapper == null) null else item.adventures?.mapNotNull { remoteAdventure ->
                adventureMapper.mapItem(remoteAdventure, contentRepositories)
        }

        return ActivityUiModel(
            id = content.id,
            title = content.frontendTitle?.getLocalized(),
            imageUrl = image?.url,
            isAchieved = item.achieved == true,
            description = DescriptionViewItem.create(content, contentViewItemParser),
            descriptionForCheckList = content.descriptionForChecklist?.getLocalized(),
            badges = remoteBadges,
            adventures = remoteAdventures,
            coordinates = content.coordinates,
            gettingThere = gettingThere
        )
    }
}
