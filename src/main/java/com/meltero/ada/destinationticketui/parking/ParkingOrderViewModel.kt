/*
 * Manages the ordering of parking tickets, from adding a ticket, through checking availability, to
 * placing the finished order in the cart. addTicketToOrder appends a ParkingTicketConfiguration,
 * fills it from a template ticket and a user, and names the order after the parking location. It
 * then runs handleTicketConfigurationModification, which that method also runs on every later
 * edit: it loads the variant restrictions for the chosen date range and rejects the ticket when
 * there are no restrictions or no free spaces. addOrderToCartInternal calls requestOffersForOrder
 * to attach one offer per ticket, then turns each offer into a cart item carrying the license
 * plate and the other personalizations.
 */
package com.meltero.ada.destinationticketui.parking

import android.util.Range
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meltero.ada.destinationcalendar.DatePickerConfiguration
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import com.meltero.ada.destinationfoundationkit.date.getStartOfDay
import com.meltero.ada.destinationfoundationkit.date.startOfDay
import com.meltero.ada.destinationfoundationkit.exception
import com.meltero.ada.destinationfoundationkit.extensions.asDate
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.checkout.CheckoutRepository
import com.meltero.ada.destinationshopkit.common.model.DateTimeRestriction
import com.meltero.ada.destinationshopkit.common.model.TicketGuestCardVariant
import com.meltero.ada.destinationshopkit.model.Day
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.model.Personalization.UserPersonalizationIdentifier
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.parking.ParkingRepository
import com.meltero.ada.destinationshopkit.parking.model.LicensePlateSelection
import com.meltero.ada.destinationshopkit.parking.request.ParkingCartRequestItem
import com.meltero.ada.destinationshopkit.parking.request.ParkingOfferRequest
import com.meltero.ada.destinationshopkit.parking.request.ParkingVariantDimensionsRequest
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.skipass.model.SkipassRegion
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationshopkit.tickets.config.ParkingTicketConfiguration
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
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Holds one parking order and works only with ParkingTicketConfiguration tickets. A ticket of any
 * other type either produces a failure or is skipped, depending on the method.
 */
