/*
 * Turns reward responses from the gamification API into UI models for the rewards screen, one list
 * of awards and one badge list per adventure. Both methods first look up each distinct adventure,
 * and for badges also each distinct badge, concurrently inside a coroutineScope. They wait for all
 * lookups and only then build models from the resulting maps. If any lookup throws, the scope
 * cancels the other lookups and the exception reaches the caller.
 */
package com.meltero.ada.destinationgamification.v2.adventure.usecases

import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.repository.GamificationAdventureRepository
import com.meltero.ada.destinationcontentkit.repository.GamificationAwardRepository
import com.meltero.ada.destinationcontentkit.repository.GamificationBadgeRepository
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationgamification.v2.elements.badge.AdventureBadgeListUiModel
import com.meltero.ada.destinationgamification.v2.elements.badge.BadgeListUiModel
import com.meltero.ada.destinationgamification.v2.myrewards.list.MyRewardsAwardUiModel
import com.meltero.ada.destinationgamification.v2.util.imageUrl
import com.meltero.ada.destinationgamificationapi.v2.RewardResponseAwards
import com.meltero.ada.destinationgamificationapi.v2.RewardResponseBadges
import com.meltero.ada.destinationresources.R
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class GetAllRewardsUseCaseImpl(
    private val awardRepository: GamificationAwardRepository,
    private val badgeRepository: GamificationBadgeRepository,
    private val adventureRepository: GamificationAdventureRepository,
) : GetAllRewardsUseCase {

    override suspend fun getAwards(awardsRemotes: List<RewardResponseAwards>): List<MyRewardsAwardUiModel> = coroutineScope {
        // Duplicate adventure ids are collapsed, so each adventure is fetched once even when
        // several award entries share it.
        val adventuresMap = awardsRemotes
            .map { it.adventureId }
            .distinct()
            .associateWith { adventureId ->
                async {
                    adventureRepository.single(adventureId)
                }
            }
            .mapValues { (_, deferred) -> deferred.await() }
        // Awards come out in the order of the remote entries. An entry with null awards
        // contributes nothing.
        awardsRemotes.flatMap { awardsRemote ->
            GetLevelAwardsUseCase(awardRepository).invoke(
                adventure = adventuresMap[awardsRemote.adventureId],
                remoteAwards = awardsRemote.awards.orEmpty()
            )
        }
    }

    override suspend fun getBadgesPerAdventure(badgeRemotes: List<RewardResponseBadges>): Map<String, AdventureBadgeListUiModel> = coroutineScope {
        // The adventure and badge lookups run in sequence: all adventures are awaited before any
        // badge request starts.
        val adventuresMap = badgeRemotes
            .map { it.adventureId }
            .distinct()
            .associateWith { adventureId -> async { adventureRepository.single(adventureId) } }
            .mapValues { (_, deferred) -> deferred.await() }

        // Badge ids are deduplicated across all adventures, so a badge listed under two adventures
        // is fetched only once.
        val badgeIds = badgeRemotes.flatMap { it.badges.orEmpty().map { badge -> badge.id } }.distinct()

        val badgesMap = badgeIds
            .associateWith { id -> async { badgeRepository.single(id) } }
            .mapValues { (_, deferred) -> deferred.await() }

        // Remote entries with the same adventureId are merged. For example, two entries for
        // adventure "a" holding badges [x] and [y] give one model for "a" with items [x, y].
        badgeRemotes.groupBy { it.adventureId }
            .mapValues { (adventureId, adventureRemote) ->
                AdventureBadgeListUiModel(
                    id = adventureId.hashCode(),
                    title = adventuresMap[adventureId]?.frontendTitle?.getLocalized().orEmpty(),
                    list = BadgeListUiModel(
                        id = adventuresMap[adventureId]?.id.hashCode(),
                        items = adventureRemote.map { badgeAward ->
                            badgeAward.badges.orEmpty().mapNotNull { badgeRemote ->
                                val badge = badgesMap[badgeRemote.id] ?: return@mapNotNull null
                                BadgeListUiModel.Item(
                                    id = badgeRemote.id.hashCode(),
                                    badgeId = badgeRemote.id,
                                    stepId = badgeRemote.stepId,
                                    title = badge.frontendTitle?.getLocalized().orEmpty(),
                                    subtitle = badgeRemote.points?.let {
                                        XMLText.ResourceWithNumberArg(
                                            id = R.string.___points,
                                            arg = it
                                        )
                                    } ?: XMLText.Text(""),
                                    iconUrl = badgeRepository.imageUrl(badgeRemote, badge)
                                )
                            }
                        }.flatten()
                    )
                )
            }
    }
}
