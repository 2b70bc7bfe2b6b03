/*
 * Runs the locker ticket flow: adding a ticket, reacting to edits, offering media, requesting
 * offers and filling the depot cart. All of it works on the inherited order and mutates its
 * LockerTicketConfiguration objects in place, setting rooms, variants, medium and offer. Adding a
 * ticket loads the location's rooms and then runs the modification handler, which fetches room
 * variants for the chosen dates. Checkout first calls requestOffersForOrder to set each ticket's
 * offer, then reads the order's offers and posts cart items. Medium updates run only after the
 * cart call succeeds. The initialTicketConfiguration extension copies shared fields from an
 * earlier ticket into a new one.
 */
package com.meltero.ada.destinationticketui.order.locker

import android.util.Range
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.extensions.getAsDate
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationfoundationkit.getException
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.checkout.CheckoutRepository
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.common.model.TicketGuestCardVariant
import com.meltero.ada.destinationshopkit.depot.DepotRepository
import com.meltero.ada.destinationshopkit.depot.model.cart.DepotCartRequestItem
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.model.firstPersonalization
import com.meltero.ada.destinationshopkit.model.normalizeDayTimeZone
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.skipass.model.SkipassRegion
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository
import com.meltero.ada.destinationshopkit.tickets.TicketAction
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationshopkit.tickets.config.LockerTicketConfiguration
import com.meltero.ada.destinationshopkit.useCases.UpdateMediumUseCase
import com.meltero.ada.destinationticketui.order.BaseOrderViewModel
import com.meltero.ada.destinationticketui.order.CalendarConfiguration
import com.meltero.ada.destinationticketui.order.OrderViewModel
import com.meltero.ada.destinationticketui.order.PluralizedTitle
import com.meltero.ada.destinationticketui.order.TicketOrder
import com.meltero.ada.destinationticketui.order.acquisitionInfo.AcquisitionInformationRepository
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import com.meltero.ada.destinationtravellers.PersonViewModel
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketVariantMedium
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Date
import java.util.UUID

/**
 * jsrCard and ticketCorner only affect mediaTypes. When set, each adds its media type whether or
 * not the depot variants list it.
 */
