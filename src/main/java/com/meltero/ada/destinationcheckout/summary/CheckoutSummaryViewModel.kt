/*
 * Runs a checkout summary screen: it loads checkout info, combines it with the user's agreements,
 * payment choice and edit selection into view rows posted as uiState, and checks those inputs
 * before payment. startPayment asks the checkout repository to pay the order and posts a
 * PaymentInProgress state whose callback continues the payment, while the processor answers
 * through the listener overrides. Once a payment is marked successful, the order is polled until
 * its items exist, then stored and shown as success or as resort contracts. Errors post an Error
 * state and reset the order through the repository, reloading only when no error is on screen.
 */
package com.meltero.ada.destinationcheckout.summary

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import cc.belbero.models.user.Contract
import cc.belbero.skilinekit.foundation.Combined3LiveData
import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.networking.MagicTicketWebservice
import cc.belbero.skilinekit.repository.UserRepository as BelberoUserRepository
import ch.datatrans.payment.api.Transaction
import com.meltero.ada.destinationapikit.repository.EventsRepository
import com.meltero.ada.destinationapikit.repository.EventsRepositoryEvent
import com.meltero.ada.destinationbaseui.util.getItemContainerBackground
import com.meltero.ada.destinationcheckout.DestinationCheckoutEnvironment
import com.meltero.ada.destinationcheckout.payment.Polling
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.RegionRepository
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.date.getFormattedDayString
import com.meltero.ada.destinationfoundationkit.errors.ApiException
import com.meltero.ada.destinationfoundationkit.errors.ErrorWithResource
import com.meltero.ada.destinationfoundationkit.extensions.dpInPx
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationfoundationkit.util.currency.CurrencyFormatterImpl
import com.meltero.ada.destinationpayment.payment.DatatransPaymentConfig
import com.meltero.ada.destinationpayment.payment.PaymentProcessor
import com.meltero.ada.destinationpayment.payment.PaymentProcessorListener
import com.meltero.ada.destinationpaymentimpl.DebugSettingStore
import com.meltero.ada.destinationpaymentimpl.PaymentProcessorFactory
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationshopkit.cart.CartRepository
import com.meltero.ada.destinationshopkit.checkout.CheckoutRepository
import com.meltero.ada.destinationshopkit.checkout.model.CheckoutAgreement
import com.meltero.ada.destinationshopkit.checkout.model.CheckoutInfo
import com.meltero.ada.destinationshopkit.checkout.model.Datatrans
import com.meltero.ada.destinationshopkit.checkout.model.PaymentInfo
import com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem
import com.meltero.ada.destinationshopkit.common.ApiErrorCode
import com.meltero.ada.destinationshopkit.common.ShopApiError
import com.meltero.ada.destinationshopkit.common.model.Address
import com.meltero.ada.destinationshopkit.common.model.Country
import com.meltero.ada.destinationshopkit.common.model.Customer
import com.meltero.ada.destinationshopkit.common.model.DayTripSpecific
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.common.model.OrderModelType
import com.meltero.ada.destinationshopkit.common.model.Person
import com.meltero.ada.destinationshopkit.common.model.Price
import com.meltero.ada.destinationshopkit.common.model.TransportSpecific
import com.meltero.ada.destinationshopkit.common.model.formattedOutwardDepartureDateTimeWithOutTimezone
import com.meltero.ada.destinationshopkit.common.model.formattedReturnDepartureDateTimeWithoutTimezone
import com.meltero.ada.destinationshopkit.extension.isMethodSupported
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationshopkit.payment.PaymentOptionsRepository
import com.meltero.ada.destinationshopkit.payment.model.PaymentOption
import com.meltero.ada.destinationshopkit.payment.model.PaymentProcessPaymentMethod
import com.meltero.ada.destinationshopkit.payment.model.trackingPaymentType
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository
import com.meltero.ada.destinationshopkit.tickets.config.TransportTicketConfiguration
import com.meltero.ada.destinationshopkit.useCases.SyncPersonalisationUseCase
import com.meltero.ada.destinationshopkit.util.labelId
import com.meltero.ada.destinationshopkit.util.toCheckoutPaymentOption
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationuser.util.isValid
import com.meltero.ada.destinationwalletui.screens.wallet.info.getDepotSpecific
import com.meltero.ada.destinationwalletui.screens.wallet.info.getLocalized
import com.meltero.ada.destinationwidgetsui.rating.JamesRatingManager
import com.meltero.ada.destinationwidgetsui.rating.RatingManager
import com.meltero.ada.destinationresources.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

private const val TEST_DATA_TRANS_ID = "42"

/**
 * Listens to payment option updates, main user changes and payment processor callbacks, and hands
 * every RatingManager call to ratingManager, which is where showRateViewIfNeeded comes from. It
 * registers itself with the payment options and user repositories in init and unregisters in
 * onCleared.
 */
