/*
 * Base view model for a ticket order screen: it keeps a lazily built TicketOrder and mirrors it in
 * a LiveData State that holds ticket cells, loading, error, total and button flags. Subclasses
 * supply ticket creation, offer requests, property handling and cart submission, while this class
 * drives a fixed pipeline: change the order, request offers, update contingents for each offered
 * ticket, fetch count restrictions, then refresh State through handleTicketOrderUpdateResult.
 * initViewModel must run before anything reads order, because order depends on the lateinit URI
 * and configuration it sets. The class also observes main user and personalisation changes until
 * onCleared unregisters it.
 */
package com.meltero.ada.destinationticketui.order

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationfoundationkit.util.SingleRunner
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.common.model.TicketGuestCardVariant
import com.meltero.ada.destinationshopkit.extension.extractTravellerId
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.personalization.PersonalizationRepositoryObserver
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.ticketmedia.Medium
import com.meltero.ada.destinationshopkit.tickets.AddonCapable
import com.meltero.ada.destinationshopkit.tickets.TicketAvailability
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationshopkit.tickets.TicketOrderDelegate
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationshopkit.tickets.config.LockerTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.RestaurantTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.TicketAddon
import com.meltero.ada.destinationshopkit.tickets.config.TransportTicketConfiguration
import com.meltero.ada.destinationticketui.ticket.openTravellerPickerOnAddTicket
import com.meltero.ada.destinationticketui.ticket.hasValidMedium
import com.meltero.ada.destinationticketui.ticket.missingPersonFields
import com.meltero.ada.destinationticketui.ticket.travellerHasMissingDynamicPersonalization
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import com.meltero.ada.destinationtravellers.models.ResultTraveller
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import java.net.URI
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements only the two observer interfaces and receives its coroutine scope from outside, so
 * nothing here calls onCleared; the owner has to. When no tracking object is passed, one is built
 * from externalServices.
 */
