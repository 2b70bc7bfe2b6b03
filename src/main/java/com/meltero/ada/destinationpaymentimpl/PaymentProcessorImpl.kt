/*
 * Runs a payment through Datatrans. prepareTransaction builds request data from the payment info
 * and the chosen method, asks the Datatrans API to initialise a transaction, and on success
 * creates an SDK Transaction and stores the checkout context in currentTransactionData. The SDK
 * callbacks then report the outcome to the listener. onTransactionSuccess depends on that stored
 * context, so it only reports after a prepareTransaction that succeeded. Failures go to
 * listener.errorOccurred and, from prepareTransaction, are also returned as Result.Failure.
 * getTransactionErrorDetail fetches a failed transaction's detail so that known fail reasons
 * become specific user messages.
 */
package com.meltero.ada.destinationpaymentimpl

import ch.datatrans.payment.api.Transaction
import ch.datatrans.payment.api.TransactionSuccess
import ch.datatrans.payment.exception.AppNotInstalledException
import ch.datatrans.payment.exception.TransactionException
import ch.datatrans.payment.paymentmethods.PaymentMethodType

import com.meltero.ada.destinationdatatransapi.DatatransApiClient
import com.meltero.ada.destinationdatatransapi.transaction.InitTransactionResponse
import com.meltero.ada.destinationdatatransapi.transaction.TransactionInfo
import com.meltero.ada.destinationdatatransapi.transaction.TransactionInfo.Fail.Reason as FailReason
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.util.Logger
import com.meltero.ada.destinationexternalapi.Result as ExternalResult
import com.meltero.ada.destinationexternalapi.resolve
import com.meltero.ada.destinationpayment.payment.DatatransPaymentConfig
import com.meltero.ada.destinationpayment.payment.DatatransTransactionError
import com.meltero.ada.destinationpayment.payment.InitTransactionError
import com.meltero.ada.destinationpayment.payment.PaymentError
import com.meltero.ada.destinationpayment.payment.PaymentProcessor
import com.meltero.ada.destinationpayment.payment.PaymentProcessorListener
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.checkout.model.CheckoutInfo
import com.meltero.ada.destinationshopkit.checkout.model.Datatrans
import com.meltero.ada.destinationshopkit.checkout.model.PaymentInfo
import com.meltero.ada.destinationshopkit.common.model.PaymentMethodId
import com.meltero.ada.destinationshopkit.payment.model.Method
import com.meltero.ada.destinationshopkit.payment.model.trackingPaymentType
import com.meltero.ada.destinationshopkit.payment.model.PaymentProcessPaymentMethod

import timber.log.Timber

/**
 * bypassDatatransClearingInTestMode is read only in onTransactionSuccess, where it can mark a
 * test-mode payment as successful. datatransBaseUrl and configurationIdentifier configure the
 * lazily built API client.
 */
