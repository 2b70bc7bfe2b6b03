/*
 * Loads the activities of one adventure from a remote repository, maps them to UI models and
 * publishes them as a Resource through LiveData. A forever-observer on that LiveData turns each
 * non-null result into a diff of map pins to add and remove. The diff is computed on the IO
 * dispatcher against the `shownPins` list, and it is posted as a SingleEvent only when it has
 * changes. `getActivities` posts Loading, then Success or Failure, and it runs once from `init`.
 * The top-level `createObserver` builds a similar pin-diff observer for any Resource type, but it
 * compares against the `added` list of the last posted pin event instead of a held list.
 */
package com.meltero.ada.destinationgamification.v1.activity.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entityMapper.SimpleUIEntityFactory
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationexternalapi.resolve
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.v1.activity.ActivityUiModel
import com.meltero.ada.destinationgamification.v1.activity.SimpleActivityUiModelMapper
import com.meltero.ada.destinationgamification.v1.map.MapActivityClusterItem
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteActivity
import com.meltero.ada.destinationgamificationapi.v1.repository.GamificationActivityRemoteRepository
import com.meltero.ada.destinationgamificationapi.v1.repository.GamificationActivityRemoteRepositoryImpl
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import com.meltero.ada.destinationwidgetsui.screens.map.google.MarkerDiffResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MyMomentsActivityListViewModel(
    private val gamificationActivityRemoteRepository: GamificationActivityRemoteRepository,
    private val contentRepositories: ContentRepositories,
    private val adventureId: String,
    configuration: Configurations.Configuration
) : ViewModel() {

    /**
     * Every call builds a new GamificationActivityRemoteRepositoryImpl and takes the content
     * repositories and configuration from the environment. The view model is cast to T unchecked,
     * because `modelClass` is ignored.
     */
    class Factory(
        private val env: DestinationGamificationEnvironment,
        private val adventureId: String
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            MyMomentsActivityListViewModel(
                gamificationActivityRemoteRepository = GamificationActivityRemoteRepositoryImpl(),
                contentRepositories = env.contentRepositories,
                adventureId = adventureId,
                configuration = env.configuration
            ) as T
    }

    /**
     * Being lazy, the parser and mapper list are built when `getActivities` first maps an item,
     * which happens on an IO thread.
     */
    private val activityUiModelMappers by lazy {
        listOf(
            SimpleActivityUiModelMapper(ContentViewItemParser(contentRepositories, configuration))
        )
    }
    private val simpleSearchItemFactory: SimpleUIEntityFactory<RemoteActivity, ActivityUiModel> =
        SimpleUIEntityFactory(contentRepositories)

    private val _activitiesLiveData = MutableLiveData<Resource<List<ActivityUiModel>>>()
    val activitiesLiveData: LiveData<Resource<List<ActivityUiModel>>> = _activitiesLiveData

    private val _mapPins = MutableLiveData<SingleEvent<MarkerDiffResult<MapActivityClusterItem>>>()
    val mapPins: LiveData<SingleEvent<MarkerDiffResult<MapActivityClusterItem>>> = _mapPins

    /**
     * Marked volatile because the pin coroutines on IO threads read this list and replace it. Each
     * update assigns a new list rather than changing the old one.
     */
    @Volatile
    private var shownPins: List<MapActivityClusterItem> = emptyList()

    /**
     * A null result leaves the pins untouched, so nothing is removed from the map in that case.
     */
    private val mapPinsObserver: Observer<Resource<List<ActivityUiModel>>> =
        Observer { resource ->
            resource.handle({ result ->
                result?.run {
                    viewModelScope.launch(Dispatchers.IO) {
                        // Activities without coordinates get no pin, so they never show up in
                        // either the added or the removed list.
                        val newMapPins = mapNotNull {
                            if (it.coordinates != null) MapActivityClusterItem(it) else null
                        }
                        // Previously added pins that are no longer present get removed
                        val pinsToRemove = shownPins.filter { pin ->
                            !newMapPins.contains(pin)
                        }
                        // New pins not yet added, one per activity id
                        val pinsToAdd = newMapPins.filter { pin ->
                            !shownPins.contains(pin)
                        }.distinctBy { it.activity.id }
                        // Diff against all pins currently shown: shown [A, B]
                        // and new [B, C] give added [C] and removed [A].
                        val diffResult = MarkerDiffResult(
                            added = pinsToAdd,
                            removed = pinsToRemove
                        )
                        // If nothing changed, nothing is posted. `shownPins` is updated before
                        // posting, so the next diff is computed against exactly what this event
                        // added and removed.
                        if (diffResult.hasChanges) {
                            shownPins = shownPins.filter { !pinsToRemove.contains(it) } + pinsToAdd
                            _mapPins.postValue(SingleEvent(diffResult))
                        }
                    }
                }
            })
        }

    /**
     * The forever-observer makes the pins follow the activity list even when no UI is observing.
     * It is undone in `onCleared`.
     */
    init {
        activitiesLiveData.observeForever(mapPinsObserver)
        getActivities()
    }

    override fun onCleared() {
        activitiesLiveData.removeObserver(mapPinsObserver)
        super.onCleared()
    }

    fun getActivities() {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading carries the previous data, so a reload can keep the old list visible. On the
            // first call that data is null.
            _activitiesLiveData.postValue(Resource.Loading(_activitiesLiveData.value?.data))
            try {
                // A null resolved response becomes an empty list, and items the factory maps to
                // null are dropped. For example, 5 remote activities with one unmappable give 4 UI
                // models.
                val activities = gamificationActivityRemoteRepository.getAdventureActivities(adventureId).resolve()?.mapNotNull {
                    simpleSearchItemFactory.createItem(activityUiModelMappers, it)
                } ?: emptyList()
                _activitiesLiveData.postValue(Resource.Success(activities))
            } catch (err: Exception) {
                // Any exception from the fetch or the mapping is posted as Failure without the
                // earlier data.
                _activitiesLiveData.postValue(Resource.Failure(err))
            }
        }
    }
}