internal class CheckoutSummaryViewModel(
    internal val checkoutRepository: CheckoutRepository,
    internal val ordersRepository: OrdersRepository,
    private val cartRepository: CartRepository,
    private val userRepository: UserRepository,
    internal val paymentOptionsRepository: PaymentOptionsRepository,
    private val eventsRepository: EventsRepository,
    private val regionRepository: RegionRepository,
    val debugSettingStore: DebugSettingStore,
    private val features: Configurations.Configuration.Features,
    val tracking: CheckoutSummaryViewModelTracking,
    private val ticketMediaRepository: TicketMediaRepository,
    private val personalisationRepository: PersonalisationRepository,
    private val paymentCallbackScheme: String,
    private val belberoUserRepository: BelberoUserRepository,
    private val magicTicketWebservice: MagicTicketWebservice,
    private val ratingManager: RatingManager,
    val productId: String?,
    val orderId: String,
    private val datatransBaseUrl: String,
    private val configurationIdentifier: String
) : ViewModel(),
    PaymentOptionsRepository.PaymentOptionsListener,
    UserRepository.MainUserChangeObserver,
    PaymentProcessorListener, RatingManager by ratingManager {

    /**
     * Stays null until the user picks a method or reloadViewState fills it from the recently used
     * option. While null, payment only proceeds for a total of zero or less, and the method id
     * sent is "visa".
     */
    private var selectedPaymentMethod: PaymentProcessPaymentMethod? = null

    /**
     * Lazy, so the use case is only built the first time syncPersonalization runs.
     */
    private val syncPersonalisationUseCase: SyncPersonalisationUseCase by lazy {
        SyncPersonalisationUseCase(
            ticketMediaRepository,
            personalisationRepository,
            userRepository
        )
    }
    /**
     * Null until the first successful load; onReload uses that null to fire begin-checkout
     * tracking only once.
     */
    val checkoutInfo = MutableLiveData<CheckoutInfo?>(null)
    /**
     * Assigned in init, right before _uiModel is built on top of it.
     */
    val loading: MutableLiveData<Boolean>
    /**
     * Main screen state; the view rows, payment steps, polling and errors all pass through it.
     */
    val uiState = MutableLiveData<CheckoutSummaryUiState>(CheckoutSummaryUiState.Initial)

    private var trackingContentId: ContentIdentifier? = null

    /**
     * Events the view should act on once, rather than states it should keep showing.
     */
    enum class Event {
        ON_CLOSE
    }

    /**
     * Wrapped in SingleEvent so a close request is handled once even if the observer is attached
     * again.
     */
    private val _event = MutableLiveData<SingleEvent<Event>?>(null)
    val event: LiveData<SingleEvent<Event>?> = _event

    /**
     * Internal, unlike the other backing fields, so code elsewhere in the module can set the
     * transaction the view observes.
     */
    internal val _paymentTransactionEvent = MutableLiveData<SingleEvent<Transaction>?>(null)
    val paymentTransactionEvent: LiveData<SingleEvent<Transaction>?> = _paymentTransactionEvent

    /**
     * Recomputes the ui model whenever loading, the selected item ids or uiState change.
     * Agreements and editing are not inputs here; they reach the model only through the Content
     * state that reloadViewState posts.
     */
    private val _uiModel: Combined3LiveData<Boolean, MutableSet<String>, CheckoutSummaryUiState, CheckoutSummaryUiModel>
    val uiModel: LiveData<CheckoutSummaryUiModel> get() = _uiModel

    private val _openItemEvent = MutableLiveData<SingleEvent<WalletDetail>>()
    val openItemEvent: LiveData<SingleEvent<WalletDetail>> = _openItemEvent

    private val _codeAddedEvent = MutableLiveData<SingleEvent<Unit>>()
    val codeAddedEvent: LiveData<SingleEvent<Unit>> = _codeAddedEvent

    /**
     * Closing is blocked once payment is requested, while it runs, while polling for tickets,
     * after success and when tickets are not available; Initial, Content, Error and any other
     * state allow it.
     */
    val isCloseAllowed: Boolean
        get() {
            return when (uiState.value) {
                is CheckoutSummaryUiState.PaymentInProgress,
                is CheckoutSummaryUiState.RequestPaymentInformation,
                is CheckoutSummaryUiState.PollingForTicket,
                is CheckoutSummaryUiState.PaymentSuccess,
                is CheckoutSummaryUiState.TicketsNotAvailable -> false
                else -> true
            }
        }

    /**
     * Built on first access only. paymentConfiguration must be non-null at that moment, otherwise
     * the !! throws; the view model is passed as the listener for all processor callbacks.
     */
    val paymentProcessor: PaymentProcessor by lazy {
        PaymentProcessorFactory().createPaymentProcessor(
            DatatransPaymentConfig(
                paymentOptionsRepository.paymentConfiguration!!,
                paymentCallbackScheme
            ),
            debugSettingStore.getBypassDatatransClearingInTestMode(),
            this,
            datatransBaseUrl,
            configurationIdentifier
        )
    }

    /**
     * Supplies the retry budget and the wait in seconds between ticket polls.
     */
    private val ticketPolling = Polling.default

    /**
     * These sets are mutated in place and then assigned back to the same LiveData so observers are
     * notified of the change.
     */
    private val acceptedAgreements = MutableLiveData<MutableSet<String>>(mutableSetOf())
    private val editing = MutableLiveData(false)
    private val selectedOrderItems = MutableLiveData<MutableSet<String>>(mutableSetOf())

    /**
     * Order matters: loading must exist before the combined LiveData reads it, and onReload sets
     * loading.value, so both come first.
     */
    init {
        loading = MutableLiveData(false)
        _uiModel = Combined3LiveData(
            loading,
            selectedOrderItems,
            uiState,
            CheckoutSummaryUiModelMapper
        )
        onReload()
        // Registered after the first reload is launched; removed again in onCleared.
        paymentOptionsRepository.add(this)
        userRepository.addMainUserChangeObserver(this)
    }

    /**
     * Unregisters so the repositories stop calling back into a cleared view model.
     */
    override fun onCleared() {
        paymentOptionsRepository.remove(this)
        userRepository.removeMainUserChangeObserver(this)
        super.onCleared()
    }

    /**
     * Uses postValue, so it can be called from any thread; the state lands on the main thread
     * later.
     */
    fun setUiState(state: CheckoutSummaryUiState) = this.uiState.postValue(state)

    /**
     * Raises loading, fetches checkout info with resolve, which throws on failure, stores it and
     * rebuilds the rows. Any exception becomes one of three Error states, and loading is lowered
     * on both paths.
     */
    fun onReload() {
        loading.value = true
        viewModelScope.launch {
            try {
                val checkoutInfo = checkoutRepository.getCheckoutInfo().resolve()
                // Fires begin-checkout tracking only on the first successful load, while the
                // stored value is still null.
                if (this@CheckoutSummaryViewModel.checkoutInfo.value == null) {
                    tracking.beginCheckout(checkoutInfo)
                }
                this@CheckoutSummaryViewModel.checkoutInfo.value = checkoutInfo
                // Clears any edit selection so the rows of the reloaded order start unselected.
                selectedOrderItems.value = mutableSetOf() // reset selected items
                reloadViewState()
            } catch (e: Exception) {
                Timber.e(e, "Reload checkout order")
                // Only an ApiException whose body is a ShopApiError carries a shop error; any
                // other exception leaves shopApiError null and falls through to the generic
                // message.
                val shopApiError = (e as? ApiException)?.body as? ShopApiError
                val message = shopApiError?.message
                // The shop's own message is used only when it is non-blank and the error is
                // flagged relevantToEnduser true; a null flag does not count.
                if (shopApiError != null && !message.isNullOrBlank() && shopApiError.relevantToEnduser == true) {
                    // Checkout call end-user relevant error with message
                    uiState.value = CheckoutSummaryUiState.Error(e, false)
                } else if (shopApiError?.code == ApiErrorCode.empty) {
                    // No order items available
                    uiState.value = CheckoutSummaryUiState.Error(
                        ErrorWithResource(R.string.No_order_items),
                        false,
                        false,
                        true
                    )
                } else {
                    // Checkout call failed with unknown error
                    uiState.value = CheckoutSummaryUiState.Error(
                        ErrorWithResource(R.string.Couldn_t_Load_Feed),
                        false
                    )
                }
            }
            loading.value = false
        }
    }

    /**
     * Runs on IO, so LiveData is updated with postValue. The close event is posted whether
     * clearing the cart succeeded or failed; a failure is only logged.
     */
    private fun deleteOrder() {
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)
            // delete the cart
            when (val result = cartRepository.deleteCart()) {
                is Result.Success -> Timber.i("Cart cleared")
                is Result.Failure -> Timber.e("Clearing cart failed: ${result.exception}")
            }
            // close the screen once the cart is handled
            loading.postValue(false)
            _event.postValue(SingleEvent(Event.ON_CLOSE))
        }

    }

    /**
     * Toggles one agreement id and rebuilds the rows so the checkbox and validation follow.
     * Example: accepting "a" and "b" gives {a, b}; unchecking "a" leaves {b}.
     */
    fun onAgreementAccepted(id: String, accepted: Boolean) {
        val set = acceptedAgreements.value ?: mutableSetOf()
        if (accepted) {
            set.add(id)
        } else {
            set.remove(id)
        }
        acceptedAgreements.value = set
        reloadViewState()
    }

    /**
     * From Content, Error or Initial the cart is deleted and deleteOrder posts the close event
     * itself. In every other state the screen closes right away without touching the cart.
     */
    fun onClose() {
        if (uiState.value is CheckoutSummaryUiState.Content
            || uiState.value is CheckoutSummaryUiState.Error
            || uiState.value == CheckoutSummaryUiState.Initial
        ) {
            deleteOrder()
        } else {
            _event.value = SingleEvent(Event.ON_CLOSE)
        }
    }

    /**
     * Runs the personalisation sync on IO inside viewModelScope, so clearing the view model
     * cancels it.
     */
    fun syncPersonalization() {
        viewModelScope.launch(Dispatchers.IO) {
            syncPersonalisationUseCase()
        }
    }

    /**
     * Collects what blocks payment, but only while Content is shown; any other state returns an
     * empty list. Sorting by row position puts the topmost offending row first, e.g. address at
     * 20, payment at 12 and agreements at 17 come out as 12, 17, 20.
     */
    fun invalidStates(): List<InvalidState> {
        val items = (uiState.value as? CheckoutSummaryUiState.Content)?.items ?: return emptyList()
        val states = mutableListOf<InvalidState>()

        checkPaymentInformation(items, states)
        checkAgreements(items, states)
        checkAddress(items, states)

        return states.sortedBy { it.invalidItemPosition }
    }

    // MARK: - Invalid State Checks

    private fun checkPaymentInformation(items: List<CheckoutViewItem>, states: MutableList<InvalidState>) {
        // A missing total counts as 0.0, so a free order needs no payment method.
        val orderCost = checkoutInfo.value?.order?.cost?.total
        val checkoutTotal = orderCost?.value ?: 0.0
        val selectedPaymentMethod = selectedPaymentMethod
        // indexOfLast gives -1 when no payment option row exists, and that -1 is what the invalid
        // state then carries.
        val index = items.indexOfLast { it is CheckoutViewItem.PaymentOption }
        // Example: total 12.5 with no method chosen adds one entry pointing at the last payment
        // option row; total 0.0 adds none.
        if (checkoutTotal > 0.0 && selectedPaymentMethod == null) {
            states.add(InvalidState(R.string.Please_provide_valid_payment_information, index))
        }
    }

    private fun checkAgreements(items: List<CheckoutViewItem>, states: MutableList<InvalidState>) {
        val checkoutInfo = checkoutInfo.value
        val acceptedAgreementsIds = acceptedAgreements.value ?: emptySet()
        // Agreements whose required flag is null are treated as optional. Example: required
        // {terms, privacy} with accepted {terms} fails; extra accepted ids never cause a failure.
        val requiredAgreementIds = checkoutInfo?.checkoutAgreements
            ?.filter { it.required == true }
            ?.map { it.id }
            ?.toSet() ?: emptySet()

        val areAllRequiredAgreementsAccepted = acceptedAgreementsIds.containsAll(requiredAgreementIds)
        val index = items.indexOfLast { it is CheckoutViewItem.TermsOrPrivacy }
        if (!areAllRequiredAgreementsAccepted) {
            states.add(InvalidState(R.string.Please_confirm_all_agreements, index))
        }
    }

    private fun checkAddress(items: List<CheckoutViewItem>, states: MutableList<InvalidState>) {
        // Reads the main user's billing address, not the customer address that reloadViewState may
        // show from checkout info.
        val mainUser = userRepository.mainUser
        // True only when a main user exists, has a billing address and that address passes
        // isValid; no user or no address gives false.
        val invalidAddress = mainUser?.billingAddress?.isValid() ?: false
        val index = items.indexOfFirst { it is CheckoutViewItem.Address }
        // An entry is added whenever the value above is false, pointing at the first Address row.
        if (!invalidAddress) {
            states.add(InvalidState(R.string.Please_provide_your_billing_address, index))
        }
    }

    // MARK: - Start transaction

    fun startPayment() {
        // Without checkout info nothing can be paid, so the order is reset and the screen returns
        // to Initial.
        val checkoutInfo = checkoutInfo.value
        if (checkoutInfo == null) {
            Timber.e("checkoutInfo not set for payment")
            resetOrderAndProceedWithStatus(
                CheckoutSummaryUiState.Initial
            )
            return
        }

        // All consents must be true on payment to proceed
        val consents = checkoutInfo.checkoutAgreements.map { CheckoutAgreement.Consent(it.id, true) }

        val paymentOption = selectedPaymentMethod
        // Payment goes ahead when the total is zero or less, with a missing total counting as
        // zero, or when a method is chosen. Example: total 0.0 with no method goes ahead and sends
        // "visa"; total 9.0 with no method takes the else branch.
        if ((checkoutInfo.order.cost.total?.value ?: 0.0) <= 0.0 || paymentOption != null) {
            // Set before the request so isCloseAllowed blocks closing while payOrder runs.
            uiState.value = CheckoutSummaryUiState.RequestPaymentInformation
            viewModelScope.launch {
                when (val result = checkoutRepository.payOrder(consents, getPaymentMethodId(paymentOption))) {
                    is Result.Success -> {
                        // A result that is not a PaymentInfo raises ClassCastException here; the
                        // Error state is shown, and because uiState is then an Error, the reset
                        // that follows does not reload. Once the reset succeeds, the state becomes
                        // RequestPaymentInformation.
                        val paymentInfo = try {
                            result.value as PaymentInfo
                        } catch (e: Exception) {
                            val errorMessage = "Failed to continue with payment info"
                            Timber.e(e, errorMessage)
                            uiState.value =
                                CheckoutSummaryUiState.Error(e, true)

                            resetOrderAndProceedWithStatus(
                                CheckoutSummaryUiState.RequestPaymentInformation
                            )
                            return@launch
                        }
                        // The state carries paymentInProgress as a callback; calling it launches
                        // runPaymentInProgress with this state in viewModelScope.
                        uiState.value =
                            CheckoutSummaryUiState.PaymentInProgress(
                                checkoutInfo = checkoutInfo,
                                paymentInfo = paymentInfo,
                                paymentProcessPaymentMethod = paymentOption,
                                paymentInProgress = this@CheckoutSummaryViewModel::paymentInProgress
                            )
                        // Payment-info tracking only happens when a method was chosen; free orders
                        // with no method skip it.
                        paymentOption?.let { tracking.addPaymentInfo(checkoutInfo, it.trackingPaymentType) }
                    }
                    is Result.Failure -> {
                        val errorDetails = result.exception
                        Timber.e(errorDetails, "requestPaymentInformation failed")

                        val shopApiError = (errorDetails as? ApiException)?.body as? ShopApiError
                        // A shop error body is wrapped in ShopException; any other failure keeps
                        // its own exception.
                        uiState.value = if (shopApiError != null) {
                            // General shop exception
                            val shopException = ShopException(shopApiError)
                            CheckoutSummaryUiState.Error(shopException, true)
                        } else {
                            // Unknown error type
                            CheckoutSummaryUiState.Error(result.exception, true)
                        }

                        // uiState was just set to an Error, so the elvis never returns here, and
                        // the reset keeps that error on screen instead of reloading.
                        resetOrderAndProceedWithStatus(uiState.value ?: return@launch)
                    }
                }
            }
        } else {
            // Reached only with a positive total and no method; since uiState is then not an
            // Error, the reset also reloads the screen.
            Timber.e("paymentOption not set for payment")
            resetOrderAndProceedWithStatus(
                CheckoutSummaryUiState.Initial
            )
        }
    }

    // MARK: - Hooks

    private fun getPaymentMethodId(paymentOption: PaymentProcessPaymentMethod?): String {
        // Maps the choice to the id sent with payOrder. Example: a saved option returns its
        // method's methodId, while a new card or no choice returns "visa".
        return when (paymentOption) {
            is PaymentProcessPaymentMethod.SelectedPaymentMethod -> paymentOption.paymentOption.method.methodId
            is PaymentProcessPaymentMethod.AddNewCreditCard -> "visa"
            null -> "visa" // when no payment method selected, pay with credit card 'visa'
        }
    }

    /**
     * Launched in viewModelScope, so the payment step is cancelled if the view model is cleared.
     */
    internal fun paymentInProgress(paymentInfoProgress: CheckoutSummaryUiState.PaymentInProgress) {
        viewModelScope.launch { runPaymentInProgress(paymentInfoProgress) }
    }

    /**
     * Reports the payment to the checkout repository with refNo and the Datatrans transaction id.
     * On success, paymentComplete tracks the purchase and starts polling; on failure, an Error is
     * shown and the order reset. The amount is in the smallest unit, e.g. 12.50 becomes 1250.
     */
    internal suspend fun markPaymentAsSuccessful(
        refNo: String,
        datatransTransactionId: String,
        currency: String,
        amountInSmallestCurrencyUnit: Long
    ) {
        when (val failure = checkoutRepository.markPaymentSuccess(refNo, datatransTransactionId)) {
            is Result.Success -> paymentComplete(
                refId = refNo,
                currency = currency,
                amountInSmallestCurrencyUnit = amountInSmallestCurrencyUnit,
            )
            is Result.Failure -> {
                val errorDetails = failure.exception
                Timber.e(errorDetails, "markPaymentAsSuccessful failed")

                val shopApiError = (errorDetails as? ApiException)?.body as? ShopApiError
                uiState.value = if (shopApiError != null) {
                    // General shop exception
                    val shopException = ShopException(shopApiError)
                    CheckoutSummaryUiState.Error(shopException, true)
                } else {
                    // Unknown error type
                    CheckoutSummaryUiState.Error(failure.exception, true)
                }

                // A bare return here leaves the suspend function; it is never taken because
                // uiState was just set.
                resetOrderAndProceedWithStatus(uiState.value ?: return)
            }
        }
    }

    /**
     * Only hops to the main dispatcher and forwards its arguments, so callers on any dispatcher
     * can use it.
     */
    internal suspend fun processPayment(
        checkoutInfo: CheckoutInfo,
        paymentInfo: PaymentInfo,
        paymentProcessPaymentMethod: PaymentProcessPaymentMethod,
        datatransInfo: Datatrans,
        amountInSmallestCurrencyUnit: Long
    ) {

        // processPaymentTransaction is run on the main dispatcher. LiveData.setValue may only be called
        // from the main thread.
        withContext(Dispatchers.Main) {
            processPaymentTransaction(
                checkoutInfo,
                amountInSmallestCurrencyUnit,
                paymentInfo,
                datatransInfo,
                paymentProcessPaymentMethod
            )
        }
    }

    /**
     * Adds a content purchase event only when trackingContentId yields an id, passing the amount
     * through as revenueInMicros after converting it to Double. Polling then starts with the full
     * retry budget for the order the view model was created for.
     */
    internal fun paymentComplete(refId: String, currency: String, amountInSmallestCurrencyUnit: Long) {
        trackingContentId?.trackingContentId?.let {
            eventsRepository.add(
                listOf(
                    EventsRepositoryEvent.getContentPurchaseEvent(
                        id = it,
                        revenueInMicros = amountInSmallestCurrencyUnit.toDouble(),
                        currency = currency,
                        localeCode = null
                    )
                )
            )
        }

        pollForTicket(refId = refId, originalOrderId = orderId, retries = ticketPolling.retries)
    }

    /**
     * Shows the polling state first, then polls one order or two. Example: an orderId of "-1" or
     * equal to refId fetches only the paid order; any other id also fetches that original order
     * and zips both results.
     */
    private fun pollForTicket(refId: String, originalOrderId: String, retries: Long) {
        Timber.i("Polling: order(s): $refId & $originalOrderId")
        uiState.postValue(
            CheckoutSummaryUiState.PollingForTicket(
                refNo = refId
            )
        )
        if (originalOrderId == "-1" || originalOrderId == refId) {
            flowForSingleTicket(refId, retries)
        } else {
            flowForTickets(refId, originalOrderId, retries)
        }
    }

    /**
     * Receives fetched orders from the polling flows. If either order still has no items, it polls
     * again with the retries it was given. Otherwise it stores and shows the result, updates user
     * segments, stores the product id and may ask for a rating.
     */
    internal suspend fun handleOrdersResult(
        purchasedOrder: Order,
        originalOrder: Order?,
        refId: String,
        originalOrderId: String,
        retries: Long,
    ) {
        Timber.i("Polling: Received order info for purchased order ${purchasedOrder.orderId}")
        if (originalOrder != null) {
            Timber.i("Polling: Received order info for original order ${originalOrder.orderId}")
        }
        // Wait for tickets
        if (purchasedOrder.items.isEmpty() || (originalOrder != null && originalOrder.items.isEmpty())) {
            // Recursive call until all orders have items
            return pollForTicket(refId, originalOrderId, retries)
        }
        // Orders with tickets
        if (features.autoAddSkipass) {
            // With auto-add enabled, resort contracts are looked up first; processOrders then runs
            // from loadResortContracts on every path.
            loadResortContracts(purchasedOrder, originalOrder)
        } else {
            processOrders(purchasedOrder, originalOrder, null)
        }
        updateUserSegments()
        // Only the purchased order's items get the product id, never the original order's.
        productId?.also { productId ->
            storeProductId(purchasedOrder.items, productId)
        }
        // The key "successfulCheckout" goes to the RatingManager delegate, which decides whether
        // to show anything.
        showRateViewIfNeeded("successfulCheckout")
    }

    /**
     * Fire-and-forget on IO; the result is not awaited before the success state is shown.
     */
    private fun updateUserSegments() {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.updateUserSegments()
        }
    }

    /**
     * Waits one polling interval before the first fetch. The cold flow fetches the order again on
     * every retry because resolve throws on failure. retryWhen asks checkRetry, and when it
     * returns false the error reaches catch, which posts TicketsNotAvailable. On success, refId is
     * passed as both order ids.
     */
    private fun flowForSingleTicket(refId: String, retries: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            var attempt = 0L
            // The interval is converted from seconds to milliseconds for delay.
            delay(ticketPolling.seconds * 1000)

            val orderFlow = flow<Order> {
                val orderResult = ordersRepository.fetchOrder(refId, false).resolve()
                emit(orderResult)
            }

            orderFlow.retryWhen { cause, _ ->
                attempt++
                checkRetry(attempt, retries, refId, cause)
            }.catch { cause ->
                val message = "Flow failed"
                Timber.e("Polling: $message $cause")
                uiState.postValue(CheckoutSummaryUiState.TicketsNotAvailable(refNo = refId))
            }.collect {
                // attempt counts the failed fetches of this flow, so the next poll gets only the
                // remaining budget.
                handleOrdersResult(it, null, refId, refId, retries - attempt)
            }
        }
    }

    /**
     * zip pairs one paid order with one original order; a failure in either fetch fails the whole
     * pair, so each retry fetches both again.
     */
    private fun flowForTickets(refId: String, originalOrderId: String, retries: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            var attempt = 0L
            delay(ticketPolling.seconds * 1000)

            val ordersFlow = flow {
                val paidOrderResult = ordersRepository.fetchOrder(refId, false).resolve()
                emit(paidOrderResult)
            }.zip(flow {
                val originalOrderResult = ordersRepository.fetchOrder(originalOrderId, false).resolve()
                emit(originalOrderResult)
            }) { purchasedOrder, originalOrder ->
                return@zip Pair(purchasedOrder, originalOrder)
            }

            ordersFlow.retryWhen { cause, _ ->
                attempt++
                checkRetry(attempt, retries, refId, cause)
            }.catch { cause ->
                val message = "Flow failed"
                Timber.e("Polling: $message $cause")
                uiState.postValue(CheckoutSummaryUiState.TicketsNotAvailable(refNo = refId))
            }.collect {
                handleOrdersResult(it.first, it.second, refId, originalOrderId, retries - attempt)
            }
        }
    }

    /**
     * Shows the contracts state only when contracts were loaded, even an empty list, the first
     * purchased item is a ski pass and auto-add is enabled; otherwise plain PaymentSuccess.
     * postValue is used because it runs on IO. Both orders are then saved locally.
     */
    private fun processOrders(purchasedOrder: Order, originalOrder: Order?, belberoContracts: List<Contract>?) {
        if (belberoContracts != null &&
            purchasedOrder.items.firstOrNull()?.type == OrderModelType.SKI_PASS &&
            features.autoAddSkipass
        ) {
            uiState.postValue(CheckoutSummaryUiState.BelberoTicketsAvailable(purchasedOrder, belberoContracts))
        } else {
            uiState.postValue(CheckoutSummaryUiState.PaymentSuccess(purchasedOrder))
        }

        val ordersToPersistInDb: MutableList<Order> = mutableListOf(purchasedOrder)
        originalOrder?.let { ordersToPersistInDb.add(it) }
        ordersRepository.addOrUpdate(ordersToPersistInDb)
    }

    /**
     * Decides the retry for one failure. Example with retries 2: attempts 1 and 2 post the polling
     * state, wait one interval and retry; attempt 3 posts TicketsNotAvailable and returns false,
     * so the flow stops.
     */
    internal suspend fun checkRetry(attempt: Long, retries: Long, refId: String, cause: Throwable): Boolean {
        return if (attempt <= retries) {
            Timber.e("Polling: Received error, retry: ${cause.message} Attempt: $attempt/$retries")
            uiState.postValue(
                CheckoutSummaryUiState.PollingForTicket(
                    refNo = refId
                )
            )
            delay(ticketPolling.seconds * 1000)
            true
        } else {
            uiState.postValue(
                CheckoutSummaryUiState.TicketsNotAvailable(
                    refNo = refId
                )
            )
            false
        }
    }

    /**
     * Collects each item's resort id through its region; the set drops duplicates, so two passes
     * for the same resort give one id. Contracts are only requested with at least one id and a
     * stored auth token. Any exception, including a non-numeric resort id failing toInt, falls
     * back to no contracts, so the success state still appears.
     */
    private suspend fun loadResortContracts(purchasedOrder: Order, originalOrder: Order?) {
        try {
            val ticketProductIds = purchasedOrder.items.mapNotNull { item ->
                item.findRegion(regionRepository)?.belberoResortId?.toInt()
            }.toSet()
            val belberoUserToken = belberoUserRepository.mainUserEntity()?.authToken?.value
            if (ticketProductIds.isNotEmpty() && belberoUserToken != null) {
                val getContractResponse = magicTicketWebservice.checkResortContracts(
                    resortIds = ticketProductIds,
                    authToken = belberoUserToken
                ).resolve()

                processOrders(purchasedOrder, originalOrder, getContractResponse.contracts)
            } else {
                processOrders(purchasedOrder, originalOrder, null)
            }
        } catch (exception: Exception) {
            Timber.i(exception)
            processOrders(purchasedOrder, originalOrder, null)
        }
    }

    /**
     * Only the first item receives the product id; with no items or a null item id nothing is
     * stored. The request runs without blocking the success flow and failures are only logged.
     */
    private fun storeProductId(orderItems: List<OrderItem>, productId: String) {
        orderItems.firstOrNull()?.orderItemId?.let {
            viewModelScope.launch {
                when (val result = ordersRepository.createOrderItemDataProductId(it, productId)) {
                    is Result.Success -> Timber.i("Successfully updated product id.")
                    is Result.Failure -> Timber.e(result.exception, "Error storing productId to OrderItem ($it)")
                }
            }
        }
    }

    /**
     * The current state is read before the reset is launched. If it is an Error, the given status
     * is set afterwards without reloading, so the error stays visible; otherwise the status is set
     * and the screen reloads. If the reset itself fails, an Error with that failure replaces the
     * status.
     */
    private fun resetOrderAndProceedWithStatus(status: CheckoutSummaryUiState, shouldDeleteOrder: Boolean = false) {
        val errorModel = uiState.value as? CheckoutSummaryUiState.Error
        errorModel?.also { Timber.i("Resetting order: ${it.exception.localizedMessage}") }
            ?: run { Timber.i("Resetting order.") }
        // reset order
        viewModelScope.launch {
            when (val result = checkoutRepository.resetOrder()) {
                is Result.Success -> {
                    Timber.i("Successfully reset order")
                    // reset status onto uiModel
                    uiState.value = status
                    if (errorModel == null) {
                        // if there is an error show that to the user first
                        // do not reload the entire screen and show original error
                        // otherwise reload
                        onReload()
                    }
                    if (shouldDeleteOrder) {
                        deleteOrder()
                    }
                }
                is Result.Failure -> {
                    Timber.e(result.exception, "Error resetting order")
                    uiState.value = CheckoutSummaryUiState.Error(result.exception, true)
                }
            }

        }
    }

    /**
     * Rebuilds only while Content is shown, so option updates never replace payment, polling or
     * error states.
     */
    override fun paymentOptionsDidUpdate() {
        if (uiState.value is CheckoutSummaryUiState.Content) {
            reloadViewState()
        }
    }

    /**
     * True only for Product rows of the Content state; headers, options and out-of-range positions
     * give false.
     */
    fun canDeleteItem(position: Int): Boolean {
        return product(position) != null
    }

    fun onDeleteItem(position: Int) {
        // Deletes the row's order item id; a day trip row carries the parent item id, so the whole
        // day trip goes.
        product(position)?.let { delete(listOf(it.id)) }
    }

    /**
     * Remembers the choice and records a saved option as recently used; choosing a new card clears
     * the recently used option. The rebuild then updates every isSelected flag.
     */
    fun onPaymentOptionSelected(paymentProcessPaymentMethod: PaymentProcessPaymentMethod) {
        selectedPaymentMethod = paymentProcessPaymentMethod

        //set as recently used payment option if applicable
        if(paymentProcessPaymentMethod is PaymentProcessPaymentMethod.SelectedPaymentMethod) {
            paymentOptionsRepository.setRecentlyUsed(paymentProcessPaymentMethod.paymentOption)
        } else if(paymentProcessPaymentMethod is PaymentProcessPaymentMethod.AddNewCreditCard) {
            paymentOptionsRepository.setRecentlyUsed(null)
        }

        reloadViewState()
    }

    /**
     * Both calls post values; postValue only delivers the last pending one, so the rebuilt Content
     * or Initial replaces the Initial posted first.
     */
    fun onErrorOccurred() {
        setUiState(CheckoutSummaryUiState.Initial)
        reloadViewState()
    }

    /**
     * Toggles editing, treating a null value as true so it becomes false. Leaving edit mode also
     * clears the selection before the rows are rebuilt.
     */
    fun onEditDone() {
        editing.value = !(editing.value ?: true)
        if (editing.value != true) {
            // reset selected order items
            selectedOrderItems.value = mutableSetOf()
        }
        reloadViewState()
    }

    /**
     * In edit mode a tap toggles selection like a long press. Otherwise the row's id is matched
     * against the order items; a day trip row carries its parent's id, so every row of a day trip
     * opens the parent item.
     */
    fun onClickItem(position: Int) {
        if (editing.value == true) {
            onLongPressItem(position)
        } else {
            val product = product(position) ?: return
            val checkoutInfo = checkoutInfo.value ?: return
            val orderItem = checkoutInfo.order.items.find { it.orderItemId == product.id }
            if (orderItem != null) {
                // Make sure order is available in local storage
                ordersRepository.addOrUpdate(checkoutInfo.order)
                // Show the ticket popup
                _openItemEvent.postValue(SingleEvent(WalletDetail(checkoutInfo.order.orderId, orderItem)))
            }
        }
    }

    /**
     * Adds or removes the row's id and turns edit mode on. Day trip rows share one id, so
     * selecting any of them marks all rows of that day trip as selected.
     */
    fun onLongPressItem(position: Int) {
        val product = product(position) ?: return
        val set = selectedOrderItems.value ?: mutableSetOf()
        if (!set.contains(product.id)) {
            set.add(product.id)
        } else {
            set.remove(product.id)
        }
        selectedOrderItems.value = set
        editing.value = true
        reloadViewState()
    }

    /**
     * With nothing selected no delete request is made and loading stays unchanged.
     */
    fun onDeleteSelection() {
        val selectedItems = selectedOrderItems.value ?: mutableSetOf()
        if (selectedItems.isNotEmpty()) {
            delete(selectedItems.toList())
        }
    }

    /**
     * Builds every row from scratch in a fixed order: summary header and separator, products,
     * optional subtotal and coupon, optional shipping, total, optional apply-coupon button,
     * payment header, payment options, a spacer, agreements and addresses. It posts the result as
     * Content with the pay button, or Initial when no checkout info is loaded.
     */
    private fun reloadViewState() {
        val checkoutInfo = checkoutInfo.value
        val acceptedAgreementsIds = acceptedAgreements.value ?: mutableSetOf()
        val selectedOrderItemsIds = selectedOrderItems.value ?: mutableSetOf()
        val isEditing = editing.value ?: false
        // Loading all available PaymentOptions
        val paymentMethods = checkoutInfo?.paymentMethods
        val aliasPaymentOptions = paymentOptionsRepository.aliasPaymentOptions
        val staticPaymentOptions = paymentOptionsRepository.staticPaymentOptions

        if (checkoutInfo == null) {
            // no checkout info loaded yet
            uiState.postValue(
                CheckoutSummaryUiState.Initial
            )
            return
        }

        // One shippable item is enough to add both the shipping cost row and the shipping address
        // rows.
        val shippable = checkoutInfo.order.items.any { it.option.shippable }
        val buttonText = if (isEditing) {
            R.string.Checkout_Done
        } else {
            R.string.Edit
        }

        // products
        val items = mutableListOf<CheckoutViewItem>()

        val header = CheckoutViewItem.Header(
            titleId = R.string.Summary,
            buttonTitleId = buttonText,
            buttonVisible = true
        )
        val summarySeparator = CheckoutViewItem.Separator()
        items.add(header)
        items.add(summarySeparator)

        val subItems = mutableListOf<CheckoutViewItem>()
        checkoutInfo.order.items.forEach {
            subItems.addAll(
                createProduct(
                    orderItem = it,
                    selectedItemIds = selectedOrderItemsIds,
                    isEditing = isEditing
                )
            )
        }
        // Backgrounds depend on each row's position in the product block only. The cast holds
        // because createProduct returns only Product rows.
        var products = subItems.mapIndexed { index, item ->
            (item as CheckoutViewItem.Product).copy(
                background = getItemContainerBackground(
                    index = index,
                    size = subItems.size,
                    skipBottom = true
                )
            )
        }
        items.addAll(products)

        // coupon
        val coupon = createDiscount(checkoutInfo.order)
        if (coupon != null) {
            val subtotal = createSubtotal(checkoutInfo.order)
            items.add(subtotal)
            items.add(coupon)
            // The code-added event fires once per view model, the first time a discount row is
            // built, because later rebuilds see a non-null value.
            if (codeAddedEvent.value == null) {
                _codeAddedEvent.postValue(SingleEvent(Unit))
            }
        }

        // shipping
        if (shippable) {
            val shipping = createShipping(checkoutInfo.order)
            items.add(shipping)
        }

        // summary
        val summary = createProductSummary(checkoutInfo.order)

        items.add(summary)

        // coupon button
        if (checkoutInfo.order.cost.discount == null) {
            items.add(CheckoutViewItem.ApplyCoupon)
        }

        // payments method
        val paymentMethodHeader = CheckoutViewItem.Header(
            titleId = R.string.Payment_Method,
            buttonTitleId = buttonText,
            buttonVisible = false
        )

        val paymentMethodSeparator = CheckoutViewItem.Separator()

        items.add(paymentMethodHeader)
        items.add(paymentMethodSeparator)

        val allPaymentOptions = mutableListOf<CheckoutViewItem.PaymentOption>()

        // Saved options are kept only if the checkout's methods support them under the current
        // feature flags; with no payment methods loaded the list is empty.
        val supportedAliases = paymentMethods?.let { methods ->
            aliasPaymentOptions.filter { option ->
                methods.isMethodSupported(
                    option.method,
                    features.twint,
                    features.paypal,
                    features.googlePay
                )
            }
        }.orEmpty()
        allPaymentOptions.addAll(supportedAliases.map { it.toCheckoutPaymentOption(false) })

        // The new-card option is always present and always sits between the saved and the static
        // options.
        allPaymentOptions.add(
            CheckoutViewItem.PaymentOption(
                image = R.drawable.ic_creditcardadd,
                title = XMLText.Resource(R.string.Credit_Card),
                subtitle = XMLText.Resource(R.string.Pay_with_a_new_credit_card),
                isSelected = false,
                paymentOption = PaymentProcessPaymentMethod.AddNewCreditCard(paymentMethods)
            )
        )

        // Static options are filtered by the same check as the saved ones.
        val staticOptions = paymentMethods?.let{methods ->
            staticPaymentOptions.filter { option ->
                methods.isMethodSupported(
                    option.method,
                    features.twint,
                    features.paypal,
                    features.googlePay
                )
            }
        }.orEmpty()
        allPaymentOptions.addAll(staticOptions.map { it.toCheckoutPaymentOption(false) })

        // Falls back to the recently used option, so a rebuild can select a method without the
        // user tapping one; an explicit choice is never overwritten.
        if(selectedPaymentMethod == null) {
            paymentOptionsRepository.recentlyUsedPaymentOption?.let {
                selectedPaymentMethod = PaymentProcessPaymentMethod.SelectedPaymentMethod(it)
            }
        }

        // A row is selected when its option equals the current choice; index and background follow
        // the position in the full list. Example: two saved options, the new card and one static
        // option get indices 0 to 3.
        val paymentOptions = allPaymentOptions.mapIndexed { index, item ->
            item.copy(
                paymentOption = item.paymentOption,
                isSelected = item.paymentOption == selectedPaymentMethod,
                index = index,
                background = getItemContainerBackground(
                    index = index,
                    size = allPaymentOptions.size
                )
            )
        }
        items.addAll(paymentOptions)

        // Adds 24dp of spacing between the payment options and the agreements.
        items.add(CheckoutViewItem.Separator(24.dpInPx))

        // agreements
        val agreements = checkoutInfo.checkoutAgreements.mapIndexed { index, agreement ->
            createViewItem(
                checkoutAgreement = agreement,
                acceptedAgreementsId = acceptedAgreementsIds,
                position = index,
                containerBackground = getItemContainerBackground(
                    index = index,
                    size = checkoutInfo.checkoutAgreements.size
                )
            )
        }
        items.addAll(agreements)

        // addresses
        items.addAll(
            createAddressViewItems(
                customer = checkoutInfo.customer,
                countries = checkoutInfo.countries,
                mainUser = userRepository.mainUser,
                shippable = shippable,
                buttonTextRes = buttonText
            )
        )

        // buy now
        val button = CheckoutButton(
            titleId = R.string.Pay_Now,
            price = checkoutInfo.order.totalPrice()
        )
        // The lambda reads loading each time it is called, not the value it had when this state
        // was built.
        uiState.postValue(
            CheckoutSummaryUiState.Content(
                items = items,
                button = button,
                editing = isEditing
            ) { loading.value == true }
        )
    }

    /**
     * Uses the checkout customer's addresses first and the main user's as a fallback. Each address
     * becomes four lines: name, street, postcode and city, then the country name or "--" when the
     * id is not in the list. Shipping rows are added only for shippable orders, and a shipping
     * address equal to billing shows the same-as-billing text.
     */
    private fun createAddressViewItems(
        customer: Customer?,
        countries: List<Country>,
        mainUser: User?,
        shippable: Boolean,
        buttonTextRes: Int
    ): List<CheckoutViewItem> {
        val addresses = mutableListOf<CheckoutViewItem>()

        val billingAddress =
            customer?.billingAddress ?: Address.fromUserAddress(mainUser?.billingAddress)
        val billing = if (billingAddress != null) {
            val name = countries.firstOrNull { it.id == billingAddress.countryId }?.name ?: "--"
            CheckoutViewItem.Address.Billing(
                XMLText.Text(
                    "${billingAddress.firstname} ${billingAddress.lastname}\n" +
                            "${billingAddress.street}\n" +
                            "${billingAddress.postcode} ${billingAddress.city}\n" +
                            name
                )
            )
        } else {
            CheckoutViewItem.Address.Billing(XMLText.Resource(R.string.Add_Billing_Address))
        }

        addresses.add(
            CheckoutViewItem.Header(
                titleId = R.string.Billing_Address,
                buttonTitleId = buttonTextRes,
                buttonVisible = false
            )
        )
        addresses.add(billing)

        // Orders with nothing to ship end with the billing rows.
        if (!shippable) return addresses

        val shippingAddress =
            customer?.shippingAddress ?: Address.fromUserAddress(mainUser?.shippingAddress)
        val shipping = if (shippingAddress != null && shippingAddress != billingAddress) {
            val name = countries.firstOrNull { it.id == shippingAddress.countryId }?.name ?: "--"
            CheckoutViewItem.Address.Shipping(
                XMLText.Text(
                    "${shippingAddress.firstname} ${shippingAddress.lastname}\n" +
                            "${shippingAddress.street}\n" +
                            "${shippingAddress.postcode} ${shippingAddress.city}\n" +
                            name
                )
            )
        } else {
            CheckoutViewItem.Address.Shipping(XMLText.Resource(R.string.Same_as_billing_address))
        }

        addresses.add(
            CheckoutViewItem.Header(
                titleId = R.string.Shipping_Address,
                buttonTitleId = buttonTextRes,
                buttonVisible = false
            )
        )
        addresses.add(shipping)

        return addresses
    }

    // MARK: - Helpers

    private fun delete(orderItemIds: List<String>) {
        // loading is raised here on the caller's thread before the deletion is launched.
        loading.value = true
        viewModelScope.launch {
            deleteOrderItems(orderItemIds)
        }
    }

    private fun product(position: Int): CheckoutViewItem.Product? {
        // Returns the Product at that position of the Content rows; getOrNull makes an
        // out-of-range position give null.
        return (uiState.value as? CheckoutSummaryUiState.Content)?.items?.getOrNull(position) as? CheckoutViewItem.Product
    }

    // MARK: - MainUserChangeObserver

    override fun mainUserDidChange(context: Context, user: User?) {
        // Reload fetches checkout info again, and the rebuilt rows and billing check read the new
        // main user.
        onReload()
    }

    override fun errorOccurred(
        exception: Exception,
        showContactSupport: Boolean,
        showInitOnBackClick: Boolean
    ) {
        Timber.e("PaymentProcessor errorOccurred ${exception.localizedMessage}")
        // The error is shown first; because uiState is then an Error, the reset keeps it on screen
        // instead of reloading.
        uiState.value = CheckoutSummaryUiState.Error(
            exception,
            showContactSupport,
            showInitOnBackClick
        )
        resetOrderAndProceedWithStatus(uiState.value ?: return)
    }

    override fun transactionFinished(
        refNo: String,
        testing: Boolean,
        transactionId: String,
        currency: String,
        amountInSmallestCurrencyUnit: Long,
        paymentOption: PaymentOption?,
        productId: String?,
        orderId: String,
        isPaid: Boolean
    ) {
        // isPaid is forwarded as markAsSuccessful together with the transaction id, option,
        // reference, currency and amount.
        viewModelScope.launch {
            runTransactionFinished(
                transactionId = transactionId,
                paymentOption = paymentOption,
                markAsSuccessful = isPaid,
                refNo = refNo,
                currency = currency,
                amountInSmallestCurrencyUnit = amountInSmallestCurrencyUnit,
            )
        }
    }

    override fun transactionFailed(exception: Exception) {
        Timber.e("PaymentProcessor transactionFailed: ${exception.localizedMessage}")
        viewModelScope.launch {
            // Touching paymentProcessor here builds it if it was not used before.
            paymentProcessor.getTransactionErrorDetail(exception)
        }
    }

    override fun transactionCanceled() {
        Timber.i("PaymentProcessor transactionCanceled")
        // The state is not an Error at this point unless one was already shown, so the reset
        // usually returns to Initial and reloads the screen.
        resetOrderAndProceedWithStatus(
            CheckoutSummaryUiState.Initial
        )
    }

    override fun twintNotInstalled() {
        // Shows the missing-Twint error, then resets the order while keeping that error visible.
        uiState.value = CheckoutSummaryUiState.Error(
            ErrorWithResource(R.string.Twint_App_missing),
            true
        )
        resetOrderAndProceedWithStatus(uiState.value ?: return)
    }

    /**
     * Pairs an order id with one of its items for the open-item event.
     */
    data class WalletDetail(
        val orderId: String,
        val orderItem: OrderItem
    )

    /**
     * Creates the view model from the checkout environment; productId and orderId come from the
     * caller.
     */
    class Factory(
        private val env: DestinationCheckoutEnvironment,
        private val productId: String? = null,
        private val orderId: String = ""
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other ViewModel class makes the factory throw.
            return if (modelClass.isAssignableFrom(CheckoutSummaryViewModel::class.java)) {
                // Inside with, features, datatrans and identifier refer to the configuration
                // returned by env.configuration().
                with(env.configuration()) {
                    CheckoutSummaryViewModel(
                        env.checkoutRepository,
                        env.ordersRepository,
                        env.cartRepository,
                        env.userWithBelberoRepository,
                        env.paymentOptionsRepository,
                        env.eventsRepository,
                        env.regionRepository,
                        env.debugSettingsStore,
                        features,
                        CheckoutSummaryViewModelTracking(env.externalServices),
                        env.ticketMediaRepository,
                        env.personalisationRepository,
                        env.paymentCallbackScheme,
                        env.belberoUserRepository,
                        env.magicTicketWebservice,
                        JamesRatingManager(features.appRating),
                        productId,
                        orderId,
                        datatrans.baseUrl,
                        identifier
                    ) as T
                }
            } else {
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }
        }
    }
}

