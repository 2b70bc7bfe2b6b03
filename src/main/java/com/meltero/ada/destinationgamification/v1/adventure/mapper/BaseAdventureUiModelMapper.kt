/*
 * Shared steps for mappers that turn a remote adventure into an AdventureUiModel. Subclasses first
 * map the badge, award, activity and checklist lists with the four list helpers. They then pass
 * the results to mapRemoteItem, which joins them with the local content entry for the same id.
 * Each list helper turns null input into null and drops any entry its item mapper returns null
 * for.
 */
package com.meltero.ada.destinationgamification.v1.adventure.mapper

import com.meltero.ada.destinationbaseui.checklist.CheckListItemUiModel
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entityMapper.UiEntityMapper
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationgamification.v1.activity.ActivityUiModel
import com.meltero.ada.destinationgamification.v1.adventure.AdventureUiModel
import com.meltero.ada.destinationgamification.v1.award.AwardUiModel
import com.meltero.ada.destinationgamification.v1.badge.BadgeUiModel
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteActivity
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteAdventure
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteItem
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import com.meltero.ada.destinationwidgetsui.widget.description.DescriptionViewItem

/**
 * Checklists longer than this get a preview of exactly this many entries.
 */
private const val MAX_CHECKLIST_COUNT = 5

internal abstract class BaseAdventureUiModelMapper<CI> : UiEntityMapper<CI, AdventureUiModel> {

    protected suspend fun mapRemoteItem(
        item: RemoteAdventure,
        badges: List<BadgeUiModel>?,
        awards: List<AwardUiModel>?,
        activities: List<ActivityUiModel>?,
        checkList: List<CheckListItemUiModel>?,
        contentViewItemParser: ContentViewItemParser,
        contentRepositories: ContentRepositories
    ): AdventureUiModel? {
        // A remote adventure with no matching content entry yields null instead of a model, and
        // the mapped lists passed in go unused.
        val adventure = contentRepositories.myMomentsAdventure.single(item.id) ?: return null
        return adventure.let {
            // imageUrl is null when getParametrizedAsset finds no asset for the main image id.
            val imageUrl = contentRepositories.mediaAsset.getParametrizedAsset(it.mainImageId)?.url
            // Preview of the first five items, open ones first; only for lists longer than five
            val checkListPreview = if (checkList != null && checkList.size > MAX_CHECKLIST_COUNT) {
                // sortedBy is stable and false sorts before true, so open entries come first in
                // their original order; for example, seven entries with three completed give a
                // preview of the four open ones plus the first completed one.
                checkList.sortedBy { entry -> entry.isCompleted }.subList(0, MAX_CHECKLIST_COUNT)
            } else {
                null
            }
            val id = it.id
            val title = it.frontendTitle?.getLocalized()
            val description = DescriptionViewItem.create(it, contentViewItemParser)
            // Content supplies the id, title, image and description, while the status and all
            // lists come from the remote adventure and the mapped inputs; the full checklist is
            // kept alongside the preview.
            AdventureUiModel(
                id,
                title,
                imageUrl,
                description,
                item.status,
                awards,
                badges,
                activities,
                checkList,
                checkListPreview
            )
        }
    }

    protected suspend fun mapRemoteBadges(
        badges: List<RemoteItem>?,
        mapper: UiEntityMapper<RemoteItem, BadgeUiModel>,
        contentRepositories: ContentRepositories
    ): List<BadgeUiModel>? {
        // Badges end up with achieved ones first, and within each group the latest achievedDate
        // comes first.
        return badges?.mapNotNull { badge ->
            mapper.mapItem(badge, contentRepositories)
        }?.sortedWith(
            compareByDescending<BadgeUiModel> { it.isAchieved }.thenByDescending { it.achievedDate }
        )
    }

    protected suspend fun mapRemoteAwards(
        awards: List<RemoteItem>?,
        mapper: UiEntityMapper<RemoteItem, AwardUiModel>,
        contentRepositories: ContentRepositories
    ): List<AwardUiModel>? {
        return awards?.mapNotNull { award ->
            mapper.mapItem(award, contentRepositories)
        }?.sortedWith(
            compareByDescending<AwardUiModel> { it.isAchieved }.thenByDescending { it.achievedDate }
        )
    }

    protected suspend fun mapRemoteActivities(
        activities: List<RemoteActivity>?,
        mapper: UiEntityMapper<RemoteActivity, ActivityUiModel>,
        contentRepositories: ContentRepositories
    ): List<ActivityUiModel>? {
        // Activities are only split into achieved and not achieved; the stable sort keeps the
        // remote order inside each group.
        return activities?.mapNotNull { activity ->
            mapper.mapItem(activity, contentRepositories)
        }?.sortedWith(
            compareByDescending { it.isAchieved }
        )
    }

    protected suspend fun mapRemoteCheckList(
        activities: List<RemoteActivity>?,
        mapper: UiEntityMapper<RemoteActivity, CheckListItemUiModel>,
        contentRepositories: ContentRepositories
    ): List<CheckListItemUiModel>? {
        // The checklist keeps its remote order; the open-first order is applied only to the
        // preview in mapRemoteItem.
        return activities?.mapNotNull { activity ->
            mapper.mapItem(activity, contentRepositories)
        }
    }

}
