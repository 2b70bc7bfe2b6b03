/*
 * Loads a gamification activity either by content id or by a scanned QR code, turns it into an
 * ActivityUiModel and publishes it, along with the screen state, refresh flags and
 * badge-collection results, through LiveData. A QR lookup that matches the current activity
 * switches the screen to collect-badge mode and immediately calls collectBadge. A match for a
 * different activity raises a replace event, which replaceActivity later applies. Collecting sends
 * the id and location to the remote repository. Success is mapped to the achieved badge and award
 * ids and announced on the event bus. Failure may be stored as a not-collected entity. Network
 * work runs on Dispatchers.IO, so every LiveData update uses postValue.
 */
package com.meltero.ada.destinationgamification.v1.activity

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entityMapper.SimpleUIEntityFactory
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationexternalapi.Result
import com.meltero.ada.destinationexternalapi.resolve
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.errors.RemoteException
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.UpdateActivityEvent
import com.meltero.ada.destinationgamification.UpdateAdventureEvent
import com.meltero.ada.destinationgamification.v1.adventure.mapper.LocalItemsAdventureUiModelMapper
import com.meltero.ada.destinationgamification.v1.award.mapper.AwardUiModelMapper
import com.meltero.ada.destinationgamification.v1.award.mapper.LocalAwardUiModelMapper
import com.meltero.ada.destinationgamification.v1.badge.mapper.BadgeUiModelMapper
import com.meltero.ada.destinationgamification.v1.badge.mapper.LocalBadgeUiModelMapper
import com.meltero.ada.destinationgamification.v1.sync.GamificationNotCollectedEntityRepository
import com.meltero.ada.destinationgamificationapi.v1.model.CollectItemsResponse
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteActivity
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteItemType
import com.meltero.ada.destinationgamificationapi.v1.repository.GamificationActivityRemoteRepository
import com.meltero.ada.destinationgamificationapi.v1.repository.GamificationActivityRemoteRepositoryImpl
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

/**
 * activityId only seeds contentId. qrStringTmp is assigned in init through the qrString setter, so
 * it starts a QR lookup or shows the scanner. collectBadgeError and activityReceivingError are the
 * messages used for the failures built here.
 */
