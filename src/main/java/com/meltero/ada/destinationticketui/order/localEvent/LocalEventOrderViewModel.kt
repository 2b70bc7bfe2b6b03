/*
 * Drives the ordering of local event tickets. It appends LocalEventConfiguration tickets to the
 * shared order and fills in defaults for variant type, category, traveller and date. It then turns
 * the finished order into cart items. Every ticket change runs through
 * handleTicketConfigurationModification, which loads contingents, stores them on the ticket,
 * recomputes availability for the whole order and re-validates the date through the private
 * calendarConfiguration. Restriction messages are built per day, first per variant and then from
 * the day's overall limit. The order, configuration, state and repositories inherited from
 * BaseOrderViewModel are shared by all members.
 */
package com.meltero.ada.destinationticketui.order.localEvent

import android.util.Range
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meltero.ada.destinationcalendar.DatePickerConfiguration
import com.meltero.ada.destinationcalendar.validator.SelectionValidator
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.date.clamped
import com.meltero.ada.destinationfoundationkit.date.endOfDay
import com.meltero.ada.destinationfoundationkit.date.formattedDayString
import com.meltero.ada.destinationfoundationkit.date.iso8601TimezoneString
import com.meltero.ada.destinationfoundationkit.date.startOfDay
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationfoundationkit.value
import com.meltero.ada.destinationshopkit.common.model.TicketGuestCardVariant
import com.meltero.ada.destinationshopkit.extension.extractId
import com.meltero.ada.destinationshopkit.localEvents.LocalEventCartRepository
import com.meltero.ada.destinationshopkit.localEvents.LocalEventsRepository
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEvent
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventCartItem
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsCartRequestVariant
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsContingent
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsPersonalization
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsPersonalizationValue
import com.meltero.ada.destinationshopkit.localEvents.model.ageRange
import com.meltero.ada.destinationshopkit.localEvents.model.categories
import com.meltero.ada.destinationshopkit.localEvents.model.variant
import com.meltero.ada.destinationshopkit.localEvents.model.variantTypes
import com.meltero.ada.destinationshopkit.localEvents.model.variantsByCategory
import com.meltero.ada.destinationshopkit.localEvents.model.variantsByType
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.skipass.model.SkipassRegion
import com.meltero.ada.destinationshopkit.tickets.TicketAvailability
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketContingent
import com.meltero.ada.destinationshopkit.tickets.TicketCountRestriction
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationshopkit.tickets.config.LocalEventConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.asPersonalization
import com.meltero.ada.destinationshopkit.tickets.config.extractedDay
import com.meltero.ada.destinationticketui.TicketFilterRepository
import com.meltero.ada.destinationticketui.order.BaseOrderViewModel
import com.meltero.ada.destinationticketui.order.CalendarConfiguration
import com.meltero.ada.destinationticketui.order.CalendarConfiguration.Selected
import com.meltero.ada.destinationticketui.order.OrderTicketCountRestriction
import com.meltero.ada.destinationticketui.order.OrderViewModel
import com.meltero.ada.destinationticketui.order.PluralizedTitle
import com.meltero.ada.destinationticketui.order.TicketCountRestrictionMessage
import com.meltero.ada.destinationticketui.order.TicketOrder
import com.meltero.ada.destinationticketui.util.DateIntervalParser
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import com.meltero.ada.destinationtravellers.PersonViewModel
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationuser.repository.age
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketVariantMedium
import java.time.DateTimeException
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Repositories passed only as plain parameters go to BaseOrderViewModel. localEventsRepository and
 * filterRepository are kept here for event loading, contingents, the cart fallback and the arrival
 * date fallback.
 */
