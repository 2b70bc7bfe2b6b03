/*
 * Loads one adventure by contentId from the gamification remote repository, maps it to an
 * AdventureUiModel and publishes it as a Resource through LiveData, together with one-shot events
 * for a started adventure and for changes to map pins. The view model observes its own adventure
 * LiveData to turn each successful model into a diff of map markers, keeping the shown pins as
 * shared state on the main thread. An UpdateAdventureEvent on the event bus reloads the adventure,
 * and startAdventure emits that event after a successful start. The Factory builds the view model
 * from a DestinationGamificationEnvironment.
 */
package com.meltero.ada.destinationgamification.v1.adventure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.meltero.ada.destinationapikit.repository.EventsRepository
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entityMapper.SimpleUIEntityFactory
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationexternalapi.resolve
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.UpdateAdventureEvent
import com.meltero.ada.destinationgamification.v1.activity.ActivityUiModelToCheckListMapper
import com.meltero.ada.destinationgamification.v1.activity.SimpleActivityUiModelMapper
import com.meltero.ada.destinationgamification.v1.adventure.mapper.DeepAdventureUiModelMapper
import com.meltero.ada.destinationgamification.v1.award.mapper.AwardUiModelMapper
import com.meltero.ada.destinationgamification.v1.badge.mapper.BadgeUiModelMapper
import com.meltero.ada.destinationgamification.v1.map.MapActivityClusterItem
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteAdventure
import com.meltero.ada.destinationgamificationapi.v1.repository.GamificationAdventureRemoteRepository
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import com.meltero.ada.destinationwidgetsui.screens.LikeableViewModel
import com.meltero.ada.destinationwidgetsui.screens.map.google.MarkerDiffResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Extends LikeableViewModel, handing it the like, user and events repositories.
 */
