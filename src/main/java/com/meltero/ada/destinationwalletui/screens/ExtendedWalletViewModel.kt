/*
 * Drives the detail screen for one wallet order item, combining the order data from
 * WalletBaseViewModel with product, extended-wallet, FAQ, contact and business-hour content.
 * Construction posts the mobile-flow start event, runs updateState once, registers as an
 * OrdersRepository observer and forwards mobile-flow events from the event bus. updateState fills
 * the order-based fields at once, then loads the product's extended wallet in a coroutine and
 * fills the content-based fields from it. Each orders change stores the matching order and reruns
 * updateState, so every LiveData is refreshed from the same current order. Factory builds the
 * instance from a DestinationWalletEnvironment.
 */
package com.meltero.ada.destinationwalletui.screens

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ExtendedWallet
import com.meltero.ada.destinationcontentkit.repository.AssetRepository
import com.meltero.ada.destinationcontentkit.repository.ContactInfoRepository
import com.meltero.ada.destinationcontentkit.repository.ContactInfoTypeRepository
import com.meltero.ada.destinationcontentkit.repository.ExtendedWalletRepository
import com.meltero.ada.destinationcontentkit.repository.FaqRepository
import com.meltero.ada.destinationcontentkit.repository.ProductRepository
import com.meltero.ada.destinationcontentkit.repository.ServiceProviderRepository
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.bus.events.DestinationMobileFlowEvent
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationrouting.filter.WalletFilterDetails
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.Barcode
import com.meltero.ada.destinationshopkit.common.model.CouponSpecific
import com.meltero.ada.destinationshopkit.common.model.OptionType
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.common.model.OrderModelType
import com.meltero.ada.destinationshopkit.common.model.WalletItemState
import com.meltero.ada.destinationshopkit.common.model.isPriorityOnly
import com.meltero.ada.destinationshopkit.common.model.isReservationEditable
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationshopkit.parking.ParkingApiClient
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwalletui.environment.DestinationWalletEnvironment
import com.meltero.ada.destinationwalletui.mobileflow.MobileFlowRepository
import com.meltero.ada.destinationwalletui.screens.wallet.ExtendedWalletNavigation
import com.meltero.ada.destinationwalletui.screens.wallet.WalletBaseViewModel
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel
import com.meltero.ada.destinationwalletui.screens.wallet.info.TicketInfoViewItem
import com.meltero.ada.destinationwalletui.screens.wallet.info.TicketInfoViewItemBuilder
import com.meltero.ada.destinationwalletui.screens.wallet.info.getDayTripV2Specific
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import com.meltero.ada.destinationwidgetsui.screens.product.FaqWithItemViews
import com.meltero.ada.destinationwidgetsui.widget.FaqItemView
import com.meltero.ada.destinationwidgetsui.widget.businesshours.BusinessHoursUiModel
import com.meltero.ada.destinationwidgetsui.widget.contactInfo.ContactInfoItemViewItem
import com.meltero.ada.destinationwidgetsui.widget.description.DescriptionViewItem
import java.io.UnsupportedEncodingException
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ExtendedWalletViewModel(
        private val orderId: String,
        private val orderItemId: String,
        internal val productId: String,
        private val assetRepository: AssetRepository,
        private val contactInfoTypeRepository: ContactInfoTypeRepository,
        private val extendedWalletRepository: ExtendedWalletRepository,
        private val faqRepository: FaqRepository,
        private val ordersRepository: OrdersRepository,
        internal val productRepository: ProductRepository,
        internal val serviceProviderRepository: ServiceProviderRepository,
        private val contactInfoRepository: ContactInfoRepository,
        parkingApiClient: ParkingApiClient,
        private val userRepository: UserRepository,
        private val features: Configurations.Configuration.Features,
        private val contentViewItemParser: ContentViewItemParser,
        private val mobileFlowRepository: MobileFlowRepository?,
        eventBus: JamesEventBus
) : WalletBaseViewModel(orderId, orderItemId, ordersRepository, parkingApiClient), OrdersRepository.Observer {

    /**
     * Holds the event computed once in init from the order item; the other pair below is fed by
     * every DestinationMobileFlowEvent published on the event bus.
     */
    private val _initDestinationMobileFlowEvent = MutableLiveData<DestinationMobileFlowEvent?>(null)
    val initDestinationMobileFlowEvent: LiveData<DestinationMobileFlowEvent?> = _initDestinationMobileFlowEvent
    internal val _Destination_mobileFlowEvent = MutableLiveData<DestinationMobileFlowEvent?>(null)
    val destinationMobileFlowEvent: LiveData<DestinationMobileFlowEvent?> = _Destination_mobileFlowEvent

    /**
     * Seeded from the order item name at construction; no method in this class changes it
     * afterwards.
     */
    private val _title = MutableLiveData(orderItem?.name)
    val title: LiveData<String?> = _title

    /**
     * Pair of the URL option's label and its value's label, set only for coupon items that have a
     * URL option.
     */
    private val _couponTemplate = MutableLiveData<Pair<String, String>>()
    val couponTemplate: LiveData<Pair<String, String>> = _couponTemplate

    /**
     * Barcode paired with a flag that is true when the wallet item is in the EXPIRED state.
     */
    private val _barcode = MutableLiveData<Pair<Barcode, Boolean>>()
    val barcode: LiveData<Pair<Barcode, Boolean>> = _barcode

    /**
     * Pair of a drawable resource id and a string resource id for the action button.
     */
    private val _action = MutableLiveData<Pair<Int, Int>>()
    val action: LiveData<Pair<Int, Int>> = _action

    private val _ticketInfoItems = MutableLiveData<List<TicketInfoViewItem>>()
    val ticketInfoItems: LiveData<List<TicketInfoViewItem>> = _ticketInfoItems

    private val _contactInfoItems = MutableLiveData<List<ContactInfoItemViewItem>>()
    val contactInfoItems: LiveData<List<ContactInfoItemViewItem>> = _contactInfoItems

    private val _description = MutableLiveData<DescriptionViewItem>()
    val description: LiveData<DescriptionViewItem> = _description

    /**
     * Rebuilt whenever the product's business hours change; switchMap drops the previous inner
     * liveData so a stale fallback source stops emitting.
     */
    private val allBusinessHours = productRepository.businessHours(productId)
        .switchMap { productBusinessHours ->
            liveData(Dispatchers.IO) {
                // An empty product list triggers the fallback; a non-empty one is used as is.
                if (productBusinessHours.isEmpty()) {
                    // Without own business hours the product falls back to those of its service provider
                    val serviceProvider = productRepository.singleProduct(productId)?.serviceProviderId
                            ?: return@liveData emit(emptyList())
                    // emitSource keeps following the provider's LiveData, so later provider
                    // changes also reach this chain; without a serviceProviderId an empty list is
                    // emitted instead.
                    emitSource(serviceProviderRepository.businessHoursForServiceProvider(serviceProvider))
                } else {
                    emit(productBusinessHours)
                }
            }
        }
        .map { businessHours ->
            val now = ZonedDateTime.now()

            // Keeps entries with no end date or an end date still in the future. Example:
            // validToDate null gives null != false, so it is kept; validToDate yesterday gives
            // isBefore false, so it is dropped. The rest are ordered by start date.
            businessHours
                    .filter { it.validToDate?.let { validTo -> now.isBefore(validTo) } != false }
                    .sortedBy { it.validFromDate }
        }

    /**
     * Only the entry with the earliest start date is shown; an empty list yields null.
     */
    val businessHoursUiModel = allBusinessHours.map { if (it.isEmpty()) null else BusinessHoursUiModel.build(it[0]) }

    private val _showBusinessHours = MutableLiveData(false)
    val showBusinessHours: LiveData<Boolean> = _showBusinessHours

    private val _faqItems = MutableLiveData<FaqWithItemViews>()
    val faqItems: LiveData<FaqWithItemViews> = _faqItems

    /**
     * The UI model is read once so the mobile-flow check uses the same snapshot.
     */
    init {
        val walletItemUiModel = this.walletItemUiModel
        initMobileFlowTicket(walletItemUiModel)
        updateState()
        // Paired with removeObserver in onCleared so the repository does not keep calling a
        // cleared instance.
        ordersRepository.addObserver(this)
        // The collector runs on the IO dispatcher, so values are handed to the main thread with
        // postValue; collectLatest cancels the handling of an event when a newer one arrives.
        viewModelScope.launch(Dispatchers.IO) {
            eventBus.subscribe(DestinationMobileFlowEvent::class).collectLatest {
                _Destination_mobileFlowEvent.postValue(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        ordersRepository.removeObserver(this)
    }

    fun updateState() {
        // Without the order or its matching item nothing is posted and the extended-wallet content
        // is not loaded.
        val currentOrder = order ?: return
        val currentOrderItem = orderItem ?: return
        // The getter creates a new model on every read, so one instance is taken for all setup
        // steps.
        val walletItemUiModel = this.walletItemUiModel

        setupCouponImage(currentOrderItem)
        setupBarCode(currentOrderItem, walletItemUiModel)
        setupParkingBalance(currentOrderItem, lastUserRefresh)
        setupTicketInfo(currentOrder, currentOrderItem)

        // Runs after the synchronous steps; if the product has no extendedWalletId or the wallet
        // lookup returns null, only coupon, barcode, parking and ticket info are updated.
        viewModelScope.launch {
            val extendedWallet =
                productRepository.singleProduct(productId)
                    ?.extendedWalletId
                    ?.let { extendedWalletRepository.singleExtendedWallet(it) } ?: return@launch

            setupActionOptions(extendedWallet, currentOrderItem, walletItemUiModel)
            setupBusinessHours(extendedWallet)
            setupContactInfo(extendedWallet)
            setupDescription(extendedWallet)
            setupFaqItems(extendedWallet)
        }
    }

    fun updateTicketInfo() {
        viewModelScope.launch {
            // Stores the fetched order first, so the orderItem getter in the next line reads the
            // item from it.
            order = ordersRepository.fetchOrder(orderId).resolve()

            setupTicketInfo(order, orderItem)
        }
    }

    /**
     * Re-evaluated on each access; null when there is no order or no item with this orderItemId.
     */
    private val orderItem get() = order?.items?.firstOrNull { it.orderItemId == orderItemId }

    /**
     * Null unless both the order and the item exist; the depot, parking and coupon feature flags
     * are passed through to the model.
     */
    private val walletItemUiModel
        get() = order?.let { orderNonNull ->
            orderItem?.let { orderItemNonNull ->
                WalletItemUiModel.create(orderNonNull, orderItemNonNull, ordersRepository, features.depot, features.parking, features.coupon)
            }
        }

    /**
     * Posts an event only for items whose permission marks them mobile flow and whose state is
     * ACTIVE or UPCOMING; otherwise null is posted. The third argument is true when this item
     * equals the repository's active item, and false when there is no repository, since a non-null
     * id never equals null.
     */
    private fun initMobileFlowTicket(walletItemUiModel: WalletItemUiModel?) {
        val orderItem = orderItem ?: return
        val isMobileFlowItem = orderItem.permission?.isMobileFlow == true
        val isActiveOrUpcoming =
            walletItemUiModel?.state == WalletFilterDetails.State.ACTIVE || walletItemUiModel?.state == WalletFilterDetails.State.UPCOMING
        _initDestinationMobileFlowEvent.postValue(
            if (isMobileFlowItem && isActiveOrUpcoming) {
                DestinationMobileFlowEvent(
                    orderItemId,
                    orderItem.permission?.externalTicketUrl?.url,
                    orderItemId == mobileFlowRepository?.activeOrderItemId,
                    false
                )
            }
            else {
                null
            }
        )
    }

    private fun setupCouponImage(orderItem: OrderItem) {
        // Only coupon items carry a template; for other types the previous value stays.
        if (orderItem.type != OrderModelType.COUPON) return

        val urlOption = (orderItem.typeSpecific as? CouponSpecific)
                ?.options
                ?.find { it.value.type == OptionType.URL }
                ?: return

        _couponTemplate.postValue(urlOption.label to urlOption.value.label)
    }

    private fun setupBarCode(orderItem: OrderItem, walletItemUiModel: WalletItemUiModel?) {
        // Chooses the barcode with the lowest type rank, e.g. ranks 2 and 1 give the rank-1
        // barcode; with no barcodes nothing is posted.
        orderItem.permission?.barcodes?.minByOrNull { it.type.rank }?.let { barcode ->
            val isExpired = walletItemUiModel?.state == WalletFilterDetails.State.EXPIRED
            _barcode.postValue(barcode.copy() to isExpired)
        }
    }

    private fun setupActionOptions(extendedWallet: ExtendedWallet, orderItem: OrderItem, walletItemUiModel: WalletItemUiModel?) {
        // The action is offered only for active items with showActionOptions set to true; a null
        // flag counts as false.
        if (walletItemUiModel == null) return
        if (walletItemUiModel.itemState != WalletItemState.ACTIVE) return
        if (extendedWallet.showActionOptions != true) return

        when (orderItem.type) {
            OrderModelType.DEPOT -> _action.postValue(R.drawable.ic_ticket_add to R.string.Assign_Keycards)
            OrderModelType.DAY_TRIP -> {
                // Day trips get the edit action only when they have a V2 specific whose
                // reservation is editable; other types post nothing.
                val dayTripSpecific = orderItem.getDayTripV2Specific() ?: return

                if (dayTripSpecific.isReservationEditable) _action.postValue(R.drawable.ic_payment_pencil_24 to R.string.Edit_Booking)
            }
            else -> Unit
        }
    }

    private fun setupTicketInfo(order: Order?, orderItem: OrderItem?) {
        if (order == null || orderItem == null) return
        // At most three items reach the screen; e.g. five built items yield the first three.
        val viewItems = TicketInfoViewItemBuilder(order, orderItem, ordersRepository)
                .buildItems()
                .take(3)

        _ticketInfoItems.postValue(viewItems)
    }

    private fun setupBusinessHours(extendedWallet: ExtendedWallet) {
        // A missing flag hides the business-hours section.
        _showBusinessHours.postValue(extendedWallet.showBusinessHours ?: false)
    }

    private suspend fun setupContactInfo(extendedWallet: ExtendedWallet) {
        // With no contact infos the previous list is kept and no view items are built.
        val contactInfos = extendedWalletRepository.contactInfoForExtendedWallet(extendedWallet.id)
                .takeIf { it.isNotEmpty() } ?: return

        val contactInfoItems = ContactInfoItemViewItem.buildAll(contactInfos, contactInfoRepository, contactInfoTypeRepository, assetRepository)

        _contactInfoItems.postValue(contactInfoItems)
    }

    private suspend fun setupDescription(extendedWallet: ExtendedWallet) {
        DescriptionViewItem.create(extendedWallet, contentViewItemParser)?.let {
            _description.postValue(it)
        }
    }

    private suspend fun setupFaqItems(extendedWallet: ExtendedWallet) {
        // Wallets without a FAQ group leave the FAQ section unchanged.
        val faqGroupId = extendedWallet.faqGroupId ?: return
        val faqGroup = faqRepository.getFaqGroup(faqGroupId)
        val faqItems = FaqItemView.createFromGroup(faqGroup)

        _faqItems.postValue(FaqWithItemViews(faqGroup.title?.getLocalized(), faqItems))
    }

    fun onTicketInfoDetailsClick() {
        // Wrapped in SingleEvent so the navigation is handled once.
        _navigationEvent.postValue(SingleEvent(ExtendedWalletNavigation.OnTicketInfoDetails(orderId, orderItemId)))
    }

    fun onPerformAction() {
        viewModelScope.launch {
            val order = order ?: return@launch
            val orderItem = orderItem ?: return@launch

            // DEPOT items go to keycard assignment with ids only; every other type goes to booking
            // editing with the full item.
            _navigationEvent.postValue(SingleEvent(
                    when (orderItem.type) {
                        OrderModelType.DEPOT -> ExtendedWalletNavigation.OnAssignKeycards(order.orderId, orderItem.orderItemId)
                        else -> ExtendedWalletNavigation.OnEditBooking(order.orderId, orderItem)
                    }
            ))
        }
    }

    fun onDetailsShowMoreClick() {
        viewModelScope.launch {
            // Looks the extended wallet up again and stops silently if any step, including the
            // localized long description, is missing.
            val itemDescription = productRepository.singleProduct(productId)
                    ?.extendedWalletId
                    ?.let { extendedWalletRepository.singleExtendedWallet(it) }
                    ?.longDescriptionRichTextDocument
                    ?.getLocalized()
                    ?: return@launch

            _navigationEvent.postValue(SingleEvent(ExtendedWalletNavigation.OnDescriptionDetails(itemDescription)))
        }
    }

    fun onBusinessHoursShowMoreClick() {
        viewModelScope.launch {
            val now = ZonedDateTime.now()
            // Reads the current value, which is null until the chain has produced a value; a null
            // or empty result after filtering sends no navigation. Entries ending in the past are
            // dropped and the rest are ordered by start date before their ids are taken.
            val businessHoursIds = allBusinessHours
                    .value
                    ?.takeIf { it.isNotEmpty() }
                    ?.filter { it.validToDate == null || it.validToDate!!.isAfter(now) }
                    ?.takeIf { it.isNotEmpty() }
                    ?.sortedBy { it.validFromDate }
                    ?.map { it.id } ?: return@launch

            _navigationEvent.postValue(SingleEvent(ExtendedWalletNavigation.OnBusinessHours(businessHoursIds)))
        }
    }

    /**
     * Items whose day-trip V2 specific is priority-only get a priority ticket, all others a
     * mountain railway ticket; a null ticket URI gives a null deep link.
     */
    @Throws(UnsupportedEncodingException::class)
    suspend fun createEPR3UpdateDeepLink(orderId: String, orderItem: OrderItem, context: Context): DeepLink? {
        val ticketUri = if (orderItem.getDayTripV2Specific()?.isPriorityOnly == true) {
            TicketConfigFromOrderFactory.priorityTicketFromOrder(orderId, orderItem, userRepository, context)
        }
        else {
            TicketConfigFromOrderFactory.mountainRailwayTicketFromOrder(orderId, orderItem, userRepository, context)
        }

        return ticketUri?.let { uri -> DeepLink.instance(uri) }
    }

    //region OrdersRepository.Observer

    override fun ordersDidChange(orders: List<Order>) {
        // Launched in viewModelScope, so no update runs once the ViewModel is cleared.
        viewModelScope.launch {
            // When the orders list no longer contains this screen's order, nothing is updated.
            // The new order is stored before updateState so that every setup step reads it.
            order = orders.firstOrNull { it.orderId == orderId } ?: return@launch
            updateState()
        }
    }

    //endregion

    class Factory(
            private val orderId: String,
            private val orderItemId: String,
            private val productId: String,
            private val environment: DestinationWalletEnvironment
    ) : ViewModelProvider.Factory {

        /**
         * Only ExtendedWalletViewModel or a supertype of it can be requested; any other class
         * raises IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return when {
                modelClass.isAssignableFrom(ExtendedWalletViewModel::class.java) -> {
                    // Arguments follow the constructor order; the repositories, API client,
                    // features, event bus and mobile-flow repository all come from the
                    // environment, and a fresh ContentViewItemParser is built for each instance.
                    ExtendedWalletViewModel(orderId, orderItemId, productId,
                            environment.contentRepositories.asset,
                            environment.contentRepositories.contactInfoType,
                            environment.contentRepositories.extendedWallet,
                            environment.contentRepositories.faq,
                            environment.ordersRepository,
                            environment.contentRepositories.product,
                            environment.contentRepositories.serviceProvider,
                            environment.contentRepositories.contactInfo,
                            environment.destinationShopApiClients.parkingApiClient,
                            environment.userWithBelberoRepository,
                            environment.configuration.features,
                            ContentViewItemParser(environment.contentRepositories, environment.configuration),
                            environment.mobileFlowRepository,
                            environment.eventBus
                    )
                }
                else -> throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            } as T
        }
    }
}