/**
 * Day trips may expand into several rows; every other type gives one row titled, described and
 * priced from the item itself.
 */
fun createProduct(orderItem: OrderItem, selectedItemIds: Set<String>, isEditing: Boolean): List<CheckoutViewItem.Product> =
    when (orderItem.type) {
        OrderModelType.DAY_TRIP -> orderItem.createDayTripV2ProductGroup(
            selectedItemIds,
            isEditing
        )

        else -> listOf(
            CheckoutViewItem.Product(
                id = orderItem.orderItemId,
                title = orderItem.getProductTitle(),
                subtitle = orderItem.details(),
                price = orderItem.price.formatted(),
                selectable = isEditing,
                selected = selectedItemIds.contains(orderItem.orderItemId),
                nestedProduct = false
            )
        )
    }

/**
 * Depots show the depot location label when depot data is present; everything else shows the item
 * name.
 */
private fun OrderItem.getProductTitle(): XMLText = when (type) {
    OrderModelType.DEPOT -> getDepotSpecific()?.let { XMLText.Text(it.depotInfo.location.label) } ?: XMLText.Text(name)
    else -> XMLText.Text(name)
}

/**
 * Keeps only mountain railway and reservation children, sorted by their type order; with none, the
 * day trip stays one row. When a railway is present, reservations become nested rows that cannot
 * be selected. Example: railway plus reservation gives a railway row titled with the day trip name
 * and a nested reservation row. All rows carry the parent's order item id.
 */
