/*
 * Drives a screen that offers two alternative connections, a left and a right choice, for one run
 * and lets the user switch between them. initWithConfiguration must be called first: it records
 * the run type, loads the stations of both choices into generalInfo, then searches connections for
 * both sides, each into its own LiveData. The public connections LiveData mirrors only one side at
 * a time, starting with the left, and updateChoice swaps which side it follows and retries a side
 * whose last search failed. Each search filters routes by reservability and timing, turns them
 * into ConnectionViewModel items, and then adds seat availability from segment data, posting
 * Loading, Success or Failure states as it goes.
 */
package com.meltero.ada.destinationticketui.transportVBahnPicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.errors.ApiException
import com.meltero.ada.destinationfoundationkit.getValue
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationshopkit.transport.TransportRouteDeciderAndCombiner
import com.meltero.ada.destinationshopkit.transport.model.TransportConnectionSegmentStructure
import com.meltero.ada.destinationshopkit.transport.model.TransportRoute
import com.meltero.ada.destinationshopkit.transport.model.TransportSegment
import com.meltero.ada.destinationshopkit.transport.model.TransportStation
import com.meltero.ada.destinationshopkit.transport.model.isDeparturePast
import com.meltero.ada.destinationshopkit.transport.model.isDeparturePastToday
import com.meltero.ada.destinationshopkit.transport.request.TransportSegmentRequest
import com.meltero.ada.destinationshopkit.transport.response.TransportRoutesResponse
import com.meltero.ada.destinationticketui.transportConnectionPicker.ConnectionViewModel
import com.meltero.ada.destinationticketui.transportConnectionPicker.TransportConnectionPickerViewModel

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Depends on transportRepository for stations, routes, cached connections and segment lookups, and
 * hands finished tickets to vbahnPickerRepository.
 */