internal class LockerOrderViewModel(
    private val depotRepository: DepotRepository,
    private val checkoutRepository: CheckoutRepository,
    private val acquisitionInformationRepository: AcquisitionInformationRepository,
    externalServices: ExternalServices,
    userRepository: UserRepository,
    ticketFactory: TicketFactory,
    personalisationRepository: PersonalisationRepository,
    private val ticketMediaRepository: TicketMediaRepository,
    private val jsrCard: Boolean,
    private val ticketCorner: Boolean,
    viewModelScope: CoroutineScope,
) : BaseOrderViewModel(viewModelScope, externalServices, userRepository, ticketFactory, personalisationRepository), OrderViewModel {

    /**
     * Created on first use, which happens only after a successful addToCart in
     * addOrderToCartInternal.
     */
    private val updateMediumUseCase by lazy {
        UpdateMediumUseCase(ticketMediaRepository)
    }

    override val ticketTitle: PluralizedTitle?
        get() = null

    override fun regions(): List<SkipassRegion> {
        return listOf()
    }

    override val personalizationScope: Personalization.Scope?
        get() {
            // A new LockerTicketConfiguration is built from order.ticketConfiguration on every
            // read. The scope comes from its first personalization and is null when there are
            // none.
            val ticketConfiguration = LockerTicketConfiguration(order.ticketConfiguration)
            return ticketConfiguration.personalizations.firstOrNull()?.scope
        }

    override suspend fun addTicketToOrder(
        user: User?,
        ticket: TicketConfiguration?,
        selectedGuestCard: TicketGuestCardVariant?,
    ): Result<TicketConfiguration> {
        return try {
            // If appendTicket returns anything other than a locker configuration, error() throws
            // IllegalStateException. The catch below turns that into Result.Failure.
            val newTicket = order.appendTicket()
            if (newTicket !is LockerTicketConfiguration) {
                error("Adding locker ticket to order failed.")
            }

            // The new ticket is seeded from the given ticket, or else from the order's first
            // ticket, so it inherits location, room, rooms and dates. A non-null user replaces the
            // traveller.
            newTicket.initialTicketConfiguration(ticket ?: order.tickets.firstOrNull(), user)

            val locationId = newTicket.location
                ?: throw TicketOrderError.TicketNotAvailable("Locker Location Id not found. Please contact support.")

            val location = depotRepository.location(locationId, true).resolve()
            // A null rooms list is stored as an empty list.
            newTicket.rooms = location.rooms.orEmpty()

            // Called with no property or values, so it only refreshes variants for the inherited
            // room and dates. Its Result is ignored, so a NoOfferAvailable failure there does not
            // fail the add.
            handleTicketConfigurationModification(newTicket, null, null, null)
            Result.Success(newTicket)
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    override suspend fun handleTicketConfigurationModification(ticket: TicketConfiguration, propertyId: String?, newValue: Any?, oldValue: Any?): Result<TicketConfiguration> {
        return try {
            val ticketConfiguration = ticket as? LockerTicketConfiguration
                ?: throw IllegalStateException("\"Unable to handle tickets as LockerTicketConfiguration of type ${ticket.javaClass.simpleName}\"")

            // Medium and offer are cleared only when the new travellerId differs from oldValue.
            // Picking the same traveller again keeps them.
            if (propertyId == LockerTicketConfiguration.Fields.TRAVELLER.id) {
                if (ticketConfiguration.travellerId != oldValue) {
                    ticketConfiguration.medium = null
                    ticketConfiguration.offer = null
                }
            }

            // A missing room is an error. A missing start or end date returns Success early,
            // without querying the depot, so edits made before dates are picked still succeed.
            val roomId = ticketConfiguration.roomId
                ?: throw TicketOrderError.TicketNotAvailable("Locker Room Id not found. Please contact support.")
            val from = ticketConfiguration.dateRange?.start?.getAsDate() ?: return Result.Success(ticketConfiguration)
            val to = ticketConfiguration.dateRange?.endInclusive?.getAsDate() ?: return Result.Success(ticketConfiguration)
            val response = depotRepository.variants(
                roomId,
                from.normalizeDayTimeZone(), to.normalizeDayTimeZone()
            ).resolve()
            // Variants are stored before the emptiness check, so after NoOfferAvailable the ticket
            // still holds the empty response.
            ticketConfiguration.variants = response

            // This fails only when all three restriction lists are empty; one non-empty list is
            // enough to continue.
            if (
                response.rentalPeriodRestrictions.isEmpty() &&
                response.mediaTypeRestrictions.isEmpty() &&
                response.permissionTypeRestrictions.isEmpty()
            ) {
                throw TicketOrderError.NoOfferAvailable
            }

            // newValue is read as a ticket type whatever propertyId is, and strings that
            // TicketType.from does not map change nothing. Example: current type INITIAL and new
            // type not CANCEL means the medium picker opens if no medium is set or the new type is
            // INITIAL. Any other combination clears the medium.
            val initialLockerTicketType = ticketConfiguration.ticketType ?: return Result.Success(ticketConfiguration)
            (newValue as? String)?.let {
                LockerTicketConfiguration.TicketType.from(it)
            }?.let { modifiedLockerTicketType ->
                if (initialLockerTicketType == LockerTicketConfiguration.TicketType.INITIAL &&
                    modifiedLockerTicketType != LockerTicketConfiguration.TicketType.CANCEL
                ) {
                    if (ticketConfiguration.medium == null || modifiedLockerTicketType == LockerTicketConfiguration.TicketType.INITIAL) {
                        askForMedium(ticketConfiguration, LockerTicketConfiguration.Fields.MEDIUM.id)
                    }
                } else {
                    // Reset the medium so that a new one can be selected
                    ticketConfiguration.medium = null
                }
            }

            Result.Success(ticketConfiguration)
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    /**
     * Returns an empty list for an unknown ticket id. Media names the MediaType lookup cannot map
     * are dropped by mapNotNull.
     */
    override suspend fun mediaTypes(tickerId: UUID): List<TicketVariantMedium> {
        val ticketConfiguration = (
            order.findTicket(tickerId) as? LockerTicketConfiguration
            ) ?: return emptyList()

        val availablePersonalizations = ticketConfiguration.personalizations.filter { it.isMediumPersonalization }
        // When this returns null, every medium gets null acquisition information.
        val acquisitionInformation = acquisitionInformationRepository.get(
            AcquisitionInformationRepository.Dependency(
                ticketConfigUrl = order.ticketConfiguration,
                ticketType = "Locker"
            )
        )

        val restrictions = ticketConfiguration.variants?.mediaTypeRestrictions.orEmpty()
            .map { it.value }
            .mapNotNull { MediaType.fromMediaTypeName(it) }
            .toMutableList()

        if (jsrCard) {
            restrictions.add(MediaType.fromMediaValue(MediaType.Value.JSR_CARD))
        }
        if (ticketCorner) {
            restrictions.add(MediaType.fromMediaValue(MediaType.Value.TICKET_CORNER))
        }

        // Excluded media are matched by value, after the flag-added types are appended, so
        // configuration can also remove those. Each medium gets the validation of the first medium
        // personalization matching its value.
        return restrictions
            .filterNot { it.value in configuration.excludedMedias.map { type -> type.value } }
            .map {
            TicketVariantMedium(
                mediaType = it,
                validation = availablePersonalizations.firstPersonalization(it.value)?.validation,
                acquisitionInformation = acquisitionInformation?.get(it.value),
            )
        }
    }

    /**
     * Runs on the Main dispatcher. The `order` parameter shadows the property, and it is mutated
     * and returned as-is.
     */
    override suspend fun requestOffersForOrder(order: TicketOrder): Result<TicketOrder> = withContext(Dispatchers.Main) {
        try {
            // map is eager, so every ticket's request data is built first. A missing parameter on
            // any ticket fails the whole call before any depot request is made.
            val lockerTickets = order.tickets
                .filterIsInstance<LockerTicketConfiguration>()
                .map { Pair(first = it, second = LockerOfferRequestData(it)) }

            // Offers are requested one ticket at a time, and the first failure aborts the rest.
            // Tickets handled before the failure keep their new offer.
            for ((ticket, offerData) in lockerTickets) {
                val from = offerData.from.normalizeDayTimeZone()
                val to = offerData.to.normalizeDayTimeZone()
                val offers = depotRepository.offers(
                    roomId = offerData.roomId, from = from, to = to,
                    permissionType = offerData.permissionType,
                    rentalPeriod = offerData.dailyRentalPeriod
                ).resolve()
                // An empty offer list sets null here. The result of TicketOrder.Offer.init is used
                // only as a check and is otherwise discarded.
                ticket.offer = offers.offers.firstOrNull()
                TicketOrder.Offer.init(ticket) ?: throw TicketOrderError.OfferHasMissingParameters
            }

            Result.Success(order)
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    override fun addOrderToCartInternal(): LiveData<Resource<Any>> {
        // The LiveData starts as Loading, and the coroutine posts exactly one Success or Failure
        // to it later.
        val liveData = MutableLiveData<Resource<Any>>(Resource.Loading(null))

        viewModelScope.launch {
            val depotClickAndCollectItems = mutableListOf<DepotCartRequestItem>()
            setLoading(true)
            try {
                val completedOrder = requestOffersForOrder(order).resolve()
                // map is used only for its side effects. return@map skips offers that are not
                // Locker offers and offers whose ticket is missing, logging a warning; the
                // trailing Unit gives every branch the same result type.
                completedOrder.offers.map { (ticketID, offer) ->
                    if (offer !is TicketOrder.Offer.Locker) {
                        Timber.w("Ignoring unexpected offer type: $offer")
                        return@map
                    }

                    val lockerTicket = completedOrder.findTicket(ticketID) as? LockerTicketConfiguration
                    if (lockerTicket == null) {
                        Timber.w("Correct ticket does not exist.")
                        return@map
                    }

                    val personalizations = lockerTicket.personalizations.toList()
                    val personalizationInformation =
                        mutableListOf<PersonalizationValue>()

                    // Personalization depends on two things. If the traveller is found and a
                    // medium is set, medium-based values are used. If the traveller is found but
                    // has no medium, user-only values are used with no swisspass information. If
                    // the traveller is not found, the list stays empty, but the item is still
                    // added.
                    val personInContext = userRepository.findUser(offer.travellerId)
                    val medium = lockerTicket.medium
                    if (personInContext != null) {
                        if (medium != null) {
                            personalizationInformation.addAll(
                                personalisationRepository.personalizationInformation(
                                    personalizations = personalizations,
                                    user = personInContext,
                                    medium = medium
                                )
                            )
                        } else {
                            personalizationInformation.addAll(
                                personalisationRepository.userPersonalizationInformation(
                                    personalizations = personalizations,
                                    user = personInContext,
                                    swisspassInformation = null
                                )
                            )
                        }
                    }

                    depotClickAndCollectItems.add(
                        DepotCartRequestItem(
                            offerId = offer.offer.id,
                            variantId = offer.variantId,
                            personalization = personalizationInformation,
                        )
                    )
                    Unit
                }

                // When every offer was skipped, the call fails with EmptyOrder and the cart is
                // never called.
                if (depotClickAndCollectItems.isEmpty()) {
                    setLoading(false)
                    liveData.postValue(Resource.Failure(TicketOrderError.EmptyOrder))
                    return@launch
                }

                val requestResult = depotRepository.addToCart(depotClickAndCollectItems)
                setLoading(false)

                val error = requestResult.getException()
                if (error != null) {
                    // Also send this request if the action failed
                    checkoutRepository.deleteOrder().getException()?.let { Timber.w(it, "Deleting the order failed.") }
                    // Errors that are not TicketOrderError are wrapped in
                    // TicketOrderError.Undefined.
                    liveData.postValue(Resource.Failure(error as? TicketOrderError ?: TicketOrderError.Undefined(error)))
                    return@launch
                }

                // Medium updates happen only after the cart succeeds. Tickets missing a traveller,
                // medium or mediumSpecific are skipped, and they run in order within the
                // coroutine.
                val lockerTickets = completedOrder.tickets.filterIsInstance<LockerTicketConfiguration>()
                for (ticketConfiguration in lockerTickets) {
                    val travellerId = ticketConfiguration.travellerId ?: continue
                    val medium = ticketConfiguration.medium ?: continue
                    val mediumSpecific = medium.mediumSpecific ?: continue
                    updateMediumUseCase.invoke(mediumSpecific, travellerId)
                }

                liveData.postValue(Resource.Success(Unit))
            } catch (error: Exception) {
                setLoading(false)
                liveData.postValue(Resource.Failure(error))
            }
        }
        return liveData
    }

    override fun calendarConfiguration(ticketProperty: TicketProperty, ticketId: UUID, stayDateRange: Range<Date>?): CalendarConfiguration {
        // For an unknown ticket, the default calendar gets a range with both ends null. Otherwise
        // it gets the ticket's current start and end dates.
        val lockerTicket = getTicket(ticketId) as? LockerTicketConfiguration
            ?: return CalendarConfiguration.default.copy(selected = CalendarConfiguration.Selected.Range(null, null))

        return CalendarConfiguration.default.copy(
            selected = CalendarConfiguration.Selected.Range(
                start = lockerTicket.dateRange?.start?.getAsDate(),
                end = lockerTicket.dateRange?.endInclusive?.getAsDate(),
                1
            )
        )
    }

    override fun requiredTravellerFields(): List<PersonViewModel.Field>? {
        // Personalizations from all locker tickets are merged and deduplicated with distinct().
        // Entries marked hidden are removed, as are ids with no PersonViewModel.Field. An empty
        // result becomes null.
        val fields = order.tickets
            .filterIsInstance<LockerTicketConfiguration>()
            .flatMap { it.personalizations.toList() }
            .distinct()
            .filterNot { it.getHideFromTravellersRequiredFields() }
            .mapNotNull { PersonViewModel.Field.from(it.id) }

        return fields.takeIf { it.isNotEmpty() }
    }

    override fun displayTicketPropertyError() {
        state.update { displayTicketPropertyError = true }
    }

    private fun askForMedium(lockerConfig: LockerTicketConfiguration, ticketPropertyId: String) {
        // Nothing happens when no delegate is set.
        delegate?.performAction(TicketAction.OpenMediumPicker(lockerConfig, ticketPropertyId))
    }
}

/**
 * The traveller is replaced only by a non-null user id. Each other field is copied only when
 * ticketConfig is a locker configuration and that field is non-null. Example: with a null
 * ticketConfig, only travellerId can change.
 */
fun LockerTicketConfiguration.initialTicketConfiguration(ticketConfig: TicketConfiguration?, user: User?) {
    val baseTicketConfig = ticketConfig as? LockerTicketConfiguration

    travellerId = user?.id ?: travellerId
    location = baseTicketConfig?.location ?: location
    roomId = baseTicketConfig?.roomId ?: roomId
    rooms = baseTicketConfig?.rooms ?: rooms
    dateRange = baseTicketConfig?.dateRange ?: dateRange
}