private fun OrderItem.createDayTripV2ProductGroup(
    selectedOrderItems: Set<String>,
    editing: Boolean
): List<CheckoutViewItem.Product> {
    // Day trips with railway or reservation children get one row per child
    val children = (typeSpecific as? DayTripSpecific)
        ?.children
        ?.filter { item ->
            item.type == OrderModelType.MOUNTAIN_RAILWAY || item.type == OrderModelType.RESERVATION
        }
        ?.takeIf { list -> list.isNotEmpty() }
        ?.sortedBy { it.type.order }
        ?: return listOf(
            CheckoutViewItem.Product(
                id = orderItemId,
                title = XMLText.Text(name),
                subtitle = details(),
                price = price.formatted(),
                selectable = editing,
                selected = selectedOrderItems.contains(orderItemId),
                nestedProduct = false
            )
        )
    val hasMountainRailway = children.any { it.type == OrderModelType.MOUNTAIN_RAILWAY }
    return children.map { item ->
        val isMountailnRailway = item.type == OrderModelType.MOUNTAIN_RAILWAY
        val isChildItem = hasMountainRailway && !isMountailnRailway
        // Each kept child must carry TransportSpecific data, otherwise this cast throws.
        val transportSpecific = item.typeSpecific as TransportSpecific
        CheckoutViewItem.Product(
            id = orderItemId,
            title = if (isMountailnRailway) XMLText.Text(name) else getDisplayName(transportSpecific),
            subtitle = details(
                transportSpecific,
                personData,
                permission?.mediaType?.labelId,
                isChildItem,
                !isMountailnRailway
            ),
            price = item.price.formatted(),
            selectable = !isChildItem && editing,
            selected = selectedOrderItems.contains(orderItemId),
            nestedProduct = isChildItem
        )
    }
}

