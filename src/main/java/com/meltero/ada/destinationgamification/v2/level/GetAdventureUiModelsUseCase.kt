/*
 * Turns one level of a remote adventure into the list of action UI models shown on the map.
 * getUiModels loads the local actions for each remote step and drops steps that have none. For
 * each remaining step it emits either the step's single completed action or all of its actions as
 * incomplete. Both mappers resolve the title, subtitle and geofence polygon, then choose a linear
 * or point model from the adventure type. A shared blockedPositions list grows as each model with
 * a marker is produced, so every marker creation receives the positions of the markers made before
 * it, which makes the mapping order matter.
 */
package com.meltero.ada.destinationgamification.v2.level

import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAction
import com.meltero.ada.destinationcontentkit.repository.GamificationGeofenceRepository
import com.meltero.ada.destinationcontentkit.repository.GamificationLevelStepRepository
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureLevelRemote
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureRemote
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureTypeRemote
import com.google.android.gms.maps.model.LatLng

/**
 * Mapping Actions for Map
 */
class GetAdventureUiModelsUseCase(
    private val stepRepository: GamificationLevelStepRepository,
    private val geofenceRepository: GamificationGeofenceRepository,
) {

    /**
     * Returns an empty list when the level has no steps. Steps whose repository lookup returns no
     * actions are removed first, so step indices and stepsAmount count only steps with actions.
     * For example, with three remote steps where the second has no local actions, the rest get
     * indices 0 and 1 and stepsAmount is 2.
     */
    suspend fun getUiModels(
        remoteAdventure: AdventureRemote,
        remoteLevel: AdventureLevelRemote,
    ): List<ActionUiModel> {

        val remoteSteps = remoteLevel.steps
        if (remoteSteps.isNullOrEmpty()) {
            return emptyList()
        }

        // This list is mutated while models are still being created, so it relies on the flatMap
        // below running sequentially in step order.
        val blockedPositions = mutableListOf<LatLng>()

        // The repository is queried once per step, one after another. Because the steps become map
        // keys, steps that compare equal collapse into one entry.
        val remoteStepsToLocalActions = remoteSteps.associateWith { remoteStep ->
            stepRepository.gamificationActions(gamificationLevelStepId = remoteStep.id)
        }.filter { it.value.isNotEmpty() }

        return remoteStepsToLocalActions.entries.flatMapIndexed { remoteStepIndex, mapEntry ->
            val remoteStep = mapEntry.key
            val localActions = mapEntry.value

            // Only the first remote action flagged completed is considered, and a null flag counts
            // as not completed. If that action's id matches no local action, the step falls
            // through to the incomplete branch.
            val completedAction = remoteStep.actions
                ?.firstOrNull { it.completed == true }
                ?.let { completedAction ->
                    localActions.find { localAction ->
                        completedAction.id == localAction.id
                    }
                }
            // A completed step contributes exactly one model, while an incomplete step contributes
            // one model per local action.
            if (completedAction != null) {
                listOf(
                    mapToCompleteAction(
                        action = completedAction,
                        remoteAdventure = remoteAdventure,
                        stepsAmount = remoteStepsToLocalActions.keys.size,
                        blockedPositions = blockedPositions,
                    ).also { actionUiModel ->
                        actionUiModel.marker?.let { marker ->
                            blockedPositions.add(LatLng(marker.latitude, marker.longitude))
                        }
                    }
                )
            } else {
                // Each marker is blocked before the next action of the step is mapped
                localActions.mapIndexed { index, localAction ->
                    mapToIncompleteAction(
                        action = localAction,
                        remoteAdventure = remoteAdventure,
                        remoteStepIndex = remoteStepIndex,
                        actionIndex = index,
                        stepsAmount = remoteStepsToLocalActions.keys.size,
                        blockedPositions = blockedPositions,
                    ).also { actionUiModel ->
                        actionUiModel.marker?.let { marker ->
                            blockedPositions.add(LatLng(marker.latitude, marker.longitude))
                        }
                    }
                }
            }
        }
    }

    /**
     * Completed models always get index 0 and marker step index 0, whatever the step's position.
     * The fourth marker argument is true only for linear adventures. maxIndex is stepsAmount - 1,
     * so three steps give 2.
     */
    private suspend fun mapToCompleteAction(
        action: GamificationAction,
        remoteAdventure: AdventureRemote,
        stepsAmount: Int,
        blockedPositions: List<LatLng>,
    ): ActionUiModel = run {

        // A missing title becomes an empty string, while a missing description stays null.
        val title = action.frontendTitle?.getLocalized().orEmpty()
        val description = action.shortDescription?.getLocalized()
        val geofencePolygon = geofencePolygon(action)

        if (remoteAdventure.type == AdventureTypeRemote.LINEAR) {
            LinearActionCompleteUiModel(
                id = action.id.hashCode(),
                index = 0,
                actionId = action.id,
                title = title,
                subTitle = description,
                maxIndex = stepsAmount - 1,
                marker = AdventureMapClusterItem.create(
                    action,
                    true,
                    0,
                    true,
                    geofencePolygon,
                    blockedPositions,
                ),
            )
        } else {
            PointActionCompleteUiModel(
                id = action.id.hashCode(),
                index = 0,
                actionId = action.id,
                title = title,
                subTitle = description,
                marker = AdventureMapClusterItem.create(
                    action,
                    true,
                    0,
                    false,
                    geofencePolygon,
                    blockedPositions,
                ),
            )
        }
    }

    /**
     * All actions of one step share the step's index. In linear adventures, hasCircle is true only
     * for the step's first action; for example, a step with three actions gives true, false,
     * false.
     */
    private suspend fun mapToIncompleteAction(
        action: GamificationAction,
        remoteAdventure: AdventureRemote,
        remoteStepIndex: Int,
        actionIndex: Int,
        stepsAmount: Int,
        blockedPositions: List<LatLng>,
    ): ActionUiModel = run {

        val title = action.frontendTitle?.getLocalized().orEmpty()
        val description = action.shortDescription?.getLocalized()
        val geofencePolygon = geofencePolygon(action)
        if (remoteAdventure.type == AdventureTypeRemote.LINEAR) {
            LinearActionIncompleteUiModel(
                id = action.id.hashCode(),
                index = remoteStepIndex,
                actionId = action.id,
                title = title,
                subTitle = description,
                hasCircle = actionIndex == 0,
                maxIndex = stepsAmount - 1,
                marker = AdventureMapClusterItem.create(
                    action,
                    false,
                    remoteStepIndex,
                    true,
                    geofencePolygon,
                    blockedPositions,
                ),
            )
        } else {
            PointActionIncompleteUiModel(
                id = action.id.hashCode(),
                index = remoteStepIndex,
                actionId = action.id,
                title = title,
                subTitle = description,
                marker = AdventureMapClusterItem.create(
                    action,
                    false,
                    remoteStepIndex,
                    false,
                    geofencePolygon,
                    blockedPositions,
                ),
            )
        }
    }

    /**
     * Returns an empty polygon unless the action is of geofence type and has a non-empty reference
     * id. A missing geofence or missing coordinates also yields an empty list; otherwise each
     * point becomes LatLng(lat, lng) in order.
     */
    private suspend fun geofencePolygon(action: GamificationAction): List<LatLng> {
        val actionReferenceId = action.actionReferenceId
        return if (
            actionReferenceId.isNullOrEmpty() ||
            action.getActionType() != GamificationAction.Type.GEOFENCE
        ) {
            listOf()
        } else {
            geofenceRepository.single(actionReferenceId)
                ?.coordinates
                ?.coordinates
                ?.map { geoPoint -> LatLng(geoPoint.lat, geoPoint.lng) }
                ?: listOf()
        }
    }
}
