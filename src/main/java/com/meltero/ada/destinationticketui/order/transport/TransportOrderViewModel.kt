/*
 * Configures transport tickets of two kinds, priority boarding and mountain railway, for an order,
 * then prices them and either adds them to the cart or updates an existing wallet order.
 * Type-specific setup and property changes are handed to two lazily built helpers, and this class
 * owns the shared steps around them. Adding a ticket appends it to the order, seeds it from a base
 * ticket, preloads stations and, for railway products, loads and caches the product before the
 * helper runs. Offers are requested per group of tickets sharing the same routes, and each
 * response is matched back to its ticket by list position; the cart and update paths then turn
 * those offers into repository requests. Ticket objects are changed in place (offers, segment
 * prices, segment id), and the products map filled while adding tickets is what
 * calendarConfiguration later reads.
 */
package com.meltero.ada.destinationticketui.order.transport

import android.content.res.Resources
import android.util.Range

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.meltero.ada.destinationcalendar.DatePickerConfiguration
import com.meltero.ada.destinationcalendar.validator.SelectionValidator
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import com.meltero.ada.destinationfoundationkit.date.clamped
import com.meltero.ada.destinationfoundationkit.date.getEndOfDay
import com.meltero.ada.destinationfoundationkit.date.getStartOfDay
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationshopkit.catalog.CatalogRepository
import com.meltero.ada.destinationshopkit.catalog.model.RailwayTransportProduct
import com.meltero.ada.destinationshopkit.catalog.model.getAvailableRange
import com.meltero.ada.destinationshopkit.catalog.model.isAvailableInFuture
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.common.model.Price
import com.meltero.ada.destinationshopkit.common.model.TicketGuestCardVariant
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsAvailability
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.skipass.model.SkipassRegion
import com.meltero.ada.destinationshopkit.ticketmedia.Medium
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository
import com.meltero.ada.destinationshopkit.tickets.AddonCapable
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationshopkit.tickets.config.MountainRailwayTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.TicketAddon
import com.meltero.ada.destinationshopkit.tickets.config.TransportTicketConfiguration
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationshopkit.transport.model.TransportOffer
import com.meltero.ada.destinationshopkit.transport.request.TransportCartRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportOfferRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportSegmentRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportUpdateTicketRequest
import com.meltero.ada.destinationshopkit.transport.response.TransportOfferResponse
import com.meltero.ada.destinationshopkit.useCases.UpdateMediumUseCase
import com.meltero.ada.destinationticketui.order.BaseOrderViewModel
import com.meltero.ada.destinationticketui.order.CalendarConfiguration
import com.meltero.ada.destinationticketui.order.OrderViewModel
import com.meltero.ada.destinationticketui.order.PluralizedTitle
import com.meltero.ada.destinationticketui.order.SegmentOffers
import com.meltero.ada.destinationticketui.order.TicketOrder
import com.meltero.ada.destinationticketui.order.acquisitionInfo.AcquisitionInformationRepository
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import com.meltero.ada.destinationtravellers.PersonViewModel
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketVariantMedium

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The flags jsrCard and ticketCorner only add the matching extra media types in mediaTypes.
 * Resources is handed on only to the mountain railway helper. The other repositories without val
 * go only to the base class.
 */