/**
 * Produces the Reservation label followed by ": departure - arrival", joined without a separator.
 */
private fun getDisplayName(transportSpecific: TransportSpecific): XMLText = XMLText.Multiple(
    listOf(
        XMLText.Resource(R.string.Reservation),
        XMLText.Text(": ${transportSpecific.route.departureStation.label} - ${transportSpecific.route.arrivalStation.label}")
    ),
    ""
)

/**
 * Top-level rows list date, travel class, the person's name unless it is the anonymous adult, the
 * reduction label and the media label. Reservation rows also list the outward and return departure
 * times from the first route segment. Fragments are joined with " • ".
 */
private fun details(
    transportSpecific: TransportSpecific,
    personData: Person?,
    medium: Int?,
    nested: Boolean,
    isReservation: Boolean
): XMLText {
    val fragments = arrayListOf<XMLText>()
    if (!nested) {
        fragments.add(XMLText.Text(transportSpecific.route.departureDate.getFormattedDayString()))
        fragments.add(transportSpecific.route.travelClass.getLocalized())
        personData?.fullName
            ?.takeIf { it != TransportTicketConfiguration.anonymousAdult.fullName }
            ?.let { fragments.add(XMLText.Text(it)) }
        transportSpecific.reduction
            ?.label
            ?.let { fragments.add(XMLText.Text(it)) }
        medium?.let { fragments.add(XMLText.Resource(it)) }
    }
    if (isReservation) {
        transportSpecific.route.segments.firstOrNull()?.let { routeSegment ->
            routeSegment.formattedOutwardDepartureDateTimeWithOutTimezone?.let {
                fragments.add(XMLText.Resource(R.string.Outward_Run))
                fragments.add(XMLText.Text(": $it"))
            }
            routeSegment.formattedReturnDepartureDateTimeWithoutTimezone?.let {
                fragments.add(XMLText.Resource(R.string.Return_Run))
                fragments.add(XMLText.Text(": $it"))
            }
        }
    }
    // Without any fragment the subtitle is empty text rather than an empty joined list.
    return if (fragments.isEmpty()) XMLText.Text("")
    else XMLText.Multiple(fragments, " • ")
}

