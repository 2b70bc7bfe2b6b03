/*
 * Manages a single restaurant table reservation. addTicketToOrder appends a restaurant ticket and
 * fills it from an earlier ticket and the traveller. handleTicketConfigurationModification then
 * reacts to each field edit: it checks the traveller's phone, fetches table availability from
 * LunchGate when the party size or date changes, and narrows the time slots when a room is picked.
 * addOrderToCartInternal turns the first restaurant ticket into a ReservationRequest and reports
 * the outcome through LiveData. Rooms and time slots are stored on the ticket itself, and
 * jobApiCall lets a newer availability fetch replace one that is still pending.
 */
package com.meltero.ada.destinationticketui.order.restaurant

import android.util.Range
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meltero.ada.destinationexternalapi.Result as ExternalServicesResult
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.date.isSameDay
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationlunchgateapi.LunchGateApiClient
import com.meltero.ada.destinationlunchgateapi.availabilities.TableAvailabilities
import com.meltero.ada.destinationlunchgateapi.reservations.ReservationRequest
import com.meltero.ada.destinationshopkit.common.model.TicketGuestCardVariant
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.model.PersonalizationId
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.skipass.model.SkipassRegion
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationshopkit.tickets.config.RestaurantTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.RestaurantTicketConfiguration.Fields
import com.meltero.ada.destinationticketui.order.BaseOrderViewModel
import com.meltero.ada.destinationticketui.order.CalendarConfiguration
import com.meltero.ada.destinationticketui.order.OrderViewModel
import com.meltero.ada.destinationticketui.order.PluralizedTitle
import com.meltero.ada.destinationticketui.order.TicketOrder
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import com.meltero.ada.destinationtravellers.PersonViewModel
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketVariantMedium
import java.time.ZonedDateTime
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * phoneValidator is the only check applied to phone numbers, both when a ticket is first filled
 * and when the traveller changes.
 */
