/*
 * Loads one adventure level by combining the remote adventure progress with locally stored
 * adventure and level content, and publishes the result as a Resource-wrapped AdventureMapState.
 * refresh builds the list from three parts: a level header, the per-action elements and a rewards
 * section. The per-action markers become the map pins, and refresh runs at creation and again on
 * every UpdateAdventureEvent. itemSelected rewrites the current Success state to mark one action
 * and posts camera bounds as a single event. A debug redeem path posts a geofence or QR code
 * completion and refreshes on success.
 */
package com.meltero.ada.destinationgamification.v2.level

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cc.belbero.skilineuikit.stdListElements.StdElement
import cc.belbero.skilineuikit.stdListElements.StyledText
import com.meltero.ada.destinationapikit.repository.EventsRepository
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventure
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationLevel
import com.meltero.ada.destinationcontentkit.repository.GamificationActionRepository
import com.meltero.ada.destinationcontentkit.repository.GamificationAdventureRepository
import com.meltero.ada.destinationcontentkit.repository.GamificationAwardRepository
import com.meltero.ada.destinationcontentkit.repository.GamificationBadgeRepository
import com.meltero.ada.destinationcontentkit.repository.GamificationGeofenceRepository
import com.meltero.ada.destinationcontentkit.repository.GamificationLevelRepository
import com.meltero.ada.destinationcontentkit.repository.GamificationLevelStepRepository
import com.meltero.ada.destinationexternalapi.getValue
import com.meltero.ada.destinationexternalapi.resolve
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationgamification.UpdateAdventureEvent
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationLevelStats
import com.meltero.ada.destinationgamification.v2.adventure.usecases.GetAdventureLevelStatsUseCase
import com.meltero.ada.destinationgamification.v2.adventure.usecases.GetLevelAwardsUseCase
import com.meltero.ada.destinationgamification.v2.adventure.usecases.GetLevelBadgesUseCase
import com.meltero.ada.destinationgamification.v2.adventure.usecases.GetLevelTagsUseCase
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureLevelRemote
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureRemote
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureStatusRemote
import com.meltero.ada.destinationgamificationapi.v2.repository.GamificationAdventureRemoteRepository
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwidgetsui.screens.LikeableViewModel
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import cc.belbero.skilineuikit.R as UiKitR

/**
 * Fixed element ids for the reward section: the badge one identifies the badge list element and
 * the two description ones identify its count texts, so these ids stay the same across refreshes.
 */
private const val LEVEL_AWARDS_ID = 0
private const val LEVEL_BADGES_ID = 1
private const val BADGE_DESCRIPTION_ID = 2
private const val AWARD_DESCRIPTION_ID = 3