class LocalEventOrderViewModel(
    private val localEventsRepository: LocalEventsRepository,
    externalServices: ExternalServices,
    userRepository: UserRepository,
    ticketFactory: TicketFactory,
    personalisationRepository: PersonalisationRepository,
    private val filterRepository: TicketFilterRepository,
    viewModelScope: CoroutineScope
) : BaseOrderViewModel(
    viewModelScope,
    externalServices,
    userRepository,
    ticketFactory,
    personalisationRepository
),
    OrderViewModel {

    /**
     * When set, addToCart sends cart items to this repository instead of localEventsRepository.
     */
    var guestcardRepository: LocalEventCartRepository? = null
    /**
     * Last title built from a resolved event. ticketTitle returns it when the event can no longer
     * be resolved.
     */
    private var _ticketTitle: PluralizedTitle? = null
    /**
     * Resolved anew on every read from the id in the order's configuration URI. It is null when
     * that URI has no numeric id or the repository has no event for it. It is the order-level
     * event, not each ticket's own event.
     */
    private val event: LocalEvent?
        get() {
            return order.ticketConfiguration.getId()?.let {
                localEventsRepository.localEvent(it)
            }
        }

    /**
     * Uses the event name as both the singular and the plural form, and caches the result in
     * _ticketTitle as a side effect of reading.
     */
    override val ticketTitle: PluralizedTitle?
        get() {
            return event?.let { event ->
                PluralizedTitle(event.name, event.name).also {
                    _ticketTitle = it
                }
            } ?: _ticketTitle
        }

    /**
     * Resolves the event id, reloads the event and appends a new ticket. It then copies the
     * template ticket's variant type and the user's id onto that ticket. Finally it runs
     * handleTicketConfigurationModification, so the new ticket gets the same defaults and
     * contingent loading as an edited one. The when with a lone else branch only lets the
     * missing-id case return early as a failure.
     */
    override suspend fun addTicketToOrder(
        user: User?,
        ticket: TicketConfiguration?,
        selectedGuestCard: TicketGuestCardVariant?
    ): Result<TicketConfiguration> =
        when (
            val eventId: Long = order.ticketConfiguration.getId()
                ?: return Result.Failure(TicketOrderError.TicketNotAvailable("Attraction Ticket Id not found. Please contact support."))
        ) {
            else -> {
                // The template is the passed ticket if it is a LocalEventConfiguration, otherwise
                // the order's first ticket. With neither, the day falls back to the filter's
                // arrival date and the variant type to null.
                val localEventConfiguration = ticket as? LocalEventConfiguration
                    ?: order.tickets.firstOrNull() as? LocalEventConfiguration
                // Captured before the new ticket is appended. The first value is the day handed to
                // the private addTicketToOrder; the second is the variant type copied onto the
                // ticket afterwards.
                val localEventTicket =
                    (localEventConfiguration?.dateTime ?: filterRepository.getArrivalDate()) to
                        localEventConfiguration?.variantTypeId

                // Every event load in this class passes the guest card's service permission id
                // along with the event id.
                when (val event = localEventsRepository.loadLocalEvent(
                    eventId,
                    @Suppress("NAME_SHADOWING") this@LocalEventOrderViewModel.configuration.guestCardData?.servicePermissionId
                )) {
                    is Result.Success -> {
                        val eventValue = event.value
                        // An event without variants fails here, before any ticket is appended to
                        // the order.
                        if (eventValue.variants.isNotEmpty()) {
                            when (
                                val ticketConfiguration =
                                    addTicketToOrder(localEventTicket.first, eventValue)
                            ) {
                                is Result.Success -> {
                                    // variantTypeId is set only after the private addTicketToOrder
                                    // chose the day, so that first calendar pass ran without it.
                                    // handleTicketConfigurationModification then re-runs the
                                    // calendar with the type in place.
                                    ticketConfiguration.value.apply {
                                        variantTypeId = localEventTicket.second
                                        // Only a known user id overwrites travellerId. Otherwise
                                        // the contact-personalization step further down may copy
                                        // the traveller from the first ticket.
                                        user?.id?.let {
                                            travellerId = it
                                        }
                                    }
                                    // Null property, new and old values mean no specific field
                                    // changed. The call only applies defaults, loads contingents
                                    // and validates.
                                    handleTicketConfigurationModification(ticketConfiguration.value, null, null, null)
                                }
                                is Result.Failure -> Result.Failure(ticketConfiguration.exception)
                            }
                        } else {
                            Result.Failure(
                                TicketOrderError.TicketNotAvailable(
                                    "No variants configured for attraction ticket with ${eventValue.name} (id: ${eventValue.id}). Please contact support."
                                )
                            )
                        }
                    }
                    is Result.Failure -> {
                        Result.Failure(event.exception)
                    }
                }
            }
        }

    /**
     * Applies defaults and checks after any change to a ticket. The steps run in a fixed order
     * (type, category, age-based category, contact traveller, contingents, date), and each reads
     * what the earlier ones set. A failure returns early from inside let, so fields changed before
     * it stay on the ticket. A ticket whose event does not resolve is returned unchanged as a
     * success.
     */
    override suspend fun handleTicketConfigurationModification(
        ticket: TicketConfiguration,
        propertyId: String?,
        newValue: Any?,
        oldValue: Any?
    ): Result<TicketConfiguration> = when (ticket) {
        is LocalEventConfiguration -> {
            ticket.event?.let { event ->
                // Default ticket type
                if (ticket.variantTypeId == null && event.variantTypes(null).size == 1) {
                    ticket.variantTypeId = event.variantTypes(null).firstOrNull()?.value
                }

                val selectedTicketType = ticket.variantTypeId
                selectedTicketType?.let {
                    // Default ticket category
                    val categories = event.categories(selectedTicketType)
                    // A type with exactly one category always gets that category, overwriting any
                    // category set before.
                    if (categories.size == 1) {
                        ticket.variantCategoryId = event.categories(selectedTicketType).firstOrNull()?.value
                    }

                    // Reset incompatible ticket category
                    if (ticket.variantCategoryId?.let { id -> categories.none { it.value == id } } == true) {
                        ticket.variantCategoryId = null
                    }
                }

                // Default ticket category - Set to correct age category based on traveller
                if (selectedTicketType != null && ticket.travellerId != null) {
                    val traveller = ticket.travellerId!!
                    val age = localEventsRepository.travellerRepository.age(traveller)
                    val selectedCategory = ticket.variantCategoryId
                    if (selectedCategory == null) {
                        ticket.variantCategoryId = event.variantsByType(selectedTicketType)
                            .firstOrNull {
                                it.ageRange?.contains(age) == true
                            }?.category?.value
                    } else {
                        // Here a variant without an ageRange counts as a match. A category is
                        // therefore refused only when every one of its variants has a range that
                        // excludes the age.
                        val holderIsAgeAppropriate =
                            event.variantsByCategory(selectedCategory)
                                .firstOrNull {
                                    it.ageRange?.contains(age) ?: true
                                } != null
                        if (holderIsAgeAppropriate.not()) {
                            // This return leaves the whole function, not just the let block,
                            // because let is inline.
                            return Result.Failure(
                                TicketOrderError.TicketCategoryIsNotAvailableForHolder
                            )
                        }
                    }
                }

                // With contact personalization, take over the traveller of the first ticket
                if (
                    event.personalization.type == LocalEventsPersonalization.ModelType.CONTACT &&
                    ticket.travellerId == null
                ) {
                    ticket.travellerId =
                        (order.tickets.firstOrNull() as? LocalEventConfiguration)?.travellerId
                }

                // Load availability
                updateContingents(ticket)

                // Adjust date
                var selectedDate: Date? = null

                // A null date stays null. Otherwise the calendar's preselection replaces it, which
                // can move it to another day or to null depending on the event's availability
                // settings. It reads availableTimeSlotsDate after the contingent load above.
                if (ticket.dateTime != null) {
                    selectedDate = (
                        calendarConfiguration(
                            ticket.dateTime,
                            event,
                            ticket.variantTypeId,
                            ticket.variantCategoryId,
                            this.configuration.guestCardData?.duration,
                            ticket.availableTimeSlotsDate
                        ).selected as? Selected.Single
                        )?.date
                }

                ticket.dateTime = selectedDate

                // A ticket without a category skips this check. One with a category fails with its
                // eventAvailableRange when isAvailableInFuture is false.
                if (ticket.variantCategoryId != null && !ticket.isAvailableInFuture) {
                    return Result.Failure(
                        TicketOrderError.NotAvailable(ticket.eventAvailableRange)
                    )
                }
            }

            // Success carries the same ticket instance, mutated in place.
            Result.init { ticket }
        }

        else -> {
            // A non-local ticket is logged and thrown, so callers get an exception rather than a
            // Failure result.
            val errorMessage = "Unable to handle tickets as LocalEventConfiguration of type ${ticket::class.java.simpleName}"
            Timber.w(errorMessage)
            throw Exception(errorMessage)
        }
    }

    /**
     * A ticket without a resolved event or variant makes requireNotNull throw inside Result.init.
     * Rethrowing that failure in the second block fails the whole call; the order derives its
     * offers from its tickets.
     */
    override suspend fun requestOffersForOrder(order: TicketOrder): Result<TicketOrder> {
        // Each local ticket becomes its id paired with an offer built from its event and variant.
        // Tickets of any other type are left out.
        val requests: List<Result<Pair<UUID, TicketOrder.Offer>>> =
            order.tickets.filterIsInstance<LocalEventConfiguration>()
                .map { ticket ->
                    Result.init {
                        ticket.id to TicketOrder.Offer.LocalEvent(requireNotNull(ticket.event), requireNotNull(ticket.variant))
                    }
                }
        return Result.init {
            requests.associate { request ->
                when (request) {
                    is Result.Success -> request.value
                    is Result.Failure -> throw request.exception
                }
            }
            order
        }
    }

    /**
     * Builds cart items from the order's offers inside one coroutine. The returned LiveData starts
     * at Loading and gets one later value: an EmptyOrder failure when no item could be built,
     * otherwise the outcome of addToCart. Loading state is switched off on both paths.
     */
    override fun addOrderToCartInternal(): LiveData<Resource<Any>> {
        val guestCardAdditionResult = MutableLiveData<Resource<Any>>(Resource.Loading(null))

        viewModelScope.launch {
            setLoading(true)

            // Offers with the same event id and the same destination-zone date string are merged
            // into one cart item holding several variants. Example: three tickets for event 5 in
            // the same slot give one item with three variants. A fourth ticket in another slot
            // gets its own item.
            val cartItemsMap: MutableMap<RequestGroup, LocalEventCartItem> = mutableMapOf()

            for ((ticketId, offer) in order.offers) {
                when (offer) {
                    is TicketOrder.Offer.LocalEvent -> {
                        // An offer whose ticket, event or date string cannot be resolved is
                        // skipped without a message.
                        val ticket = order.findTicket(ticketId) as? LocalEventConfiguration
                        val event = ticket?.event
                        val dateStringWithDestinationZone =
                            ticket?.getDateStringWithDestinationTimeZone()
                        if (ticket != null && event != null && dateStringWithDestinationZone != null) {
                            // Personalization values are looked up only when the ticket has a
                            // traveller whom userRepository finds.
                            val traveller: User? = ticket.travellerId?.let {
                                userRepository.findUser(it)
                            }
                            val personalization = traveller?.let {
                                personalisationRepository.userPersonalizationInformation(
                                    event.personalization.parameters.asPersonalization(
                                        modeltype = event.personalization.type
                                    ),
                                    traveller,
                                    null
                                )
                            }
                            val variant =
                                LocalEventsCartRequestVariant(
                                    id = offer.variant.id,
                                    personalization = personalization?.mapNotNull {
                                        // Null or empty values are dropped, so unanswered fields
                                        // are not sent.
                                        it.value?.takeIf { value -> value.isNotEmpty() }?.let { value ->
                                            LocalEventsPersonalizationValue(
                                                it.id,
                                                value
                                            )
                                        }
                                    }.orEmpty()
                                )

                            val group = RequestGroup(
                                event.id,
                                dateStringWithDestinationZone
                            )

                            // The first ticket of a group supplies ticketId and the guest card
                            // fields. Later tickets of that group only add variants.
                            val existingItem = cartItemsMap[group] ?: LocalEventCartItem(
                                ticketId = ticketId,
                                category = @Suppress("NAME_SHADOWING") this@LocalEventOrderViewModel
                                    .configuration.guestCardData?.category,
                                eventId = event.id,
                                guestcardId = configuration.guestCardData?.guestcardId,
                                permissionId = configuration.guestCardData?.servicePermissionId,
                                dateTime = dateStringWithDestinationZone,
                                variants = emptyList()
                            )

                            // variants is replaced by a new list, and the entry is written back so
                            // that a newly created item gets stored.
                            existingItem.variants = existingItem.variants + variant

                            cartItemsMap[group] = existingItem
                        }
                    }
                    else -> {
                        Timber.w("Ignoring unexpected offer type: $offer")
                    }
                }
            }

            // Reached when there are no offers or when every offer was skipped above.
            if (cartItemsMap.isEmpty()) {
                setLoading(false)
                guestCardAdditionResult.postValue(
                    Resource.Failure(
                        TicketOrderError.EmptyOrder
                    )
                )
                return@launch
            }

            // addToCart tries every item and reports only the first failure. The posted Resource
            // comes from a block that throws that error, or completes with Unit when there is
            // none.
            val addToCartErrors = addToCart(cartItemsMap.values.toList())
            guestCardAdditionResult.postValue(
                Resource.initWithCompletion {
                    addToCartErrors?.let { throw it }
                    Unit
                }
            )

            setLoading(false)
        }

        return guestCardAdditionResult
    }

    /**
     * Tickets are grouped by date string, each group's event is loaded through its first ticket's
     * eventId, and OrderTicketCountRestriction.init gets the day and the group's ticket count. The
     * messages built from those restrictions are stored on the order. The order's own event is
     * then reloaded to form the final result.
     */
    override suspend fun fetchOrderTicketCountRestriction(order: TicketOrder): Result<TicketOrder> {
        val tickets = order.tickets.filterIsInstance<LocalEventConfiguration>()

        // Tickets with neither time slot nor date share one group under a null key.
        val daysWithTickets = tickets.groupBy { it.getDateString() }

        val orderTicketCountRestrictionsRequests =
            daysWithTickets.mapNotNull { (dateString, daysTickets: List<LocalEventConfiguration>) ->
                val eventId =
                    daysTickets.firstOrNull()?.eventId ?: return@mapNotNull null

                when (val event = localEventsRepository.loadLocalEvent(
                    eventId,
                    @Suppress("NAME_SHADOWING") this@LocalEventOrderViewModel.configuration.guestCardData?.servicePermissionId
                )) {
                    is Result.Success -> event.map { localEvent ->
                        OrderTicketCountRestriction.init(localEvent, dateString, daysTickets.size)
                    }
                    is Result.Failure -> Result.Failure(event.exception)
                }
            }

        // Entries whose value is not an OrderTicketCountRestriction produce no messages.
        val orderTicketCountRestrictions: List<OrderTicketCountRestriction> =
            orderTicketCountRestrictionsRequests.mapNotNull { it.value as? OrderTicketCountRestriction }

        // When two days produce a message for the same ticket, the one added first is kept.
        order.ticketCountRestrictionMessages = buildMap {
            for (orderTicketCountRestriction: OrderTicketCountRestriction in orderTicketCountRestrictions) {
                for ((ticketId: UUID, restrictionMessage: TicketCountRestrictionMessage) in
                    createTicketCountRestrictionMessages(orderTicketCountRestriction)
                ) {
                    if (!containsKey(ticketId)) {
                        put(ticketId, restrictionMessage)
                    }
                }
            }
        }

        // The result reflects only whether the order's configured event loads. The messages are
        // stored on the order either way.
        return loadOverallOrderContingent(order)
    }

    /**
     * Loads contingents for the ticket's event and variant type and stores them on the ticket. It
     * then recomputes availability for every local ticket of the order before returning the same
     * ticket.
     */
    override suspend fun updateContingents(ticket: TicketConfiguration): Result<TicketConfiguration> =
        when (ticket) {
            is LocalEventConfiguration -> {
                when (val contingentsResponse = fetchTicketContingent(ticket)) {
                    is Result.Success ->
                        contingentsResponse.map { contingents ->
                            saveContingents(contingents, ticket)
                            calculateContingentsForOrder()
                            ticket
                        }
                    is Result.Failure -> Result.Failure(contingentsResponse.exception)
                }
            }
            else -> {
                // A non-local ticket gets a Failure here, whereas
                // handleTicketConfigurationModification throws for it.
                val errorMessage = "Unable to handle tickets of type ${ticket::class.java.simpleName}"
                Timber.w(errorMessage)
                Result.Failure(IllegalArgumentException(errorMessage))
            }
        }

    override fun displayTicketPropertyError() {
        state.update { it.displayTicketPropertyError = true }
    }

    /**
     * A null configuration id gives success with the order. Otherwise success depends only on
     * whether the event loads; the loaded event itself is not used.
     */
    private suspend fun loadOverallOrderContingent(order: TicketOrder): Result<TicketOrder> =
        when (val eventId = order.ticketConfiguration.getId()) {
            null -> {
                Result.init { order }
            }
            else -> {
                when (
                    val event = localEventsRepository.loadLocalEvent(
                        eventId,
                        configuration.guestCardData?.servicePermissionId
                    )
                ) {
                    is Result.Success -> event.map { order }
                    is Result.Failure -> Result.Failure(event.exception)
                }
            }
        }

    /**
     * Builds messages for the tickets of one day. Tickets are grouped by variant id, which is also
     * the key into categoryRestrictions, and each group's restriction is checked against the
     * group's size. Tickets left without a message then get the day's overall restriction, checked
     * against the restriction's own count rather than the tickets found here.
     */
    private fun createTicketCountRestrictionMessages(orderTicketCountRestriction: OrderTicketCountRestriction): Map<UUID, TicketCountRestrictionMessage> {
        val localEvents = order.tickets.filterIsInstance<LocalEventConfiguration>()
        // A restriction without a day matches no tickets, so the result is empty.
        val dayLocalEvents = orderTicketCountRestriction.day?.let { day ->
            localEvents.filter { ticket -> ticket.dateTime?.dayEquals(day) ?: false }
        }.orEmpty()

        val dayOverallCount = orderTicketCountRestriction.count
        val countPerCategory = dayLocalEvents
            .mapNotNull { ticket ->
                ticket.variant?.let { variant -> variant.id to ticket }
            }
            .groupBy(
                keySelector = { it.first },
                valueTransform = { it.second }
            )

        return buildMap {
            // event is the order-level event and labels every group.
            val localEvent = event
            for ((categoryId: Long, eventsPerCategory: List<LocalEventConfiguration>) in countPerCategory) {
                // The label is the variant's type label. It falls back to Ticket when the event or
                // the variant is missing.
                val unitName = localEvent?.let { event ->
                    val variant = event.variant(categoryId)
                    variant?.type?.label
                } ?: "Ticket"

                val restriction = orderTicketCountRestriction.categoryRestrictions[categoryId]
                val message = restriction?.let {
                    ticketCountRestrictionMessage(
                        restriction = it,
                        ticketCount = eventsPerCategory.size,
                        unitName = unitName
                    )
                }

                if (restriction != null && message != null) {
                    for (ticket: LocalEventConfiguration in eventsPerCategory) {
                        if (!containsKey(ticket.id)) {
                            put(ticket.id, message)
                        }
                    }
                }
            }

            // Tickets that already hold a variant message are excluded, so the overall message
            // never replaces a more specific one.
            val remainingDayLocalEvents = dayLocalEvents.filter { it.id !in keys }
            val message =
                orderTicketCountRestriction.overallRestriction?.let { restriction ->
                    ticketCountRestrictionMessage(
                        restriction = restriction,
                        ticketCount = dayOverallCount,
                        unitName = localEvent?.name ?: "Ticket"
                    )
                }

            val restriction = orderTicketCountRestriction.overallRestriction

            if (restriction != null && message != null) {
                for (ticket in remainingDayLocalEvents) {
                    if (!containsKey(ticket.id)) {
                        this[ticket.id] = message
                    }
                }
            }
        }
    }

    /**
     * Stores contingents on the ticket and derives its time slots, then re-runs the calendar so
     * the date fits the new slots. It uses the order-level event property; when that does not
     * resolve, the date is left untouched. A null preselection clears the date.
     */
    fun saveContingents(
        contingents: List<LocalEventsContingent>,
        ticket: LocalEventConfiguration
    ) {
        ticket.updateContingents(contingents)
        // Only contingents with a non-zero available count and a start time become slots.
        ticket.availableTimeSlots =
            contingents.filter { it.available != 0 }.mapNotNull { it.startDateTime }
        event?.let { event ->
            val selectedDate: Date? = ticket.dateTime?.let { ticketDate ->
                calendarConfiguration(
                    ticketDate,
                    event,
                    ticket.variantTypeId,
                    ticket.variantCategoryId,
                    this.configuration.guestCardData?.duration,
                    ticket.availableTimeSlotsDate
                ).selected.run {
                    (this as? Selected.Single) ?: null
                }
            }?.date

            ticket.dateTime = selectedDate
        }
    }

    /**
     * A ticket with no event id fails. A ticket with no variant type succeeds with an empty list,
     * so saveContingents then clears its time slots. The variable named categoryId holds the
     * variant type id.
     */
    private suspend fun fetchTicketContingent(
        ticket: LocalEventConfiguration
    ): Result<List<LocalEventsContingent>> = when (val eventId = ticket.event?.id) {
        null -> Result.Failure(
            TicketOrderError.TicketNotAvailable(
                "Attraction Ticket Id not found. Please contact support."
            )
        )
        else -> when (val categoryId = ticket.variantTypeId) {
            null -> Result.init { emptyList<LocalEventsContingent>() }
            else -> localEventsRepository.loadContingents(
                id = eventId,
                variantTypeId = categoryId
            )
        }
    }

    /**
     * Recomputes availability for every local ticket and replaces order.availabilityForTicket.
     * Per-category values are worked out within each date group. Tickets not covered there may get
     * the shared overall value. When both give a value for a ticket, the per-category one wins.
     */
    fun calculateContingentsForOrder() {
        val localEvents = order.tickets.filterIsInstance<LocalEventConfiguration>()
        val localEventsPerDate: Map<String?, List<LocalEventConfiguration>> =
            localEvents.groupBy { it.getDateString() }

        val availabilitiesPerCategory: Map<UUID, TicketAvailability> =
            calculateAvailabilitiesPerCategory(localEventsPerDate)

        val overallAvailabilities = calculateOverallAvailabilities(localEvents)
        val availabilities: Map<UUID, TicketAvailability> =
            availabilitiesPerCategory + overallAvailabilities.filter { it.key !in availabilitiesPerCategory }

        order.availabilityForTicket = availabilities
    }

    /**
     * Each date group is handled separately, so counts only cover tickets of the same day. Where
     * maps overlap, the earlier group's value is kept.
     */
    private fun calculateAvailabilitiesPerCategory(
        localEventsPerDate: Map<String?, List<LocalEventConfiguration>>
    ): Map<UUID, TicketAvailability> = localEventsPerDate
        .values
        .map { localEventsForDate ->

            val contingentsGroupedByCategoryId =
                contingentsGroupedByCategoryId(localEventsForDate)

            val localEventsForCategories = eventsGroupedByCategory(localEventsForDate)

            availabilitiesForCategories(
                contingentsGroupedByCategoryId = contingentsGroupedByCategoryId,
                localEventsForCategories = localEventsForCategories,
                overallEventCount = localEventsForDate.size
            )
        }
        .fold(emptyMap()) { acc, map -> acc + map.filter { it.key !in acc } }

    /**
     * The first ticket whose contingent has no category supplies the available count and the date.
     * count is the number of all tickets in the order. Every ticket whose contingent category is
     * null, including tickets without a contingent, gets that one shared availability.
     */
    private fun calculateOverallAvailabilities(
        eventTickets: List<LocalEventConfiguration>
    ): Map<UUID, TicketAvailability> {
        val overallCategoryTicket =
            eventTickets.firstOrNull { it.contingent?.categoryId == null }

        overallCategoryTicket?.contingent?.let { contingent ->

            val overallAvailability = TicketAvailability.init(
                count = order.tickets.size,
                available = contingent.available,
                categoryId = null,
                date = contingent.date
            )

            return eventTickets
                .filter { it.contingent?.categoryId == null }
                .associate {
                    it.id to overallAvailability
                }
        } ?: return emptyMap()
    }

    /**
     * Tickets without a category are grouped under a null key.
     */
    private fun eventsGroupedByCategory(
        events: List<LocalEventConfiguration>
    ): Map<Long?, List<LocalEventConfiguration>> {
        return events.groupBy { it.variantCategoryId }
    }

    /**
     * Tickets without a contingent are left out. When several contingents share a categoryId, the
     * last one wins.
     */
    private fun contingentsGroupedByCategoryId(
        events: List<LocalEventConfiguration>
    ): Map<Long?, TicketContingent?> {
        return events.mapNotNull { it.contingent }.associateBy { contingent -> contingent.categoryId }
    }

    /**
     * Matches each contingent's categoryId to the tickets' variantCategoryId, using the whole
     * day's ticket count as count. Example: a day with 3 tickets, 2 of them in category 4 whose
     * contingent has 5 available. Both of those tickets get an availability with count 3 and
     * available 5.
     */
    private fun availabilitiesForCategories(
        contingentsGroupedByCategoryId: Map<Long?, TicketContingent?>,
        localEventsForCategories: Map<Long?, List<LocalEventConfiguration>>,
        overallEventCount: Int
    ): Map<UUID, TicketAvailability> {
        val availabilityPerCategory = mutableMapOf<UUID, TicketAvailability>()

        for ((categoryId: Long?, contingent: TicketContingent?) in contingentsGroupedByCategoryId.entries) {
            // A contingent with no tickets in its category produces nothing.
            val localEventsForCategory = localEventsForCategories[categoryId] ?: continue
            contingent ?: continue

            val ticketAvailability = TicketAvailability.init(
                count = overallEventCount,
                available = contingent.available,
                categoryId = categoryId,
                date = contingent.date
            )

            for (localEventForCategory: LocalEventConfiguration in localEventsForCategory) {
                availabilityPerCategory[localEventForCategory.id] = ticketAvailability
            }
        }

        return availabilityPerCategory
    }

    /**
     * Items are added one after another, and a failure is logged without stopping later items.
     * Returns CouldNotAddToCart with the first failure's exception, or null when every item
     * succeeded.
     */
    private suspend fun addToCart(items: List<LocalEventCartItem>): TicketOrderError? {
        val repository = guestcardRepository ?: localEventsRepository
        // Every call passes immediateCheckout false and the configuration's clearNonEmptyCart
        // flag.
        val results = items.map { cartItem ->
            repository.addToCart(
                item = cartItem,
                immediateCheckout = false,
                clearNonEmptyCart = configuration.clearNonEmptyCart
            ).also { result ->
                if (result is Result.Failure) {
                    Timber.e("Could not add ticket to cart: ${result.exception.message}")
                    Timber.i("Affected item: $cartItem")
                }
            }
        }

        val failures = results.filterIsInstance<Result.Failure<*>>()

        return if (failures.isNotEmpty()) {
            TicketOrderError.CouldNotAddToCart(failures.first().exception)
        } else {
            null
        }
    }

    /**
     * Appends a ticket to the order and sets its date: the given day if any, else the calendar's
     * preselection for the event, which can be null.
     */
    private fun addTicketToOrder(
        day: Date?,
        event: LocalEvent
    ): Result<LocalEventConfiguration> =
        when (val ticketConfiguration = order.appendTicket() as? LocalEventConfiguration) {
            null -> {
                val errorMessage = "Adding attraction ticket to order failed."
                Timber.e(errorMessage)
                Result.Failure<LocalEventConfiguration>(Exception(errorMessage))
            }
            else -> {
                // The new ticket's own type, category and slots feed the calendar, so the
                // preselection uses whatever appendTicket filled in.
                val selectedDay = day ?: (
                    calendarConfiguration(
                        ticketConfiguration.dateTime,
                        event,
                        ticketConfiguration.variantTypeId,
                        ticketConfiguration.variantCategoryId,
                        this.configuration.guestCardData?.duration,
                        ticketConfiguration.availableTimeSlotsDate
                    ).selected as? Selected.Single
                    )?.date
                ticketConfiguration.dateTime = selectedDay

                Result.init { ticketConfiguration }
            }
        }

    /**
     * Builds the date picker setup for one event variant. It picks an availability and derives the
     * earliest allowed moment from the event's lead time. It works out the selectable days from
     * time slots or explicit dates and bounds them by a range clamped to the stay. Finally it
     * preselects a date that the validator accepts where possible.
     */
    private fun calendarConfiguration(
        date: Date?,
        event: LocalEvent,
        variantType: Long?,
        variantCategory: Long?,
        stayDateRange: Range<Date>?,
        availableTimeSlotsDate: List<Date>
    ): CalendarConfiguration {
        // A specific variant's availability is used only when both type and category are known. A
        // variant without availability falls back to the event's.
        val availability = when {
            variantType != null && variantCategory != null ->
                event.variant(variantType, variantCategory)?.availability ?: event.availability
            else -> event.availability
        }

        val currentDate = Date()

        // An unparseable leadTime is logged and treated as none, so the earliest moment is now.
        val leadTimeDate = try {
            DateIntervalParser.addIntervalToDate(currentDate, event.leadTime)
        } catch (e: IllegalArgumentException) {
            Timber.w(e, "Could not parse leadTime value `${event.leadTime}`")
            currentDate
        }

        // Available days come from the time slots if there are any, else from the availability dates
        val availableDates = if (availableTimeSlotsDate.isNotEmpty()) {
            // Slots are grouped by day so the filter below can tell a lone midnight slot from real
            // times.
            val dates = availableTimeSlotsDate.groupBy { it.startOfDay }
            val defaultDateMiliseconds = leadTimeDate.startOfDay.time
            availableTimeSlotsDate
                .filter {
                    // A single slot at the start of the day stands for the whole day
                    val datesPerDay = dates[it.startOfDay]
                    // Example: the lead time ends today at 14:00. A day whose only slot is at
                    // 00:00 is compared with the start of today and kept. A day with slots at
                    // 10:00 and 16:00 keeps only 16:00. Kept slots are then reduced to their day
                    // and deduplicated.
                    val dateMilliseconds = if (
                        datesPerDay?.size == 1 && datesPerDay[0].time == datesPerDay[0].startOfDay.time
                    ) {
                        defaultDateMiliseconds
                    } else {
                        leadTimeDate.time
                    }
                    (it.time >= dateMilliseconds)
                }
                .map { it.startOfDay }
                .distinct()
        } else {
            // Without slots, the explicit availability dates from the start of the lead day on are
            // used. A missing list gives no days.
            availability?.dates?.let { availabilityDates ->
                availabilityDates.dates
                    ?.filter { it.time >= leadTimeDate.startOfDay.time }
                    ?: emptyList()
            } ?: emptyList()
        }

        // With no selectable days, the range starts at the latest of the first slot after the lead
        // time, the availability start and the lead time. It ends at the end of day of the
        // availability end or the event's fallback end date. The start is capped at the end so
        // Range never gets a lower bound above its upper one.
        val availableDateRange = if (availableDates.isEmpty()) {
            val firstAvailableDate = availableTimeSlotsDate.firstOrNull {
                it >= leadTimeDate
            }?.startOfDay

            val availabilityStart = availability?.start
            val availabilityEnd = availability?.end

            val endOfDay = (availabilityEnd ?: event.fallbackEndDate(currentDate)).endOfDay
            val startOfDay = maxOf(
                a = firstAvailableDate?.startOfDay?.time ?: leadTimeDate.time,
                b = availabilityStart?.startOfDay?.time ?: leadTimeDate.time,
                c = leadTimeDate.time
            ).coerceAtMost(endOfDay.time)
            val startOfDayDate = Date(startOfDay)

            // A stay range narrows the result through clamped.
            stayDateRange
                ?.let { Range(startOfDayDate, endOfDay).clamped(it) }
                ?: Range(startOfDayDate, endOfDay)
        } else {
            // The first and last entries are the bounds, so the order of availableDates decides
            // the range.
            val first = availableDates.first()
            val last = availableDates.last()
            stayDateRange
                ?.let { Range(first, last).clamped(it) }
                ?: Range(first, last)
        }

        // With a day list, a day is selectable when it lies in the range and its listed state
        // differs from disabled. With disabled false only listed days pass; with disabled true the
        // listed days are the excluded ones. Example: disabled true and a listed day gives true !=
        // true, so that day is refused.
        val selectionValidator: SelectionValidator = if (availableDates.isNotEmpty()) {
            val disabled = availability?.dates?.disabled ?: false
            object : SelectionValidator() {
                override fun isDateSelectable(date: Date): Boolean =
                    availableDateRange.contains(date.startOfDay) &&
                        (date.startOfDay in availableDates) != disabled
            }
        } else {
            // Without a day list, any day inside the range is accepted.
            DatePickerConfiguration.startEndRangeValidation(availableDateRange)
        }

        // Preselect a date that the validator accepts, falling back to the start of the range
        val selectableDate: Date? = if (availability?.dates?.disabled == true) {
            (date.run {
                // With a disabled list, the date is first moved into the range and then becomes
                // null if it is one of the excluded days.
                dayInRangeOrStart(availableDateRange, date)
            })
                .takeIf { selectionValidator.isDateSelectable(it) }
        } else if (availability?.dates != null) {
            // With an enabled list, the given date is kept if selectable, else the first available
            // day is used, which is null when there are none.
            date?.takeIf { dateTime ->
                selectionValidator.isDateSelectable(dateTime)
            } ?: availableDates.firstOrNull()
        } else {
            // Without a date list, the date is only moved into the range and is never null.
            date.run {
                dayInRangeOrStart(availableDateRange, date)
            }
        }
        val selected = Selected.Single(selectableDate)

        return CalendarConfiguration(
            availableDateRange.lower,
            availableDateRange.upper,
            selected,
            selectionValidator
        )
    }

    /**
     * Returns the date when it lies in the range, else a start point. That start is now when now
     * lies in the range, the lower bound when now is earlier, and the upper bound when the whole
     * range is past. When now is chosen it keeps the current time of day, not the start of the
     * day.
     */
    private fun dayInRangeOrStart(availableDateRange: Range<Date>, date: Date?): Date {
        val start: Date = minOf(
            a = availableDateRange.upper,
            b = maxOf(availableDateRange.lower, Date())
        )

        return when {
            date == null -> start
            date in availableDateRange -> date
            else -> start
        }
    }

    /**
     * Local events have no skipass regions.
     */
    override fun regions(): List<SkipassRegion> = emptyList()

    /**
     * Local events have no media types, so an empty list is returned for any ticket id.
     */
    override suspend fun mediaTypes(tickerId: UUID): List<TicketVariantMedium> = emptyList()

    /**
     * A configuration is built from the order's template on every read. Only the first
     * personalization's scope is returned, or null when there is none.
     */
    override val personalizationScope: Personalization.Scope?
        get() {
            val ticket = LocalEventConfiguration(order.ticketConfiguration, localEventsRepository)
            val personalization = ticket.personalizations.firstOrNull()
            return personalization?.scope
        }

    /**
     * Falls back to CalendarConfiguration.default when the ticket is not a local event or its
     * event does not resolve. A property value that is not a Date counts as no date.
     */
    override fun calendarConfiguration(
        ticketProperty: TicketProperty,
        ticketId: UUID,
        stayDateRange: Range<Date>?
    ): CalendarConfiguration {
        val ticket = getTicket(ticketId) as? LocalEventConfiguration
            ?: return CalendarConfiguration.default

        val event = ticket.event
            ?: return CalendarConfiguration.default

        val selectedDate = (ticketProperty.value as? Date)

        return calendarConfiguration(
            date = selectedDate,
            event = event,
            variantType = ticket.variantTypeId,
            variantCategory = ticket.variantCategoryId,
            stayDateRange = stayDateRange,
            availableTimeSlotsDate = ticket.availableTimeSlotsDate
        )
    }

    /**
     * Personalization ids with no matching PersonViewModel.Field are dropped.
     */
    override fun requiredTravellerFields(): List<PersonViewModel.Field> {
        val ticket = LocalEventConfiguration(order.ticketConfiguration, localEventsRepository)
        return ticket.personalizations.mapNotNull {
            PersonViewModel.Field.from(it.id)
        }
    }

    /**
     * A time slot is used as is. Otherwise, when the contingent date has a time zone string, the
     * plain date string is parsed, its wall-clock time kept and re-attached to that zone. So 10:00
     * stays 10:00 but gains the destination's offset and zone id. Parse or zone errors are logged
     * and the plain date string is used instead; a missing zone falls back to it as well.
     */
    private fun LocalEventConfiguration.getDateStringWithDestinationTimeZone(): String? =
        timeSlot ?: contingent?.date?.iso8601TimezoneString.run {
            try {
                this?.let {
                    // When getDateString is null, the block yields null and the outer elvis
                    // returns that null.
                    val destinationDatetime = ZonedDateTime.parse(getDateString() ?: return@let null)
                        .toLocalDateTime()
                        .atZone(ZoneId.of(it))
                    DateTimeFormatter.ISO_DATE_TIME.format(destinationDatetime)
                }
            } catch (e: DateTimeException) {
                Timber.e(e)
                getDateString()
            }
        } ?: getDateString()

    /**
     * Null when extractId finds nothing or the value is not a Long.
     */
    private fun URI.getId(): Long? = extractId(
        "id", LocalEventConfiguration.identifier
    )?.toLongOrNull()

    /**
     * SimpleDateFormat formats in the device's default time zone, as no other zone is set.
     */
    private fun LocalEventConfiguration.getDateString(): String? =
        timeSlot ?: dateTime?.let {
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()
            ).format(it)
        }

    /**
     * Compares day parts only, so different times on the same day match.
     */
    private fun Date.dayEquals(dateString: String): Boolean =
        formattedDayString == dateString.extractedDay

    /**
     * When min equals max, MinEqualsMax is returned even if the count matches. Otherwise, with min
     * 1 and max 4: a count of 0 gives MinNotReached, 5 gives MaxExceeded, and 3 gives null.
     */
    private fun ticketCountRestrictionMessage(
        restriction: TicketCountRestriction,
        ticketCount: Int,
        unitName: String
    ): TicketCountRestrictionMessage? =
        when {
            restriction.min == restriction.max -> TicketCountRestrictionMessage.MinEqualsMax(
                restriction = restriction,
                count = ticketCount,
                label = unitName
            )
            ticketCount < restriction.min -> TicketCountRestrictionMessage.MinNotReached(
                restriction = restriction,
                count = ticketCount,
                label = unitName
            )
            ticketCount > restriction.max -> TicketCountRestrictionMessage.MaxExceeded(
                restriction = restriction,
                label = unitName
            )
            else -> null
        }

    /**
     * Key for merging cart items. Data class equality compares eventId and the exact date string,
     * so the same moment written in different formats forms separate groups.
     */
    data class RequestGroup(
        val eventId: Long,
        val dateTime: String
    )
}