internal class ParkingOrderViewModel(
    private val parkingRepository: ParkingRepository,
    private val checkoutRepository: CheckoutRepository,
    userRepository: UserRepository,
    externalServices: ExternalServices,
    ticketFactory: TicketFactory,
    personalisationRepository: PersonalisationRepository,
    jsrCard: Boolean,
    ticketCorner: Boolean,
    viewModelScope: CoroutineScope,
) : BaseOrderViewModel(
    viewModelScope,
    externalServices,
    userRepository,
    ticketFactory,
    personalisationRepository,
), OrderViewModel {
    /**
     * Remains null until addTicketToOrder loads a location, and is never cleared after that.
     */
    private var _ticketTitle: PluralizedTitle? = null
    override val ticketTitle: PluralizedTitle?
        get() = _ticketTitle

    /**
     * Any exception thrown inside, including one from resolve(), comes back as Result.Failure. The
     * method itself does not throw.
     */
    override suspend fun addTicketToOrder(
        user: User?,
        ticket: TicketConfiguration?,
        selectedGuestCard: TicketGuestCardVariant?
    ): Result<TicketConfiguration> {
        return try {
            // If appendTicket yields some other configuration type, the method ends in the catch
            // block with this IllegalStateException.
            val position = order.appendTicket()
            val parkingTicket =
                position as? ParkingTicketConfiguration ?: throw IllegalStateException("Adding parking ticket to order failed.")
            // When no user is passed, the user is looked up through the traveller id already
            // stored on the ticket. If neither exists, the ticket is set up without a user.
            val resolvedUser = user ?: parkingTicket.travellerId?.let { userRepository.findUser(it) }
            // Uses the passed ticket as the template, or else the first ticket of the order. The
            // template only supplies values that are not null.
            parkingTicket.initialTicketConfiguration(ticket ?: order.tickets.firstOrNull(), resolvedUser, personalisationRepository)
            // A missing location is returned as a failure directly, without throwing, so the
            // location and title steps below never run.
            val locationID = parkingTicket.location ?: return Result.Failure(TicketOrderError.TicketNotAvailable("Parking location id not found. Please contact support."))
            val parkingLocation = parkingRepository.location(locationID, null).resolve()
            // Both the singular and the plural title are the location name, so the wording does
            // not change with the ticket count.
            _ticketTitle = PluralizedTitle(parkingLocation.name, parkingLocation.name)
            // Passes null for the property and both values because the method ignores them. This
            // call only loads the variants and checks occupancy for the ticket's current date
            // range.
            handleTicketConfigurationModification(
                ticket = parkingTicket,
                propertyId = null,
                newValue = null,
                oldValue = null
            ).resolve()
            Result.Success(parkingTicket)
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    /**
     * Runs the same checks whichever property changed. propertyId, newValue and oldValue are never
     * read, so every edit reloads the variants and the occupancy.
     */
    override suspend fun handleTicketConfigurationModification(
        ticket: TicketConfiguration,
        propertyId: String?,
        newValue: Any?,
        oldValue: Any?
    ): Result<TicketConfiguration> {
        return try {
            val ticket =
                (ticket as? ParkingTicketConfiguration) ?: throw (IllegalStateException("\"Unable to handle tickets as ParkingTicketConfiguration of type " + ticket::class.java.simpleName + "\""))
            val locationID = ticket.location ?: return Result.Failure(TicketOrderError.TicketNotAvailable("Parking location id not found. Please contact support."))

            // Until both ends of the date range are chosen, the ticket is returned unchanged and
            // no repository call is made.
            val start = ticket.dateRange?.start ?: return Result.Success(ticket)
            val end = ticket.dateRange?.endInclusive ?: return Result.Success(ticket)

            // Each end of the range is turned into a Day and then into a Date in UTC.
            // parkingOfferRequestFrom converts dates the same way, so variants and offers are
            // requested for the same days.
            val variants = parkingRepository.variants(
                ParkingVariantDimensionsRequest(
                    locationId = locationID,
                    date = DateTimeRestriction(
                        from = Day.create(start.asDate).toDate(TimeZone.getTimeZone("UTC")),
                        to = Day.create(end.asDate).toDate(TimeZone.getTimeZone("UTC"))
                    )
                )
            ).resolve()

            // Variants are stored before the checks below. A ticket that then fails for occupancy
            // still keeps them, and parkingOfferRequestFrom later reads them.
            ticket.variants = variants
            // The error is only thrown when all three lists are empty. For example, one zone
            // restriction with no rental periods passes this check, although
            // parkingOfferRequestFrom then fails for the missing rental period.
            if (variants.rentalPeriodRestrictions.isEmpty() &&
                variants.categoryRestrictions.isEmpty() &&
                variants.zoneRestrictions.isEmpty() ) {
                throw TicketOrderError.NoOfferAvailable
            } else {
                // Occupancy is fetched for the start day only, so the later days of a longer range
                // are not checked.
                val occupancy = parkingRepository.location(locationID, Day.create(start.asDate)).resolve().occupancy
                // A null occupancy counts as available. An available count of 0 or less rejects
                // the ticket.
                if ((occupancy != null) && occupancy.available < 1) {
                    throw TicketOrderError.ParkingNotAvailable
                } else {
                    Result.Success(ticket)
                }
            }
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    /**
     * map runs eagerly, so every request is built before any offer is fetched. A ticket without a
     * location, dates or a daily rental period fails the whole call before any network request is
     * made. The work runs on the Main dispatcher.
     */
    override suspend fun requestOffersForOrder(order: TicketOrder): Result<TicketOrder> = withContext(
        Dispatchers.Main){
        return@withContext try {
            val tickets = order.tickets.filterIsInstance<ParkingTicketConfiguration>()
                .map { config -> config to config.parkingOfferRequestFrom() }
            tickets.forEach { (config, offerRequest) ->
                val response = parkingRepository.offers(offerRequest).resolve()
                // Only the first returned offer is kept. An empty response sets the offer to null,
                // and Offer.init then yields null, which raises OfferHasMissingParameters.
                config.offer = response.offers.firstOrNull()
                if (TicketOrder.Offer.init(config) == null)
                    throw TicketOrderError.OfferHasMissingParameters
            }
            Result.Success(order)
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    /**
     * Returns the LiveData at once with Resource.Loading. The coroutine later posts exactly one
     * Success or Failure, and each of those paths clears the loading flag first.
     */
    override fun addOrderToCartInternal(): LiveData<Resource<Any>> {
        val liveData = MutableLiveData<Resource<Any>>(Resource.Loading(null))
        val requestItems = mutableListOf<ParkingCartRequestItem>()

        viewModelScope.launch {
            setLoading(true)
            try {
                val order = requestOffersForOrder(order).resolve()
                // Offers of another type, and offers whose ticket id matches no parking ticket,
                // are only logged. Neither adds a cart item.
                for ((ticketId, offer) in order.offers) {
                    if (offer is TicketOrder.Offer.Parking) {
                        val ticket = order.findTicket(ticketId) as? ParkingTicketConfiguration
                        if (ticket != null) {
                            val personalizations = mutableListOf<PersonalizationValue>()
                            // Transfer license plate into personalization.
                            val licensePlateRequirement = ticket.personalizations.firstOrNull {
                                // The plate is only sent when the ticket asks for the
                                // license-plate personalization and a concrete LicensePlate is
                                // selected. Any other LicensePlateSelection adds nothing.
                                it.id == UserPersonalizationIdentifier.LICENSE_PLATE.identifier
                            }
                            (ticket.licensePlate as? LicensePlateSelection.LicensePlate)?.let { plate ->
                                licensePlateRequirement?.let {
                                    val licensePlate = PersonalizationValue(it.id, plate.value)
                                    personalizations.add(licensePlate)
                                }
                            }

                            // The license plate is left out here so that its value comes only from
                            // the ticket's selection, not from the traveller's stored data.
                            val requiredPersonalizations = ticket.personalizations.filter {
                                it.id != UserPersonalizationIdentifier.LICENSE_PLATE.identifier
                            }

                            // add personalizations
                            userRepository.findUser(offer.travellerId)?.let {
                                // If no user matches offer.travellerId, the item carries only the
                                // license plate, if one was added.
                                val data = personalisationRepository.userPersonalizationInformation(requiredPersonalizations, it, null)
                                personalizations.addAll(data)
                            }
                            // Adds one cart item per parking offer, holding the offer id, the
                            // variant id and the collected personalizations.
                            requestItems.add(ParkingCartRequestItem(offer.offer.id, offer.variant.id, personalizations))
                        } else {
                            Timber.w("Correct ticket does not exist.")
                        }
                    } else {
                        Timber.w("Ignoring unexpected offer type: $offer")
                    }
                }
                // No cart request is sent for an empty list. The EmptyOrder failure is posted and
                // the coroutine ends here, so the code below does not run.
                val result = if (requestItems.isEmpty()) {
                    setLoading(false)
                    liveData.postValue(Resource.Failure(TicketOrderError.EmptyOrder))
                    return@launch
                } else {
                    parkingRepository.cart(requestItems)
                }
                setLoading(false)
                // The cart call returns its failure as a value instead of throwing, so it is
                // checked here rather than caught below.
                val error = result.exception
                if (error == null) {
                    liveData.postValue(Resource.Success(Unit))
                } else {
                    // On a cart failure the checkout order is deleted. If deleteOrder itself
                    // fails, that is only logged and the cart error is posted.
                    checkoutRepository.deleteOrder().exception?.let { Timber.w(it, "Deleting the order failed.") }
                    liveData.postValue(Resource.Failure(error))
                }
            } catch (e: Exception) {
                // Catches failures from the offer requests, from a missing offer and from the
                // personalization lookups, and posts each one as the final Failure.
                setLoading(false)
                liveData.postValue(Resource.Failure(e))
            }
        }
        return liveData
    }

    override fun displayTicketPropertyError() {
        super.displayTicketPropertyError()
        // Keeps the base class behaviour and also stores the error flag in the view state.
        state.update { displayTicketPropertyError = true }
    }

    /**
     * Wraps order.ticketConfiguration in a new ParkingTicketConfiguration and returns the scope of
     * its first personalization. This is null when there are no personalizations.
     */
    override val personalizationScope: Personalization.Scope? get() {
        val config = ParkingTicketConfiguration(order.ticketConfiguration)
        return config.personalizations.firstOrNull()?.scope
    }

    /**
     * Parking has no regions, so this list is always empty.
     */
    override fun regions(): List<SkipassRegion> = emptyList()

    /**
     * Parking has no media types, so this list is always empty for any ticket id.
     */
    override suspend fun mediaTypes(tickerId: UUID): List<TicketVariantMedium> = emptyList()

    /**
     * Does not read ticketProperty or stayDateRange. The selectable window depends only on
     * getParkingStartDate and the current date.
     */
    override fun calendarConfiguration(
        ticketProperty: TicketProperty,
        ticketId: UUID,
        stayDateRange: Range<Date>?
    ): CalendarConfiguration {
        val ticket = getTicket(ticketId)
        val parkingTicket = ticket as? ParkingTicketConfiguration
        val tomorrow = Date().addTimeUnit(7, 1).startOfDay
        // Takes the later of the fixed parking start date and the start of the day produced by
        // addTimeUnit(7, 1) from now. Dates before the fixed start date can therefore never be
        // chosen.
        val start = Date(maxOf(getParkingStartDate().time, tomorrow.time))
        // The window ends at addTimeUnit(1, 1) counted from start, and the validator limits the
        // chosen start and end to this window.
        val end = start.addTimeUnit(1, 1)
        return CalendarConfiguration(
            start = start,
            end = end,
            selected = CalendarConfiguration.Selected.Range(parkingTicket?.dateRange?.start?.asDate, parkingTicket?.dateRange?.endInclusive?.asDate),
            selectionValidator = DatePickerConfiguration.startEndRangeValidation(Range(start, end))
        )
    }

    /**
     * Collects the personalizations of all parking tickets, removes duplicates and the ones hidden
     * from the required traveller fields, and drops ids that PersonViewModel.Field does not know.
     * Returns null instead of an empty list.
     */
    override fun requiredTravellerFields(): List<PersonViewModel.Field>? {
        return order.tickets.filterIsInstance<ParkingTicketConfiguration>().flatMap { it.personalizations.toList() }
            .distinct()
            .filter { !it.getHideFromTravellersRequiredFields() }
            .mapNotNull { PersonViewModel.Field.from(it.id) }
            .takeIf { it.isNotEmpty() }
    }


    override fun changeTicketValue(
        value: Any?,
        id: String,
        ticketId: UUID
    ) {
        val ticket = getTicket(ticketId)
        // A non-parking ticket returns here, so super.changeTicketValue is not called for it
        // either.
        val parkingTicket = ticket as? ParkingTicketConfiguration ?: return
        when (id) {
            ParkingTicketConfiguration.Fields.TRAVELLER.id -> {
                (value as? String)?.let {
                    // A value that is not a String, or an unknown user, leaves the current license
                    // plate unchanged.
                    userRepository.findUser(it)
                }?.let { user ->
                    val licensePlate = personalisationRepository.personalizationInformation(user.id, UserPersonalizationIdentifier.LICENSE_PLATE.identifier)
                    // When the new traveller has no stored plate, this sets the plate to null,
                    // which clears the previous traveller's plate.
                    parkingTicket.licensePlate = licensePlate?.value?.let {
                        LicensePlateSelection.LicensePlate(it)
                    }
                }
            }
            else -> {}
        }
        // Runs after the plate update, so the base handling already sees the new traveller's
        // plate.
        super.changeTicketValue(value, id, ticketId)
    }

    /**
     * The location, both dates and a rental period exactly equal to "daily" are required, and each
     * missing one throws OfferHasMissingParameters. Category "regular_parking" and zone
     * "long-term" are optional and are sent as null when absent.
     */
    private fun ParkingTicketConfiguration.parkingOfferRequestFrom(): ParkingOfferRequest {
        val locationId = location ?: throw TicketOrderError.OfferHasMissingParameters
        val startDate = dateRange?.start?.asDate?.let { Day.create(it).toDate(TimeZone.getTimeZone("UTC")) } ?: throw TicketOrderError.OfferHasMissingParameters
        val endDate = dateRange?.endInclusive?.asDate?.let { Day.create(it).toDate(TimeZone.getTimeZone("UTC")) } ?: throw TicketOrderError.OfferHasMissingParameters
        return ParkingOfferRequest(
            locationId = locationId,
            date = DateTimeRestriction(startDate, endDate),
            persons = listOf(
                ParkingOfferRequest.ParkingOfferVariantFilter(
                    rentalPeriod = variants?.rentalPeriodRestrictions?.firstOrNull { it.value == "daily" }?.value ?: throw TicketOrderError.OfferHasMissingParameters,
                    category = variants?.categoryRestrictions?.firstOrNull { it.value == "regular_parking" }?.value,
                    zone = variants?.zoneRestrictions?.firstOrNull { it.value == "long-term" }?.value
                )
            )
        )
    }
}

/**
 * Copies the location and date range from the template only when it is a parking ticket with those
 * values set, and otherwise keeps the ticket's own values. The traveller id follows the same rule
 * with the user.
 */
internal fun ParkingTicketConfiguration.initialTicketConfiguration(
    ticketConfig: TicketConfiguration?,
    user: User?,
    personalisationRepository: PersonalisationRepository,
) {
    val config = ticketConfig as? ParkingTicketConfiguration

    location = config?.location ?: location
    dateRange = config?.dateRange ?: dateRange
    travellerId = user?.id ?: travellerId

    // The plate is only replaced when a user is given. A user with no stored plate leaves the
    // ticket with no plate.
    if (user != null) {
        val licensePlateInfo = personalisationRepository.personalizationInformation(
            userId = user.id,
            id = Personalization.UserPersonalizationIdentifier.LICENSE_PLATE.identifier
        )?.value

        licensePlate = licensePlateInfo?.let { LicensePlateSelection.LicensePlate(it) }
    }
}

/**
 * Built in the default time zone and cut to the start of that day. calendarConfiguration uses it
 * as the lower bound of the selectable dates.
 */
fun getParkingStartDate(): Date = Calendar.getInstance(TimeZone.getDefault()).apply {
    // 19 December 2020 (Calendar months are zero-based)
    set(2020, 11, 19)
}.time.getStartOfDay()