class MyMomentsAdventureViewModel(override val contentId: String,
                                  private val gamificationAdventureRemoteRepository: GamificationAdventureRemoteRepository,
                                  private val contentRepositories: ContentRepositories,
                                  likeRepository: LikeRepository,
                                  userRepository: UserRepository,
                                  eventsRepository: EventsRepository,
                                  configuration: Configurations.Configuration,
                                  private val eventBus: JamesEventBus,) : LikeableViewModel(likeRepository, userRepository, eventsRepository) {


    val adventure: LiveData<Resource<AdventureUiModel>>
        get() = _adventure
    /**
     * Holds Loading (carrying the last data, if any), Success or Failure.
     */
    private val _adventure = MutableLiveData<Resource<AdventureUiModel>>()

    val adventureStarted: LiveData<SingleEvent<Boolean>>
        get() = _adventureStarted
    /**
     * Receives SingleEvent(true) only after startAdventure gets a non-null mapped model.
     */
    private val _adventureStarted = MutableLiveData<SingleEvent<Boolean>>()

    val mapPins: LiveData<SingleEvent<MarkerDiffResult<MapActivityClusterItem>>>
        get() = _mapPins
    /**
     * Receives a value only when a diff reports changes, so observers never get an empty marker
     * update.
     */
    private val _mapPins = MutableLiveData<SingleEvent<MarkerDiffResult<MapActivityClusterItem>>>()

    // Pins currently shown on the map, only read and written on the main thread.
    private var shownPins: List<MapActivityClusterItem> = emptyList()

    /**
     * Built lazily, so the parser and mappers are first created inside getAdventure on the IO
     * dispatcher. One ContentViewItemParser is shared by the deep mapper and the activity mapper,
     * and the list holds a single mapper.
     */
    private val adventureUiModelMappers by lazy {
        val contentViewItemParser = ContentViewItemParser(contentRepositories, configuration)
        listOf(
                DeepAdventureUiModelMapper(
                        contentViewItemParser,
                        BadgeUiModelMapper(configuration),
                        AwardUiModelMapper(configuration),
                        SimpleActivityUiModelMapper(contentViewItemParser),
                        ActivityUiModelToCheckListMapper()))
    }

    /**
     * createItem may return null, in which case getAdventure and startAdventure post no Success
     * and the Loading value stays as the last state.
     */
    private val simpleItemFactory = SimpleUIEntityFactory<RemoteAdventure, AdventureUiModel>(contentRepositories)

    /**
     * LiveData calls this on the main thread, and only a success callback is passed to handle, so
     * Loading and Failure values leave the pins untouched.
     */
    private val mapPinsObserver = Observer<Resource<AdventureUiModel>> { result ->
        result.handle(
                success = {
                    it?.let {
                        // viewModelScope runs on the main dispatcher, which is what keeps reads
                        // and writes of shownPins on one thread.
                        viewModelScope.launch {
                            // Diff the activities that have coordinates against the pins currently shown
                            val activities = it.activities
                                    ?.mapNotNull { activity -> activity.coordinates?.run { MapActivityClusterItem(activity) } }
                            // New pins are activities with coordinates that are missing from the
                            // pins currently shown, deduplicated by activity id. Removed
                            // pins are shown pins that no longer appear. If there are no
                            // activities, nothing is removed. Example: added [A, B] and now [B, C]
                            // gives new [C], removed [A].
                            val addedPins = activities?.filterNot { shownPins.contains(it) }?.distinctBy { it.activity.id } ?: emptyList()
                            // Membership uses MapActivityClusterItem equality. A non-null but
                            // empty activity list removes every shown pin.
                            val removedPins = shownPins.filterNot { activities?.contains(it) ?: true }
                            val markerResult = MarkerDiffResult(
                                    addedPins,
                                    removedPins
                            )
                            // Updated before posting so the next diff starts from the new state:
                            // shown [A, B], removed [A], added [C] gives [B, C].
                            shownPins = shownPins.filterNot { removedPins.contains(it) } + addedPins
                            if (markerResult.hasChanges) {
                                _mapPins.postValue(SingleEvent(markerResult))
                            }
                        }
                    }
                }
        )
    }

    init {

        // observeForever has no lifecycle owner, so the observer stays registered until onCleared
        // removes it.
        adventure.observeForever(mapPinsObserver)

        // Every UpdateAdventureEvent the bus delivers triggers a full reload, including the one
        // startAdventure emits. getAdventure only launches a job and returns, so collectLatest
        // cancels little.
        viewModelScope.launch {
            eventBus.subscribe(UpdateAdventureEvent::class)
                    .collectLatest {
                        getAdventure()
                    }
        }
        // Initial load, issued after the observer and bus subscription are set up.
        getAdventure()
    }

    override fun onCleared() {
        adventure.removeObserver(mapPinsObserver)
        super.onCleared()
    }

    fun getAdventure() {
        // Runs on IO, which is why every update uses postValue instead of setting the value.
        viewModelScope.launch(Dispatchers.IO) {
            // Passing the previous data lets the screen keep showing the old model while
            // reloading.
            _adventure.postValue(Resource.Loading(_adventure.value?.data))
            try {
                val result = gamificationAdventureRemoteRepository.getAdventure(contentId).resolve()
                val model = simpleItemFactory.createItem(adventureUiModelMappers, result)
                model?.let { _adventure.postValue(Resource.Success(it)) }
            } catch (e: Exception) {
                // Any exception from the request, resolve or mapping ends here, and Failure
                // carries no previous data.
                _adventure.postValue(Resource.Failure(e))
            }
        }
    }

    fun startAdventure() {
        viewModelScope.launch(Dispatchers.IO) {
            val adventureUiModel = _adventure.value?.data
            _adventure.postValue(Resource.Loading(adventureUiModel))
            try {
                val result = gamificationAdventureRemoteRepository.startAdventure(contentId).resolve()
                val model = simpleItemFactory.createItem(adventureUiModelMappers, result)
                model?.let {
                    // With a model already loaded, only its status is replaced by the response
                    // status and the other fields stay. With none, the whole mapped response is
                    // used.
                    val startedModel = _adventure.value?.data?.copy(status = it.status) ?: it
                    _adventure.postValue(Resource.Success(startedModel))
                    _adventureStarted.postValue(SingleEvent(true))
                    // Emitted last, so the reload it triggers follows the posted started model.
                    eventBus.emitEvent(UpdateAdventureEvent)
                }
            } catch (e: Exception) {
                _adventure.postValue(Resource.Failure(e))
            }
        }
    }

    /**
     * adventureId becomes the view model's contentId, and each create call builds a new
     * GamificationAdventureRemoteRepository.
     */
    class Factory(private val adventureId: String, private val env: DestinationGamificationEnvironment) : ViewModelProvider.Factory {

        /**
         * modelClass is not checked. The factory always builds MyMomentsAdventureViewModel and
         * casts it to T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MyMomentsAdventureViewModel(
                    adventureId,
                    GamificationAdventureRemoteRepository(),
                    env.contentRepositories,
                    env.likeRepository,
                    env.userRepository,
                    env.eventsRepository,
                    env.configuration,
                    env.eventBus) as T
        }
    }
}
