/*
 * Builds an ActivityUiModel by pairing a remote activity with the local content record of the same
 * id. Text, image, description, coordinates and the getting-there deep link come from local
 * content. The achieved flag and the nested badges and adventures come from the remote item,
 * mapped by whichever mappers a subclass passes in.
 */
package com.meltero.ada.destinationgamification.v1.activity

import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entityMapper.UiEntityMapper
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.v1.adventure.AdventureUiModel
import com.meltero.ada.destinationgamification.v1.badge.BadgeUiModel
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteActivity
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteAdventure
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteItem
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteItemType
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import com.meltero.ada.destinationwidgetsui.widget.description.DescriptionViewItem

/**
 * CI is the input type a subclass accepts, while the output type is fixed to ActivityUiModel.
 */
internal abstract class BaseActivityUiModelMapper<CI> : UiEntityMapper<CI, ActivityUiModel> {

    protected suspend fun mapRemoteItem(
            item: RemoteActivity,
            badgeMapper: UiEntityMapper<RemoteItem, BadgeUiModel>?,
            adventureMapper: UiEntityMapper<RemoteAdventure, AdventureUiModel>?,
            contentViewItemParser: ContentViewItemParser,
            contentRepositories: ContentRepositories,
    ): ActivityUiModel? {
        // If there is no local content for this id, the method returns null before it reads the
        // image or any nested items.
        val activity = contentRepositories.myMomentsActivity.single(item.id) ?: return null
        val localImageAsset = contentRepositories.myMomentsActivity.mainImageAsset(activity)

        // A getting-there link that cannot be resolved is left out
        val gettingThereUrl = try {
            // This is null when there is no getting-there text or no localized value, and any
            // exception thrown by DeepLink.instance also becomes null.
            activity.gettingThere?.getLocalized()?.let { DeepLink.instance(it) }
        } catch (e: Exception) {
            null
        }

        // Only BADGE-typed items are mapped, and items the mapper returns null for are dropped. A
        // null mapper or a null items list gives null rather than an empty list.
        val achievedBadgeIds = if (badgeMapper == null) null else item.items
                ?.filter { item -> item.type == RemoteItemType.BADGE }
                ?.mapNotNull { badgeItemRemote ->
                    badgeMapper.mapItem(badgeItemRemote, contentRepositories)
                }

        // Adventures follow the same rule: a null mapper or a null list gives null.
        val achievedAdventureIds = if (adventureMapper == null) null else item.adventures
                ?.mapNotNull { adventureRemote ->
                    adventureMapper.mapItem(adventureRemote, contentRepositories)
                }

        // A missing achieved flag counts as not achieved.
        return ActivityUiModel(
                id = activity.id,
                title = activity.frontendTitle?.getLocalized(),
                imageUrl = localImageAsset?.url,
                isAchieved = item.achieved ?: false,
                description = DescriptionViewItem.create(activity, contentViewItemParser),
                descriptionForCheckList = activity.descriptionForChecklist?.getLocalized(),
                badges = achievedBadgeIds,
                adventures = achievedAdventureIds,
                coordinates = activity.coordinates,
                gettingThere = gettingThereUrl,
        )
    }
}