/**
 * A coupon discount price wins and shows the coupon code; otherwise a cost discount becomes a
 * Reduction row. With neither, the result is null and no subtotal or coupon rows are added.
 */
fun createDiscount(order: Order): CheckoutViewItem? = order.discountPrice
    ?.let {
        CheckoutViewItem.Discount(
            title = XMLText.Resource(R.string.Coupon),
            subtitle = XMLText.Text(order.couponCode ?: ""),
            price = XMLText.Text(it.formatted() ?: "")
        )
    }
    ?: order.cost.discount?.let {
        CheckoutViewItem.TitleAndPrice(
            title = XMLText.Resource(R.string.Reduction),
            price = XMLText.Text(it.formatted().toString())
        )
    }

/**
 * The holder's name is shown except for depot and parking types, an empty name or the anonymous
 * adult. The type-specific data then appends its own fragments, and everything is joined with " •
 * ".
 */
fun OrderItem.details(): XMLText {
    val fragments = arrayListOf<XMLText>()
    val fullName = personData?.fullName ?: ""
    if (!listOf(
            OrderModelType.DEPOT,
            OrderModelType.PARKING,
            OrderModelType.PARKING_PAYMENT
        ).contains(type)
        && fullName.isNotEmpty()
        && fullName != TransportTicketConfiguration.anonymousAdult.fullName
    ) {
        fragments.add(XMLText.Text(fullName))
    }
    typeSpecific?.addToCheckoutDetails(this, fragments)
    return if (fragments.isEmpty()) XMLText.Text("")
    else XMLText.Multiple(fragments, " • ")
}