class TransportOrderViewModel(
    private val transportRepository: TransportRepository,
    private val catalogRepository: CatalogRepository,
    private val ordersRepository: OrdersRepository,
    private val acquisitionInformationRepository: AcquisitionInformationRepository,
    resources: Resources,
    userRepository: UserRepository,
    externalServices: ExternalServices,
    ticketFactory: TicketFactory,
    private val ticketMediaRepository: TicketMediaRepository,
    personalisationRepository: PersonalisationRepository,
    private val jsrCard: Boolean,
    private val ticketCorner: Boolean,
    viewModelScope: CoroutineScope
) : BaseOrderViewModel(
    viewModelScope,
    externalServices,
    userRepository,
    ticketFactory,
    personalisationRepository
), OrderViewModel {
    /**
     * Built on first use, which in the shown code is after a successful addToCart, to store each
     * ticket's medium for its traveller.
     */
    private val updateMediumUseCase by lazy { UpdateMediumUseCase(ticketMediaRepository) }
    /**
     * Both helpers take this view model so they can call back into it; being lazy, they are
     * created on first access, after construction has finished.
     */
    private val priorityBoardingHelper by lazy {
        PriorityBoardingConfigurationHelper(
            this,
            transportRepository,
            ticketFactory
        )
    }
    private val mountainRailwayHelper by lazy {
        MountainRailwayTicketConfigurationHelper(
            this,
            transportRepository,
            ticketFactory,
            resources
        )
    }

    /**
     * Set only when a railway product loads in handleMountainRailwayTicketWithProductId; until
     * then ticketTitle stays null.
     */
    private var _ticketTitle: PluralizedTitle? = null
    private var isHideTraveller: Boolean = false
    override val ticketTitle: PluralizedTitle?
        get() = _ticketTitle
    override val personalizationScope: Personalization.Scope? = null
    /**
     * Railway products keyed by product id. Entries are added in
     * handleMountainRailwayTicketWithProductId and read in calendarConfiguration; no shown code
     * removes them.
     */
    private var products = mutableMapOf<String, RailwayTransportProduct>()

    override suspend fun addTicketToOrder(
        user: User?,
        ticket: TicketConfiguration?,
        selectedGuestCard: TicketGuestCardVariant?
    ): Result<TicketConfiguration> {
        // appendTicket adds the new ticket to the order before its type is checked. A failed cast
        // gives null, and null is neither of the two types, so it also fails the check below;
        // after the check the compiler treats transportTicket as non-null.
        val transportTicket: TransportTicketConfiguration? =
            order.appendTicket(
                isDiscounted = isDiscounted,
            ) as? TransportTicketConfiguration
        if (transportTicket !is PriorityBoardingConfiguration &&
            transportTicket !is MountainRailwayTicketConfiguration
        ) {
            return "Unexpected type of TicketConfiguration: $ticket".let {
                Timber.e(it)
                Result.Failure(IllegalStateException(it))
            }
        }

        // The passed ticket is used if it is a transport ticket, else the order's first ticket. When
        // there is none, the new ticket is its own base, so only its own values apply.
        val initialTicket =
            (ticket as? TransportTicketConfiguration ?: order.tickets.firstOrNull() as? TransportTicketConfiguration)
                .also {
                    // The chosen base, or the new ticket itself, is passed together with the user
                    // and the hide-traveller flag, so station ids may already be filled in when
                    // they are read just below.
                    transportTicket.initialTicketConfiguration(it ?: transportTicket, user, isHideTraveller)
                }

        // listOfNotNull drops missing ids, so the station request is made only when at least one
        // end of the route is already set.
        val initialStationIds = listOfNotNull(
            transportTicket.fromStationId,
            transportTicket.toStationId
        )
        if (initialStationIds.isNotEmpty()) {
            // A failed station load is only logged in fetchStations, so adding the ticket goes on
            // regardless.
            fetchStations(initialStationIds)
        }

        // Runs before helper setup, so a product load failure or an unavailable product stops the
        // add here, with the ticket already appended to the order.
        handleMountainRailwayTicketWithProductId(transportTicket).also {
            if (it is Result.Failure) {
                return Result.Failure(it.exception)
            }
        }
        // The else branch can only be reached if neither subtype matches, which the guard at the
        // top already excludes.
        return when (transportTicket) {
            is PriorityBoardingConfiguration -> priorityBoardingHelper.setupConfiguration(
                transportTicket
            )
            is MountainRailwayTicketConfiguration -> mountainRailwayHelper.setupConfiguration(
                transportTicket
            ).also {
                if (it is Result.Success) {
                    // The addon and nested priority boarding tickets are copied from
                    // initialTicket, which is null when neither a transport ticket was passed nor
                    // the order's first ticket is one.
                    mountainRailwayHelper.copyTicketAddon(it.value, initialTicket)
                    priorityBoardingHelper.copyNestedPriorityBoardingTickets(it.value, initialTicket)
                }
            }
            else -> Result.Failure(IllegalStateException("Mistake in transportTicket type check!"))
        }
    }

    /**
     * Station preloading is best effort: a failure is logged with the requested ids and the error
     * message, and nothing is returned.
     */
    private suspend fun fetchStations(stationIds: List<Int>) {
        transportRepository.loadStationsById(stationIds).also {
            if (it is Result.Failure) {
                val error = it.exception.localizedMessage
                Timber.e("Could not load preconfigured stationIds: `$stationIds`. $error")
            }
        }
    }

    /**
     * Returns the ticket unchanged for non-railway tickets or when no product id is set. Otherwise
     * it loads the product, caches it and its stations, and writes the candidate station lists
     * onto the ticket. Example: from = [A] and to = [B, C] gives fromStationIds [A], toStationIds
     * [B, C], fromStationId A, and toStationId left as it was.
     */
    private suspend fun handleMountainRailwayTicketWithProductId(ticket: TransportTicketConfiguration): Result<TicketConfiguration> {
        if (ticket !is MountainRailwayTicketConfiguration) {
            return Result.Success(ticket)
        }
        val productId = ticket.productId ?: return Result.Success(ticket)
        return when (val result = catalogRepository.loadRailwayProduct(productId)) {
            is Result.Success -> {
                val product = result.value
                // Cached here so calendarConfiguration can find the product's availability later.
                products[product.id] = product

                val typeSpecific = product.typeSpecific
                // The from and to lists are simply joined, so a station present in both is passed
                // twice.
                val allStations = typeSpecific.from + typeSpecific.to
                transportRepository.addStationsToCache(allStations)

                ticket.apply {
                    this.productId = product.id
                    this.fromStationIds = typeSpecific.from.map { station -> station.id }
                    this.toStationIds = typeSpecific.to.map { station -> station.id }
                    // ticket is preselected
                    if (typeSpecific.from.size == 1) {
                        this.fromStationId = typeSpecific.from.first().id
                    }
                    if (typeSpecific.to.size == 1) {
                        this.toStationId = typeSpecific.to.first().id
                    }
                }
                // The product name is used for both singular and plural forms.
                _ticketTitle = PluralizedTitle(product.name, product.name)
                ticket.apply {
                    // isProductAvailable is written before the availability check, so a failing
                    // ticket still keeps false.
                    this.isProductAvailable = product.isAvailableInFuture()
                }
                if (product.isAvailableInFuture().not())
                    // The failure carries the product's available range for the caller to show.
                    return Result.Failure(TicketOrderError.NotAvailable(product.getAvailableRange()))

                Result.Success(ticket)
            }
            is Result.Failure -> Result.Failure(result.exception)
        }
    }

    /**
     * Sends the change to the helper that matches the ticket's subtype; any other type is logged
     * and returned as a failure.
     */
    override suspend fun handleTicketConfigurationModification(
        ticket: TicketConfiguration,
        propertyId: String?,
        newValue: Any?,
        oldValue: Any?
    ): Result<TicketConfiguration> {
        val transportTicket = ticket as? TransportTicketConfiguration
        if (transportTicket is PriorityBoardingConfiguration) {
            return priorityBoardingHelper.handleConfigurationModification(
                transportTicket,
                propertyId,
                newValue,
                oldValue
            )
        }
        if (transportTicket is MountainRailwayTicketConfiguration) {
            return mountainRailwayHelper.handleConfigurationModification(
                transportTicket,
                propertyId,
                newValue,
                oldValue
            )
        }
        return "Unexpected type of TicketConfiguration: $ticket".let {
            Timber.e(it)
            Result.Failure(IllegalStateException(it))
        }
    }

    /**
     * Does nothing when ticket is null. Otherwise it stores nestedTicket in the parent as the
     * return run when propertyId is the RETURN_RUN field and as the outward run for any other id,
     * rebuilds the parent's offers, and writes a value into the parent's propertyId field.
     */
    fun changeNestedTicketConfiguration(
        ticket: PriorityBoardingConfiguration?,
        nestedTicket: PriorityBoardingConfiguration,
        propertyId: String,
        resetPropertyId: String?
    ) {
        ticket?.let {
            // The value written into the parent's field is always the nested ticket's outwardRun,
            // including when propertyId is the return run field.
            val configuration = nestedTicket.outwardRun
            ticket.addNestedEpr3Ticket(
                nestedTicket,
                propertyId == PriorityBoardingConfiguration.Fields.RETURN_RUN.id
            )
            // The parent's offers become the concatenation of every nested ticket's offers, in map
            // order.
            ticket.offers = ticket.nestedEpr3Tickets.flatMap { ticket -> ticket.value.offers }
            try {
                // Changes target the parent's id, not the nested ticket's. An exception from
                // either change is logged, and the sync and refresh below still run.
                changeTicketValue(configuration, propertyId, it.id)
                resetPropertyId?.let { resetId ->
                    changeTicketValue(value = null, id = resetId, ticketId = it.id)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            // Runs after the values are written so the helper works on the updated parent, and
            // before the refresh so the new state is what gets published.
            priorityBoardingHelper.syncNestedPriorityBoardingTickets(it)
            refreshTicketState()
        }
    }

    /**
     * Only mountain railway tickets with a selected route take part; anything else returns at
     * once. Only the order's first ticket pushes its addons to the other tickets, so syncing
     * happens once; for any later ticket, or a ticket not in the order, nothing is copied.
     */
    override fun syncTicketAddon(
        ticket: TicketConfiguration,
        ticketAddon: TicketAddon,
        addonConfiguration: TicketConfiguration?
    ) {
        val ticket = ticket as? MountainRailwayTicketConfiguration ?: return
        val routeIdentifier = ticket.routeIdentifier ?: return
        val route = routeIdentifier.selectedRoute() ?: return

        order.tickets.forEachIndexed { index, ticketConfiguration ->
            if (ticketConfiguration.id == ticket.id) {
                // we will copy the addon only on first ticket so that it happens only once
                if (index != 0) {
                    return
                }
                // The ticket's own rule decides whether this addon is shared across tickets.
                if (ticket.shouldAddonsBeSyncedWithOtherTickets(ticketAddon)) {
                    order.tickets.forEach { ticketConfiguration ->
                        if (ticketConfiguration.id != ticket.id) {
                            val otherTicket = ticketConfiguration as? MountainRailwayTicketConfiguration
                            // Copying happens when the other ticket differs in its count of vBahn
                            // priority addons or of priority addons for the selected route.
                            // Example: the first ticket has 2 vBahn addons and the second has 1,
                            // so the second gets a copy. A non-railway ticket gives a null count,
                            // which never equals the first ticket's count, so copyTicketAddon is
                            // called for it as well.
                            if (otherTicket?.vBahnPriorityAddons?.size != ticket.vBahnPriorityAddons.size
                                || otherTicket.priorityAddons?.get(route)?.size != ticket.priorityAddons[route]?.size
                            ) {
                                mountainRailwayHelper.copyTicketAddon(
                                    ticketConfiguration,
                                    ticket
                                )
                            }
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Loading is switched on here and not switched off in this method; addOrderToCartInternal
     * turns it off later. A missing parameter on any ticket fails the whole request before any
     * network call.
     */
    override suspend fun requestOffersForOrder(order: TicketOrder): Result<TicketOrder> {
        setLoading(true)

        val transportTickets =
            order.tickets.filterIsInstance<TransportTicketConfiguration>()

        // addon tickets are only taken when all of them are transport tickets
        val addonTickets = transportTickets
            .filterIsInstance<AddonCapable>()
            .flatMap { addonCapable ->
                val addonConfigurations = addonCapable.addonTicketConfigurations
                // The check runs per addon-capable ticket: one non-transport addon drops all
                // addons of that ticket, but not those of other tickets.
                if (addonConfigurations.all { it is TransportTicketConfiguration }) {
                    addonConfigurations.map { it as TransportTicketConfiguration }
                } else {
                    emptyList()
                }
            }

        val priorityBoardingTickets = transportTickets
            .filterIsInstance<PriorityBoardingConfiguration>()
        // Only EPR3 priority boarding tickets that already hold nested tickets take part; their
        // nested tickets are collected from every such ticket.
        val nestedTickets = priorityBoardingTickets
            .filter { it.isEpr3Ticket && it.nestedEpr3Tickets.isNotEmpty() }
            .flatMap { it.nestedEpr3Tickets.values }

        // When nested tickets exist, offers are requested only for them and the returned order is
        // a new order built from them; otherwise the original order and its transport and addon
        // tickets are used.
        val orderForOffers = nestedTickets.takeIf {
            it.isNotEmpty()
        }?.let {
            order.newOrderWithTickets(it)
        } ?: order

        val ticketsForOffers =
            nestedTickets.takeIf { it.isNotEmpty() } ?: (transportTickets + addonTickets)

        ticketsForOffers.forEach { ticket ->
            if (!ticket.completeForOffer)
                return Result.Failure(TicketOrderError.OfferHasMissingParameters)
        }

        // Tickets without a selected route are left out here, so they get no offer and do not
        // affect the groups.
        val requestGroups = ticketsForOffers.mapNotNull { ticket ->
            val selectedRoute = ticket.routeIdentifier?.selectedRoute() ?: return@mapNotNull null

            val outward = listOf(selectedRoute)
            val returning = ticket.findReturnRouteId()?.let { listOf(it) } ?: listOf()
            // RequestGroup is a data class, so groupBy merges tickets with equal outward and
            // return lists into one request. Example: two tickets on route R1 with no return share
            // one group, and a third on R1 with return R2 forms a second group.
            RequestGroup(outward, returning).let { group -> group to ticket }
        }.groupBy(keySelector = { it.first }, valueTransform = { it.second })

        Timber.d("${requestGroups.keys.size} Transport Request Groups.")

        // Each group makes one findOffers call with one variant filter per ticket, in the same
        // order as the tickets; extractTicketOrderFromOffer depends on that order to pick each
        // ticket's part of the response. A failed call gives a single failure entry for the whole
        // group.
        val offerTicketOrderResultForTickets = requestGroups.map { (group, tickets) ->
            val variantFilters = tickets.map { ticket -> variantFilter(ticket) }

            when (val response =
                transportRepository.findOffers(group.outwardIds, group.returnIds, variantFilters)) {
                is Result.Failure -> listOf(
                    Result.Failure<TicketOrder.Offer>(
                        response.exception
                    )
                )
                is Result.Success -> {
                    tickets.map { ticket ->
                        extractTicketOrderFromOffer(
                            ticket,
                            tickets,
                            response.value
                        )
                    }
                }
            }
        }.flatten()

        // The per-ticket Offer values are only resolved and then dropped; the returned value is
        // orderForOffers, whose tickets were updated in place while their offers were extracted.
        return Result.init { offerTicketOrderResultForTickets.forEach { it.resolve() }; orderForOffers }
    }

    /**
     * Returns LiveData that starts as Loading and is updated from a coroutine. The steps run in a
     * fixed order: SwissPass validation, then fresh offers, then cart requests, then addToCart,
     * then media updates. Each failure posts a Failure and ends the coroutine.
     */
    override fun addOrderToCartInternal(): LiveData<Resource<Any>> {
        val data = MutableLiveData<Resource<Any>>(Resource.Loading(null))
        viewModelScope.launch {
            setLoading(true)
            val swisspassTickets = order.tickets.filterIsInstance<TransportTicketConfiguration>()
                .filter { it.medium?.medium == MediaType.Value.SWISSPASS }
            // Tickets without a traveller or without SwissPass-specific medium data are skipped
            // rather than failing the order.
            for (ticket in swisspassTickets) {
                val travellerId = ticket.travellerId ?: continue
                val pass = ticket.medium?.mediumSpecific as? Medium.SwissPass ?: continue

                val result = validateSwisspass(travellerId, pass)
                if (result is Result.Failure) {
                    // A failed validation clears that ticket's medium, so the user has to pick it
                    // again before retrying.
                    changeTicketValue(
                        value = null,
                        id = MountainRailwayTicketConfiguration.Fields.MEDIUM.id,
                        ticketId = ticket.id
                    )

                    val message = result.exception.localizedMessage ?: result.exception.message
                    // An exception that has a message is posted as it is; one without any message
                    // is replaced by the generic SwissPassValidationFailed error.
                    if (message != null) {
                        data.postValue(Resource.Failure(result.exception))
                    } else {
                        data.postValue(Resource.Failure(TicketOrderError.SwissPassValidationFailed))
                    }
                    setLoading(false)
                    return@launch
                }
            }
            setLoading(true)
            // Offers are requested again for the current order right before adding to the cart, so
            // the cart requests are built from a fresh offer lookup.
            when (val result = requestOffersForOrder(order)) {
                is Result.Failure -> {
                    setLoading(false)
                    data.postValue(Resource.Failure(result.exception))
                    return@launch
                }
                is Result.Success -> {
                    // extract cart requests from items
                    val cartOffersFromOrder = result.value.cartOffersFromOrder()
                    // No cart request is left when no ticket has a usable offer, medium and
                    // traveller, because cartOffersFromOrder drops such tickets.
                    if (cartOffersFromOrder.isEmpty()) {
                        data.postValue(Resource.Failure(TicketOrderError.EmptyOrder))
                        setLoading(false)
                        return@launch
                    }

                    cartOffersFromOrder.forEach {
                        Timber.i("Add order to cart with offerId `${it.offerId}` and variants `${it.variants}`")
                    }
                    val response = transportRepository.addToCart(cartOffersFromOrder)
                    setLoading(false)
                    // Cached offers are cleared whether or not the cart call succeeded.
                    transportRepository.clearOffers()
                    when (response) {
                        is Result.Failure -> {
                            Timber.e(response.exception, "Error adding order to cart")
                            data.postValue(Resource.Failure(response.exception))
                            return@launch
                        }
                        is Result.Success -> {
                            // Only after a successful cart call, each transport ticket with both a
                            // traveller and medium-specific data has that medium stored for the
                            // traveller.
                            order.tickets.filterIsInstance<TransportTicketConfiguration>()
                                .forEach {
                                    val travellerId = it.travellerId ?: return@forEach
                                    val mediumSpecific = it.medium?.mediumSpecific ?: return@forEach
                                    updateMediumUseCase(mediumSpecific, travellerId)
                                }
                            data.postValue(Resource.Success(Unit))
                        }
                    }
                }
            }
        }
        return data
    }

    /**
     * Only allowed when the current state is a ticket edit; otherwise a Failure is posted at once
     * and no coroutine is started.
     */
    override fun updateOrder(): LiveData<Resource<Unit>> {
        val data = MutableLiveData<Resource<Unit>>(Resource.Loading(null))

        if (state.value?.isTicketEdit != true) {
            data.postValue(Resource.Failure(IllegalStateException("Update ticket is not supported for this ticket ")))
            return data
        }

        viewModelScope.launch {
            setLoading(true)
            val result = updateEPR3Ticket()

            if (result is Result.Success) {
                data.postValue(Resource.Success(Unit))
            } else if (result is Result.Failure) {
                Timber.e(result.exception, "Error updating ticket")
                data.postValue(Resource.Failure(result.exception))
            }
            setLoading(false)
        }
        return data
    }

    /**
     * Only the order's first ticket is updated, and the path is chosen by its subtype.
     */
    private suspend fun updateEPR3Ticket(): Result<Unit> {
        val transportTicket = order.tickets.firstOrNull()
            ?: return Result.Failure(IllegalStateException("Failed to get ticket for update"))
        return when (transportTicket) {
            is MountainRailwayTicketConfiguration -> {
                updateRequestsForDayTrip(transportTicket)
            }
            is PriorityBoardingConfiguration -> {
                updateForPriorityOnly(transportTicket)
            }
            else -> Result.Failure(IllegalStateException("No implementation for ticket type ${transportTicket.javaClass.simpleName} found"))
        }
    }

    /**
     * With no nested tickets, nothing is sent and the result is Success. The map key chooses the
     * order item: the OUTWARD_RUN key uses outwardOrderItemId, and any other key uses
     * returnOrderItemId.
     */
    private suspend fun updateForPriorityOnly(priorityBoardingConfiguration: PriorityBoardingConfiguration): Result<Unit> {
        val nestedEpr3Tickets = priorityBoardingConfiguration.nestedEpr3Tickets
        if (nestedEpr3Tickets.isEmpty()) {
            return Result.Success(Unit)
        }
        val walletOrderItemId =
            priorityBoardingConfiguration.wallerEditConfiguration?.walletOrderId
                ?: return Result.Failure(IllegalStateException("Cannot update ticket because order id is missing"))
        val walletEditDescription = priorityBoardingConfiguration.wallerEditConfiguration
            ?: return Result.Failure(IllegalStateException("walletEditDescription is null"))
        // Requests that cannot be built (no offer, segment id or order item id) are dropped, and
        // the rest are still sent.
        val requests = nestedEpr3Tickets.mapNotNull {
            updateTransportUpdateTicketRequest(
                orderId = walletOrderItemId,
                orderItemId = if (it.key == PriorityBoardingConfiguration.Fields.OUTWARD_RUN.id) {
                    walletEditDescription.outwardOrderItemId
                } else {
                    walletEditDescription.returnOrderItemId
                },
                ticket = it.value
            )
        }
        // After a successful update the wallet order is fetched again; the result of that fetch is
        // not checked.
        return transportRepository.updateTickets(requests).also {
            if (it is Result.Success) {
                ordersRepository.fetchOrder(walletOrderItemId)
            }
        }
    }

    /**
     * Builds one update request per vBahn priority addon whose value is a priority boarding
     * ticket; other entries are skipped. With no such addons, the result is Success without a
     * network call.
     */
    private suspend fun updateRequestsForDayTrip(mountainRailwayTicket: MountainRailwayTicketConfiguration): Result<Unit> {
        val vBahnPriorityAddons = mountainRailwayTicket.vBahnPriorityAddons
        if (vBahnPriorityAddons.isEmpty()) {
            return Result.Success(Unit)
        }

        val ticketAddons = mountainRailwayTicket.ticketAddons
        val walletOrderItemId =
            mountainRailwayTicket.walletTicketAddonDescriptions?.walletOrderId
                ?: return Result.Failure(IllegalStateException("Cannot update ticket because order id is missing"))
        val walletOrderDescription = mountainRailwayTicket.walletTicketAddonDescriptions
            ?: return Result.Failure(IllegalStateException("walletTicketAddonDescriptions is null"))
        val requests = vBahnPriorityAddons.mapNotNull { entry ->
            val ticket = entry.value as? PriorityBoardingConfiguration
            if (ticket != null) {
                // The addon is matched by the map key. A missing addon, or one that is not a vBahn
                // picker priority boarding addon, returns a failure from the whole method out of
                // the mapNotNull lambda, so no request is sent.
                val ticketAddon = ticketAddons.find { it.id == entry.key }
                val addonDescription = (ticketAddon?.addon as? TicketAddon.Addon.VbahnPickerPriorityBoarding)
                    ?: return Result.Failure(IllegalStateException("Failed to find ticket addon"))
                updateTransportUpdateTicketRequest(
                    orderId = walletOrderItemId,
                    orderItemId = if (addonDescription.outward) {
                        walletOrderDescription.outwardOrderItemId
                    } else {
                        walletOrderDescription.returnOrderItemId
                    },
                    ticket = ticket
                )
            } else {
                null
            }
        }

        // As in updateForPriorityOnly, the order is fetched again only after a successful update.
        return transportRepository.updateTickets(requests).also {
            if (it is Result.Success) {
                ordersRepository.fetchOrder(walletOrderItemId)
            }
        }
    }

    /**
     * Transport tickets have no skipass regions.
     */
    override fun regions(): List<SkipassRegion> {
        return emptyList()
    }

    /**
     * Returns an empty list when the ticket is not a transport ticket, has no selected route, or
     * no cached variant with media restrictions exists for that route. Media values that
     * MediaType.Value.from does not recognise are dropped.
     */
    override suspend fun mediaTypes(tickerId: UUID): List<TicketVariantMedium> {
        val ticket =
            order.findTicket(tickerId) as? TransportTicketConfiguration ?: return emptyList()

        val routeIdentifier =
            ticket.routeIdentifier?.selectedRoute() ?: return emptyList()
        val mediaRestrictions =
            transportRepository.variants[routeIdentifier]?.mediaRestrictions
                ?: return emptyList()

        // The same fixed ticket type string is used for the acquisition info lookup for every
        // transport ticket.
        val ticketType = "Mountain Railway"
        val ticketConfiguration =
            AcquisitionInformationRepository.Dependency(
                order.ticketConfiguration,
                ticketType
            )
        val acquisitionInfoResult = acquisitionInformationRepository.get(ticketConfiguration)

        return mediaRestrictions.mapNotNull {
            MediaType.Value.from(it.value)?.let { mediaType ->
                MediaType(
                    label = it.label,
                    value = mediaType
                )
            }
        }.toMutableList().also {
            // The optional media types are appended after the route's own media, JSR card first.
            if (jsrCard) it.add(MediaType.fromMediaValue(MediaType.Value.JSR_CARD))
            if (ticketCorner) it.add(MediaType.fromMediaValue(MediaType.Value.TICKET_CORNER))
        }.map { media ->
            TicketVariantMedium(
                mediaType = media,
                validation = null,
                acquisitionInfoResult?.get(media.value)
            )
        }
    }

    /**
     * Falls back to the default configuration when the ticket is not a transport ticket. A product
     * is found only for railway tickets whose product id is cached in products.
     */
    override fun calendarConfiguration(
        ticketProperty: TicketProperty,
        ticketId: UUID,
        stayDateRange: Range<Date>?
    ): CalendarConfiguration {
        val ticket = getTicket(ticketId) as? TransportTicketConfiguration
            ?: return CalendarConfiguration.default

        val product =
            (((ticket as? MountainRailwayTicketConfiguration)?.productId)?.let { products[it] })
        // An unavailable product, or a missing product or availability below, gives the default
        // bounds and validator with the ticket's outward date preselected.
        if (product?.isAvailableInFuture() == false) {
            return CalendarConfiguration.default.let { default ->
                CalendarConfiguration(
                    default.start,
                    default.end,
                    CalendarConfiguration.Selected.Single(ticket.outwardDate),
                    default.selectionValidator
                )
            }
        }

        val eventAvailability =
            product?.availability ?: return CalendarConfiguration.default.let { default ->
                CalendarConfiguration(
                    default.start,
                    default.end,
                    CalendarConfiguration.Selected.Single(ticket.outwardDate),
                    default.selectionValidator
                )
            }

        // The property's own value is used as the requested date only when it is a Date.
        return calendarConfiguration(ticketProperty.value as? Date, eventAvailability, stayDateRange)
    }

    /**
     * Builds the bounds, the validator and the preselected day from the product's availability,
     * all measured against the current time.
     */
    private fun calendarConfiguration(
        date: Date?,
        availability: LocalEventsAvailability,
        stayDateRange: Range<Date>?
    ): CalendarConfiguration {
        val notBefore = Date()
        // The start is the later of availability.start and now, moved to the start of that day;
        // the end is availability.end, or now plus one unit when it is missing, moved to the end
        // of that day. Example: availability from last week to ten days ahead gives today 00:00 up
        // to the end of that tenth day. A given stay range then clamps it.
        val dateRange = Range(
            Date(
                kotlin.math.max(
                    availability.start?.time ?: notBefore.time,
                    notBefore.time
                )
            ).getStartOfDay(),
            (availability.end ?: notBefore.addTimeUnit(1, 1)).getEndOfDay()
        ).let { range ->
            val newRange = stayDateRange?.let { range.clamped(it) } ?: range
            newRange
        }
        val availabilityDates = availability.dates
        // Listed dates are compared with the start of today, so a listed date at today's midnight
        // is kept.
        val availableDates = availabilityDates?.dates?.filter { it.time >= notBefore.getStartOfDay().time }

        // Plain range validation is used when there is no date list or none of the listed dates is
        // today or later.
        val selectionValidator: SelectionValidator =
            if (availabilityDates == null || availableDates.isNullOrEmpty()) {
                DatePickerConfiguration.startEndRangeValidation(dateRange)
            } else {
                // listed dates are the only selectable ones, or the excluded ones when disabled
                object : SelectionValidator() {
                    override fun isDateSelectable(date: Date): Boolean {
                        if (!dateRange.contains(date)) return false
                        // Dates are compared by their start of day, so the time of day does not
                        // matter.
                        val isListed = availableDates.any { it.getStartOfDay() == date.getStartOfDay() }
                        // When the list is marked disabled, listed days are the blocked ones;
                        // otherwise they are the only allowed ones.
                        return if (availabilityDates.disabled) !isListed else isListed
                    }
                }
            }

        // Disabled list: the requested day is kept or moved into the range, and left unselected if
        // it is blocked. Enabled list: the requested day if it is allowed, else the first
        // remaining listed date in list order. No list: the requested day is moved into the range.
        val selectedDate: Date? = when {
            availabilityDates?.disabled == true -> {
                dayInRangeOrStart(dateRange, date).takeIf {
                    selectionValidator.isDateSelectable(it)
                }
            }
            availabilityDates?.disabled == false -> {
                (date?.takeIf { selectionValidator.isDateSelectable(it) } ?: availableDates?.firstOrNull())
            }
            else -> {
                dayInRangeOrStart(dateRange, date)
            }
        }

        return CalendarConfiguration(
            selected = CalendarConfiguration.Selected.Single(selectedDate),
            start = dateRange.lower,
            end = dateRange.upper,
            selectionValidator = selectionValidator,
        )
    }

    /**
     * The fallback is now clamped into the range. Example: a range from tomorrow 00:00 to next
     * week gives tomorrow 00:00. A date inside the range is returned unchanged.
     */
    private fun dayInRangeOrStart(range: Range<Date>, date: Date?): Date {
        val proposedDate = minOf(range.upper, maxOf(range.lower, Date()))
        return date?.let { eventDate ->
            if (range.contains(eventDate)) {
                eventDate
            } else {
                proposedDate
            }
        } ?: proposedDate
    }

    /**
     * Collects the personalization ids of all transport tickets once each, and drops any id that
     * PersonViewModel.Field does not know.
     */
    override fun requiredTravellerFields(): List<PersonViewModel.Field> {
        return order.tickets
            .filterIsInstance<TransportTicketConfiguration>()
            .flatMap { it.personalizations.toList() }.distinct()
            .mapNotNull { PersonViewModel.Field.from(it.id) }
    }

    // region private helper methods
    private fun updateTransportUpdateTicketRequest(
        orderId: String,
        orderItemId: String?,
        ticket: PriorityBoardingConfiguration
    ): TransportUpdateTicketRequest? = (TicketOrder.Offer.init(ticket) as? TicketOrder.Offer.PriorityBoarding)?.let { offer ->
        val connectionId = offer.offer.offers.firstOrNull()?.id ?: return null
        // Returns null when there is no connection offer, segment id or order item id, and the
        // caller drops the request.
        val segmentId = offer.offer.segmentId ?: return null
        val variants = offer.offer.offers.flatMap { offer ->
            offer.variants.map { variant ->
                val variantSeats = listOf(
                    TransportCartRequest.Seat(segmentId, null, null, null, null)
                )
                TransportCartRequest.CartVariant(variant.id, null, variantSeats, true, emptyList())
            }
        }
        TransportUpdateTicketRequest(
            orderId = orderId,
            orderItemId = orderItemId ?: return null,
            offerId = connectionId,
            variants = variants
        )
    }

    /**
     * Builds cart requests from the order's offers. Offers whose ticket is not a transport ticket,
     * lacks a medium or traveller, or has an unknown user are dropped. The anonymous adult and
     * child ids map to their fixed placeholder travellers without a user lookup.
     */
    private fun TicketOrder.cartOffersFromOrder(): List<TransportCartRequest> =
        this.offers.mapNotNull { (ticketId, offer) ->
            val ticketConfiguration =
                this.findTicket(ticketId) as? TransportTicketConfiguration ?: return@mapNotNull null

            // mediums
            val medium = ticketConfiguration.medium ?: return@mapNotNull null

            // travellers
            val travellerId = ticketConfiguration.travellerId ?: return@mapNotNull null
            val traveller = if (travellerId == TransportTicketConfiguration.anonymousAdult.id)
                TransportTicketConfiguration.anonymousAdult
            else if (travellerId == TransportTicketConfiguration.anonymousChild.id)
                TransportTicketConfiguration.anonymousChild
            else userRepository.findUser(travellerId) ?: return@mapNotNull null

            // offers
            val list: List<Triple<TransportOffer, Int?, String?>> = when (offer) {
                is TicketOrder.Offer.MountainRailway -> {
                    // Reservation offers carry their segment id and the ticket's first offer's
                    // first variant id, while plain offers carry neither, so they get no seats.
                    // Example: 2 plain offers and one reservation segment with 1 offer give 3 cart
                    // requests, and only the last has a seat.
                    val reservationOffers = offer.reservations.flatMap { segmentOffers ->
                        val segmentId = segmentOffers.segmentId
                        segmentOffers.offers.map { transportOffer ->
                            Triple(
                                transportOffer,
                                segmentId,
                                ticketConfiguration.offers.firstOrNull()?.variants?.firstOrNull()?.id
                            )
                        }
                    }
                    offer.offers.map { Triple<TransportOffer, Int?, String?>(it, null, null) } + reservationOffers
                }
                is TicketOrder.Offer.PriorityBoarding -> {
                    val segmentId = offer.offer.segmentId
                    // The variant id comes from the nested EPR3 ticket found by
                    // nestedEpr3TicketId; it is null when that ticket or its offers are missing.
                    val epr3Ticket = (ticketConfiguration as? PriorityBoardingConfiguration)
                        ?.nestedEpr3TicketId
                        ?.let { nestedId -> this.findTicket(nestedId) } as? PriorityBoardingConfiguration
                    val variantId = epr3Ticket?.offers?.firstOrNull()?.variants?.firstOrNull()?.id
                    offer.offer.offers.map { transportOffer ->
                        Triple(transportOffer, segmentId, variantId)
                    }
                }
                else -> return@mapNotNull null
            }

            val epr3 = (ticketConfiguration as? PriorityBoardingConfiguration)?.isEpr3Ticket ?: false
            val userPersonalizationInformations =
                personalisationRepository.personalizationInformation(
                    ticketConfiguration.personalizations.toList(),
                    traveller,
                    medium
                ).map {
                    // For EPR3 tickets the birthdate personalization is always replaced by a fixed
                    // literal value instead of the traveller's own.
                    if (epr3 && it.id == "birthdate") {
                        PersonalizationValue("birthdate", "1980-01-01")
                    } else {
                        it
                    }
                }
            Triple(list, userPersonalizationInformations, ticketConfiguration)
        }
            .flatMap { triple ->
                val list = triple.first
                val userPersonalizationInformations = triple.second
                list.map { offerTriple ->
                    val transportOffer = offerTriple.first
                    val segmentId = offerTriple.second
                    val connectionId = offerTriple.third
                    // One cart request per transport offer. The third element of the triple goes
                    // in as the variant's second argument, a seat list is built only when a
                    // segment id exists, and the flag after it is true just in that case.
                    TransportCartRequest(transportOffer.id,
                        transportOffer.variants.map {
                            TransportCartRequest.CartVariant(
                                it.id,
                                connectionId,
                                segmentId?.let { segmentId ->
                                    listOf(
                                        TransportCartRequest.Seat(segmentId, null, null, null, null)
                                    )
                                },
                                segmentId != null,
                                userPersonalizationInformations
                            )
                        })
                }
            }

    /**
     * Clears the ticket's offers and then refills them from its part of the response. The response
     * holds no ticket ids: its offers list is in the same order as the group's tickets, so the
     * ticket's index picks its entry. Example: group [T1, T2] gives T2 offers[1]. A missing index
     * or entry gives OfferNotFound.
     */
    private suspend fun extractTicketOrderFromOffer(
        ticket: TransportTicketConfiguration,
        offerItemTickets: List<TicketConfiguration>,
        offerResponse: TransportOfferResponse
    ): Result<TicketOrder.Offer> {
        // we map ticket ids to offer responses by index
        // => offer response don't keep the ticket id

        ticket.apply {
            offers = emptyList()
        }

        // index position of route ticket in list
        val index = offerItemTickets.indexOfFirst { it.id == ticket.id }
        if (index < 0)
            return Result.Failure(TicketOrderError.OfferNotFound)
        // we have offerResponses grouped by offerItems and then by routes

        val offers = offerResponse.offers.getOrNull(index)
            ?: return Result.Failure(TicketOrderError.OfferNotFound)
        val offerResults = offers.mapNotNull { offer ->
            // get selected reduction type like adult, child, family
            val reduction = ticket.reduction

            // for some ticket types like with jsr card need to hide TRAVELER_DETAILS
            val variantHasReduction = offer.variants.filter { variant ->
                val reductionRestrictions = variant.reductionRestrictions
                // A variant with no reduction restrictions never matches.
                if (reductionRestrictions.isNullOrEmpty()) return@filter false

                reductionRestrictions
                    .any { element ->
                        if (element.value == reduction || TransportTicketConfiguration.run { element.value.isReductionToHideTraveller() }
                        ) {
                            val mediaRestrictions = variant.mediaRestrictions
                            if (mediaRestrictions.isNullOrEmpty()) return@any false
                            mediaRestrictions.any { mediaRestriction ->
                                val priceRequestedMediaType =
                                    ticket.medium?.medium?.rawValue

                                mediaRestriction.value == priceRequestedMediaType
                            }
                        } else {
                            false
                        }
                    }
            }

            if (variantHasReduction.isNotEmpty()) {
                ticket.apply {
                    this.offers = this.offers.plus(offer)
                    this.offerResponsePersonalizations = offerResponse.personalization
                }

                // For priority boarding tickets the mapNotNull goes on over all offers, so every
                // matching offer is appended to the ticket and the first non-null price result is
                // used. A null from ticketOrderOffer just skips that offer.
                if (ticket is PriorityBoardingConfiguration) {
                    return@mapNotNull ticketOrderOffer(ticket)
                }

                // Other transport tickets return straight from the method at the first matching
                // offer.
                TicketOrder.Offer.init(ticket)?.let { ticketOffer ->
                    return Result.init { ticketOffer }
                } ?: return Result.Failure(
                    TicketOrderError.OfferNotFound
                )
            } else return@mapNotNull null
        }

        return offerResults.firstOrNull() ?: Result.Failure(TicketOrderError.OfferNotFound)
    }

    // Supplies the priority boarding price from the segment structures of the selected connections
    private suspend fun ticketOrderOffer(ticket: PriorityBoardingConfiguration): Result<TicketOrder.Offer>? {
        // Looks up the outward and return connections by id in the repository's cached
        // connections; without either, null is returned and the caller skips the offer.
        val route =
            transportRepository.connections.firstOrNull { route -> route.id == ticket.outwardRun }
        val returning =
            transportRepository.connections.firstOrNull { route -> route.id == ticket.returnRun }

        val segmentRequests = listOfNotNull(route, returning)
            .map {
                TransportSegmentRequest(
                    connectionId = it.id,
                    segments = it.segments.map { segment -> segment.id },
                )
            }
        if (segmentRequests.isEmpty()) return null

        // For each connection, the first cached segment on it whose id is among the connection's
        // segment ids is used; prices come from the cache only when every connection found one.
        val segments = segmentRequests.mapNotNull { segment ->
            transportRepository.segments.firstOrNull() { element -> element.connectionId == segment.connectionId && segment.segments.contains(element.segmentId) }
        }

        // In the cached path, a missing price, currency or segment id gives null, which the caller
        // skips. In the fetched path below, the same gap gives OfferNotFound.
        return if (segmentRequests.size == segments.size) {
            ticket.apply {
                // segmentPrices is set before price and currency are read from the ticket.
                segmentPrices = segments.map { it.seatPrice }
            }

            val price = ticket.price
            val currency = ticket.currency
            val segmentId = segments.firstOrNull()?.segmentId

            if (price != null && currency != null && segmentId != null) {
                ticket.apply {
                    this.segmentId = segmentId
                }
                Result.Success(
                    TicketOrder.Offer.PriorityBoarding(
                        SegmentOffers(
                            segmentId = segmentId,
                            offers = ticket.offers
                        ), ticket.reduction, Price(price, currency)
                    )
                )
            } else {
                null
            }
        } else {
            // Segments are fetched only when the cache did not cover every connection; a fetch
            // failure becomes PriorityPriceHackFailed.
            when (val result = transportRepository.findSegments(segmentRequests)) {
                is Result.Success -> {
                    ticket.apply {
                        segmentPrices = result.value.map { it.seatPrice }
                    }

                    val price = ticket.price
                    val currency = ticket.currency
                    val segmentId = result.value.firstOrNull()?.segmentId

                    if (price != null && currency != null && segmentId != null) {
                        ticket.apply {
                            this.segmentId = segmentId
                        }
                        Result.Success(
                            TicketOrder.Offer.PriorityBoarding(
                                SegmentOffers(
                                    segmentId = segmentId,
                                    offers = ticket.offers
                                ), ticket.reduction, Price(price, currency)
                            )
                        )
                    } else {
                        Result.Failure(TicketOrderError.OfferNotFound)
                    }
                }
                is Result.Failure -> Result.Failure(TicketOrderError.PriorityPriceHackFailed)
            }
        }
    }

    /**
     * Builds the filter for one ticket in a findOffers call. Age comes from the traveller's user
     * record, except for EPR3 tickets, and is null when the traveller or user is unknown.
     */
    private fun variantFilter(ticket: TransportTicketConfiguration): TransportOfferRequest.OfferVariantFilter {
        // age might not be present
        val age: Int? = if ((ticket as? PriorityBoardingConfiguration)?.isEpr3Ticket != true) {
            ticket.travellerId?.let { id -> userRepository.findUser(id)?.age }
        } else {
            null
        }

        val mediaType = adjustedMediaFilterProperty(ticket.medium?.medium)

        val reduction = ticket.reduction
        val seatVariantFilter = seatVariantFilter(ticket)

        return TransportOfferRequest.OfferVariantFilter(
            age,
            mediaType?.rawValue,
            reduction,
            seatVariantFilter
        )
    }

    /**
     * Only priority boarding tickets get a seat restriction. It is built from the cached
     * connection that matches the selected route and uses that connection's first segment; null is
     * returned when either is missing.
     */
    private fun seatVariantFilter(ticket: TransportTicketConfiguration): TransportOfferRequest.OfferVariantFilter.SeatRestriction? {
        if (ticket !is PriorityBoardingConfiguration) {
            return null
        }

        val route = transportRepository.connections.firstOrNull { route ->
            route.id == ticket.routeIdentifier?.selectedRoute()
        } ?: return null
        val segmentId = route.segments.firstOrNull()?.id ?: return null

        if (route.segments.size != 1) {
            // Routes with several segments are still sent using only the first one, with a
            // warning.
            Timber.w("seatVariantFilter(for:) uses first segment, but route has more than one segment")
        }

        return TransportOfferRequest.OfferVariantFilter.SeatRestriction(
            route.id,
            segmentId,
            null,
            null,
            null,
            null
        )
    }

    // endregion

    override fun displayTicketPropertyError() {
        // Sets the flag in the shared state so the UI shows property errors.
        state.update { it.displayTicketPropertyError = true }
    }

    /**
     * Used as the groupBy key in requestOffersForOrder; data class equality makes tickets with the
     * same outward and return lists share one offer request.
     */
    data class RequestGroup(
        val outwardIds: List<String>,
        val returnIds: List<String>
    )

    /**
     * Railway tickets look up their return route in the repository, priority boarding tickets use
     * returnRun, and any other type has none.
     */
    private fun TransportTicketConfiguration.findReturnRouteId(): String? {
        return when (this) {
            is MountainRailwayTicketConfiguration -> findReturnRoute(
                transportRepository,
                this
            )
            is PriorityBoardingConfiguration -> returnRun
            else -> null
        }
    }

    /**
     * Kotlin evaluates the arguments in order, so a missing outward route, station, class or
     * outward date returns null before the repository is called; the return date and product id
     * may be null.
     */
    private fun findReturnRoute(
        repository: TransportRepository,
        ticket: MountainRailwayTicketConfiguration
    ): String? {
        return repository.findReturnRoute(
            outwardId = ticket.routeIdentifier?.selectedRoute() ?: return null,
            departureStationId = ticket.fromStationId ?: return null,
            arrivalStationId = ticket.toStationId ?: return null,
            travelClass = ticket.class_ ?: return null,
            outwardDate = ticket.outwardDate ?: return null,
            returnDate = ticket.returnDate,
            productId = ticket.productId
        )
    }
}
