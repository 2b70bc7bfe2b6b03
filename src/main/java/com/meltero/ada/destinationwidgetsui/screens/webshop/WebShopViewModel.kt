/*
 * Holds the web shop screen's state: the current category, the accommodation filter attributes
 * loaded from the search API, and the active accommodation filter query. The UI calls the update
 * overloads for filter options, dates, guests, sorting or search text. Each one edits the query
 * object already held in state and then goes through updateFilterQuery. That method republishes
 * state, rebuilds an Accommodation category with the query's items, and writes the query to the
 * shared repository. updateCategoryAndFilterQueryFromRepo works the other way, seeding state from
 * the repository's query. fetchFilters must succeed before createFilterSections returns anything,
 * because filterOptions start as null.
 */
package com.meltero.ada.destinationwidgetsui.screens.webshop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationapikit.authentication.CredentialsStore
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationshopkit.accommodation.AccommodationApiClient
import com.meltero.ada.destinationshopkit.accommodation.AccomodationSearchResult
import com.meltero.ada.destinationshopkit.accommodation.LayerInfo
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.screens.webshop.accommodation.AccommodationFilterQuery
import com.meltero.ada.destinationwidgetsui.screens.webshop.accommodation.AccommodationFilterQueryRepository
import com.meltero.ada.destinationwidgetsui.screens.webshop.accommodation.AccommodationSorting
import com.meltero.ada.destinationwidgetsui.screens.webshop.accommodation.queryItems
import com.meltero.ada.destinationwidgetsui.util.TicketForConfigurationFetcher
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterOption
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterSection
import com.meltero.ada.destinationwidgetsui.widget.filter.imageId

import java.net.URI
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Cookie