class TransportVBahnConnectionPickerViewModel(
    private val transportRepository: TransportRepository,
    private val vbahnPickerRepository: TransportVbahnPickerRepository,
) : ViewModel() {
    /**
     * Header data for both choices, built by loadStationInformation; the station fields are the
     * departure (from) and arrival (to) of the left and right choice, and the two Int fields are
     * copied unchanged from each choice's infoString.
     */
    data class GeneralPickerInfo(val routeInfo: RouteInfo?,
                                 val leftFromStation: TransportStation,
                                 val leftToStation: TransportStation,
                                 val rightFromStation: TransportStation,
                                 val rightToStation: TransportStation,
                                 val leftInfoString: Int,
                                 val rightInfoString: Int) {
        /**
         * Names of the overall route's endpoints; for a downhill run the route's departure and
         * arrival names are swapped before they are stored here.
         */
        data class RouteInfo(val arrivalStationName: String,
                             val departureStationName: String)
    }

    /**
     * Stays null until the first station load in initWithConfiguration completes, and is then set
     * from that result via getValue.
     */
    var generalInfo: GeneralPickerInfo? = null
        private set

    /**
     * Assigned at the start of initWithConfiguration, before any loading starts.
     */
    var runType: TransportVBahnConnectionPickerActivity.Companion.RunType? = null
        private set

    /**
     * Each side keeps its own search state, so switching sides in updateChoice shows already
     * loaded results without a new request; both sides start as Loading with no data.
     */
    private val rightChoiceConnections = MutableLiveData<Resource<List<ConnectionViewModel>>>(Resource.Loading(null))
    private val leftChoiceConnections = MutableLiveData<Resource<List<ConnectionViewModel>>>(Resource.Loading(null))

    /**
     * Created on first access with the left side as its only source, so the left choice is shown
     * until updateChoice is called.
     */
    val connections by lazy {
        MediatorLiveData<Resource<List<ConnectionViewModel>>>().also { data ->
            data.addSource(leftChoiceConnections) { data.value = it }
        }
    }

    /**
     * Arrival time and station of the opposite run, used only for downhill runs; it is posted by
     * loadStationInformation and, if still empty, by handleConnections, and stays null for outward
     * runs.
     */
    var arrivalInfo = MutableLiveData<ArrivalInfo?>(null)

    /**
     * Returns a fresh LiveData that receives the station load result; the connection searches
     * start only after that result is posted, whether it succeeded or not.
     */
    fun initWithConfiguration(configuration: VBahnPickerConfiguration, runType: TransportVBahnConnectionPickerActivity.Companion.RunType): LiveData<Result<GeneralPickerInfo>> = MutableLiveData<Result<GeneralPickerInfo>>().also { data ->
        this.runType = runType
        viewModelScope.launch {
            val queryResult = loadStationInformation(configuration, runType)
            generalInfo = queryResult.getValue()
            data.postValue(queryResult)

            // Fetch the connections of both choices
            withContext(Dispatchers.IO) {
                searchConnections(leftChoiceConnections, configuration.connectionIdentifier(true), runType)
                searchConnections(rightChoiceConnections, configuration.connectionIdentifier(false), runType)
            }
        }
    }

    /**
     * Both sources are removed first because MediatorLiveData rejects adding a source again with a
     * different observer, and the observer lambda is new on every call; the newly added source
     * then delivers its current value to active observers.
     */
    fun updateChoice(left: Boolean, configuration: VBahnPickerConfiguration, runType: TransportVBahnConnectionPickerActivity.Companion.RunType) {
        connections.removeSource(leftChoiceConnections)
        connections.removeSource(rightChoiceConnections)
        validateAndAddSource(
            if (left) {
                leftChoiceConnections
            } else {
                rightChoiceConnections
            },
            configuration.connectionIdentifier(left),
            runType
        )
    }

    /**
     * Returns a drawable resource and a padding value, the padding being 0 on every path. Two
     * fixed left/right pairings of an overall route get dedicated images; otherwise the chosen
     * side's image set is picked by whether the opposite run's route counts as
     * Eigergletscher-fast.
     */
    fun backgroundImageWithPadding(configuration: VBahnPickerConfiguration, runType: TransportVBahnConnectionPickerActivity.Companion.RunType, left: Boolean): Pair<Int, Int> {
        if (configuration.overallRouteId != null) {
            // Interlaken: fast choice via Grindelwald, traditional choice via Lauterbrunnen
            if (listOf(VBahnPickerConfiguration.OutwardViaGrindelwaldFast, VBahnPickerConfiguration.DownhillViaGrindelwaldFast).contains(configuration.leftChoice) &&
                listOf(VBahnPickerConfiguration.OutwardViaLauterBrunnen, VBahnPickerConfiguration.DownhillViaLauterBrunnen).contains(configuration.rightChoice)
            ) {
                // left is fast choice
                return if (left) {
                    Pair(R.drawable.vbahn_interlaken_joch_fast, 0)
                }
                // right is traditional choice
                else {
                    Pair(R.drawable.vbahn_interlaken_joch_trad, 0)
                }
            } else if (listOf(VBahnPickerConfiguration.OutwardViaGrindelwaldFast, VBahnPickerConfiguration.DownhillViaGrindelwaldFast).contains(configuration.leftChoice) &&
                listOf(VBahnPickerConfiguration.OutwardViaGrindelwaldTraditional, VBahnPickerConfiguration.DownhillViaGrindelwaldTraditional).contains(configuration.rightChoice)) {
                // left is fast choice
                return if (left) {
                    Pair(R.drawable.vbahn_grindelwald_joch_fast, 0)
                }
                // right is traditional choice
                else {
                    Pair(R.drawable.vbahn_grindelwald_joch_trad, 0)
                }
            }
        }
        // Reached when there is no overall route or neither fixed pairing matches; the image then
        // comes from the chosen side's own backgroundImages.
        val connection = if (left) {
            configuration.leftChoice
        } else {
            configuration.rightChoice
        }
        // Looks up the connection of the opposite run by its route id
        transportRepository.connections.find { it.id == runType.oppositeRunInfo.routeId }?.let { routeType ->
            if (routeType.isEpr3Fast()) {
                return Pair(connection.backgroundImages.oppositeToFast, 0)
            } else {
                return Pair(connection.backgroundImages.oppositeToTrad, 0)
            }
        } ?: run {
            // No opposite connection found
            return Pair(connection.backgroundImages.single, 0)
        }
    }

    /**
     * Re-runs the search when the source's last state is Failure, so switching back to a failed
     * side retries it; in every case the source is then attached to connections, which shows the
     * stored failure until the retry posts Loading.
     */
    private fun validateAndAddSource(source: MutableLiveData<Resource<List<ConnectionViewModel>>>, connectionIdentifier: TransportRepository.ConnectionIdentifier, runType: TransportVBahnConnectionPickerActivity.Companion.RunType) {
        val connectionResponse = source.value
        if (connectionResponse is Resource.Failure) {
            viewModelScope.launch {
                searchConnections(source, connectionIdentifier, runType)
            }
        }
        connections.addSource(source) { connections.value = it }
    }

    // Checks whether the departure or arrival station of the route is Eigergletscher
    private fun TransportRoute.isEpr3Fast(): Boolean {
        // Both station ids are passed as one vararg array, so a match on either end of the route
        // counts.
        return TransportRouteDeciderAndCombiner.containsEigergletscherId(*intArrayOf(departureStationId, arrivalStationId))
    }

    /**
     * Forwards the ticket configuration to vbahnPickerRepository unchanged.
     */
    fun addTicket(ticketConfiguration: TicketConfiguration) {
        vbahnPickerRepository.addTicket(ticketConfiguration)
    }

    /**
     * Returns null when arrivalStationId is null, since the predicate then rejects every station,
     * or when no cached station has that id.
     */
    fun findStationName(arrivalStationId: Int?): String? {
        return transportRepository.stations.firstOrNull {
            arrivalStationId != null && it.id == arrivalStationId
        }?.name
    }

    /**
     * Builds the header data. The four choice stations are bulk-loaded first with duplicates
     * removed, and a failure there returns before any single lookup; for example, when left and
     * right share a departure station only three ids are requested.
     */
    private suspend fun loadStationInformation(configuration: VBahnPickerConfiguration, runType: TransportVBahnConnectionPickerActivity.Companion.RunType): Result<GeneralPickerInfo> {
        // Station names of the overall route, swapped for downhill runs
        val routeInfo = transportRepository.routes.firstOrNull { it.id == configuration.overallRouteId }?.run {
            // If either name lookup yields no value, routeInfo becomes null instead of failing the
            // whole result.
            val arrivalStationName = transportRepository.findStation(arrivalStationId).getValue()?.name
            val departureStationName = transportRepository.findStation(departureStationId).getValue()?.name
            if (arrivalStationName != null && departureStationName != null) {
                if (runType is TransportVBahnConnectionPickerActivity.Companion.RunType.OutwardRun) {
                    GeneralPickerInfo.RouteInfo(arrivalStationName, departureStationName)
                } else {
                    GeneralPickerInfo.RouteInfo(departureStationName, arrivalStationName)
                }
            } else {
                null
            }
        }
        val loadStationsResult = transportRepository.loadStationsById(
            listOf(
                configuration.leftChoice.arrivalStationId,
                configuration.leftChoice.departureStationId,
                configuration.rightChoice.arrivalStationId,
                configuration.rightChoice.departureStationId
        ).distinct())
        // Only the exception is carried over, because the failure's value type differs from the
        // return type.
        if (loadStationsResult is Result.Failure) {
            return Result.Failure(loadStationsResult.exception)
        }
        val arrival = if (runType is TransportVBahnConnectionPickerActivity.Companion.RunType.DownhillRun) {
            arrivalInfo(transportRepository.connections, runType.oppositeRunInfo.routeId)
        } else {
            null
        }
        // Arrival information is only taken from the opposite run for downhill runs
        arrivalInfo.postValue(arrival)
        val leftStationsResult = loadStations(configuration.leftChoice.departureStationId, configuration.leftChoice.arrivalStationId)
        val rightStationsResult = loadStations(configuration.rightChoice.departureStationId, configuration.rightChoice.arrivalStationId)
        // resolve is called on both station pairs inside Result.init, so the outcome of the four
        // single lookups feeds the one returned result.
        return Result.init {
            val (leftFromStation, leftToStation) = leftStationsResult.resolve()
            val (rightFromStation, rightToStation) = rightStationsResult.resolve()
            GeneralPickerInfo(routeInfo, leftFromStation, leftToStation, rightFromStation, rightToStation, configuration.leftChoice.infoString, configuration.rightChoice.infoString)
        }
    }

    /**
     * Returns null when connectionId is null, when no cached route has that id, or when that route
     * lacks an arrival time or arrival station.
     */
    private fun arrivalInfo(connections: List<TransportRoute>, connectionId: String?): ArrivalInfo? {
        return if (connectionId != null) {
            connections.find { it.id == connectionId }?.arrivalTime?.let { arrivalTime ->
                connections.find { it.id == connectionId }?.arrivalStationId?.let { arrivalStationId ->
                    ArrivalInfo(arrivalTime, arrivalStationId)
                }
            }
        } else null
    }

    /**
     * Both lookups finish before either is resolved, and the pair keeps the order departure,
     * arrival.
     */
    private suspend fun loadStations(fromStationId: Int, toStationId: Int): Result<Pair<TransportStation, TransportStation>> {
        val departure = transportRepository.findStation(fromStationId)
        val arrival = transportRepository.findStation(toStationId)
        return Result.init {
            Pair(departure.resolve(), arrival.resolve())
        }
    }

    /**
     * Runs one search for one side. It first posts Loading with the side's previous data, so a
     * retry keeps showing old items, then in a new coroutine fetches routes, posts the filtered
     * list as Loading, and finally posts Success or Failure with the availability from the segment
     * request.
     */
    private fun searchConnections(resource: MutableLiveData<Resource<List<ConnectionViewModel>>>, connectionIdentifier: TransportRepository.ConnectionIdentifier, runType: TransportVBahnConnectionPickerActivity.Companion.RunType) {
        resource.postValue(Resource.Loading(resource.value?.data))
        viewModelScope.launch {
            transportRepository.findConnections(connectionIdentifier).also { connectionResult ->
                if (connectionResult is Result.Failure) {
                    // A route lookup failure drops any previous data and ends the coroutine here.
                    return@launch resource.postValue(Resource.Failure(TicketOrderError.from(connectionResult.exception)))
                }
                with (connectionResult as Result.Success) {
                    // When handleConnections yields no value, the side continues with an empty
                    // list.
                    val filteredConnections = handleConnections(value, runType).getValue() ?: emptyList()
                    resource.postValue(Resource.Loading(filteredConnections))
                    // The segment availability is applied to the list held by resource at that
                    // moment, which may already carry the cached availability posted by
                    // fetchSegments.
                    val segmentResult = fetchSegments(resource, filteredConnections, value)
                        .map { segments ->
                            handleSegments(segments, resource.value?.data ?: emptyList())
                        }
                    when (segmentResult) {
                        is Result.Failure -> {
                            val error = segmentResult.exception
                            // A 404 from the segment request is not shown as an error: the side
                            // becomes Success with the items it already holds.
                            if (error is ApiException && error.code == 404) {
                                resource.postValue(Resource.Success(resource.value?.data))
                            } else {
                                resource.postValue(Resource.Failure(error, resource.value?.data))
                            }
                        }
                        is Result.Success -> resource.postValue(Resource.Success(segmentResult.value))
                    }
                }
            }
        }
    }

    /**
     * Finds a cached route whose departure equals runTime to the millisecond; for example, a
     * runTime of 1000 ms matches a departure of 1000 ms but not one of 1001 ms. Returns null for a
     * null runTime or when nothing matches.
     */
    private fun findConnectionIdByTime(runTime: Date?) = runTime?.let { runTime ->
        transportRepository.connections.find {
            it.departureTime?.toInstant()?.toEpochMilli()?.let { departure -> runTime.time == departure } ?: false
        }?.id
    }

    /**
     * Turns the route response into view models for one side. The opposite run's route id, or a
     * route found by its time, decides the downhill arrival info and the earliest allowed
     * departure; the current run's id, found the same way, marks which item is selected.
     */
    private fun handleConnections(value: TransportRoutesResponse, runType: TransportVBahnConnectionPickerActivity.Companion.RunType): Result<List<ConnectionViewModel>> {
        var connectionId = runType.oppositeRunInfo.routeId
        // If route id not available, find it by departure time
        if (connectionId == null) {
            connectionId = findConnectionIdByTime(runType.oppositeRunInfo.runTime)
        }

        val arrival = if (runType is TransportVBahnConnectionPickerActivity.Companion.RunType.DownhillRun) {
            // Cached arrival info is reused; otherwise it is computed from the opposite route and
            // posted for later calls.
            arrivalInfo.value ?: arrivalInfo(transportRepository.connections, connectionId)?.also { arrivalInfo.postValue(it) }
        } else {
            null
        }

        // All route lists in outward are merged into one list before filtering.
        return value.outward.flatten()
            .filter {
                // Keep only connections whose segments can all be reserved
                it.segments.all {
                    // A route with no segments passes, because all is true on an empty list.
                    it.reservation == TransportSegment.Reservation.AVAILABLE || it.reservation == TransportSegment.Reservation.REQUIRED
                }
            }
            .filter {
                when (runType) {
                    is TransportVBahnConnectionPickerActivity.Companion.RunType.OutwardRun -> {
                        it.isDeparturePastToday()
                    }
                    is TransportVBahnConnectionPickerActivity.Companion.RunType.DownhillRun -> {
                        // Downhill departures are checked against the opposite run's arrival time;
                        // when that route or time is unknown, every connection is kept.
                        val arrivalTime = transportRepository.connections.find { it.id == connectionId }?.arrivalTime
                        if (arrivalTime != null) {
                            it.isDeparturePast(arrivalTime)
                        } else {
                            true
                        }
                    }
                }
            }.let { filteredConnections ->
                if (filteredConnections.isEmpty()) {
                    Timber.e("Connection segments do not have reservations available")
                    // The same failure is returned when routes are reservable but all of them fail
                    // the time filter.
                    return Result.Failure(TransportConnectionPickerViewModel.ConnectionPickerError.NoSegmentWithReservation)
                }
                // From here connectionId holds the current run's id, since the opposite run's id
                // is no longer needed.
                connectionId = runType.currentRunInfo.routeId
                if (connectionId == null) {
                    connectionId = findConnectionIdByTime(runType.currentRunInfo.runTime)
                }
                return Result.init {
                    // mapNotNull drops any connection for which initWithArrivalTime yields null.
                    filteredConnections.mapNotNull { connection ->
                        ConnectionViewModel.initWithArrivalTime(
                            connection,
                            arrival,
                            // Marks the connection of the current run as selected
                            connectionId == connection.id
                        )
                    }
                }
            }
    }

    /**
     * Requests reservable segments only for the first route of each outward list and returns that
     * request's result; before sending it, any already cached segment structures that match are
     * posted as Success so availability can show early.
     */
    private suspend fun fetchSegments(resource: MutableLiveData<Resource<List<ConnectionViewModel>>>, viewModels: List<ConnectionViewModel>, connectionResponse: TransportRoutesResponse): Result<List<TransportConnectionSegmentStructure>> {
        // Request the segments of the first route of each connection
        val segmentRequest = connectionResponse.outward.mapNotNull { it.firstOrNull() }.let { routes ->
            routes.map { route ->
                TransportSegmentRequest(
                    route.id,
                    // Only reservable segments are requested
                    route.segments.filter {
                        it.reservation == TransportSegment.Reservation.AVAILABLE || it.reservation == TransportSegment.Reservation.REQUIRED
                    }.map { it.id }
                )
            }
        }
        // Show already known segments before the request finishes
        segmentRequest.mapNotNull { request ->
            transportRepository.segments.find { it.connectionId == request.connectionId && request.segments.contains(it.segmentId) }
        }.takeIf {
            // For each request, the first cached structure with the same connection id and any
            // requested segment id is used; if none match, nothing is posted early.
            it.isNotEmpty()
        }?.also {
            // In this early emission, view models without a cached structure are marked SOLD_OUT
            // by handleSegments.
            resource.postValue(Resource.Success(handleSegments(it, viewModels)))
        }
        return transportRepository.findSegments(segmentRequest)
    }

    /**
     * Matches segment data to view models by connection id; a view model with no matching
     * structure becomes SOLD_OUT, so an empty response marks every item sold out.
     */
    private fun handleSegments(response: List<TransportConnectionSegmentStructure>, viewModels: List<ConnectionViewModel>): List<ConnectionViewModel> {
        return viewModels.map {
            val connectionSegmentStructure = response.find { structure ->
                it.connectionId == structure.connectionId
            }
            connectionSegmentStructure?.let { structure ->
                it.updateAvailability(structure.seatContingent)
            } ?: it.copy(availability = ConnectionViewModel.Availability.SOLD_OUT)
        }
    }

    /**
     * Builds the search key from the chosen side's stations plus the configuration's shared travel
     * class and dates.
     */
    private fun VBahnPickerConfiguration.connectionIdentifier(left: Boolean): TransportRepository.ConnectionIdentifier {
        val choice = if (left) {
            leftChoice
        } else {
            rightChoice
        }
        return TransportRepository.ConnectionIdentifier(choice.departureStationId, choice.arrivalStationId, travelClass, outwardDate, returnDate)
    }
}