/**
 * `provideData` pulls the activity list out of a successful response. If it returns null, both
 * lists stay empty and nothing is posted.
 */
fun <T> createObserver(
    scope: CoroutineScope,
    pinsLiveData: MutableLiveData<SingleEvent<MarkerDiffResult<MapActivityClusterItem>>>,
    provideData: (T) -> List<ActivityUiModel>?
) = Observer<Resource<T>> {
    // The previous state is only the `added` list of the last posted event, not every pin on the
    // map. For example, if the last event added [A, B] and the new list is [B, C], this gives
    // removed [A] and added [C]. With no earlier event, every item with coordinates is added.
    it.handle({
        it?.let { response ->
            scope.launch(Dispatchers.IO) {
                // Only activities with coordinates can be shown on the map
                val items = provideData(response)
                    ?.mapNotNull { model ->
                        model.coordinates?.let { MapActivityClusterItem(model) }
                    }

                // Mark for removal all items in the map that aren't in the list any more
                val removed: List<MapActivityClusterItem> = items?.let { items ->
                    pinsLiveData.value?.peekContent()?.added
                        ?.filter { markerItem -> !items.contains(markerItem) }
                } ?: emptyList()

                // Mark for adding all items that aren't in the map yet
                val added: List<MapActivityClusterItem> = items?.let { items ->
                    pinsLiveData.value?.peekContent()?.added
                        ?.let { addedItems ->
                            items.filter { item -> !addedItems.contains(item) }
                        } ?: items
                }?.distinctBy { it.activity.id } ?: emptyList()

                // As in the view model, an empty diff is not posted, so the last event stays the
                // base for the next comparison.
                val diffResult = MarkerDiffResult(added, removed)
                if (diffResult.hasChanges) {
                    pinsLiveData.postValue(SingleEvent(diffResult))
                }
            }
        }
    })
}