class PaymentProcessorImpl(
    private val datatransPaymentConfig: DatatransPaymentConfig,
    private val bypassDatatransClearingInTestMode: Boolean,
    private val listener: PaymentProcessorListener,
    private val datatransBaseUrl: String,
    private val configurationIdentifier: String,
) : PaymentProcessor {

    /**
     * buildInitTransactionData fills this mutable holder. For AddNewCreditCard, createAlias keeps
     * its default of true and creditCardPaymentMethod stays null.
     */
    data class InitTransactionData(
        var mappedMethods: List<String> = mutableListOf(),
        var createAlias: Boolean = true,
        var creditCardPaymentMethod: CreditCardPaymentMethod? = null,
        var amountInSmallestCurrencyUnit: Long = 0,
        var currency: String = ""
    )

    /**
     * Set by presentPaymentUI on each successful init, replacing any earlier value, and read by
     * onTransactionSuccess. Nothing shown here clears it.
     */
    private var currentTransactionData: TransactionData? = null

    /**
     * Built on first use, so the client always uses the base URL and identifier passed to the
     * constructor.
     */
    private val datatransApiClient by lazy {
        DatatransApiClient(
            baseUrl = datatransBaseUrl,
            configurationIdentifier = configurationIdentifier,
        )
    }

    override suspend fun prepareTransaction(
        checkoutInfo: CheckoutInfo,
        paymentInfo: PaymentInfo,
        datatransInfo: Datatrans,
        paymentProcessPaymentMethod: PaymentProcessPaymentMethod,
        productId: String,
        orderId: String,
    ): Result<Transaction> {
        val initTransactionData =
            buildInitTransactionData(checkoutInfo, paymentInfo, paymentProcessPaymentMethod)
        // Null means the amount or currency was missing, or the selected method id was not
        // recognised. The listener is told, and no API call is made.
        if (initTransactionData == null) {
            listener.errorOccurred(InitTransactionError)
            return Result.Failure(InitTransactionError)
        }

        Timber.i("initTransaction, baseUrl: $datatransBaseUrl")
        // refno is taken from paymentInfo.orderId, not from the orderId parameter, which is used
        // only for tracking and callbacks.
        val result = datatransApiClient.initTransaction(
            amount = initTransactionData.amountInSmallestCurrencyUnit,
            currency = initTransactionData.currency,
            paymentMethods = initTransactionData.mappedMethods,
            refno = paymentInfo.orderId.toString(),
            createAlias = initTransactionData.createAlias
        )

        return handleInitTransactionResult(
            result,
            checkoutInfo,
            paymentInfo,
            datatransInfo,
            initTransactionData.creditCardPaymentMethod,
            productId,
            orderId,
            paymentProcessPaymentMethod
        )
    }

    /**
     * Non-Datatrans exceptions, and those without a transaction id, go straight to the listener.
     * Otherwise the transaction detail is fetched so the fail reason can choose the message.
     */
    override suspend fun getTransactionErrorDetail(reasonException: Exception) {
        if (reasonException !is TransactionException) {
            listener.errorOccurred(reasonException)
            return
        }

        val transactionId = reasonException.transactionId
        if (transactionId == null) {
            listener.errorOccurred(reasonException)
            return
        }

        // An exception from the lookup itself is reported as it is, and the method stops.
        val result: ExternalResult<TransactionInfo> = try {
            datatransApiClient.getTransactionDetail(transactionId)
        } catch (exception: Exception) {
            listener.errorOccurred(exception)
            return
        }

        try {
            // Any exception thrown while resolving or handling the result is caught below and
            // reported in place of the original one.
            val transactionInfo = result.resolve()
            // Reason mapping is done only for FAILED transactions. Any other status reports the
            // original exception.
            if (transactionInfo.status == TransactionInfo.Status.FAILED) {
                transactionErrorOccurred(transactionInfo)
            } else {
                listener.errorOccurred(reasonException)
            }
        } catch (exception: Exception) {
            listener.errorOccurred(exception)
        }
    }

    private fun transactionErrorOccurred(result: TransactionInfo) {
        // Three known reasons get specific string resources and the explicit flags false and true.
        // A null detail, fail or reason, or any other reason, falls back to the declined message
        // with the listener's default flags.
        when (result.detail?.fail?.reason) {
            FailReason.CARD_INVALID -> listener.errorOccurred(
                DatatransTransactionError(R.string.Payment_Card_Expired),
                false,
                true
            )

            FailReason.DECLINED -> listener.errorOccurred(
                DatatransTransactionError(R.string.Payment_Declined),
                false,
                true
            )

            FailReason.SECURE_AUTHENTICATION -> listener.errorOccurred(
                DatatransTransactionError(R.string.Payment_3D_Authentication_Failed),
                false,
                true
            )

            else -> listener.errorOccurred(exception = DatatransTransactionError(R.string.Payment_Declined))
        }
    }

    /**
     * Records the context that onTransactionSuccess needs to build its report.
     */
    private fun presentPaymentUI(
        transaction: Transaction,
        checkoutInfo: CheckoutInfo,
        paymentInfo: PaymentInfo,
        datatransInfo: Datatrans,
        productId: String,
        orderId: String
    ) {
        currentTransactionData = TransactionData(
            checkoutInfo,
            paymentInfo,
            datatransInfo,
            productId,
            orderId
        )
    }

    override fun onTransactionError(exception: TransactionException) {
        Timber.e(exception, "onTransactionError")

        // A not-installed error calls the listener only for TWINT. For other payment method types
        // it is only logged above.
        if (exception is AppNotInstalledException) {
            val paymentMethodType = exception.paymentMethodType
            if (paymentMethodType == PaymentMethodType.TWINT) {
                listener.twintNotInstalled()
            }
        } else {
            listener.transactionFailed(exception)
        }
    }

    override fun onTransactionSuccess(result: TransactionSuccess) {
        // Returns without any callback if no transaction was prepared, or if the currency, amount
        // or provider data is missing.
        val transactionData = currentTransactionData ?: return

        val paymentInfo = transactionData.paymentInfo

        val currency = paymentInfo.currency ?: return
        val convertedPriceAmount: Long = paymentInfo.amount ?: return
        val datatrans = paymentInfo.providerSpecific ?: return

        val paymentMethodToken = PaymentMethodTokenCreator.from(result.savedPaymentMethod)

        // Test mode needs the provider data to be Datatrans with testMode exactly true, so null
        // counts as false. Unlike handleInitTransactionResult, this check does not fall back to
        // the config value.
        val isTestMode = (datatrans is Datatrans) && datatrans.testMode == true

        // markPaymentAsSuccessful is true only when both flags hold. For example, test mode true
        // with the bypass flag false gives false.
        listener.transactionFinished(
            refNo = paymentInfo.orderId.toString(),
            testing = isTestMode,
            transactionId = result.transactionId,
            currency = currency,
            amountInSmallestCurrencyUnit = convertedPriceAmount,
            paymentOption = paymentMethodToken,
            productId = transactionData.productId,
            orderId = transactionData.orderId,
            markPaymentAsSuccessful = isTestMode && bypassDatatransClearingInTestMode
        )
    }

    /**
     * The superclass behaviour runs first, then the listener is told of the cancellation.
     */
    override fun onTransactionCancel(mobileToken: String) {
        super.onTransactionCancel(mobileToken)
        Timber.i("onTransactionCancel")
        listener.transactionCanceled()
    }

    private fun buildInitTransactionData(
        checkoutInfo: CheckoutInfo,
        paymentInfo: PaymentInfo,
        paymentProcessPaymentMethod: PaymentProcessPaymentMethod
    ): InitTransactionData? {
        // Amount and currency are both required. If either is missing, prepareTransaction fails
        // with InitTransactionError.
        val amount = paymentInfo.amount ?: return null
        val currency = paymentInfo.currency ?: return null
        val data = InitTransactionData(amountInSmallestCurrencyUnit = amount, currency = currency)

        when (paymentProcessPaymentMethod) {
            is PaymentProcessPaymentMethod.SelectedPaymentMethod -> {
                val method = paymentProcessPaymentMethod.paymentOption.method

                // An id that PaymentMethodId cannot resolve aborts the build with null.
                val methodId = PaymentMethodId.from(method.methodId) ?: return null
                data.apply {

                    // Stored card details are passed on only for credit-card methods. The alias
                    // comes from the payment option, and the expiry month and year are turned into
                    // strings.
                    creditCardPaymentMethod = (method as? Method.CreditCard)?.let {
                        CreditCardPaymentMethod(
                            maskedCC = it.number,
                            alias = paymentProcessPaymentMethod.paymentOption.alias,
                            expMonth = it.expMonth.toString(),
                            expYear = it.expYear.toString(),
                            paymentMethod = it.type,
                            cardHolder = it.holder
                        )
                    }
                    // The create-alias choice comes from the method id.
                    createAlias = methodId.supportsCreateAlias
                    // At most one method is sent. If the mapper returns null, the list is empty.
                    mappedMethods = listOfNotNull(PaymentMethodMapper().mapToString(method, false))
                }
            }

            is PaymentProcessPaymentMethod.AddNewCreditCard -> {
                data.apply {
                    // A new card maps every checkout payment method with the flag set to true, and
                    // createAlias stays true.
                    mappedMethods = PaymentMethodMapper().mapToString(
                        checkoutInfo.paymentMethods,
                        true
                    )
                }
            }
        }
        return data
    }

    private fun handleInitTransactionResult(
        result: ExternalResult<InitTransactionResponse>,
        checkoutInfo: CheckoutInfo,
        paymentInfo: PaymentInfo,
        datatransInfo: Datatrans,
        creditCardPaymentMethod: CreditCardPaymentMethod?,
        productId: String,
        orderId: String,
        paymentProcessPaymentMethod: PaymentProcessPaymentMethod
    ): Result<Transaction> {
        return when (result) {
            is ExternalResult.Success -> {
                // A non-Datatrans provider returns a failure without notifying the listener,
                // unlike the error branches below.
                val datatrans =
                    paymentInfo.providerSpecific as? Datatrans
                        ?: return Result.Failure(IllegalStateException("Payment info provider is not Datatrans!"))

                val provider = PaymentProviderFactory.create(PaymentProviderType.DATATRANS)
                // The per-payment test mode takes priority, and the config value is used only when
                // it is null.
                val testMode =
                    datatrans.testMode ?: datatransPaymentConfig.paymentConfig.testMode
                // The mobile token from the init response links the SDK transaction to the one
                // just initialised on the server.
                val transaction = provider.createTransaction(
                    checkoutInfo = checkoutInfo,
                    paymentInfo = paymentInfo,
                    datatransInfo = datatransInfo,
                    callbackScheme = datatransPaymentConfig.callbackScheme,
                    mobileToken = result.result.mobileToken,
                    creditCardPaymentMethod = creditCardPaymentMethod,
                    paymentProcessPaymentMethod = paymentProcessPaymentMethod,
                    testMode = testMode
                )

                // This must come before the transaction is returned, so that the success callback
                // finds its context.
                presentPaymentUI(
                    transaction,
                    checkoutInfo,
                    paymentInfo,
                    datatransInfo,
                    productId,
                    orderId
                )
                Result.Success(transaction)
            }

            is ExternalResult.ApiError -> {
                // API errors are logged locally and sent to Logger with the order id and tracking
                // payment type. The same PaymentError goes to the listener and into the returned
                // failure.
                val paymentError = PaymentError(result.body, result.code)
                Timber.e("initTransaction ApiError: code: ${result.code} and message: ${result.body}")
                Logger.logException(
                    IllegalStateException("initTransaction ApiError: code: ${result.code} and message: ${result.body}, orderId: $orderId, paymentMethod: ${paymentProcessPaymentMethod.trackingPaymentType}"),
                    true
                )
                listener.errorOccurred(exception = paymentError)
                Result.Failure(paymentError)
            }

            is ExternalResult.NetworkError -> {
                // The network error is passed on unchanged as the failure reason.
                val reason = result.error as Exception
                Timber.e(result.error, "processPayment NetworkError")
                listener.errorOccurred(reason)
                Result.Failure(reason)
            }

            is ExternalResult.UnknownError -> {
                // The unknown error is wrapped in a new Exception whose message carries its text.
                val exception = Exception("processPayment UnknownError: ${result.error}")
                Timber.e(exception, "UnknownError")
                listener.errorOccurred(exception)
                Result.Failure(exception)
            }
        }
    }
}
