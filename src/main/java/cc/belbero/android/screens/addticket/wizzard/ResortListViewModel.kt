/*
 * Holds the state of the resort picker for both the add-ticket wizard and the settings page. On
 * creation it loads visible resorts from the database on the IO dispatcher into allResorts. After
 * that, each change of favourites, search, location or selection rebuilds the displayed list
 * through createResortList and posts it to items as Resource.Success. The search string and the
 * last location are mirrored into the SavedStateHandle so they can be restored, and a user's pick
 * is exposed as a one-shot event.
 */
package cc.belbero.android.screens.addticket.wizzard

import android.location.Location
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import cc.belbero.android.app.Environment
import cc.belbero.android.screens.addticket.wizzard.ResortsItem.FooterItem
import cc.belbero.android.screens.addticket.wizzard.ResortsItem.ResortItem
import cc.belbero.skilinekit.persistence.AppDatabase
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.util.ControlledRunner
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val SEARCH_DEBOUNCE = 500L

class ResortListViewModel(
    private val handle: SavedStateHandle,
    val isSettingsPage: Boolean = false,
    private val appDatabase: AppDatabase
) : ViewModel() {

    /**
     * Starts as Loading, so observers show the loading state until fetchResorts posts the first
     * list.
     */
    private val _items = MutableLiveData<Resource<List<ResortsItem>>>(Resource.Loading())
    val items: LiveData<Resource<List<ResortsItem>>>
        get() = _items

    // Only set if the user selected something in real time
    private val selectedResort = MutableLiveData<SingleEvent<Int>>()
    fun getSelectedResort() = selectedResort

    /**
     * Assigning a list equal to the current one posts nothing; any other value rebuilds the list
     * so the new favourites move to the top.
     */
    var preferredResorts: List<Int> by Delegates.observable(listOf()) { property, oldValue, newValue ->
        if (oldValue != newValue) {
            _items.postValue(Resource.Success(createResortList()))
        }
    }

    private val searchRunner = ControlledRunner<Unit>()

    /**
     * Restored from saved state. While it is null, no distances are computed and createResortList
     * does no distance sorting.
     */
    private var currentLocation: Location? = handle[EXTRA_CURRENT_LOCATION]

    private fun setCurrentLocation(value: Location) {
        currentLocation = value
        handle[EXTRA_CURRENT_LOCATION] = value
    }

    /**
     * Always built with resortSelection true, so the footer shows the can't-find-your-resort text;
     * the one instance is reused in every list.
     */
    internal val footerItem by lazy { FooterItem(true, this::onHelpClicked) }

    internal var allResorts = listOf<ResortItem>()

    private var searchString: String = handle[EXTRA_SEARCH_STRING] ?: ""

    private fun setSearchString(searchString: String) {
        this.searchString = searchString
        handle[EXTRA_SEARCH_STRING] = searchString
    }

    init {
        fetchResorts()
    }

    private fun fetchResorts() {
        viewModelScope.launch(Dispatchers.IO) {
            // Rows are first ordered by name, and the displayed list keeps that order until a
            // location is known.
            allResorts = appDatabase.resortEntityDao().all()
                .filter { it.visible }
                .sortedBy { it.name }
                .map {
                    // Carries over a selection made before the load finished.
                    val isSelected = selectedResort.value?.peekContent() == it.id

                    val latitude = it.latitude
                    val longitude = it.longitude
                    // A resort missing either coordinate gets no location, hence no distance, and
                    // the comparator puts it last.
                    val location = if (latitude != null && longitude != null) {
                        Location("").apply {
                            this.latitude = latitude
                            this.longitude = longitude
                        }
                    } else null

                    val current = currentLocation

                    ResortItem(
                        resortId = it.id,
                        name = it.name,
                        imageUrl = Uri.parse(it.imageUrl),
                        location = location,
                        isSettingsPage = isSettingsPage,
                        distance = if (current != null && location != null) location.distanceTo(current) else null,
                        isSelected = isSelected,
                        onClickResort = this@ResortListViewModel::onClickResort
                    )
                }
            _items.postValue(Resource.Success(createResortList()))
        }
    }

    /**
     * Clears the selection in selectedResort and allResorts but posts no new list, so the row
     * highlight only clears when the next list is posted. It uses setValue, so it must run on the
     * main thread.
     */
    fun resetSelection() {
        selectedResort.value = null
        allResorts = allResorts.map {
            it.copy(isSelected = false)
        }
    }

    private val _onHelp = MutableLiveData<SingleEvent<Unit>>()
    val onHelp: LiveData<SingleEvent<Unit>> = _onHelp

    fun onSearch(searchString: String) {
        viewModelScope.launch {
            // Each call cancels the previous block that is still waiting, so when several
            // characters are typed within 500 ms only the last string is applied.
            searchRunner.cancelPreviousThenRun {
                delay(SEARCH_DEBOUNCE)
                setSearchString(searchString)

                // createResortList applies the stored search string, groups favourites and adds the footer
                val searchedResorts = createResortList()
                _items.postValue(Resource.Success(searchedResorts))
            }
        }
    }

    fun updateLocation(location: Location) {
        setCurrentLocation(location)

        // Recomputes every distance in metres from the new location. Resorts without coordinates
        // get null and sort last.
        allResorts = allResorts.map {
            it.copy(distance = it.location?.distanceTo(location))
        }.sortedWith(distanceComparator)

        _items.postValue(Resource.Success(createResortList()))
    }

    internal fun onHelpClicked() {
        _onHelp.postValue(SingleEvent(Unit))
    }

    /**
     * Builds the displayed list: favourites first, then the other resorts, then the footer.
     * Favourites follow the order of allResorts, not of preferredResorts. With a search string,
     * both groups keep only names that contain it, ignoring case, and drop rows with a null name;
     * for example, "ber" keeps "Oberwald" and "Berg". When a location is known, both groups are
     * sorted by distance.
     */
    internal fun createResortList(): List<ResortsItem> {
        val items = mutableListOf<ResortsItem>()
        val searchString = this.searchString

        var favoritesList = allResorts.filter { it.resortId in preferredResorts }
        // Uses data-class equality, so each resort lands in exactly one of the two groups.
        var resortsList = allResorts.filter { !favoritesList.contains(it) }

        if (searchString.isNotEmpty()) {
            favoritesList = favoritesList.filter {
                it.name?.contains(searchString, true) ?: false
            }
            resortsList = resortsList.filter {
                it.name?.contains(searchString, true) ?: false
            }
        }

        if (this.currentLocation != null) {
            favoritesList = favoritesList.sortedWith(distanceComparator)
            resortsList = resortsList.sortedWith(distanceComparator)
        }

        items.addAll(favoritesList)
        items.addAll(resortsList)
        items.add(footerItem)
        return items
    }

    internal fun onClickResort(resortId: Int) {
        // Taps are ignored on the settings page, where nothing is picked.
        if (isSettingsPage) {
            return
        }

        // setValue, so this must run on the main thread, where click callbacks arrive.
        selectedResort.value = SingleEvent(resortId)
        allResorts = allResorts.map {
            it.copy(isSelected = (it.resortId == resortId))
        }

        _items.postValue(Resource.Success(createResortList()))
    }

    companion object {
        private const val EXTRA_CURRENT_LOCATION = "currentLocation"
        private const val EXTRA_SEARCH_STRING = "searchString"

        /**
         * Builds a factory that creates the view model with a SavedStateHandle taken from the
         * creation extras and the database from environment.
         */
        fun createFactory(
            environment: Environment,
            isSettingsPage: Boolean,
        ): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    val savedStateHandle = createSavedStateHandle()
                    ResortListViewModel(
                        savedStateHandle,
                        isSettingsPage,
                        environment.appDatabase
                    )
                }
            }
        }
    }
}