class AdventureMapViewModel(
    val adventureId: String,
    private val levelId: String,
    private val adventureRemoteRepository: GamificationAdventureRemoteRepository,
    private val adventureRepository: GamificationAdventureRepository,
    private val levelRepository: GamificationLevelRepository,
    stepRepository: GamificationLevelStepRepository,
    private val actionRepository: GamificationActionRepository,
    awardRepository: GamificationAwardRepository,
    badgeRepository: GamificationBadgeRepository,
    geofenceRepository: GamificationGeofenceRepository,
    eventBus: JamesEventBus,
    likeRepository: LikeRepository,
    userRepository: UserRepository,
    eventsRepository: EventsRepository
) : LikeableViewModel(likeRepository, userRepository, eventsRepository) {
    /**
     * Likes are keyed by the adventure, not by the level shown.
     */
    override val contentId = adventureId

    /**
     * Starts as Loading so observers show progress before the first refresh posts a result.
     */
    private val _state = MutableLiveData<Resource<AdventureMapState>>(Resource.Loading())
    val state: LiveData<Resource<AdventureMapState>> = _state

    /**
     * Carries camera bounds from itemSelected and is posted only when a matching pin is found.
     */
    private val _animateMap = MutableLiveData<SingleEvent<LatLngBounds>>()
    val animateMap: LiveData<SingleEvent<LatLngBounds>> = _animateMap

    private val getAdventureUiModelsUseCase = GetAdventureUiModelsUseCase(stepRepository, geofenceRepository)
    private val getLevelTagsUseCase = GetLevelTagsUseCase()
    private val getLevelAwardsUseCase = GetLevelAwardsUseCase(awardRepository)
    private val getLevelBadgesUseCase = GetLevelBadgesUseCase(badgeRepository)

    init {
        // collectLatest would cancel a handler that is still running, but refresh returns at once
        // after launching its own coroutine, so overlapping loads still run side by side.
        viewModelScope.launch(Dispatchers.IO) {
            eventBus.subscribe(UpdateAdventureEvent::class).collectLatest {
                refresh()
            }
        }

        // Initial load, independent of any event arriving on the bus.
        refresh()
    }

    fun refresh() {
        // postValue hands the value to the main thread, so state.value may still show the old
        // state right after this call.
        _state.postValue(Resource.Loading())

        viewModelScope.launch(Dispatchers.IO) {
            // If getValue yields null, or the remote adventure has no level with levelId, the
            // result is the Failure below, the same as for a missing local adventure or level.
            val adventureRemote = adventureRemoteRepository.getAdventure(adventureId).getValue()
            val adventureLevelRemote = adventureRemote?.levels?.find { it.id == levelId }
            val adventure = adventureRepository.single(adventureId)
            val adventureLevel = levelRepository.single(levelId)

            if(adventureRemote == null || adventureLevelRemote == null || adventure == null || adventureLevel == null) {
                _state.postValue(Resource.Failure(IllegalStateException("Adventure or Level missing.")))
                return@launch
            }

            val itemsBeforeActions = getItemsBeforeActions(adventureLevel, adventureLevelRemote, adventureRemote)
            val actionItems = getAdventureUiModelsUseCase.getUiModels(adventureRemote, adventureLevelRemote)
            val itemsAfterActions = getItemsAfterActions(adventureLevelRemote, adventure)
            // List order is header, action elements, then rewards. This combined list becomes the
            // state's items, while only the markers of action elements become its pins, and the
            // polygon starts empty.
            val pins = (itemsBeforeActions + actionItems + itemsAfterActions)
            // Action elements without a marker appear in the list but get no map pin.
            val clusterItems = actionItems.mapNotNull { it.marker }
            val state = AdventureMapState(clusterItems, pins)
            _state.postValue(Resource.Success(state))
        }
    }

    private fun getItemsBeforeActions(
        level: GamificationLevel,
        adventureLevelRemote: AdventureLevelRemote,
        adventureRemote: AdventureRemote,
    ): List<StdElement> {
        val levelTitle = level.frontendTitle?.getLocalized().orEmpty()
        val pins = mutableListOf<StdElement>()

        // Any status other than NOT_STARTED shows the stats element built from the adventure type
        // and the remote level; a not-started adventure gets a what's-to-do heading instead.
        if (adventureRemote.status != AdventureStatusRemote.NOT_STARTED) {
            pins.add(GetAdventureLevelStatsUseCase(adventureRemote.type, adventureLevelRemote))
        } else {
            pins.add(StyledText(R.string.What_s_to_do_, UiKitR.style.BelberoTextViewH2))
        }

        // A missing frontend title becomes an empty string. The text element's id is the hash of
        // levelId, while the stats element below uses the hash of the local level's id.
        pins.add(StyledText(levelId.hashCode(), XMLText.Text(levelTitle), UiKitR.style.BelberoTextViewH4))
        pins.add(GamificationLevelStats(level.id.hashCode(), getLevelTagsUseCase(adventureLevelRemote)))

        return pins
    }

    private suspend fun getItemsAfterActions(adventureLevelRemote: AdventureLevelRemote, adventure: GamificationAdventure): List<StdElement> {
        val pins = mutableListOf<StdElement>()
        // Null steps give empty lists, and steps without an award or a badge are skipped.
        val levelAwards = adventureLevelRemote.steps?.mapNotNull { it.award } ?: emptyList()
        val levelBadges = adventureLevelRemote.steps?.mapNotNull { it.badge } ?: emptyList()
        val badges = getLevelBadgesUseCase(LEVEL_BADGES_ID, levelBadges)
        val awards = getLevelAwardsUseCase(adventure, levelAwards)

        if (adventure.getAdventureType() == GamificationAdventure.Type.LINEAR) {
            pins.add(StyledText(R.string.Finish_the_tasks_following_the_sequence, UiKitR.style.BelberoTextViewRegular))
        }

        // For example, two badges and no awards give the Rewards heading, an up-to-2-badges text
        // and the badge element, with no award lines.
        if (badges.items.isNotEmpty() || awards.isNotEmpty()) {
            pins.add(StyledText(R.string.Rewards, UiKitR.style.BelberoTextViewH4))
        }

        if (badges.items.isNotEmpty()) {
            pins.add(StyledText(BADGE_DESCRIPTION_ID, XMLText.ResourceWithNumberArg(R.string.Earn_up_to______badges_in_this_adventure, badges.items.size), UiKitR.style.BelberoTextViewRegular))
            pins.add(badges)
        }

        if (awards.isNotEmpty()) {
            pins.add(StyledText(AWARD_DESCRIPTION_ID, XMLText.ResourceWithNumberArg(R.string.Earn_up_to______awards_in_this_adventure, awards.size), UiKitR.style.BelberoTextViewRegular))
            // Each award is added as its own element, while all badges go in as a single element.
            pins.addAll(awards)
        }

        return pins
    }

    fun itemSelected(actionId: String?) {
        // Does nothing unless the last dispatched state is Success.
        val currentData = (_state.value as? Resource.Success)?.data ?: return
        // When several pins share the action id, the last one wins. Every pin is re-copied with
        // its selected flag, so a null actionId selects the pins that have no action id.
        val selected = currentData.pins.lastOrNull { it.actionId == actionId }
        val newPins = currentData.pins.map { it.copySelected(it.actionId == actionId) }
        val newPolygon = selected?.polygon ?: emptyList()
        val newState = currentData.copy(pins = newPins, polygon = newPolygon)
        _state.postValue(Resource.Success(newState))

        selected?.let {
            val builder = LatLngBounds.builder()

            // A polygon with, say, three vertices gives bounds enclosing all three; without a
            // polygon the bounds shrink to the single pin position.
            if (newPolygon.isNotEmpty()) {
                newPolygon.forEach { pos -> builder.include(pos) }
            } else {
                builder.include(it.position)
            }

            _animateMap.postValue(SingleEvent(builder.build()))
        }
    }

    fun tryRedeemForDebugPurposes(actionId: String) {
        // Kept so that an unsupported action type can restore the screen after briefly showing the
        // failure.
        val stateBeforeRedeem = _state.value
        _state.postValue(Resource.Loading())

        viewModelScope.launch(Dispatchers.IO) {
            val action = actionRepository.single(actionId)

            // The action's reference id is sent as the geofence or QR code id, whichever type
            // applies.
            val geofenceId = action?.actionReferenceId
            val type = action?.getActionType()

            if (action == null || geofenceId == null || type == null) {
                _state.postValue(Resource.Failure(IllegalStateException("Content missing!")))
                return@launch
            }

            val response = try {
                when (type) {
                    // Latitude and longitude are stored as strings; a missing or unparsable value
                    // throws, and the catch below turns that into Failure.
                    GamificationAction.Type.GEOFENCE -> adventureRemoteRepository.geofence(
                        geofenceId,
                        action.latitude?.toDoubleOrNull() ?: throw IllegalStateException("lat missing"),
                        action.longitude?.toDoubleOrNull() ?: throw IllegalStateException("lon missing"),
                    )
                    GamificationAction.Type.QR_CODE_SCAN -> adventureRemoteRepository.qrCode(geofenceId)
                    else -> {
                        // Shows Failure for 300 ms, then puts back the state captured before
                        // Loading was posted.
                        val previousData = stateBeforeRedeem
                        _state.postValue(Resource.Failure(IllegalStateException("Types not supported")))
                        delay(300)
                        _state.postValue(previousData!!)
                        return@launch
                    }
                }
            } catch (t: Throwable) {
                _state.postValue(Resource.Failure(t))
                return@launch
            }

            try {
                // A throw from resolve is reported as Failure; otherwise refresh reloads the
                // level.
                response.resolve()
                refresh()
            } catch (t: Throwable) {
                _state.postValue(Resource.Failure(t))
            }
        }
    }
}
