/*
 * Backs the wallet detail screen for one order item. It publishes the barcode, info rows, parking
 * balance and mobile-flow state built from the order, and can add the ski pass through the Belbero
 * calls once resort contracts are accepted. Construction runs initMobileFlowTicket, updateState
 * and loadOrderItemData, then subscribes to bus events that re-run the load or forward mobile-flow
 * events. The load decides whether automatic adding applies and whether the ticket is already
 * present; if not, it fetches contracts and posts a confirmation model whose callback either runs
 * addTicketsToBelbero or navigates to manual adding. Checkbox callbacks fill approvedContracts,
 * which the add step compares with requiredContracts before signing and adding.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import cc.belbero.api.user.SignContractsRequest
import cc.belbero.api.user.UserWebService
import cc.belbero.models.ui.ContractUiModel
import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.networking.MagicTicketWebservice
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilinekit.ticket.AddBelberoTicketUseCase
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.RegionRepository
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.bus.events.DestinationMobileFlowEvent
import com.meltero.ada.destinationfoundationkit.bus.events.SkiPassWasAddedEvent
import com.meltero.ada.destinationfoundationkit.bus.events.SkiPassWasDeletedEvent
import com.meltero.ada.destinationfoundationkit.extensions.getEndOfDay
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationfoundationkit.util.SingleRunner
import com.meltero.ada.destinationrouting.filter.WalletFilterDetails
import com.meltero.ada.destinationshopkit.common.model.Barcode
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.common.model.SkipassSpecific
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationshopkit.parking.ParkingApiClient
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationwalletui.environment.DestinationWalletEnvironment
import com.meltero.ada.destinationwalletui.environment.TicketsProvider
import com.meltero.ada.destinationwalletui.mobileflow.MobileFlowRepository
import com.meltero.ada.destinationwalletui.screens.wallet.TicketInformationNavigation.AddTicketNavigation
import com.meltero.ada.destinationwalletui.screens.wallet.TicketInformationNavigation.ManageTicketNavigation
import com.meltero.ada.destinationwalletui.screens.wallet.TicketInformationNavigation.TicketContractInformation
import com.meltero.ada.destinationwalletui.screens.wallet.contracts.ContractConfirmationUiModel
import com.meltero.ada.destinationwalletui.screens.wallet.info.TicketInfoViewItem
import com.meltero.ada.destinationwalletui.screens.wallet.info.TicketInfoViewItemBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.time.LocalDateTime

/**
 * The order itself, the error event _exception, lastUserRefresh and setupParkingBalance come from
 * WalletBaseViewModel; this class only reads or calls them.
 */
