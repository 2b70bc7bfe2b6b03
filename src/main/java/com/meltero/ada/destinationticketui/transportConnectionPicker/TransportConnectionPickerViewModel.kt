/*
 * Loads transport connections for the outward or return leg, filters them and publishes them as
 * ConnectionViewModel lists through the LiveData resource. searchConnections fetches routes from
 * the repository, handleConnections filters and publishes them, and fetchSegments then merges seat
 * availability into that list through handleSegments. The availability comes first from cached
 * segments and then from a fresh request. The private viewModels list holds the filtered result
 * between these steps. Setting selectedConnectionId re-marks the selection on whatever data
 * resource currently holds.
 */
package com.meltero.ada.destinationticketui.transportConnectionPicker

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.errors.ApiException
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationshopkit.transport.model.TransportConnectionSegmentStructure
import com.meltero.ada.destinationshopkit.transport.model.TransportSegment
import com.meltero.ada.destinationshopkit.transport.model.isArrivalBefore
import com.meltero.ada.destinationshopkit.transport.model.isDeparturePast
import com.meltero.ada.destinationshopkit.transport.model.isDeparturePastToday
import com.meltero.ada.destinationshopkit.transport.request.TransportSegmentRequest
import com.meltero.ada.destinationshopkit.transport.response.TransportRoutesResponse
import kotlinx.coroutines.launch
import timber.log.Timber