/**
 * Marked as a subtotal row; a missing subtotal shows "0".
 */
fun createSubtotal(order: Order) = CheckoutViewItem.TitleAndPrice(
    title = XMLText.Resource(R.string.Subtotal),
    price = XMLText.Text(order.cost.subtotal?.formatted() ?: "0"),
    isSubtotal = true
)

/**
 * A missing shipping cost shows "0".
 */
fun createShipping(order: Order) = CheckoutViewItem.TitleAndPrice(
    title = XMLText.Resource(R.string.Shipping_Costs),
    price = XMLText.Text(order.cost.shipping?.formatted() ?: "0")
)

/**
 * The total uses totalPrice, and a missing tax shows "0".
 */
fun createProductSummary(order: Order) = CheckoutViewItem.ProductSummary(
    titleId = R.string.Total,
    price = order.totalPrice(),
    tax = (order.cost.tax?.formatted() ?: "0")
)

/**
 * A missing total shows "--", both here and on the pay button.
 */
fun Order.totalPrice() = cost.total?.formatted() ?: "--"

/**
 * A null required flag is treated as optional here, matching checkAgreements.
 */
fun createViewItem(
    checkoutAgreement: CheckoutAgreement,
    acceptedAgreementsId: Set<String>,
    position: Int,
    containerBackground: Int
) = CheckoutViewItem.TermsOrPrivacy(
    id = checkoutAgreement.id,
    required = checkoutAgreement.required ?: false,
    html = checkoutAgreement.text,
    accepted = acceptedAgreementsId.contains(checkoutAgreement.id),
    index = position,
    background = containerBackground
)

/**
 * Builds a formatter for the price's own currency code on each call and formats the value with it.
 */
fun Price.formatted() = CurrencyFormatterImpl(currencyCode = currency).format(value)