class MyMomentsActivityViewModel(
    activityId: String?,
    qrStringTmp: String?,
    defaultLocation: Location?,
    private val gamificationActivityRemoteRepository: GamificationActivityRemoteRepository,
    private val contentRepositories: ContentRepositories,
    private val gamificationNotCollectedEntityRepository: GamificationNotCollectedEntityRepository,
    private val collectBadgeError: String,
    private val activityReceivingError: String,
    private val configuration: Configurations.Configuration,
    private val eventBus: JamesEventBus,
) : ViewModel() {

    /**
     * While loading, Loading carries the previously shown data, so the screen can keep showing the
     * old activity during a reload.
     */
    private val _activity = MutableLiveData<Resource<ActivityUiModel>>()
    val activity: LiveData<Resource<ActivityUiModel>> = _activity

    private val _screenModel: MutableLiveData<MyMomentsActivityScreenModel> = MutableLiveData()
    val screenModel: LiveData<MyMomentsActivityScreenModel> = _screenModel

    /**
     * Holds the activity found by a QR scan whose id differs from contentId. replaceActivity reads
     * it back from here.
     */
    private val _replaceActivityEvent = MutableLiveData<SingleEvent<ReplaceActivityEvent>>()
    val replaceActivityEvent: LiveData<SingleEvent<ReplaceActivityEvent>> = _replaceActivityEvent

    /**
     * Wrapped in SingleEvent so that each collection result or error is treated as a one-off
     * occurrence rather than lasting state.
     */
    private val _collectedBadges =
        MutableLiveData<SingleEvent<Resource<CollectedItemsUiModel>>>()
    val collectedBadges: LiveData<SingleEvent<Resource<CollectedItemsUiModel>>> =
        _collectedBadges

    private val _isRefreshing = MutableLiveData<SingleEvent<Boolean>>()
    val isRefreshing: LiveData<SingleEvent<Boolean>> = _isRefreshing

    /**
     * Null when the screen was opened only by QR. It changes to the activity's id when
     * replaceActivity takes a pending replacement.
     */
    internal var contentId: String? = activityId
    /**
     * Assigning a non-blank code starts a lookup, while null or blank switches to the QR scanning
     * screen. getActivityByQr assigns null when no activity matches the code, which sends the
     * screen back to scanning.
     */
    var qrString: String? = null
        set(value) {
            field = value
            if (value?.isNotBlank() == true) {
                getActivityByQr(value)
            } else {
                setUpCheckInFlow()
            }
        }
    /**
     * A QR lookup returns early without a location, so setting one reruns the lookup for a code
     * that is already held.
     */
    var location: Location? = defaultLocation
        set(value) {
            field = value
            qrString?.takeIf { it.isNotBlank() }?.let { getActivityByQr(it) }
        }

    /**
     * Turns a RemoteActivity into an ActivityUiModel using activityUiModelMappers.
     */
    private val simpleSearchItemFactory =
        SimpleUIEntityFactory<RemoteActivity, ActivityUiModel>(contentRepositories = contentRepositories)

    /**
     * Built lazily on first use. The activity mapper and its adventure mapper share one
     * ContentViewItemParser.
     */
    private val activityUiModelMappers by lazy {
        val itemConfigurationParser = ContentViewItemParser(
            contentRepositories = contentRepositories,
            configuration = configuration,
        )
        listOf(
            DeepActivityUiModelMapper(
                contentViewItemParser = itemConfigurationParser,
                badgeMapper = BadgeUiModelMapper(configuration = configuration),
                adventureMapper = LocalItemsAdventureUiModelMapper(
                    contentViewItemParser = itemConfigurationParser,
                    badgeMapper = LocalBadgeUiModelMapper(configuration = configuration),
                    awardMapper = LocalAwardUiModelMapper(configuration = configuration),
                )
            )
        )
    }

    /**
     * Property initializers above run before this block, so the factory exists when the qrString
     * setter may start a lookup. If both an id and a QR code are given, both requests are
     * launched.
     */
    init {
        qrString = qrStringTmp

        viewModelScope.launch {
            // Events come from anywhere on the bus, including updateCollectedItems in this same
            // class, so a successful collection also reloads this activity.
            eventBus.subscribe(UpdateActivityEvent::class).collectLatest {
                refresh()
            }
        }

        contentId?.let { id -> getActivityById(id) }
    }

    /**
     * The content id takes precedence over the QR code. With neither set, nothing is reloaded.
     */
    fun refresh() {
        val id = contentId
        if (id != null) {
            getActivityById(id)
        } else {
            qrString?.let { getActivityByQr(it) }
        }
    }

    /**
     * Returns silently unless a non-blank QR code, a non-blank content id and a location are all
     * present. The request runs outside the try block. Any exception thrown while
     * updateCollectedItems resolves or maps the response is handed, together with the raw
     * response, to saveIfNeededAndPostError.
     */
    fun collectBadge() {
        val qrStringTmp = qrString
        val contentIdTmp = contentId
        if (qrStringTmp.isNullOrBlank() || contentIdTmp.isNullOrBlank()) {
            return
        }
        val locationTmp = this.location ?: return
        viewModelScope.launch(Dispatchers.IO) {
            _isRefreshing.postValue(SingleEvent(true))
            _collectedBadges.postValue(SingleEvent(Resource.Loading()))
            val response = gamificationActivityRemoteRepository.collectBadge(
                id = contentIdTmp,
                location = locationTmp
            )
            try {
                updateCollectedItems(response)
            } catch (ex: Exception) {
                saveIfNeededAndPostError(ex, response, contentIdTmp, qrStringTmp, locationTmp)
            }
            _isRefreshing.postValue(SingleEvent(false))
        }
    }

    /**
     * Meant to run after the UI reacts to replaceActivityEvent. It reads the last dispatched
     * event, switches contentId and the shown activity to it, and moves to collect-badge mode
     * without collecting.
     */
    fun replaceActivity() {
        _isRefreshing.postValue(SingleEvent(true))
        _replaceActivityEvent.value?.peekContent()?.activity?.let {
            contentId = it.id
            _activity.postValue(Resource.Success(data = it))
        }
        setUpCollectBadgeFlow()
        _isRefreshing.postValue(SingleEvent(false))
    }

    /**
     * On failure the exception replaces the previous data in _activity rather than keeping it.
     */
    private fun getActivityById(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _isRefreshing.postValue(SingleEvent(true))
            _activity.postValue(Resource.Loading(_activity.value?.data))
            try {
                val response = gamificationActivityRemoteRepository.getActivity(id)
                val remoteActivity = response.resolve()
                val simpleSearchItem = simpleSearchItemFactory.createItem(
                    mappers = activityUiModelMappers,
                    item = remoteActivity
                )
                _activity.postValue(Resource.Success(simpleSearchItem))
            } catch (ex: Exception) {
                _activity.postValue(Resource.Failure(ex))
            }
            _isRefreshing.postValue(SingleEvent(false))
        }
    }

    /**
     * A null location ends the call here. Setting location later repeats the lookup.
     */
    private fun getActivityByQr(qrCode: String) {
        _isRefreshing.postValue(SingleEvent(true))
        val location = this.location ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // Kept so the previous activity can be shown again when the scan points elsewhere or
            // the lookup fails.
            val oldActivity = _activity.value?.data
            _activity.postValue(Resource.Loading(_activity.value?.data))
            val response = gamificationActivityRemoteRepository.getActivities(qrCode)
            try {
                // Only the first activity returned for the code is used. An empty list counts as
                // "not found".
                val remoteActivity = response.resolve().getOrNull(0)
                if (remoteActivity == null) {
                    qrString = null
                    _activity.postValue(
                        Resource.Failure(
                            IllegalArgumentException(
                                activityReceivingError
                            )
                        )
                    )
                } else {
                    val newActivity = simpleSearchItemFactory.createItem(
                        mappers = activityUiModelMappers,
                        item = remoteActivity
                    )
                    // A null contentId never matches, so a screen opened by QR alone always ends
                    // up with a replace event. For example, contentId "a1" and a scan resolving to
                    // "b2" restores the old activity, shows the scanner again and offers "b2" as
                    // the replacement.
                    if (contentId != remoteActivity.id) {
                        oldActivity?.let { _activity.postValue(Resource.Success(it)) }
                        setUpCheckInFlow()
                        _replaceActivityEvent.postValue(SingleEvent(ReplaceActivityEvent(newActivity)))
                    } else {
                        withContext(Dispatchers.Main) {
                            contentId = remoteActivity.id
                        }
                        _activity.postValue(Resource.Success(newActivity))
                        setUpCollectBadgeFlow()
                        // collectBadge reads qrString and contentId again here, and both have
                        // already been set for this match.
                        collectBadge()
                    }
                }
            } catch (ex: Exception) {
                // With a cached activity for the code, the failure is reported through
                // collectedBadges, and possibly saved, rather than through activity.
                oldActivity?.let { _activity.postValue(Resource.Success(oldActivity)) }
                val cachedActivity = contentRepositories.myMomentsActivity.singleByQrCode(qrCode)
                if (cachedActivity == null) {
                    _activity.postValue(Resource.Failure(ex))
                } else {
                    saveIfNeededAndPostError(ex, response, cachedActivity.id, qrCode, location)
                }
            }
            _isRefreshing.postValue(SingleEvent(false))
        }
    }

    private fun setUpCheckInFlow() {
        _screenModel.postValue(MyMomentsActivityScreenModel(isQrScanningNeeded = true))
    }

    private fun setUpCollectBadgeFlow() {
        _screenModel.postValue(MyMomentsActivityScreenModel(isQrScanningNeeded = false))
    }

    /**
     * Saving is attempted only when a location exists. If the entity was not saved, the original
     * exception is posted. If it was saved, a RemoteException carrying collectBadgeError is posted
     * instead, so even a stored collection shows up as a failure.
     */
    private suspend fun saveIfNeededAndPostError(
        ex: Exception,
        response: Result<*>,
        activityId: String,
        qrCodeId: String,
        location: Location?
    ) {
        val saved = location != null && gamificationNotCollectedEntityRepository.saveNotCollectedEntity(
            ex,
            response,
            activityId,
            qrCodeId,
            location
        )
        if (!saved) {
            _collectedBadges.postValue(SingleEvent(Resource.Failure(ex)))
        } else {
            _collectedBadges.postValue(
                SingleEvent(
                    Resource.Failure(
                        RemoteException(collectBadgeError)
                    )
                )
            )
        }
    }

    /**
     * Only the first adventure in the response is considered. If there is none, Success(null) is
     * posted and no bus events are sent.
     */
    private suspend fun updateCollectedItems(response: Result<CollectItemsResponse>) {
        val collected = response.resolve()
        val collectedAdventure = collected.adventures?.firstOrNull()
        if (collectedAdventure == null) {
            _collectedBadges.postValue(SingleEvent(Resource.Success(null)))
            return
        }

        // Items of type BADGE become badges and all other types become awards. A null item list
        // gives two empty lists.
        val (badges, awards) = collectedAdventure.items?.partition { item -> item.type == RemoteItemType.BADGE }
            ?: Pair(emptyList(), emptyList())

        // For example, with items [B1 badge, A1 award, B2 badge] and currentlyAchieved [B2, A1],
        // the badge id comes from B2 and the award id from A1. Either id is null when
        // currentlyAchieved is null or no item of that kind is in it.
        val collectedBadgeId = collected.currentlyAchieved?.let { currentlyAchieved ->
            badges.firstOrNull { currentlyAchieved.contains(it.id) }?.let {
                BadgeUiModelMapper(configuration).mapItem(
                    item = it,
                    contentRepositories = contentRepositories
                )
            }
        }?.id
        val collectedAwardId = collected.currentlyAchieved?.let { currentlyAchieved ->
            awards.firstOrNull { currentlyAchieved.contains(it.id) }?.let {
                AwardUiModelMapper(configuration).mapItem(
                    item = it,
                    contentRepositories = contentRepositories
                )
            }
        }?.id

        _collectedBadges.postValue(
            SingleEvent(
                Resource.Success(
                    CollectedItemsUiModel(
                        adventureId = collectedAdventure.id,
                        achievedBadgeId = collectedBadgeId,
                        achievedAwardId = collectedAwardId
                    )
                )
            )
        )
        // Both events are sent only after the success result is posted. UpdateActivityEvent also
        // triggers refresh through the subscription in init.
        eventBus.emitEvent(UpdateAdventureEvent)
        eventBus.emitEvent(UpdateActivityEvent)
    }

    /**
     * Supplies a fresh GamificationActivityRemoteRepositoryImpl and reads both error messages from
     * string resources in env.context.
     */
    class Factory(
        private val contentId: String,
        private val env: DestinationGamificationEnvironment,
        private val qrString: String? = null,
        private val defaultLocation: Location?,
    ) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked because a MyMomentsActivityViewModel is returned whatever
         * modelClass is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MyMomentsActivityViewModel(
                contentId,
                qrString,
                defaultLocation,
                GamificationActivityRemoteRepositoryImpl(),
                env.contentRepositories,
                env.gamificationNotCollectedEntityRepository,
                env.context.getString(R.string.noInternetWhenCollectBadge),
                env.context.getString(R.string.Nothing_Found),
                env.configuration,
                env.eventBus
            ) as T
        }
    }

}
