/*
 * Backs a payment information screen: it exposes the main user as a Resource, the repository's
 * alias payment options, and a flag for showing an edit button, and it starts recurring-payment
 * transactions. It registers itself as a listener on the payment options repository when built and
 * unregisters in onCleared. Between those calls, every repository change reaches paymentOptions
 * through paymentOptionsDidUpdate. The nested Factory builds it from the environment's
 * configuration and repositories.
 */
package com.meltero.ada.destinationprofileui.screens.paymentinformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import ch.datatrans.payment.api.Transaction

import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationpayment.payment.DatatransPaymentConfig
import com.meltero.ada.destinationpayment.payment.RecurringPaymentProcessor
import com.meltero.ada.destinationpaymentimpl.PaymentProcessorFactory
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationshopkit.payment.PaymentOptionsRepository
import com.meltero.ada.destinationshopkit.payment.model.PaymentOption
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentInformationViewModel internal constructor(
    private val datatransBaseUrl: String,
    private val userRepository: UserRepository,
    private val paymentOptionsRepository: PaymentOptionsRepository,
    private val paymentCallbackScheme: String,
    private val configurationIdentifier: String,
) : ViewModel(), PaymentOptionsRepository.PaymentOptionsListener {

    /**
     * Built on first access, which happens in addNewPaymentMethod. paymentConfiguration must be
     * non-null by then, or the !! throws.
     */
    val recurringPaymentProcessor: RecurringPaymentProcessor by lazy {
        PaymentProcessorFactory().createRecurringPaymentProcessor(
            datatransPaymentConfig = DatatransPaymentConfig(
                paymentConfig = paymentOptionsRepository.paymentConfiguration!!,
                callbackScheme = paymentCallbackScheme
            ),
            paymentOptionsRepository = paymentOptionsRepository,
            datatransBaseUrl = datatransBaseUrl,

            configurationIdentifier = configurationIdentifier
        )
    }

    /**
     * Starts as null so observers see no transaction until one is prepared. The SingleEvent
     * wrapper carries each prepared result.
     */
    private val _transactionEvent = MutableLiveData<SingleEvent<Result<Transaction>>?>(null)

    val transactionEvent: LiveData<SingleEvent<Result<Transaction>>?>
        get() = _transactionEvent
    /**
     * Starts as Loading with the cached main user, so the screen has data before any fetch
     * finishes.
     */
    val customerLiveData = MutableLiveData<Resource<User>>(Resource.Loading(userRepository.mainUser))
    private val _paymentOptions = MutableLiveData(paymentOptionsRepository.aliasPaymentOptions)
    val paymentOptions
        get() = _paymentOptions
    /**
     * True only when the customer data is non-null and at least one option exists. Each source
     * recomputes because either value can change alone. For example, one option with null customer
     * data gives false.
     */
    val showEditButton: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(customerLiveData) {
            value = it.data != null && !paymentOptions.value.isNullOrEmpty()
        }
        addSource(paymentOptions) {
            value = it!!.isNotEmpty() && customerLiveData.value?.data != null
        }
    }

    /**
     * This registration is undone in onCleared, so the repository does not keep a cleared
     * ViewModel as a listener.
     */
    init {
        paymentOptionsRepository.add(this)
    }

    /**
     * Reloads the customer data when [withBillingAddress] is true; otherwise clears it.
     */
    fun reloadData(withBillingAddress: Boolean) {
        if (withBillingAddress) {
            customerLiveData.value = Resource.Loading(userRepository.mainUser)
            // The fetch runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
            viewModelScope.launch {
                val result = userRepository.fetchMainUser()
                customerLiveData.value = Resource.initWithCompletion {
                    result.resolve()
                }
            }
        } else {
            // A Success with null data makes showEditButton false whatever options exist.
            customerLiveData.value = Resource.Success(null)
        }
    }

    // Transaction
    fun addNewPaymentMethod() {
        // LiveData.value must be set on the main thread. The first call here also triggers the
        // lazy processor creation.
        viewModelScope.launch(Dispatchers.Main) {
            _transactionEvent.value = SingleEvent(recurringPaymentProcessor.prepareTransaction())
        }
    }

    /**
     * The list is not updated here directly; the repository's change comes back through
     * paymentOptionsDidUpdate.
     */
    fun setOptionToDefault(option: PaymentOption) {
        paymentOptionsRepository.setRecentlyUsed(option)
    }

    fun deleteOption(option: PaymentOption) {
        paymentOptionsRepository.remove(option)
    }

    // PaymentOptionsListener

    override fun paymentOptionsDidUpdate() {
        // Replaces the list with the repository's current alias options. This re-triggers
        // showEditButton.
        _paymentOptions.value = paymentOptionsRepository.aliasPaymentOptions
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters the listener added in init.
        paymentOptionsRepository.remove(this)
    }

    class Factory(private val env: DestinationProfileUiEnvironment) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this ViewModel class, or a supertype of it, can be created here.
            if (modelClass.isAssignableFrom(PaymentInformationViewModel::class.java)) {
                return PaymentInformationViewModel(
                    datatransBaseUrl = env.configurationHolder.configuration.datatrans.baseUrl,
                    userRepository = env.userRepository,
                    paymentOptionsRepository = env.paymentOptionsRepository,
                    paymentCallbackScheme = env.paymentCallbackScheme,
                    configurationIdentifier = env.configuration().identifier
                ) as T
            }
            // Any other requested class is rejected.
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