class WebShopViewModel(
    private val accommodationWebservice: AccommodationApiClient,
    private val credentialsStore: CredentialsStore,
    private val accommodationFilterRepository: AccommodationFilterQueryRepository,
    private val ticketForConfigurationFetcher: TicketForConfigurationFetcher,
) : ViewModel() {

    /**
     * Starts as true, and no method in this class writes it.
     */
    val loading = MutableLiveData(true)
    val state = MutableLiveData(State())

    /**
     * Formats only day and month, so a date on 5 March becomes "05.03.", in the device's current
     * time zone.
     */
    val datesFormatter = SimpleDateFormat("dd.MM.", Locale.getDefault()).apply {
        timeZone = Calendar.getInstance().timeZone
    }

    /**
     * Runs the fetch on the IO dispatcher and emits once; the value is null when the fetcher
     * returns no ticket.
     */
    fun getProductIdForTicketConfig(ticketConfigurationURL: URI?): LiveData<String?> {
        return liveData(Dispatchers.IO) {
            emit(ticketForConfigurationFetcher.fetchTicket(ticketConfigurationURL)?.productId)
        }
    }

    /**
     * Accepts WebShopViewModel or any of its supertypes, because isAssignableFrom is checked in
     * that direction; any other class throws.
     */
    class Factory(val env: DestinationWidgetUiEnvironment) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(WebShopViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return WebShopViewModel(
                    env.destinationShopApiClients.accommodationApiClient,
                    DestinationApiEnvironment.current.credentialsStore,
                    env.accommodationFilterQueryRepository,
                    TicketForConfigurationFetcher(env.contentRepositories.ticket),
                ) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }

    /**
     * The fields are var so the state.update lambdas below can assign them on the current state
     * object.
     */
    data class State(
        var category: WebShopCategory? = null,
        var filterOptions: List<LayerInfo.Attribute>? = null,
        var filterQuery: AccommodationFilterQuery = AccommodationFilterQuery()
    ) {
        /**
         * True only for an Accommodation category after fetchFilters has stored attributes.
         */
        val hasFilterBar
            get() = category is WebShopCategory.Accommodation && filterOptions != null
    }

    fun loadAuthCookie(completion: (Result<Cookie>) -> Unit) {
        // Completion runs inside viewModelScope, and both a null cookie and a thrown exception are
        // reported as Failure.
        viewModelScope.launch {
            try {
                val cookie = credentialsStore.getShopAuthenticationCookie()
                if (cookie != null) {
                    completion(Result.Success(cookie))
                } else {
                    completion(Result.Failure(Exception("Could not load shop authentication cookie.")))
                }
            } catch (error: Exception) {
                completion(Result.Failure(error))
            }
        }
    }

    fun fetchFilters(catId: Int, completion: (Exception?) -> Unit) {
        viewModelScope.launch {
            // A search on the category id supplies the layer info used as filter options.
            when (val result = accommodationWebservice.search(catId)) {
                is Result.Success -> {
                    try {
                        // The cast assumes a Data result; any other subtype throws
                        // ClassCastException, which goes to completion, and return@launch skips
                        // the null success call.
                        update((result.value as AccomodationSearchResult.Data).layer_info)
                    } catch (error: Exception) {
                        completion(error)
                        return@launch
                    }
                    completion(null)
                }

                is Result.Failure -> completion(result.exception)
            }
        }
    }

    /* Filter */

    fun createFilterSections() = state.value?.filterOptions?.map {
        // Each attribute becomes a section keyed by its code, with options keyed by value; the
        // result is an empty list until filters are loaded.
        FilterSection(
            it.code,
            it.imageId,
            it.label,
            it.options.map { FilterOption(it.value, it.label) },
        )
    } ?: emptyList()

    fun createDateSelection(): Pair<Date?, Date?> {
        // Parses with the same formatter the date update writes with, so the stored day strings
        // round-trip; missing dates stay null.
        val arrival = state.value?.filterQuery?.arrivalDate?.let { DateFormatter.dayInCurrentTimeZoneAndLocale.parse(it) }
        val departure = state.value?.filterQuery?.departureDate?.let { DateFormatter.dayInCurrentTimeZoneAndLocale.parse(it) }

        return Pair(arrival, departure)
    }

    fun createFilterSelection(): List<String> {
        val ids = mutableListOf<String>()
        // Flattens the selected ids of every section into one list, which loses the section each
        // id came from.
        state.value?.filterQuery?.filters?.values?.forEach { ids.addAll(it) }

        return ids
    }

    fun update(
        filterSections: List<FilterSection>,
        selectedOptions: List<String>
    ) {
        // Only the sections passed in are touched: each one is cleared and then refilled with its
        // options found in selectedOptions. For example, section x with options a and b and
        // selection [b] ends as filters[x] = [b], and a section with nothing selected loses its
        // key. When state has no value, nothing happens here or in the other update overloads.
        state.value?.filterQuery?.let { query ->
            filterSections.forEach { section ->
                // Clear section first
                query.filters.remove(section.id)

                // Fill selection again for the given section
                section.options.forEach { option ->
                    if (selectedOptions.contains(option.id)) {
                        // Building through a set keeps an option id from being added twice if it
                        // appears twice in a section.
                        val selectedIds = query.filters[section.id]?.toMutableSet() ?: mutableSetOf()
                        selectedIds.add(option.id)
                        query.filters[section.id] = selectedIds.toMutableList()
                    }
                }
            }

            updateFilterQuery(query)
        }
    }

    fun update(start: Date?, end: Date?) {
        state.value?.filterQuery?.let { query ->
            query.arrivalDate = start?.let { DateFormatter.dayInCurrentTimeZoneAndLocale.format(it) }
            query.departureDate = end?.let { DateFormatter.dayInCurrentTimeZoneAndLocale.format(it) }

            updateFilterQuery(query)
        }
    }

    fun update(adults: Int, children: Int, childrenAges: List<Int>) {
        state.value?.filterQuery?.let { query ->
            query.numberOfAdults = adults
            query.numberOfChildren = children
            query.childrenAges = childrenAges.toMutableList()

            updateFilterQuery(query)
        }
    }

    fun update(sorting: AccommodationSorting) {
        state.value?.filterQuery?.let { query ->
            query.sorting = sorting

            updateFilterQuery(query)
        }
    }

    fun update(search: String?) {
        state.value?.filterQuery?.let { query ->
            query.search = search

            updateFilterQuery(query)
        }
    }

    private fun updateFilterQuery(query: AccommodationFilterQuery) {
        // A category other than Accommodation is left as is, while an Accommodation category is
        // rebuilt so its query items follow the new query.
        state.update {
            if (it.category is WebShopCategory.Accommodation) {
                // An explicit cast is needed because a mutable property cannot be smart cast.
                val accommodationCategory = it.category as WebShopCategory.Accommodation
                it.category =
                    WebShopCategory.Accommodation(
                        accommodationCategory.contentIdentifier,
                        accommodationCategory.catId,
                        query.queryItems,
                    )
            }
            it.filterQuery = query
        }

        // Storing the query here lets updateCategoryAndFilterQueryFromRepo restore it later.
        accommodationFilterRepository.query = query
    }

    private fun update(layerInfo: LayerInfo) {
        // Called only from fetchFilters, after a successful search.
        state.update { it.filterOptions = layerInfo.attributes }
    }

    fun updateCategoryAndFilterQueryFromRepo(inputCategory: WebShopCategory) {
        val accommodationFilterQuery = accommodationFilterRepository.query
        state.update {
            // The category is set first, then replaced for Accommodation, so the repository's
            // query items override any items inputCategory carried.
            it.category = inputCategory

            if (inputCategory is WebShopCategory.Accommodation) {
                it.category =
                    WebShopCategory.Accommodation(
                        inputCategory.contentIdentifier,
                        inputCategory.catId,
                        accommodationFilterQuery.queryItems,
                    )
            }

            it.filterQuery = accommodationFilterQuery
        }
    }
}
