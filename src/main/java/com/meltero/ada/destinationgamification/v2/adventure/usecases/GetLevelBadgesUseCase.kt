/*
 * Builds a level's badge list UI model by looking up each remote badge in the CMS badge repository
 * and mapping it to an item. Badges without a CMS entry are skipped. The caller's id becomes the
 * list's id.
 */
package com.meltero.ada.destinationgamification.v2.adventure.usecases

import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.repository.GamificationBadgeRepository
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationgamification.v2.elements.badge.BadgeListUiModel
import com.meltero.ada.destinationgamification.v2.util.imageUrl
import com.meltero.ada.destinationgamificationapi.v2.model.BadgeRemote
import com.meltero.ada.destinationresources.R

class GetLevelBadgesUseCase(
    private val badgeRepository: GamificationBadgeRepository
) {
    /**
     * Items keep the order of remoteBadges. An empty input or no CMS matches yields a model with
     * no items.
     */
    suspend operator fun invoke(
        id: Int,
        remoteBadges: List<BadgeRemote>,
    ): BadgeListUiModel = BadgeListUiModel(
        id = id,
        items = remoteBadges.mapNotNull { badge ->
            val cmsBadge = badgeRepository.single(badge.id) ?: return@mapNotNull null
            BadgeListUiModel.Item(
                id = badge.id.hashCode(),
                badgeId = badge.id,
                stepId = badge.stepId,
                title = cmsBadge.frontendTitle?.getLocalized().orEmpty(),
                subtitle = badge.points?.let {
                    // A badge worth 25 points gets the points string resource formatted with 25.
                    // Null points falls back to an empty text subtitle.
                    XMLText.ResourceWithNumberArg(
                        R.string.___points,
                        it
                    )
                } ?: XMLText.Text(""),
                iconUrl = badgeRepository.imageUrl(badge, cmsBadge),
            )
        }
    )
}
