/*
 * Searches transport stations and publishes the outcome through a LiveData resource that starts in
 * the loading state. Each search cancels the previous one and waits 300 ms before a text query. It
 * then loads stations by query or by ids from the repository. The loaded stations are merged with
 * cached stations and the selected station, deduplicated and sorted by name.
 */
package com.meltero.ada.destinationticketui.transportstation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationshopkit.transport.model.TransportStation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class TransportStationPickerViewModel(private val transportRepository: TransportRepository) :
	ViewModel() {

	val resource = MutableLiveData<Resource<List<TransportStation>>>(Resource.Loading(null))

	var ticketPropertyId: String? = null
	/**
	 * Read when results are built, so in id mode the selected station stays in the list even if
	 * the load omits it.
	 */
	var selectedStationId: Int? = null
	private var searchjob: Job? = null

	fun searchStations(query: String?, stationsFilterSet: String?, stationIds: List<Int>?) {
		// Keeps the previous list as loading data, so the picker does not go blank while it waits.
		resource.postValue(Resource.Loading(data = resource.value?.data))

		// Cancelling here means only the latest call can post, and a call cancelled during its
		// delay never loads.
		this.searchjob?.cancel()
		this.searchjob = viewModelScope.launch {
			if (!query.isNullOrEmpty()) {
				// The debounce uses isNullOrEmpty, but the branches below use isNullOrBlank. A
				// whitespace-only query therefore waits, then loads by ids.
				delay(300)
			}

			// Ids missing from the repository's stations are skipped.
			val cachedStations: Set<TransportStation> = when {
				//if query, just ignore cached stations
				!query.isNullOrBlank() -> emptySet<TransportStation>()
				//if stationIds, only ids that are in repository cache are used
				stationIds != null -> stationIds.mapNotNull { id ->
					this@TransportStationPickerViewModel.transportRepository.stations
						.firstOrNull() { it.id == id }
				}.toSet()
				//if no query and no stationIds, no cached stations are used
				else -> emptySet<TransportStation>()
			}

			val result = if (query.isNullOrBlank()) {
				transportRepository.loadStationsById(stationIds, stationsFilterSet)
			} else {
				transportRepository.loadStationsByQuery(query, stationsFilterSet)
			}

			resource.postValue(
				Resource.initWithCompletion {
					val stations: Set<TransportStation> = when {
						query.isNullOrBlank() && !stationIds.isNullOrEmpty() ->
							transportRepository.stations
						else ->
							emptySet<TransportStation>()
					}

					val selected = stations.filter { it.id == this@TransportStationPickerViewModel.selectedStationId }

					// distinctBy keeps the first station per id, so loaded entries win over cached
					// ones. For example, loaded [B(2)] plus cached [A(1), B(2)] gives [A, B].
					result.resolve()
						.union(cachedStations)
						.union(selected)
						.distinctBy { it.id }
						.sortedBy { it.name }
				}
			)
		}
	}
}