abstract class BaseOrderViewModel(
    val viewModelScope: CoroutineScope,
    private val externalServices: ExternalServices,
    protected open val userRepository: UserRepository,
    protected val ticketFactory: TicketFactory,
    protected val personalisationRepository: PersonalisationRepository,
    private val orderViewModelTracking: OrderViewModelTracking = OrderViewModelTracking(externalServices)
) : UserRepository.MainUserChangeObserver, PersonalizationRepositoryObserver {
    /**
     * Assigned only in initViewModel; reading it earlier, including through order, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var configuration: OrderConfiguration
    /**
     * Set only in initViewModel; both the lazy order and loadProductDetail read it.
     */
    private lateinit var ticketConfiguration: URI
    /**
     * Receives didFail for every pipeline error that is not ignored; when it is null, errors are
     * recorded only in State.error.
     */
    var delegate: TicketOrderDelegate? = null
    /**
     * Stays null until initViewModel runs; clearOrder resets it to null, which lets a later
     * initViewModel call build everything again.
     */
    val state = MutableLiveData<State>()
    /**
     * When true, addAddNewTicket never appends the NewTicket cell for a signed-in user.
     */
    private var isAddOn = false
    private var discounted = false
    open var isToShowImages: Boolean = true
    /**
     * Built on first access and then cached, so it keeps the URI and tracking id seen at that
     * moment; clearOrder only empties its tickets, so a later initViewModel with a different URI
     * still uses this same instance.
     */
    val order by lazy {
        TicketOrder(
            ticketConfiguration = ticketConfiguration,
            ticketFactory = ticketFactory,
            trackingContentId = configuration.trackingContentId
        )
    }
    /**
     * initWithTicket and addTicket both run their work through this runner's afterPrevious, so
     * they share its ordering.
     */
    private val addTicketSingleRunner = SingleRunner()

    /**
     * When non-null, updateAfterTicketUpdate copies it into State.ticketTypeLabel after every
     * order update; null keeps the current label.
     */
    abstract val ticketTitle: PluralizedTitle?

    val initialLoading: Boolean
        get() = state.value?.isLoading == true && state.value?.ticketItems?.isEmpty() == true
    val user: User?
        get() = userRepository.mainUser
    val isDiscounted: Boolean
        get() = discounted

    /**
     * Asks the first ticket in the order; an empty order defaults to true.
     */
    open val shouldAskForTravellerWhenAdding: Boolean
        get() = order.tickets.firstOrNull()?.openTravellerPickerOnAddTicket ?: true

    /**
     * Sets up the initial state and the first ticket; does nothing if the state already exists.
     */
    open fun initViewModel(
        ticketConfiguration: URI,
        configuration: OrderConfiguration,
        productDetailsFactory: ProductDetailsFactory,
        existingConfiguration: TicketConfiguration? = null,
        isAddOn: Boolean = false,
        isDiscounted: Boolean = false
    ) {
        // The guard is keyed on state alone, so after clearOrder has nulled it the whole setup,
        // including observer registration, runs again.
        if (state.value != null) {
            Timber.d("Already done init ViewModel")
            return
        }

        // These fields must be assigned before addTicket or initWithTicket below touch the lazy
        // order.
        this.isAddOn = isAddOn
        this.ticketConfiguration = ticketConfiguration
        this.configuration = configuration
        this.discounted = isDiscounted

        val currentUser = userRepository.mainUser
        // The elvis operator binds tighter than ==, so the check is (reductionRate ?: 0) == 100: a
        // rate of 100 marks a free offer, while 50 or missing guest card data does not. The label
        // falls back to the Ticket string for both singular and plural.
        state.value = State(
            currentUser = currentUser,
            isSingleTicketState = configuration.isSingleTicketState,
            isFreeOffer = configuration.guestCardData?.reductionRate ?: let { 0 } == 100,
            ticketTypeLabel = configuration.defaultTicketTitle
                ?: PluralizedTitle(R.string.Ticket, R.string.Ticket)
        )

        // Only a signed-in user gets a first ticket or a restored one; otherwise the list shows
        // just the sign-in cell.
        if (currentUser != null) {
            // A traveller is picked only for discounted orders. The traveller id in the URI is
            // tried first; if there is none or findUser returns null, the code looks for a user
            // whose first and last name match the main user and copies that user's id onto the
            // main user. With no match the main user is used unchanged.
            val traveler = if (isDiscounted) {
                ticketConfiguration.extractTravellerId()?.let { userRepository.findUser(it) } ?: let {
                    val unknownTraveler =
                        userRepository.allUsers.find { it.firstName == currentUser.firstName && it.lastName == currentUser.lastName }
                    var unknownTravelerId = currentUser
                    unknownTraveler?.let { unknownTravelerId = unknownTravelerId.copy(id = it.id) }
                    unknownTravelerId
                }
            } else {
                // For non-discounted orders addTicketToOrder receives a null user and decides the
                // traveller itself.
                null
            }
            // An existing configuration is restored in place of a fresh ticket.
            if (existingConfiguration != null) {
                this.initWithTicket(existingConfiguration)
            } else {
                addTicket(
                    user = traveler,
                    ticketId = null
                )
            }
        } else {
            addNewTicketCell()
        }
        // Registered after the first State exists, so the callbacks always find a state to update.
        userRepository.addMainUserChangeObserver(this)
        personalisationRepository.addObserver(this)
        loadProductDetail(productDetailsFactory)
    }

    /**
     * Empties the order at once, then inside the shared runner turns loading on and hands this
     * view model and the ticket to InitWithTicketRunner.
     */
    private fun initWithTicket(ticket: TicketConfiguration) {
        order.removeTickets()
        viewModelScope.launch {
            addTicketSingleRunner.afterPrevious {
                setLoading(true)
                InitWithTicketRunner(this@BaseOrderViewModel, ticket).run()
            }
        }
    }

    /**
     * Clears any previous details before the factory call; if the factory returns null, the
     * details simply stay null.
     */
    private fun loadProductDetail(productDetailsFactory: ProductDetailsFactory) {
        viewModelScope.launch {
            state.update { updateProductDetails(null) }
            productDetailsFactory.create(ticketConfiguration)?.let { details ->
                state.update { LoadProductDetailUpdate(details)(this) }
            }
        }
    }

    /**
     * Must be called by the owner to undo the two registrations made in initViewModel; clearOrder
     * leaves them in place.
     */
    fun onCleared() {
        userRepository.removeMainUserChangeObserver(this)
        personalisationRepository.removeObserver(this)
    }

    /**
     * The traveller id is resolved to a User, which may be null, and its guest card variant is
     * passed along.
     */
    fun addTicket(traveller: ResultTraveller, ticketId: UUID?): LiveData<Resource<Int>> {
        return this.addTicket(
            user = userRepository.findUser(traveller.travellerId),
            ticketId = ticketId,
            selectedGuestCard = traveller.ticketGuestCardVariant
        )
    }

    fun addTicket(
        user: User?,
        ticketId: UUID?,
        selectedGuestCard: TicketGuestCardVariant? = null
    ): LiveData<Resource<Int>> {
        // The caller sees Loading(null) first, then Loading(index) once cells are inserted, then a
        // completion or Failure through postValue.
        val liveResource = MutableLiveData<Resource<Int>>(Resource.Loading(null))
        viewModelScope.launch {
            addTicketSingleRunner.afterPrevious {
                // Any exception from findTicket or addTicketToOrder becomes a single Failure, so
                // the state update below still runs and loading still ends.
                val results: List<Result<TicketConfiguration>> = try {
                    val ticket = ticketId?.let { order.findTicket(it) }
                    listOf(
                        addTicketToOrder(
                            user = user,
                            ticket = ticket,
                            selectedGuestCard = selectedGuestCard
                        )
                    )
                } catch (e: Exception) {
                    listOf(Result.Failure(e))
                }
                addTicket(results, liveResource)
            }
        }
        return liveResource
    }

    /**
     * Finishes an add: places cells for new tickets, runs the offer pipeline and reports the
     * result to the state and to the optional resource.
     */
    internal suspend fun addTicket(
        results: List<Result<TicketConfiguration>>,
        resource: MutableLiveData<Resource<Int>>?
    ) {
        val errors = results.filterIsInstance<Result.Failure<*>>()
        // New tickets are detected by comparing the order with the state, not taken from results:
        // with order tickets A and B and only A as a cell, this yields [B].
        val configurations = order.tickets.filter { configuration ->
            state.value?.ticketItems?.filterIsInstance<TicketItem.Ticket>()
                ?.firstOrNull { it.id == configuration.id } == null
        }
        if (errors.isNotEmpty()) {
            val error = errors.first()
            // Only an error flagged as blocking ticket addition removes the new tickets from the
            // order; any other failure keeps them, and they still get cells.
            if ((error.exception as? TicketOrderError)?.isTicketAddingBlockError == true) {
                for (configuration in configurations) {
                    order.removeTicket(ticketId = configuration.id)
                }
            }
            // Reported before cells are added, so the error is already in State when the list
            // changes.
            handleTicketPipelineError(error.exception)
        }
        // Drops the tickets removed just above, so no cell is created for them.
        val currentConfigurations = configurations.filter { configuration ->
            order.tickets.any { it.id == configuration.id }
        }
        val index = addStateItemsForTickets(currentConfigurations)
        // Set synchronously so the caller learns the insert position before offers arrive.
        resource?.value = Resource.Loading(data = index)
        try {
            // resolve makes any failure here jump to the catch, skipping contingents and count
            // restrictions.
            val offers = requestOffersForOrder(order).resolve()
            offers.tickets.forEach { updateContingents(it).resolve() }
            val countRestriction: Result<TicketOrder> = fetchOrderTicketCountRestriction(offers)
            // The state is refreshed with the restriction result first; the resource is then
            // completed by resolving that same result and returns the insert index as its data.
            handleTicketOrderUpdateResult(countRestriction)
            resource?.postValue(
                Resource.initWithCompletion {
                    countRestriction.resolve()
                    index
                }
            )
        } catch (e: Exception) {
            Timber.e(e, "addTicket")
            handleTicketOrderUpdateResult(Result.Failure(e))
            resource?.postValue(Resource.Failure(e))
        }
    }

    /**
     * Only ticket cells can be deleted this way; the NewTicket and NotSignedIn cells are ignored.
     */
    fun deleteTicket(index: Int) {
        viewModelScope.launch {
            val state = state.value ?: return@launch
            when (val item = state.ticketItems[index]) {
                is TicketItem.Ticket -> deleteTicket(item.id, index)
                else -> return@launch
            }
        }
    }

    /**
     * Looks up the state cell for the id; an id without a ticket cell does nothing.
     */
    fun deleteTicket(id: UUID) {
        viewModelScope.launch {
            val state = state.value ?: return@launch
            val index =
                state.ticketItems.indexOfFirst { it is TicketItem.Ticket && it.id == id }
            if (index < 0) return@launch
            deleteTicket(id, index)
        }
    }

    fun getTicket(id: UUID): TicketConfiguration? {
        return order.findTicket(ticketId = id)
    }

    fun ticketItem(index: Int): TicketItem? {
        return state.value?.ticketItems?.get(index)
    }

    /**
     * This is a position in order.tickets, which can differ from the cell index in
     * State.ticketItems because that list also holds non-ticket cells.
     */
    fun ticketIndex(id: UUID): Int? {
        return order.tickets.indexOfFirst { it.id == id }.takeIf { it >= 0 }
    }

    /**
     * Runs on Dispatchers.Default, stores the new value, marks the property as user-changed,
     * propagates it to linked tickets and then reruns offers and contingents for every affected
     * ticket.
     */
    open fun changeTicketValue(
        value: Any?,
        id: String,
        ticketId: UUID
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            val ticket = order.findTicket(ticketId) ?: return@launch
            try {
                val oldValue = ticket.findProperty(id)?.value
                // For the locker ticket type, asking to cancel a ticket whose type is still
                // INITIAL stores DEFERRED instead; every other property and value is stored as
                // given.
                val adjustedValue = if (id == LockerTicketConfiguration.Fields.TICKET_TYPE.id) {
                    if (value == LockerTicketConfiguration.TicketType.CANCEL.type &&
                        oldValue == LockerTicketConfiguration.TicketType.INITIAL.type
                    ) {
                        LockerTicketConfiguration.TicketType.DEFERRED.type
                    } else {
                        value
                    }
                } else {
                    value
                }
                // Only the stored value is adjusted; syncTicketUpdate and
                // handleTicketConfigurationModification below receive the original value.
                ticket.updateValue(adjustedValue, id)
                // The mark is made on the matching ticket in State.currentOrder, so it has no
                // effect before the first order update has set currentOrder.
                state.update { userChangedTicketProperty(id, ticketId) }
                // Returns the other tickets that took over the change; each is marked as
                // user-changed too.
                val updatedTickets = order.syncTicketUpdate(
                    ticket = ticket,
                    tickerPropertyId = id,
                    value = value
                )
                updatedTickets.forEach { ticket ->
                    state.update { userChangedTicketProperty(id, ticket.id) }
                }
                setLoading(true)
                // Each synced ticket plus the edited one is processed in turn, and offers are
                // requested for the whole order once per ticket: two synced tickets mean three
                // offer requests. The first failure stops the loop and lands in the catch.
                updatedTickets.plus(ticket).map { ticket ->
                    val modifiedTicket = handleTicketConfigurationModification(
                        ticket = ticket,
                        propertyId = id,
                        newValue = value,
                        oldValue = oldValue
                    ).resolve()
                    requestOffersForOrder(order = order).resolve()
                    updateContingents(modifiedTicket).resolve()
                }
                // The restriction result is passed on whether it succeeded or failed, which also
                // ends loading.
                fetchOrderTicketCountRestriction(order = order).also {
                    handleTicketOrderUpdateResult(it)
                }
            } catch (e: Exception) {
                // Any failure in the steps above, including a resolved Failure, is turned into an
                // error state and ends loading.
                Timber.e(e, e.localizedMessage)
                handleTicketOrderUpdateResult(Result.Failure(e))
            }
        }
    }

    fun setLoading(loading: Boolean) {
        // Skips the update when the flag is already at the requested value, so observers get no
        // redundant emission.
        if (state.value?.isLoading == loading) return
        state.update { isLoading = loading }
    }

    fun refreshTicketState() {
        // Runs the same state refresh as a successful pipeline, using the order as it is now.
        handleTicketOrderUpdateResult(Result.init { order })
    }

    /**
     * Empties the order and nulls the state so the next initViewModel rebuilds it; observers stay
     * registered.
     */
    fun clearOrder() {
        order.removeTickets()
        state.value = null
    }

    fun changeTicketAddonConfiguration(
        ticket: TicketConfiguration?,
        addon: TicketAddon,
        ticketId: UUID
    ) {
        // Does nothing unless the ticket exists and is AddonCapable.
        val addonCapable = order.findTicket(ticketId) as? AddonCapable ?: return

        // A failure to set the addon is only logged; the sync and the state refresh below still
        // run.
        try {
            addonCapable.setAddonTicketConfiguration(
                ticket = ticket,
                ticketAddon = addon
            )
        } catch (e: Exception) {
            Timber.e(e, "changeTicketAddonConfiguration")
        }

        syncTicketAddon(addonCapable as TicketConfiguration, addon, ticket)

        refreshTicketState()
    }

    /**
     * ADD adds a ticket for the main user; DELETE removes the warning's ticket by id. Any other
     * action is ignored.
     */
    fun didTapContingentAction(action: Warning) {
        viewModelScope.launch {
            when (action.resolveAction) {
                Warning.ResolveAction.ADD -> addTicket(user = user, ticketId = null)
                Warning.ResolveAction.DELETE -> deleteTicket(action.ticketId)
                else -> Unit
            }
        }
    }

    fun traveller(ticketId: UUID, ticketProperty: TicketProperty): User? {
        // The property value is treated as a user id string and looked up in the user repository.
        return order.findTicket(ticketId)?.propertyValue<Any>(ticketProperty.id)?.let {
            userRepository.findUser(id = it as String)
        }
    }

    /**
     * Subclasses may return a reduction text; the base class has none.
     */
    open fun reduction(ticketId: UUID, date: Date): String? {
        return null
    }

    /**
     * Called in changeTicketValue once for each changed ticket; its result is resolved, so a
     * Failure aborts the remaining tickets.
     */
    @Throws(TicketOrderError::class)
    abstract suspend fun handleTicketConfigurationModification(
        ticket: TicketConfiguration,
        propertyId: String?,
        newValue: Any?,
        oldValue: Any?
    ): Result<TicketConfiguration>

    /**
     * Runs inside the shared runner. The configuration it returns is not used to build cells;
     * addTicket(results) finds new tickets by scanning the order for tickets without a cell.
     */
    abstract suspend fun addTicketToOrder(
        user: User?,
        ticket: TicketConfiguration?,
        selectedGuestCard: TicketGuestCardVariant? = null
    ): Result<TicketConfiguration>

    /**
     * Every ticket in the resolved order is then passed to updateContingents.
     */
    abstract suspend fun requestOffersForOrder(order: TicketOrder): Result<TicketOrder>

    /**
     * By default it succeeds with the ticket unchanged.
     */
    open suspend fun updateContingents(ticket: TicketConfiguration): Result<TicketConfiguration> {
        return Result.init { ticket }
    }

    /**
     * By default it succeeds with the order unchanged and imposes no restriction.
     */
    open suspend fun fetchOrderTicketCountRestriction(order: TicketOrder): Result<TicketOrder> {
        return Result.init { order }
    }

    open fun syncTicketAddon(
        ticket: TicketConfiguration,
        ticketAddon: TicketAddon,
        addonConfiguration: TicketConfiguration?
    ) {
        TODO("syncTicketAddon not implemented")
    }

    open fun displayTicketPropertyError() {}

    /**
     * Feeds State.ticketCount, which chooses between the singular and plural labels; by default it
     * counts the tickets in the order, not the cells.
     */
    open fun calculateTicketCount(): Int {
        return order.tickets.size
    }

    // region handle ticket order updates

    private suspend fun deleteTicket(id: UUID, index: Int) {
        val currentState = state.value ?: return
        // A ticket is deleted only while the order holds more than one, so the last ticket cannot
        // be removed.
        if (!currentState.canDeleteTicket) return
        // The cell is removed before the order changes; both happen before offers are requested
        // again for the remaining tickets.
        state.update { removeTicket(index) }
        order.removeTicket(id)
        setLoading(true)
        try {
            val offers = requestOffersForOrder(order).resolve()
            offers.tickets.forEach { updateContingents(it).resolve() }
            handleTicketOrderUpdateResult(fetchOrderTicketCountRestriction(order = offers))
        } catch (e: Exception) {
            handleTicketOrderUpdateResult(Result.Failure(e))
        }
    }

    /**
     * Failures are reported first, but the state is refreshed from the order in both cases, so
     * loading always ends here.
     */
    fun handleTicketOrderUpdateResult(result: Result<TicketOrder>) {
        if (result is Result.Failure) {
            handleTicketPipelineError(result.exception)
        }
        state.update { updateAfterTicketUpdate(order, ticketTitle, stopLoading = true) }
    }

    /**
     * Inserts ticket items right after the last existing ticket item. If the list is empty,
     * the "add new ticket" cell is added first.
     *
     * @return Returns the index at which the ticket items were inserted.
     */
    private fun addStateItemsForTickets(
        configurations: List<TicketConfiguration>
    ): Int {
        val items = configurations.map { TicketItem.Ticket(id = it.id) }
        // The new cells go right after the last ticket cell: for [Ticket, Ticket, NewTicket] the
        // index is 2, which keeps NewTicket last, and with no ticket cells the index is 0.
        val index = (state.value?.ticketItems?.indexOfLast { it is TicketItem.Ticket } ?: -1) + 1
        if (state.value?.ticketItems.isNullOrEmpty()) {
            // The add cell is added only when the state exists and does not hide the button;
            // addAddNewTicket may instead add the sign-in cell.
            if (state.value?.hideAddTicketButton == false) {
                state.update { addAddNewTicket() }
            }
        }
        state.update { addTicketItems(items, index) }
        return index
    }

    private fun addNewTicketCell() {
        state.update { addAddNewTicket() }
    }

    internal fun handleTicketPipelineError(error: Exception) {
        // An offer with missing parameters is dropped silently: no delegate call and no error in
        // State.
        if (error.isIgnoreableTicketPipelineError()) return
        if (error is TicketOrderError) {
            delegate?.didFail(error = error)
        } else {
            // Non-order exceptions are wrapped with TicketOrderError.from both for the delegate
            // and for State.
            delegate?.didFail(error = TicketOrderError.from(exception = error))
        }
        state.update {
            setTicketOrderError(error as? TicketOrderError ?: TicketOrderError.from(exception = error))
        }
    }

    /**
     * Forwards the user id and the SwissPass medium's id and postcode to the personalisation
     * repository.
     */
    protected suspend fun validateSwisspass(userId: String, swissPass: Medium.SwissPass): Result<Unit> {
        return personalisationRepository.validateSwisspass(
            userId,
            swissPass.id,
            swissPass.postcode,
            true
        )
    }
    // endregion

    // region callbacks for user and personalization changes

    override fun mainUserDidChange(context: Context, user: User?) {
        // Returns early only when the user id is unchanged, the cell list is non-empty and nothing
        // is loading; otherwise the cells are rebuilt. For example, the same user during a load
        // still goes on to the rebuild.
        if (state.value?.currentUser?.id == user?.id &&
            state.value?.ticketItems?.isEmpty() != true &&
            state.value?.isLoading != true
        ) {
            return
        }
        state.update {
            currentUser = user
            setTicketOrderError(null)
        }
        // Only the cells are cleared; the order keeps its tickets, so the addTicket below inserts
        // cells again for every existing ticket plus the new one.
        removeAllTicketsItems()
        if (state.value?.isAuthenticated == true) {
            viewModelScope.launch {
                // A null user lets addTicketToOrder choose the traveller for the new main user.
                addTicket(user = null, ticketId = null)
            }
        } else {
            addNewTicketCell()
        }
    }

    /**
     * Any personalisation change recalculates the enable flags, since missing personalisation can
     * make a ticket invalid.
     */
    override fun didChange(personalizationValue: PersonalizationValue, userId: String) {
        state.update { calculateOrderEnabled() }
    }


    /**
     * Affects only State; the order's tickets are left untouched.
     */
    fun removeAllTicketsItems() {
        state.update { removeAllTickets() }
    }

    /**
     * Maps TICKET_CORNER and JSR_CARD to KEYCARD and returns every other value, including null,
     * unchanged.
     */
    fun adjustedMediaFilterProperty(value: MediaType.Value?): MediaType.Value? {
        return when (value) {
            MediaType.Value.TICKET_CORNER,
            MediaType.Value.JSR_CARD,
            -> MediaType.Value.KEYCARD

            else -> value
        }
    }

    // region cart
    /**
     * Adds the current order to the cart and tracks it when that succeeds.
     */
    fun addOrderToCart(): LiveData<Resource<Any>> {
        // The mapping runs for each emission while observed; tracking fires on every Success whose
        // moment also has a non-null currentOrder, and the resource itself passes through
        // unchanged.
        return addOrderToCartInternal().map {
            val order = state.value?.currentOrder
            if (it is Resource.Success && order != null) {
                orderViewModelTracking.addedToCart(order)
            }
            it
        }
    }

    protected abstract fun addOrderToCartInternal(): LiveData<Resource<Any>>
    // endregion

    // region checkout
    /**
     * Updates the current order; by default this completes right away.
     */
    open fun updateOrder(): LiveData<Resource<Unit>> {
        // Completes immediately with Unit; subclasses may override it for a real update.
        val result = Resource.initWithCompletion { Unit }
        return MutableLiveData(result)
    }
    // endregion

    /**
     * Maps a ticket count restriction to a warning with the matching resolve action.
     */
    fun TicketCountRestrictionMessage.resolveAction(
        ticketId: UUID,
        text: String,
        icon: Int
    ): Warning? {
        // MinNotReached asks for an added ticket and MaxExceeded for a removed one. For
        // MinEqualsMax with min = max = 2, a count of 1 gives ADD, 3 gives DELETE, and 2 gives no
        // warning.
        return when (this) {
            is TicketCountRestrictionMessage.MinNotReached -> {
                Warning(
                    ticketId = ticketId,
                    text = text,
                    icon = icon,
                    resolveAction = Warning.ResolveAction.ADD
                )
            }
            is TicketCountRestrictionMessage.MinEqualsMax -> {
                when {
                    count < restriction.min -> {
                        Warning(
                            ticketId = ticketId,
                            text = text,
                            icon = icon,
                            resolveAction = Warning.ResolveAction.ADD
                        )
                    }
                    count > restriction.min -> {
                        Warning(
                            ticketId = ticketId,
                            text = text,
                            icon = icon,
                            resolveAction = Warning.ResolveAction.DELETE
                        )
                    }
                    else -> {
                        null
                    }
                }
            }
            is TicketCountRestrictionMessage.MaxExceeded -> {
                Warning(
                    ticketId = ticketId,
                    text = text,
                    icon = icon,
                    resolveAction = Warning.ResolveAction.DELETE
                )
            }
        }
    }

    fun TicketAvailability.availableLocalizedMessage(context: Context): String {
        // Both cases build the same text from the contingent's available count; the case matters
        // only to warning below.
        return when (this) {
            is TicketAvailability.Available -> {
                context.getString(
                    R.string.___Tickets_available,
                    this.contingent.available.toString()
                )
            }
            is TicketAvailability.Exceeded -> {
                context.getString(
                    R.string.___Tickets_available,
                    this.contingent.available.toString()
                )
            }
        }
    }

    fun TicketAvailability.warning(ticketId: UUID, context: Context): Warning? {
        // Only an exceeded contingent produces a warning, which has neither icon nor resolve
        // action.
        return when (this) {
            is TicketAvailability.Available -> null
            is TicketAvailability.Exceeded -> {
                val text = context.getString(
                    R.string.Unfortunately_there_are_no_more_tickets_available_for_the_selected_date
                )
                Warning(ticketId = ticketId, text = text, icon = null, resolveAction = null)
            }
        }
    }

    /**
     * An inner class, so its getters read the view model's live order, repositories, image flag,
     * add-on flag and tracking. Instances are changed in place through state.update.
     */
    inner class State(
        currentUser: User?,
        isSingleTicketState: Boolean,
        isFreeOffer: Boolean,
        ticketTypeLabel: PluralizedTitle
    ) {
        var currentUser: User? = currentUser
        /**
         * Stays null until updateAfterTicketUpdate first runs, so offer and restriction checks see
         * nothing before then.
         */
        var currentOrder: TicketOrder?= null
            private set
        var canBePutIntoCart: Boolean = false
            private set
        var canBeValidated: Boolean = false
            private set
        var productImages: List<String> = emptyList()
            private set
        var productDetails: ProductDetails? = null
            private set
        var productId: String? = null
        var ticketTypeLabel: PluralizedTitle = ticketTypeLabel
            private set
        var isSingleTicketState: Boolean = isSingleTicketState
        var isLoading: Boolean = false
            internal set
        var isFreeOffer: Boolean = isFreeOffer
            private set
        var error: TicketOrderError? = null
            private set
        /**
         * -1.0 means no total yet; calculateOrderEnabled treats it as not payable unless the offer
         * is free.
         */
        var total: Double = -1.0
            private set
        private var ticketItemList: List<TicketItem> = emptyList()
        val ticketItems: List<TicketItem> get() = ticketItemList
        var displayTicketPropertyError: Boolean = false

        /**
         * Every change to the cell list recalculates canBePutIntoCart and canBeValidated.
         */
        private fun setTicketItems(value: List<TicketItem>) {
            ticketItemList = value
            calculateOrderEnabled()
        }

        val isToShowProductImages: Boolean
            get() = isToShowImages
        val isAuthenticated: Boolean
            get() = currentUser != null
        /**
         * Counts through the view model, by default the order's tickets, not the cells.
         */
        val ticketCount: Int
            get() = calculateTicketCount()

        fun correctPluralTicketTypeLabel(context: Context): String {
            return if (ticketCount > 1) {
                ticketTypeLabel.plural(context)
            } else {
                ticketTypeLabel.singular(context)
            }
        }

        fun setTicketOrderError(orderError: TicketOrderError?) {
            error = orderError
        }

        fun updateProductDetails(productDetails: ProductDetails?) {
            this.productDetails = productDetails
        }

        fun updateProductImages(images: List<String>) {
            productImages = images
        }
        val correctPluralTicketLabel: Int
            get() = if (ticketCount > 1) {
                R.string.Tickets
            } else {
                R.string.Ticket
            }
        val isFreeReservation: Boolean
            get() = currentOrder?.tickets?.firstOrNull() is RestaurantTicketConfiguration
        /**
         * Reads the view model's live order rather than currentOrder: true only for exactly one
         * transport ticket in wallet edit mode.
         */
        val isTicketEdit: Boolean
            get() = order.tickets.size == 1 && (order.tickets.first() as? TransportTicketConfiguration)?.isWalletEdit == true
        val canDeleteTicket: Boolean
            get() = order.tickets.size > 1
        val hideAddTicketButton: Boolean
            get() = isSingleTicketState || isTicketEdit
        val hideDeleteTicketButton: Boolean
            get() =
                isSingleTicketState || !canDeleteTicket || isTicketEdit
        /**
         * Requires no loading, a validatable order, no exceeded limits and a signed-in user; a
         * null order passes the limits check.
         */
        val buyButtonEnabled: Boolean
            get() = !isLoading && canBeValidated && currentOrder?.hasExceededLimits != true && isAuthenticated
        /**
         * The buy button is hidden only once loading has finished and an error is recorded.
         */
        val hideBuyButton: Boolean
            get() = !isLoading && error != null
        val hideTotalPrice: Boolean
            get() = isTicketEdit || !isAuthenticated
        fun contingentWarning(ticketId: UUID, context: Context): Warning? {
            return currentOrder?.blockingTicketCountRestrictions?.get(ticketId)?.let { message ->
                return message.resolveAction(
                    ticketId = ticketId,
                    text = message.localizedString(context),
                    icon = R.drawable.ic_warning
                )
            }
        }

        /**
         * The message is returned only when 1 to 5 tickets remain: 3 gives text, while 0 or 6 give
         * null.
         */
        fun availableTicketContingent(ticketId: UUID, context: Context): String? {
            val order = currentOrder ?: return null
            val availability = order.availabilityForTicket?.get(ticketId) ?: return null

            val available = availability.contingent.available

            return availability.availableLocalizedMessage(context).takeIf { available in 1..5 }
        }

        fun exceededTicketContingent(ticketId: UUID, context: Context): Warning? {
            val order = currentOrder ?: return null
            val availability = order.availabilityForTicket?.get(ticketId) ?: return null

            return availability.warning(ticketId, context)
        }

        /**
         * Returns pairs of cell index and optional error text. Indices refer to State.ticketItems,
         * non-ticket cells are skipped, and wallet edit mode reports nothing.
         */
        fun indicesOfInvalidTickets(resources: Resources? = null): List<Pair<Int, String?>> {
            if (isTicketEdit) return emptyList()
            return ticketItems.withIndex().mapNotNull { index ->
                val ticket = index.value as? TicketItem.Ticket ?: return@mapNotNull null
                // Outside restaurant orders, a ticket without an offer counts as invalid with no
                // message.
                if (
                    (currentOrder?.tickets?.firstOrNull() !is RestaurantTicketConfiguration)
                    && currentOrder?.offer(ticketId = ticket.id) == null
                ) {
                    return@mapNotNull index.index to null
                }
                val ticketConfiguration = currentOrder?.tickets
                    ?.firstOrNull { it.id == ticket.id } ?: return@mapNotNull index.index to null
                val requiredPropertiesUnsatisfied =
                    ticketConfiguration.requiredProperties().any { it.value == null }
                val user = ticketConfiguration.travellerId?.let { userRepository.findUser(it) }
                val missingFields = user != null && ticketConfiguration.missingPersonFields(
                    user,
                    personalisationRepository,
                    userRepository
                ).isNotEmpty()
                val hasMissingDynamicPersonalization = user != null &&
                    ticketConfiguration.travellerHasMissingDynamicPersonalization(
                        user,
                        personalisationRepository
                    )
                val (validMedium, error) = ticketConfiguration.hasValidMedium(
                    resources
                )
                // Missing person data, unset required properties, missing dynamic personalisation
                // or an invalid medium report the medium's error text, which can be null.
                if (missingFields || requiredPropertiesUnsatisfied || hasMissingDynamicPersonalization || !validMedium) {
                    index.index to error
                } else if (currentOrder?.blockingTicketCountRestrictions?.get(
                        ticketConfiguration.id
                    ) != null ||
                    currentOrder?.checkTicketsForInvalidAddons?.isNotEmpty() == true
                ) {
                    index.index to null
                } else {
                    null
                }
            }
        }

        // region data source
        internal fun addTicketItems(items: List<TicketItem>, index: Int) {
            // The index must lie between 0 and the list size; a larger one makes addAll throw.
            setTicketItems(this.ticketItems.toMutableList().apply { addAll(index, items) })
        }
        internal fun removeTicket(index: Int) {
            // An index outside the list is ignored.
            if (index !in ticketItems.indices) return
            setTicketItems(this.ticketItems.toMutableList().apply { removeAt(index) })
        }
        internal fun removeAllTickets() {
            setTicketItems(emptyList())
        }
        internal fun addAddNewTicket() {
            val ticketItems = this.ticketItems.toMutableList()
            // A signed-out user gets the sign-in cell; a signed-in user gets the add cell only
            // when the button is not hidden and this is not an add-on order.
            when {
                !isAuthenticated -> {
                    ticketItems.add(TicketItem.NotSignedIn)
                }
                state.value?.hideAddTicketButton != true && !isAddOn -> {
                    ticketItems.add(TicketItem.NewTicket)
                }
                else -> Unit
            }
            setTicketItems(ticketItems)
        }

        // endregion
        internal fun userChangedTicketProperty(ticketPropertyId: String, ticketId: UUID) {
            // Does nothing when currentOrder is null or lacks the ticket.
            val ticket =
                currentOrder?.tickets?.firstOrNull { it.id == ticketId } ?: return
            ticket.propertiesChangedByUser.add(ticketPropertyId)
        }

        internal fun updateAfterTicketUpdate(
            order: TicketOrder,
            ticketTypeLabel: PluralizedTitle?,
            stopLoading: Boolean
        ) {
            this.currentOrder = order
            total = order.total()
            // Loading can only be turned off here, never on: when stopLoading is true a running
            // load ends, and an idle state stays idle.
            if (isLoading) {
                isLoading = !stopLoading
            }
            if (ticketTypeLabel != null) {
                this.ticketTypeLabel = ticketTypeLabel
            }
            calculateOrderEnabled()
            // Tracking receives canBePutIntoCart after it was recalculated for this order.
            orderViewModelTracking.afterTicketUpdate(
                order = order,
                canBePutIntoCart = canBePutIntoCart
            )
        }

        internal fun calculateOrderEnabled() {
            // invalid is true when no cell is reported by indicesOfInvalidTickets. canBeValidated
            // needs only a free offer or a known total, while canBePutIntoCart also needs that
            // true value; with total -1.0 and no free offer both are false.
            val invalid = indicesOfInvalidTickets().isEmpty()
            val validFree = isFreeOffer || total >= 0.0
            this.canBePutIntoCart = invalid && validFree
            this.canBeValidated = validFree
        }
    }
}

/**
 * Only OfferHasMissingParameters is ignorable; every other exception is reported.
 */
private fun Exception.isIgnoreableTicketPipelineError(): Boolean {
    return when (this) {
        is TicketOrderError.OfferHasMissingParameters -> true
        else -> false
    }
}
