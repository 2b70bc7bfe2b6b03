/*
 * Loads one gamification action's content, together with its adventure's progress, into a single
 * detail state, and lets the user complete the action by geofence location or by QR scan. Creating
 * the view model starts load on an IO coroutine. Both collect methods post Loading, call the
 * remote repository, emit UpdateAdventureEvent on the bus and then rerun load to rebuild the
 * state. Items earned by a QR completion are reported separately through collectedItems. They are
 * built by grouping completed actions per adventure and level and matching badges and awards to
 * each group.
 */
package com.meltero.ada.destinationgamification.v2.level.detail

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAction
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationexternalapi.resolve
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationgamification.UpdateAdventureEvent
import com.meltero.ada.destinationgamification.v2.item.CollectedItemsUiModel
import com.meltero.ada.destinationgamification.v2.level.list.SquareImageRoundedCorners
import com.meltero.ada.destinationgamificationapi.v2.EventResponse
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureRemote
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureStatusRemote
import com.meltero.ada.destinationgamificationapi.v2.repository.GamificationAdventureRemoteRepository
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdventureMapActionDetailViewModel(
    private val adventureId: String,
    private val actionId: String,
    private val justCollected: Boolean,
    private val contentRepositories: ContentRepositories,
    private val configuration: Configurations.Configuration,
    private val actionRepository: GamificationAdventureRemoteRepository,
    private val eventBus: JamesEventBus
) : ViewModel() {

    /**
     * Starts as Loading so observers see progress before load posts Success or Failure. Every
     * write here uses postValue because the work runs on Dispatchers.IO rather than the main
     * thread.
     */
    private val _state = MutableLiveData<Resource<AdventureMapActionDetailState>>(Resource.Loading())
    val state: LiveData<Resource<AdventureMapActionDetailState>> = _state

    /**
     * Has no initial value, so observers get nothing until a QR completion posts a result or a
     * failure.
     */
    private val _collectedItems = MutableLiveData<SingleEvent<Resource<CollectedItemsUiModel>>>()
    val collectedItems: LiveData<SingleEvent<Resource<CollectedItemsUiModel>>> = _collectedItems

    init {
        this.load()
    }

    private fun load() {
        viewModelScope.launch(context = Dispatchers.IO) {
            // When the action is not found, load ends after posting only this Failure, and no
            // detail state is built.
            val gamificationAction = contentRepositories.gamificationAction.single(id = actionId)
                ?: return@launch _state.postValue(Resource.Failure(IllegalStateException("action missing")))

            val actionReferenceId = gamificationAction.actionReferenceId
            // The QR completion is resolved here only when the screen was opened right after
            // collecting and the action has a reference id. A failure goes to collectedItems and
            // does not stop the detail state from being built.
            if (justCollected && actionReferenceId != null) {
                runCatching {
                    val response = actionRepository.qrCode(qrCodeId = actionReferenceId).resolve()
                    updateCollectedItems(response)
                }.onFailure {
                    _collectedItems.postValue(SingleEvent(Resource.Failure(it)))
                }
            }

            val title = gamificationAction.frontendTitle?.getLocalized() ?: ""
            val shortDescription = gamificationAction.shortDescription?.getLocalized() ?: ""
            val mediaAssets = contentRepositories.gamificationAction
                .mediaAssets(gamificationActionId = actionId)
                .map { SquareImageRoundedCorners(parametrizedAsset = it) }
            val viewItemParser = ContentViewItemParser(contentRepositories, configuration)
            val longDescription = gamificationAction.longDescriptionRichTextDocument
                ?.getLocalized()
                ?.let { viewItemParser.parse(it) }
                ?: emptyList()
            // A failed adventure request is reported, but the detail state is still built without it
            val adventure = runCatching {
                actionRepository.getAdventure(adventureId = this@AdventureMapActionDetailViewModel.adventureId).resolve()
            }.onFailure {
                _state.postValue(Resource.Failure(it))
            }.getOrNull()
            // The check-in button needs both an IN_PROGRESS adventure and a GEOFENCE or
            // QR_CODE_SCAN action. If the adventure request failed, adventure is null, so
            // collectable is false, and the Success posted at the end replaces the Failure posted
            // above.
            val isCheckinAvailable = gamificationAction.getActionType()?.let { it == GamificationAction.Type.GEOFENCE || it == GamificationAction.Type.QR_CODE_SCAN } ?: false
            val showCheckinButton = adventure?.let { it.status == AdventureStatusRemote.IN_PROGRESS && isCheckinAvailable } ?: false

            // Searches every level's steps' actions for this actionId, treating null steps or
            // actions as empty. When there is no adventure or no match, the result is null, which
            // the state stores as collected false.
            val completed = adventure?.levels
                ?.flatMap { level -> level.steps.orEmpty().flatMap { step -> step.actions.orEmpty() } }
                ?.firstOrNull { actionRemote -> actionRemote.id == actionId }
                ?.completed

            val newState = AdventureMapActionDetailState(
                title = title,
                shortDescription = shortDescription,
                images = mediaAssets,
                contentViewItems = longDescription,
                collectable = showCheckinButton,
                collected = completed ?: false,
                type = gamificationAction.getActionType()
            )
            _state.postValue(Resource.Success(data = newState))
        }
    }

    /**
     * Requires the action to have an actionReferenceId, otherwise it posts Failure without calling
     * the server. load only launches another coroutine, so failures inside that reload are not
     * caught by this runCatching.
     */
    fun collectGeofence(location: Location) {
        _state.postValue(Resource.Loading())
        viewModelScope.launch(context = Dispatchers.IO) {
            val actionReferenceId = contentRepositories.gamificationAction
                .single(id = actionId)
                ?.actionReferenceId
                ?: return@launch _state.postValue(Resource.Failure(IllegalStateException("action reference is null")))
            runCatching {
                val result = actionRepository.geofence(id = actionReferenceId, longitude = location.longitude, latitude = location.latitude)
                result.resolve()
                // Reached only when resolve did not throw, so a failed geofence call skips both
                // the bus event and the reload.
                eventBus.emitEvent(event = UpdateAdventureEvent)
                load()
            }.onFailure {
                _state.postValue(Resource.Failure(it))
            }
        }
    }

    /**
     * If no QR record matches the URL, the !! throws a NullPointerException, which runCatching
     * turns into a Failure state. On success, collected items are posted before the bus event and
     * the reload.
     */
    fun collectQr(qrCodeUrl: String) {
        _state.postValue(Resource.Loading())
        viewModelScope.launch(context = Dispatchers.IO) {
            runCatching {
                val gamificationQrCode = contentRepositories.gamificationQrCode.singleByQrCode(qrCode = qrCodeUrl)
                val result = actionRepository.qrCode(qrCodeId = gamificationQrCode!!.id)
                val response = result.resolve()
                updateCollectedItems(response)
                eventBus.emitEvent(event = UpdateAdventureEvent)
                load()
            }.onFailure {
                _state.postValue(Resource.Failure(it))
            }
        }
    }

    /**
     * Only the first transformed item is posted. An empty list posts nothing, so observers of
     * collectedItems receive no event at all.
     */
    private fun updateCollectedItems(result: EventResponse) {
        val response = transformEventResponse(eventResponse = result)
        if (response.isNotEmpty()) {
            _collectedItems.postValue(SingleEvent(Resource.Success(response.first())))
        }
    }

    /**
     * For example, two completed actions in (A, L1) and one in (A, L2) make two groups and three
     * items. Every item in a group shares the first badge and the first award whose adventureId
     * and levelId equal that pair. stepId falls back from the action's own value to the badge's,
     * then the award's, then an empty string.
     */
    private fun transformEventResponse(eventResponse: EventResponse): List<CollectedItemsUiModel> {
        val list = mutableListOf<CollectedItemsUiModel>()

        eventResponse.completedActions
            ?.groupBy { Pair(it.adventureId, it.levelId) }
            .orEmpty()
            .forEach {
                val badge = eventResponse.achievedBadges?.firstOrNull { badgeRemote ->
                    val (adventureId, levelId) = it.key
                    badgeRemote.adventureId == adventureId && badgeRemote.levelId == levelId
                }
                val award = eventResponse.achievedAwards?.firstOrNull { awardRemote ->
                    val (adventureId, levelId) = it.key
                    awardRemote.adventureId == adventureId && awardRemote.levelId == levelId
                }
                it.value.forEach { actionRemote ->
                    list += CollectedItemsUiModel(
                        adventureId = actionRemote.adventureId.orEmpty(),
                        completedActionId = actionRemote.id,
                        stepId = actionRemote.stepId ?: badge?.stepId ?: award?.stepId ?: "",
                        achievedBadgeId = badge?.id,
                        achievedAwardId = award?.id,
                    )
                }
            }

        // Items keep the order of completedActions within each group, and groups keep the order in
        // which their key first appears.
        return list
    }
}