class TransportConnectionPickerViewModel(
    private val transportRepository: TransportRepository
) : ViewModel() {

    /**
     * Posted as the failure when no route survives filtering in handleConnections.
     */
    sealed class ConnectionPickerError : Exception() {
        object NoSegmentWithReservation : ConnectionPickerError()
    }

    /**
     * The setter ignores a repeated value; any change rebuilds the published list with the new
     * selection flag.
     */
    var selectedConnectionId: String? = null
        set(value) {
            if (field == value) return
            field = value
            updateSelection()
        }

    /**
     * Starts as Loading with no data, so observers see a loading state before the first search.
     */
    val resource = MutableLiveData<Resource<List<ConnectionViewModel>>>(Resource.Loading(null))

    /**
     * The filtered list from the latest handleConnections run; it is empty when no route
     * qualified.
     */
    private var viewModels: List<ConnectionViewModel> = listOf()

    fun searchConnections(
        connectionIdentifier: TransportRepository.ConnectionIdentifier,
        runType: TransportConnectionPickerActivity.Companion.RunType
    ) {
        // Keeps the previously shown data while reloading, so the list need not blank out.
        resource.postValue(Resource.Loading(resource.value?.data))

        viewModelScope.launch {
            when (val connectionResponse = transportRepository.findConnections(connectionIdentifier)) {
                is Result.Failure -> {
                    resource.postValue(Resource.Failure(connectionResponse.exception))
                }
                is Result.Success -> {
                    handleConnections(connectionResponse.value, selectedConnectionId, runType)
                    // An empty list means handleConnections has already posted
                    // NoSegmentWithReservation, so no segment lookup is made.
                    if (viewModels.isEmpty()) return@launch
                    val result =
                        fetchSegments(connectionResponse.value, runType).map { segmentsResponse ->
                            handleSegments(
                                segmentsResponse,
                                resource.value?.data ?: listOf()
                            )
                        }

                    when (result) {
                        is Result.Failure -> {
                            // a 404 keeps the current connections without reporting an error
                            val exception = result.exception
                            // A 404 still posts Success with the current data, so the connections
                            // stay visible without availability updates.
                            if (exception is ApiException && exception.code == 404) {
                                resource.postValue(Resource.Success(data = resource.value?.data))
                            } else resource.postValue(
                                Resource.Failure(
                                    result.exception,
                                    data = resource.value?.data
                                )
                            )
                        }
                        is Result.Success -> {
                            resource.postValue(Resource.Success(result.value))
                        }
                    }
                }
            }
        }
    }

    private fun handleConnections(
        response: TransportRoutesResponse,
        selectedConnectionId: String?,
        runType: TransportConnectionPickerActivity.Companion.RunType
    ): TransportRoutesResponse {
        val isOutwardRunType = runType is TransportConnectionPickerActivity.Companion.RunType.OutwardRun

        // The elvis applies only to the return branch; the outward list is used as it is.
        val routes = if (isOutwardRunType) response.outward else response.`return` ?: listOf()

        // only routes whose segments all have required or available reservations are allowed
        val routesWithSegmentsWithAllowedReservations = routes
            .flatten()
            .filter { route ->
                route.segments.all {
                    // A route with even one segment whose reservation is neither AVAILABLE nor
                    // REQUIRED is dropped.
                    it.reservation == TransportSegment.Reservation.AVAILABLE || it.reservation == TransportSegment.Reservation.REQUIRED
                }
            }

        // only routes with relevant departure times are allowed
        val routesWithRelevantDepartures =
            routesWithSegmentsWithAllowedReservations.filter { route ->
                when (runType) {
                    is TransportConnectionPickerActivity.Companion.RunType.OutwardRun -> {
                        // filter all past connection journeys and, if a return is selected, those arriving after its departure
                        val departureTime =
                            transportRepository.connections.firstOrNull { it.id == runType.selectedReturn }?.departureTime
                        // When the selected return is known to the repository, an outward route
                        // must also arrive before that return departs.
                        if (departureTime != null) {
                            route.isDeparturePastToday() && route.isArrivalBefore(departureTime)
                        } else {
                            route.isDeparturePastToday()
                        }
                    }
                    is TransportConnectionPickerActivity.Companion.RunType.ReturnRun -> {
                        // filter all connections which are before previous outward arrival time
                        val arrivalTime =
                            transportRepository.connections.firstOrNull { it.id == runType.selectedOutward }?.arrivalTime
                        // Without a known outward arrival time every return route is kept.
                        arrivalTime?.let { route.isDeparturePast(it) } ?: true
                    }
                }
            }

        // Clearing viewModels here is what makes searchConnections stop before fetching segments.
        if (routesWithRelevantDepartures.isEmpty()) {
            Timber.e("Connection segments do not have reservations available")
            viewModels = listOf()
            resource.postValue(Resource.Failure(ConnectionPickerError.NoSegmentWithReservation))
            return response
        }

        // Routes for which ConnectionViewModel.init returns null are dropped; the selection flag
        // comes from the id passed in, not from the property.
        viewModels = routesWithRelevantDepartures.mapNotNull { route ->
            ConnectionViewModel.init(route, route.id == selectedConnectionId)
        }

        resource.postValue(Resource.Success(viewModels))
        return response
    }

    private suspend fun fetchSegments(
        connectionResponse: TransportRoutesResponse,
        runType: TransportConnectionPickerActivity.Companion.RunType
    ): Result<List<TransportConnectionSegmentStructure>> {
        val isOutwardRunType =
            runType is TransportConnectionPickerActivity.Companion.RunType.OutwardRun

        // Same leg choice as in handleConnections, but applied to the unfiltered response, so
        // requests can cover routes that were filtered out.
        val routes = if (isOutwardRunType) connectionResponse.outward else connectionResponse.`return` ?: listOf()

        // calculate search requests for each connection
        val segmentRequests = routes.mapNotNull { connectionList ->
            val connection = connectionList.firstOrNull() ?: return@mapNotNull null

            // only required and available reservations
            val segments =
                connection.segments.filter { it.reservation == TransportSegment.Reservation.AVAILABLE || it.reservation == TransportSegment.Reservation.REQUIRED }
                    .map { it.id }
            // Each request carries only that route's AVAILABLE or REQUIRED segment ids.
            TransportSegmentRequest(connection.id, segments)
        }

        // apply cached responses
        val cachedSearchResponses = segmentRequests.mapNotNull { request ->
            transportRepository.segments.firstOrNull { it.connectionId == request.connectionId && request.segments.contains(it.segmentId) }
        }
        // Cached availability is shown at once as Success, before the network call below finishes.
        if (cachedSearchResponses.isNotEmpty()) {
            resource.postValue(Resource.Success(handleSegments(cachedSearchResponses, viewModels)))
        }

        // start and wait for request api calls
        return transportRepository.findSegments(segmentRequests)
    }

    @VisibleForTesting
    internal fun handleSegments(
        response: List<TransportConnectionSegmentStructure>,
        viewModels: List<ConnectionViewModel>
    ): List<ConnectionViewModel> {
        // Builds on the list passed in, so connections are never added or removed here, only their
        // availability changes.
        return viewModels.map { viewModel ->
            val result = response.firstOrNull { viewModel.connectionId == it.connectionId }
            // A connection with no entry in the response is marked SOLD_OUT: for example, if the
            // list holds connections A and B and the response only has A, then B becomes SOLD_OUT.
            result?.let { viewModel.updateAvailability(it.seatContingent) } ?: viewModel.copy(
                availability = ConnectionViewModel.Availability.SOLD_OUT
            )
        }
    }

    private fun updateSelection() {
        // Nothing is posted when resource has no data yet; otherwise the result is always posted
        // as Success, even if the previous state carried a failure.
        resource.value?.data?.map { connection ->
            connection.copy(
                isSelected = connection.connectionId == selectedConnectionId
            )
        }?.let {
            resource.postValue(Resource.Success(it))
        }
    }
}
