/*
 * Builds the level list of an adventure screen by joining remote level progress with locally
 * stored level, step, badge, award and geofence content. For each remote level it looks up the
 * local level entry and derives map pins from step UI models. It hands badges, awards and tags to
 * smaller per-level use cases. Levels with no local entry, or whose building throws, are dropped,
 * so the result can be shorter than the remote list.
 */
package com.meltero.ada.destinationgamification.v2.adventure.usecases

import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventure
import com.meltero.ada.destinationcontentkit.repository.GamificationAwardRepository
import com.meltero.ada.destinationcontentkit.repository.GamificationBadgeRepository
import com.meltero.ada.destinationcontentkit.repository.GamificationGeofenceRepository
import com.meltero.ada.destinationcontentkit.repository.GamificationLevelRepository
import com.meltero.ada.destinationcontentkit.repository.GamificationLevelStepRepository
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationAdventureLevelUiModel
import com.meltero.ada.destinationgamification.v2.level.GetAdventureUiModelsUseCase
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureRemote
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

internal class GetAdventureLevelsUseCase(
    private val levelRepository: GamificationLevelRepository,
    private val stepRepository: GamificationLevelStepRepository,
    private val badgeRepository: GamificationBadgeRepository,
    private val awardRepository: GamificationAwardRepository,
    private val geofenceRepository: GamificationGeofenceRepository
) {
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(
        adventureRemote: AdventureRemote?,
        adventure: GamificationAdventure?
    ): List<GamificationAdventureLevelUiModel> {
        // A null remote adventure or a null levels list yields an empty list, never null.
        return adventureRemote?.levels?.let { levels ->
            levels.mapNotNull { levelRemote ->
                try {
                    // A level missing from the local repository is skipped silently, with no log
                    // entry.
                    val levelItem = levelRepository.single(levelRemote.id) ?: return@mapNotNull null
                    // Null steps give empty badge and award lists, and steps carrying neither add
                    // nothing.
                    val badgeRemotes = levelRemote.steps?.mapNotNull { it.badge } ?: emptyList()
                    val awardRemotes = levelRemote.steps?.mapNotNull { it.award } ?: emptyList()

                    val adventureUiModels = GetAdventureUiModelsUseCase(stepRepository, geofenceRepository).getUiModels(adventureRemote, levelRemote)
                    // Only step UI models that carry a marker become pins.
                    val adventureMapClusterItems = adventureUiModels.mapNotNull { it.marker }

                    // The badge use case gets the level id's hash code as its integer argument,
                    // not the id itself.
                    val badges = GetLevelBadgesUseCase(badgeRepository).invoke(levelRemote.id.hashCode(), badgeRemotes)
                    val awards = GetLevelAwardsUseCase(awardRepository).invoke(adventure, awardRemotes)

                    GamificationAdventureLevelUiModel(
                        id = levelRemote.id,
                        title = levelItem.frontendTitle?.getLocalized() ?: "",
                        unlocked = levelRemote.unlocked == true,
                        completed = levelRemote.completed == true,
                        levelStats = GetLevelTagsUseCase().invoke(levelRemote),
                        mapPins = adventureMapClusterItems,
                        badgeListUiModel = badges,
                        awardListUiModel = awards
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so coroutine cancellation still propagates past the
                    // generic catch below.
                    throw e
                } catch (e: Exception) {
                    // Any other failure is logged, and only this level is dropped while the rest
                    // still build.
                    Timber.e(e)
                    null
                }
            }
        } ?: emptyList()
    }
}