class RestaurantOrderViewModel(
    private val lunchGateApiClient: LunchGateApiClient,
    private val phoneValidator: (phone: String?) -> Boolean,
    externalServices: ExternalServices,
    userRepository: UserRepository,
    ticketFactory: TicketFactory,
    personalisationRepository: PersonalisationRepository,
    jsrCard: Boolean,
    ticketCorner: Boolean,
    viewModelScope: CoroutineScope
) : BaseOrderViewModel(viewModelScope, externalServices, userRepository, ticketFactory, personalisationRepository), OrderViewModel {

    override val ticketTitle: PluralizedTitle? = null
    override val personalizationScope: Personalization.Scope get() = TODO("Not yet implemented")
    /**
     * Restaurant orders have no ski regions, so this always returns an empty list.
     */
    override fun regions(): List<SkipassRegion> = emptyList()
    /**
     * Holds the pending availability fetch. A new party-size or date edit cancels it before
     * starting another, so only the newest request can change the ticket's rooms and time slots.
     */
    private var jobApiCall: Job? = null

    /**
     * Posted only after a successful availability fetch that leaves no future time slots.
     */
    private val _showMessageNoTableAvailability = MutableLiveData<SingleEvent<Boolean>>()
    val showMessageNoTableAvailability: LiveData<SingleEvent<Boolean>> = _showMessageNoTableAvailability


    /**
     * The outer try turns every failure here, including a failed append or cast, into
     * Result.Failure. The modification call passes a null property id, so it reaches none of the
     * field branches, and its result is discarded.
     */
    override suspend fun addTicketToOrder(user: User?, ticket: TicketConfiguration?, selectedGuestCard: TicketGuestCardVariant?): Result<TicketConfiguration> {
        return try {
            val restaurantTicket = (order.appendTicket() as? RestaurantTicketConfiguration)
                ?: throw IllegalStateException("Adding restaurant ticket to order failed.")
            initialTicketConfiguration(
                restaurantTicket,
                ticket = ticket ?: order.tickets.firstOrNull(),
                traveller = user ?: restaurantTicket.travellerId?.let { userRepository.findUser(it) }
            )

            handleTicketConfigurationModification(restaurantTicket, propertyId = null, newValue = null, null)
            return Result.Success(restaurantTicket)
        } catch (exception: Exception) {
            Result.Failure(exception)
        }
    }

    private fun initialTicketConfiguration(
        restaurantTicketConfiguration: RestaurantTicketConfiguration,
        ticket: TicketConfiguration?,
        traveller: User?
    ) {
        // A null or non-restaurant template leaves configuration null, so every copied field below
        // keeps the new ticket's current value.
        val configuration = (ticket as? RestaurantTicketConfiguration)

        restaurantTicketConfiguration.let {
            it.restaurantHash = configuration?.restaurantHash ?: it.restaurantHash
            it.restaurantName = configuration?.restaurantName ?: it.restaurantName
            it.roomId = configuration?.roomId ?: it.roomId
            it.nrOfPeople = configuration?.nrOfPeople ?: it.nrOfPeople

            it.travellerId = traveller?.id ?: it.travellerId
            // Unlike the other fields, the phone is always overwritten. It becomes null when there
            // is no traveller, no stored phone, or phoneValidator rejects the stored value.
            it.travellerPhone = traveller
                ?.let { traveller ->
                    val phoneValue = personalisationRepository.personalizationInformation(traveller.id, PersonalizationId.PHONE.id)?.value
                    phoneValue.takeIf { phoneValidator(phoneValue) }
                }

            it.date = configuration?.date ?: it.date
            it.time = configuration?.time ?: it.time
            it.note = configuration?.note ?: it.note
        }

    }

    /**
     * Only the synchronous part returns a result. An availability fetch started here reports its
     * outcome later, through refreshTicketState or handleTicketOrderUpdateResult.
     */
    override suspend fun handleTicketConfigurationModification(
        ticket: TicketConfiguration,
        propertyId: String?,
        newValue: Any?,
        oldValue: Any?
    ): Result<TicketConfiguration> {

        val restaurantTicket = ticket as? RestaurantTicketConfiguration
            ?: return Result.Failure(IllegalStateException("\"Unable to handle tickets as RestaurantTicketConfiguration of type ${ticket::class.java.simpleName}\""))

        try {
            when (propertyId) {
                Fields.TRAVELLER.id -> {
                    // Travellers are changed
                    if (newValue != oldValue) {
                        newValue as String
                        val phoneValue = personalisationRepository.personalizationInformation(newValue, PersonalizationId.PHONE.id)?.value
                            ?: return Result.Failure(TicketOrderError.MissingPhoneNumber)
                        if (!phoneValidator(phoneValue)) {
                            return Result.Failure(TicketOrderError.InvalidPhoneNumber(phoneValue))
                        }
                        restaurantTicket.travellerPhone = phoneValue
                    }
                }
            }

            // If the restaurant hash, party size or date is still missing, this returns Success
            // without fetching and without clearing the room or time.
            if ((propertyId == Fields.PEOPLE.id) || (propertyId == Fields.DATE.id)) {
                val restaurantHash = restaurantTicket.restaurantHash ?: return Result.Success(restaurantTicket)
                val nrOfPersons = restaurantTicket.nrOfPeople ?: return Result.Success(restaurantTicket)
                val date = restaurantTicket.date ?: return Result.Success(restaurantTicket)
                // For today the current instant is sent, so slots that have already passed are not
                // requested. For example, at 14:05 today the current time in seconds is sent,
                // while for any other day the date's own epoch milliseconds are divided by 1000.
                val fromDateAsEpochSecond = if (date.isSameDay(Date()))
                    (Date().time / 1000)
                else
                    (date.time / 1000)
                // The room and time are cleared synchronously, before the fetch, because the
                // previous choice may not fit the new party size or date.
                jobApiCall?.cancel()
                restaurantTicket.roomId = null
                restaurantTicket.time = null
                // The 300 ms delay debounces edits: cancelling during the delay means no request
                // is sent. The network call runs on IO, while the ticket is changed on Main.
                jobApiCall = viewModelScope.launch(Dispatchers.Main) {
                    delay(300)
                    val result = withContext(Dispatchers.IO) {
                        lunchGateApiClient.getAvailabilitiesForNumberOfSeatsFromTimestamp(restaurantHash, fromDateAsEpochSecond, nrOfPersons)
                    }
                    when (result) {
                        is ExternalServicesResult.Success -> {
                            val tableAvailabilities = result.result as TableAvailabilities
                            // list of available rooms
                            restaurantTicket.rooms = tableAvailabilities.availability?.rooms?.values?.toList() ?: emptyList()
                            // list of available times slots for all rooms
                            restaurantTicket.timeSlots = tableAvailabilities.availability?.availability?.filter {
                                it.isAfter(ZonedDateTime.now())
                            } ?: emptyList()
                            // The ticket is refreshed even when no slots remain, so the cleared
                            // room and time still show.
                            if (restaurantTicket.timeSlots.isNullOrEmpty()) {
                                _showMessageNoTableAvailability.postValue(SingleEvent(true))
                            }
                            refreshTicketState()
                            Timber.d("Lunchgate getAvailabilities success: %s", result.result)
                        }
                        is ExternalServicesResult.ApiError -> {
                            val exception = Exception("Lunchgate getAvailabilities ApiError: code: ${result.code} and message: ${result.body}")
                            handleTicketOrderUpdateResult(Result.Failure(exception))
                            Timber.e(exception)
                        }
                        is ExternalServicesResult.NetworkError -> {
                            Timber.e(result.error, "Lunchgate getAvailabilities NetworkError")
                            handleTicketOrderUpdateResult(Result.Failure(result.error as Exception))
                        }
                        is ExternalServicesResult.UnknownError -> {
                            val exception = Exception("Lunchgate getAvailabilities UnknownError: ${result.error}")
                            Timber.e(exception, "Lunchgate getAvailabilities UnknownError")
                            handleTicketOrderUpdateResult(Result.Failure(exception))
                        }
                    }
                }
            }

            // The room is looked up in the rooms loaded by the last availability fetch. If it is
            // not found, or it has no availability, timeSlots keeps the combined list.
            if (propertyId == Fields.ROOM_ID.id) {
                // Room changed
                restaurantTicket.let {
                    val selectedRoom = restaurantTicket.rooms.firstOrNull { room ->
                        room.roomId == it.roomId
                    }
                    val timesSlots = selectedRoom?.roomAvailability?.filter {
                        it.isAfter(ZonedDateTime.now())
                    }
                    timesSlots?.let { times ->
                        it.timeSlots = times
                    }
                }
            }
        } catch (e: Exception) {
            return Result.Failure(e)
        }

        return Result.Success(restaurantTicket)
    }

    /**
     * Restaurant orders need no offer lookup, so the order is returned unchanged.
     */
    override suspend fun requestOffersForOrder(order: TicketOrder): Result<TicketOrder> {
        return Result.Success(order)
    }

    /**
     * The order must hold a restaurant ticket; otherwise the non-null cast throws before any
     * LiveData is returned. The returned LiveData starts as Loading and later receives one Success
     * or one Failure.
     */
    override fun addOrderToCartInternal(): LiveData<Resource<Any>> {
        val data = MutableLiveData<Resource<Any>>(Resource.Loading(null))
        val restaurantTicket = order.tickets.firstOrNull { it is RestaurantTicketConfiguration } as RestaurantTicketConfiguration
        val traveler = restaurantTicket.travellerId?.let { userRepository.findUser(it) }

        // Missing traveller details are sent as empty strings rather than blocking the request.
        val lastName = traveler?.lastName ?: ""
        val firstName = traveler?.firstName ?: ""
        val email = traveler?.email ?: ""

        val cellphone = restaurantTicket.travellerPhone ?: ""
        val restaurantHash = restaurantTicket.restaurantHash ?: ""
        // Without a chosen slot the reservation time is the current moment, and without a party
        // size one person is assumed.
        val dateTime = restaurantTicket.time ?: ZonedDateTime.now()
        val numberOfTravellers = restaurantTicket.nrOfPeople ?: 1
        val roomId = restaurantTicket.roomId
        val note = restaurantTicket.note

        val reservationRequest = ReservationRequest(
            firstName,
            lastName,
            restaurantHash,
            dateTime,
            numberOfTravellers,
            email,
            cellphone,
            roomId,
            note,
        )

        // setLoading(true) and setLoading(false) bracket the call, and each result branch posts
        // exactly once before loading is reset.
        viewModelScope.launch {
            setLoading(true)

            when (val result = lunchGateApiClient.createReservation(reservationRequest)) {
                is ExternalServicesResult.Success -> {
                    Timber.d("Lunchgate createReservation success: %s", result.result)
                    data.postValue(Resource.Success(result.result))
                }

                is ExternalServicesResult.ApiError -> {
                    val exception = Exception("Lunchgate createReservation ApiError: code: ${result.code} and message: ${result.body}")
                    Timber.e(exception)
                    data.postValue(Resource.Failure(exception))
                }

                is ExternalServicesResult.NetworkError -> {
                    Timber.e(result.error, "Lunchgate createReservation NetworkError")
                    data.postValue(Resource.Failure(result.error))
                }

                is ExternalServicesResult.UnknownError -> {
                    val exception = Exception("Lunchgate createReservation UnknownError: ${result.error}")
                    Timber.e(exception, "Lunchgate createReservation UnknownError")
                    data.postValue(Resource.Failure(exception))
                }
            }
            setLoading(false)
        }

        return data
    }

    /**
     * Restaurant tickets offer no media variants.
     */
    override suspend fun mediaTypes(tickerId: UUID): List<TicketVariantMedium> = emptyList()

    /**
     * ticketProperty and stayDateRange are not used. Only the ticket's own date is preselected,
     * and an unknown id or a non-restaurant ticket gets the default configuration.
     */
    override fun calendarConfiguration(ticketProperty: TicketProperty, ticketId: UUID, stayDateRange: Range<Date>?): CalendarConfiguration {
        val defaultConfiguration = CalendarConfiguration.default

        val ticket = getTicket(ticketId) as? RestaurantTicketConfiguration

        return ticket?.let {
            defaultConfiguration.copy(
                selected = CalendarConfiguration.Selected.Single(it.date)
            )
        } ?: defaultConfiguration
    }

    /**
     * Personalizations from all restaurant tickets are merged and deduplicated, fields marked
     * hidden are dropped, and ids that Field.from cannot map are skipped. PHONE and EMAIL are
     * added after distinct(), so they can appear twice if a personalization already maps to them.
     */
    override fun requiredTravellerFields(): List<PersonViewModel.Field> {
        val personalizationsFields = order.tickets
            .filterIsInstance<RestaurantTicketConfiguration>()
            .flatMap { it.personalizations.toList() }
            .distinct()
            .filter { !it.getHideFromTravellersRequiredFields() }
            .mapNotNull { PersonViewModel.Field.from(it.id) }
            .toMutableList()

        // Phone and email are always required, since the reservation request sends both.
        personalizationsFields.add(PersonViewModel.Field.PHONE)
        personalizationsFields.add(PersonViewModel.Field.EMAIL)
        return personalizationsFields
    }

    /**
     * Sets a flag in the shared state, which the UI reads to show ticket property errors.
     */
    override fun displayTicketPropertyError() {
        state.update {
            it.displayTicketPropertyError = true
        }
    }
}