class TicketInfoViewModel(
    orderId: String,
    private val orderItemId: String,
    private val isOrderCompleted: Boolean,
    private val hideBarCode: Boolean,
    private val ordersRepository: OrdersRepository,
    private val regionRepository: RegionRepository,
    private val ticketsProvider: TicketsProvider?,
    private val belberoUserRepository: UserRepository,
    private val belberoWebservices: UserWebService,
    private val magicTicketWebservice: MagicTicketWebservice,
    private val features: Configurations.Configuration.Features,
    private val mobileFlowRepository: MobileFlowRepository?,
    eventBus: JamesEventBus,
    parkingApiClient: ParkingApiClient
) :
    WalletBaseViewModel(
        orderId,
        orderItemId,
        ordersRepository,
        parkingApiClient
    ) {

    /**
     * Resolved once at construction from the base order and never reassigned. Later reloads
     * triggered by bus events fetch a fresh item into a local value, but updateState keeps using
     * this snapshot.
     */
    val orderItem: OrderItem? =
        order?.items?.firstOrNull { it.orderItemId == orderItemId }

    /**
     * Posted once from initMobileFlowTicket during construction. Later mobile-flow changes arrive
     * on the separate destinationMobileFlowEvent stream instead.
     */
    private val _initDestinationMobileFlowEvent = MutableLiveData<DestinationMobileFlowEvent?>(null)
    val initDestinationMobileFlowEvent: LiveData<DestinationMobileFlowEvent?> =
        _initDestinationMobileFlowEvent
    /**
     * Fed only by the event bus subscription in init, so it stays null until the first
     * DestinationMobileFlowEvent is emitted.
     */
    private val _destinationMobileFlowEvent = MutableLiveData<DestinationMobileFlowEvent?>(null)
    val destinationMobileFlowEvent: LiveData<DestinationMobileFlowEvent?> =
        _destinationMobileFlowEvent
    /**
     * The second value is the expired flag computed in setupBarcode. Nothing is posted when the
     * barcode is hidden or when the item has no barcodes.
     */
    private val _barcode = MutableLiveData<Pair<Barcode, Boolean>>()
    val barcode: LiveData<Pair<Barcode, Boolean>> = _barcode
    private val _ticketInfoItems = MutableLiveData<List<TicketInfoViewItem>>()
    val ticketInfoItems: LiveData<List<TicketInfoViewItem>> = _ticketInfoItems
    private val _enableBelberoMediaVisibility = MutableLiveData<Boolean>(false)
    val enableBelberoMediaVisibility: LiveData<Boolean> = _enableBelberoMediaVisibility
    /**
     * Reset to false at the start of every automatic load. It is set to true only when the ticket
     * id is known to the tickets provider, or after a successful add.
     */
    private val _ticketAlreadyAdded = MutableLiveData<Boolean>(false)
    val ticketAlreadyAdded: LiveData<Boolean> = _ticketAlreadyAdded
    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = _loading
    private val _navigation = MutableLiveData<SingleEvent<TicketInformationNavigation>>()
    val navigation: LiveData<SingleEvent<TicketInformationNavigation>> = _navigation
    /**
     * Holds copies of REQUIRED contracts collected in loadResortContracts. Being a set, an equal
     * copy added by a later load changes nothing.
     */
    private val requiredContracts = mutableSetOf<ContractUiModel>()
    /**
     * Holds clones made by approveContractCallback. Both membership checks in addTicketsToBelbero
     * depend on ContractUiModel equality matching list items to these clones.
     */
    private val approvedContracts = mutableSetOf<ContractUiModel>()
    private val _contractsLiveData = MutableLiveData<List<ContractUiModel>>()
    /**
     * Observers never see HIDE contracts, but _contractsLiveData still holds them. The sign and
     * add steps in addTicketsToBelbero read that raw list, so hidden contracts are included there.
     */
    val contractsLiveData: LiveData<List<ContractUiModel>> =
        _contractsLiveData.map { list -> list.filter { it.type != ContractUiModel.Type.HIDE } }
    /**
     * A click on a contract with no content does nothing; otherwise the content is sent as a
     * one-shot navigation event.
     */
    private val contractsUiModelClickCallback: (uiModel: ContractUiModel) -> Unit = { uiModel ->
        uiModel.content?.let { _navigation.postValue(SingleEvent(TicketContractInformation(it))) }
    }
    private val _contractsConfirmationLiveData = MutableLiveData<ContractConfirmationUiModel>()
    val contractsConfirmationLiveData: LiveData<ContractConfirmationUiModel> =
        _contractsConfirmationLiveData
    /**
     * Passed as the confirmation callback when contracts were loaded, so confirming runs the
     * automatic add in this view model.
     */
    private val autoAddToBelberoClickCallback: () -> Unit by lazy { { addTicketsToBelbero() } }
    /**
     * The fallback used when contracts could not be loaded or the automatic add failed. It hands
     * the user to the manual add screen for this order item.
     */
    private val addToBelberoClickCallback: () -> Unit by lazy {
        { _navigation.postValue(SingleEvent(AddTicketNavigation(orderItemId))) }
    }
    private val addTicketSingleRunner: SingleRunner by lazy { SingleRunner() }

    /**
     * The checkbox state is written onto the shown item first, and then a clone is taken from it.
     * A checked item stores its clone with the error cleared. An unchecked item is removed by
     * equality with the original. The raw list is then rebuilt so that items equal to the clone
     * are swapped for it, and the rebuilt list is posted.
     */
    private val approveContractCallback: (ContractUiModel, Boolean) -> Unit = { uiModel: ContractUiModel, isChecked: Boolean ->
        uiModel.isChecked = isChecked
        val cloneUiModel = uiModel.cloneBySettingState()
        if (isChecked) {
            approvedContracts.add(cloneUiModel.apply { this.displayError = false })
        } else {
            approvedContracts.remove(uiModel)
        }
        _contractsLiveData.value?.map { if (it == cloneUiModel) cloneUiModel else it }
            ?.let { _contractsLiveData.postValue(it) }
    }

    /**
     * Built lazily on the first add attempt, from the same repositories and webservice that the
     * load path uses.
     */
    private val addBelberoTicketUseCase: AddBelberoTicketUseCase by lazy {
        AddBelberoTicketUseCase(
            userRepository = belberoUserRepository,
            regionRepository = regionRepository,
            ordersRepository = ordersRepository,
            magicTicketWebservice = magicTicketWebservice
        )
    }

    /**
     * Runs after all the field initializers above, so the callbacks and LiveData exist before any
     * load can post to them.
     */
    init {
        initMobileFlowTicket(walletItemUiModel)
        updateState()
        loadOrderItemData()
        // Each subscription runs on its own IO coroutine tied to viewModelScope, so it stops when
        // the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            eventBus
                .subscribe(DestinationMobileFlowEvent::class)
                .collectLatest { _destinationMobileFlowEvent.postValue(it) }
        }
        // collectLatest only cancels the handler block, but loadOrderItemData launches its own
        // coroutine and returns at once. A new event therefore starts another load without
        // stopping one already running.
        viewModelScope.launch(Dispatchers.IO) {
            eventBus
                .subscribe(SkiPassWasAddedEvent::class)
                .collectLatest { loadOrderItemData() }
        }
        viewModelScope.launch(Dispatchers.IO) {
            eventBus
                .subscribe(SkiPassWasDeletedEvent::class)
                .collectLatest { loadOrderItemData() }
        }
    }

    /**
     * Public so the screen can redraw from the cached order. It does nothing when either the order
     * or the item is missing.
     */
    fun updateState() {
        val order = order ?: return
        val orderItem = orderItem ?: return

        setupBarcode(orderItem, walletItemUiModel)
        setupParkingBalance(orderItem, lastUserRefresh)
        setupTicketInfo(order, orderItem)
    }

    /**
     * Rebuilt on every read rather than cached. It is null whenever the order or the item cannot
     * be found.
     */
    private val walletItemUiModel: WalletItemUiModel?
        get() {
            val order = order ?: return null
            val orderItem = orderItem ?: return null

            return WalletItemUiModel.create(
                order,
                orderItem,
                ordersRepository,
                features.depot,
                features.parking,
                features.coupon
            )
        }

    private fun initMobileFlowTicket(uiItem: WalletItemUiModel?) {
        val orderItem = orderItem ?: return
        // A missing permission counts as no mobile flow.
        val hasMobileFlow = orderItem.permission?.isMobileFlow ?: false
        // Only ACTIVE and UPCOMING qualify. A null uiItem makes both comparisons false, so no
        // event is built.
        val hasActiveState =
            uiItem?.state == WalletFilterDetails.State.ACTIVE || uiItem?.state == WalletFilterDetails.State.UPCOMING
        val event = if (hasMobileFlow && hasActiveState) {
            // isActivated is true only when the repository reports this item as the active one. A
            // null repository yields a null id, which never equals the non-null orderItemId.
            DestinationMobileFlowEvent(
                orderItemId = orderItemId,
                url = orderItem.permission?.externalTicketUrl?.url,
                isActivated = orderItemId == mobileFlowRepository?.activeOrderItemId,
                isLoading = false
            )
        } else {
            // Posting null clears any earlier init event on observers.
            null
        }
        _initDestinationMobileFlowEvent.postValue(event)
    }

    private fun setupBarcode(orderItem: OrderItem, uiItem: WalletItemUiModel?) {
        if (hideBarCode) return

        // Chooses the barcode with the smallest type rank. The flag is true when the state is
        // EXPIRED, or when the value getEndOfDay returns for validUntil lies before now. For
        // example, a validUntil of yesterday gives yesterday's end of day, which is earlier than
        // now, so the flag is true. A null validUntil leaves only the state test.
        orderItem.permission?.barcodes?.minByOrNull { it.type.rank }?.let { barcode ->
            _barcode.postValue(
                barcode.copy() to ((uiItem?.state == WalletFilterDetails.State.EXPIRED) || (uiItem?.validUntil?.getEndOfDay()
                    ?.isBefore(LocalDateTime.now()) == true)))
        }
    }

    private fun setupTicketInfo(order: Order, orderItem: OrderItem) {
        TicketInfoViewItemBuilder(order, orderItem, ordersRepository)
            .buildItems()
            .let { _ticketInfoItems.postValue(it) }
    }

    /**
     * Does nothing unless autoAddSkipass is enabled, in which case the loading, already-added and
     * visibility flags keep their previous values.
     */
    private fun loadOrderItemData() {
        if (features.autoAddSkipass) {
            viewModelScope.launch(Dispatchers.IO) {
                // All three flags are reset before the network calls so the screen shows a neutral
                // loading state.
                _loading.postValue(true)
                _ticketAlreadyAdded.postValue(false)
                _enableBelberoMediaVisibility.postValue(false)
                try {
                    val orderItem = ordersRepository.getOrderItem(orderItemId).resolve()
                    val skiPassSpecific = orderItem.typeSpecific as? SkipassSpecific
                    val skiRegion = skiPassSpecific?.region?.id?.let {
                        // skiRegion stays null when the item is not a SkipassSpecific or has no
                        // region id. That null is handed on to the validity check.
                        regionRepository.getRegionByBelberoRegionId(it)
                    }
                    val isValidForAutoAdding = orderItem.isValidForAutoAdding(skiRegion)
                    if (isValidForAutoAdding) {
                        val ticketId =
                            ordersRepository.getOrderItemBelberoTicketId(orderItemId).resolve()
                        val isTicketAlreadyAdded =
                            ticketId != null && ticketsProvider?.hasTicket(ticketId) ?: false
                        _ticketAlreadyAdded.postValue(isTicketAlreadyAdded)
                        if (!isTicketAlreadyAdded) {
                            // Contracts are only fetched when the ticket still needs adding, so an
                            // already added ticket never gets a confirmation model from this path.
                            loadResortContracts(orderItem)
                        }
                    }
                    // Visibility follows the validity check even when the ticket is already added.
                    _enableBelberoMediaVisibility.postValue(isValidForAutoAdding)
                } catch (ex: Exception) {
                    Timber.e(ex)
                    _enableBelberoMediaVisibility.postValue(false)
                    val error = TicketOrderError.from(ex)
                    if (isOrderCompleted || error !is TicketOrderError.TicketNotFound) {
                        // TicketNotFound is only shown once the order is completed
                        _exception.postValue(SingleEvent(ex))
                    }
                }
                // Reached after both the success and the catch path, so loading is always cleared
                // here.
                _loading.postValue(false)
            }
        }
    }

    private suspend fun loadResortContracts(orderItem: OrderItem) {
        withContext(Dispatchers.IO) {
            try {
                // The resort id is wrapped in a one-element set for the contract check. A missing
                // region or resort id leaves it null, which sends the flow to the manual-add
                // branch below.
                val belberoResortId = orderItem.findRegion(regionRepository)?.belberoResortId?.let {
                    setOf(it.toInt())
                }
                val accessToken = belberoUserRepository.mainUserEntity()?.authToken?.value
                // Both a resort id and the main user's token are needed; without either, the
                // confirmation falls back to navigation.
                if (!belberoResortId.isNullOrEmpty() && accessToken != null) {
                    val contractResponse =
                        magicTicketWebservice.checkResortContracts(belberoResortId, accessToken)
                            .resolve()
                    // Contracts that fromContract cannot map are dropped. Each kept item receives
                    // the click and approval callbacks defined above.
                    val contracts = contractResponse.contracts.mapNotNull { dto ->
                        ContractUiModel.fromContract(
                            dto,
                            contractsUiModelClickCallback,
                            approveContractCallback
                        ).also {
                            if (it?.type == ContractUiModel.Type.REQUIRED) {
                                // Copies of required contracts are kept apart from the list items.
                                // The check in addTicketsToBelbero compares them with the clones
                                // in approvedContracts by equality.
                                requiredContracts.add(it.copy())
                            }
                        }
                    }
                    // The raw list is posted with HIDE items included; observers see the filtered
                    // view.
                    _contractsLiveData.postValue(contracts)
                    _contractsConfirmationLiveData.postValue(
                        ContractConfirmationUiModel(autoAddToBelberoClickCallback)
                    )
                } else {
                    _contractsConfirmationLiveData.postValue(
                        ContractConfirmationUiModel(addToBelberoClickCallback)
                    )
                }
            } catch (ex: Exception) {
                // Any failure in this block, including the contract request, is logged at info
                // level and leads to the manual-add confirmation.
                Timber.i(ex)
                _contractsConfirmationLiveData.postValue(
                    ContractConfirmationUiModel(addToBelberoClickCallback)
                )
            }
        }
    }

    fun onManageTicketsClicked() {
        _navigation.postValue(SingleEvent(ManageTicketNavigation))
    }

    /**
     * Runs on IO inside addTicketSingleRunner.afterPrevious. For example, with required {A, B} and
     * approved {A}, containsAll is false, B is reposted as an error clone, loading is cleared and
     * nothing is sent.
     */
    private fun addTicketsToBelbero() = viewModelScope.launch(Dispatchers.IO) {
        addTicketSingleRunner.afterPrevious {
            _loading.postValue(true)
            // The add goes ahead only when the approved set contains the required set. Otherwise
            // each required contract that is not approved is replaced by a clone with displayError
            // set, and the confirmation stays enabled.
            if (!approvedContracts.containsAll(requiredContracts)) {
                // Not all the mandatory contracts are checked
                val list = _contractsLiveData.value?.map {
                    if (requiredContracts.contains(it) && !approvedContracts.contains(it)) {
                        it.cloneBySettingState().apply {
                            this.displayError = true
                        }
                    } else {
                        it
                    }
                }
                list?.let { _contractsLiveData.postValue(it) }
                _loading.postValue(false)
                return@afterPrevious
            }
            // The confirmation is disabled while signing and adding run, and it is re-enabled
            // below whatever the outcome.
            _contractsConfirmationLiveData.postValue(
                ContractConfirmationUiModel(autoAddToBelberoClickCallback).also {
                    it.isEnabled = false
                }
            )
            try {
                // Read from the raw list, so checked hidden contracts are signed as well.
                val checkedContracts = _contractsLiveData.value?.filter { it.isChecked } ?: listOf()
                // Signing is skipped when there are no checked contracts. A missing main user throws here
                // and ends in the same fallback as any other failure.
                if (checkedContracts.isNotEmpty()) {
                    val userId = belberoUserRepository.mainUserEntity()?.id
                        ?: error("AutomaticallyAddBelberoTicketsUseCase main User is null")
                    belberoWebservices.signContracts(
                        SignContractsRequest(
                            userId,
                            checkedContracts.map { it.id })
                    )
                }
                // The item is fetched again here rather than taken from the orderItem snapshot.
                val orderItem = ordersRepository.getOrderItem(orderItemId).resolve()
                addBelberoTicketUseCase(
                    orderItem,
                    _contractsLiveData.value?.map { it.id } ?: emptyList()
                )
                    .resolve()
                // Marks success so the screen can switch to the already-added state without
                // reloading.
                _ticketAlreadyAdded.postValue(true)
            } catch (ex: Exception) {
                Timber.e(ex)
                // Any failure, including a missing main user or a failed add, sends the user to
                // the manual add screen.
                _navigation.postValue(SingleEvent(AddTicketNavigation(orderItemId)))
            }
            _contractsConfirmationLiveData.postValue(
                ContractConfirmationUiModel(autoAddToBelberoClickCallback).also {
                    it.isEnabled = true
                }
            )
            _loading.postValue(false)
        }
    }

    /**
     * hideBarCode and isOrderCompleted are declared in a different order than in the constructor,
     * but the named arguments below map each one correctly.
     */
    class Factory(
        private val orderId: String,
        private val orderItemId: String,
        private val hideBarCode: Boolean,
        private val isOrderCompleted: Boolean,
        private val env: DestinationWalletEnvironment
    ) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            // Only TicketInfoViewModel or one of its supertypes is accepted; the unchecked cast
            // relies on this test.
            if (modelClass.isAssignableFrom(TicketInfoViewModel::class.java)) {
                return TicketInfoViewModel(
                    orderId = orderId,
                    orderItemId = orderItemId,
                    isOrderCompleted = isOrderCompleted,
                    hideBarCode = hideBarCode,
                    ordersRepository = env.ordersRepository,
                    regionRepository = env.regionRepository,
                    ticketsProvider = env.ticketsProvider,
                    belberoUserRepository = env.belberoUserRepository,
                    belberoWebservices = env.belberoWebservices,
                    magicTicketWebservice = env.magicTicketWebservice,
                    features = env.configuration.features,
                    mobileFlowRepository = env.mobileFlowRepository,
                    eventBus = env.eventBus,
                    parkingApiClient = env.destinationShopApiClients.parkingApiClient
                ) as T
            }
            // Reached for any other requested class.
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
