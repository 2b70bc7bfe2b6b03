/*
 * Registers a payment method for later recurring use without a purchase. prepareTransaction asks
 * the Datatrans server API for a dedicated registration and maps each error variant to a Failure.
 * On success it turns the returned mobile token into an SDK Transaction through the provider
 * factory. The two callbacks receive the outcome of such a Transaction. Only success changes
 * state, by appending the saved method to PaymentOptionsRepository.
 */
package com.meltero.ada.destinationpaymentimpl

import ch.datatrans.payment.api.Transaction
import ch.datatrans.payment.api.TransactionSuccess
import ch.datatrans.payment.exception.TransactionException
import com.meltero.ada.destinationdatatransapi.DatatransApiClient
import com.meltero.ada.destinationexternalapi.Result
import com.meltero.ada.destinationfoundationkit.util.RandomStringGenerator
import com.meltero.ada.destinationpayment.payment.DatatransPaymentConfig
import com.meltero.ada.destinationpayment.payment.PaymentError
import com.meltero.ada.destinationpayment.payment.RecurringPaymentProcessor
import com.meltero.ada.destinationshopkit.payment.PaymentOptionsRepository
import timber.log.Timber

class RecurringPaymentProcessorImpl(
    private val datatransPaymentConfig: DatatransPaymentConfig,
    private val paymentOptionsRepository: PaymentOptionsRepository,
    private val datatransBaseUrl: String,
    private val configurationIdentifier: String
) : RecurringPaymentProcessor {

    /**
     * Built on first access from the constructor's base URL and configuration identifier; after
     * that, each of the three lazy fields keeps its first instance.
     */
    private val datatransApiClient: DatatransApiClient by lazy {
        DatatransApiClient(datatransBaseUrl, configurationIdentifier)
    }

    private val randomStringGenerator: RandomStringGenerator by lazy {
        RandomStringGenerator()
    }

    private val mapper: PaymentMethodMapper by lazy {
        PaymentMethodMapper()
    }

    /**
     * Both Result types are written in full because two classes named Result are in use: the API
     * client's result is matched here, and the foundation kit's result is returned.
     */
    override suspend fun prepareTransaction(): com.meltero.ada.destinationfoundationkit.Result<Transaction> {
        val config = datatransPaymentConfig.paymentConfig
        // A fresh 20-character reference number is made for every registration request.
        val refNo = randomStringGenerator.randomString(20)
        // Alias types are sent as a single string built by the mapper from the configured list.
        val aliasTypes = mapper.mapToString(config.dtAliasTypes)
        val currency = config.currency

        // The when covers every API Result variant, so adding a variant there needs a new branch
        // here.
        return when (val result = datatransApiClient.dedicatedRegistration(currency, aliasTypes, refNo, createAlias = true)) {
            is Result.ApiError -> {
                // Keeps the server's body and status code together in a PaymentError.
                val error = PaymentError(result.body, result.code)
                Timber.e("dedicatedRegistration ApiError: code: ${result.code} and message: ${result.body}")
                com.meltero.ada.destinationfoundationkit.Result.Failure(error)
            }
            is Result.NetworkError -> {
                Timber.e(result.error, "dedicatedRegistration NetworkError")
                com.meltero.ada.destinationfoundationkit.Result.Failure(result.error)
            }
            is Result.UnknownError -> {
                // Wrapped in an Exception so that result.error's text is logged and returned with
                // a stack trace.
                val exception = Exception("dedicatedRegistration UnknownError: ${result.error}")
                Timber.e(exception, "UnknownError")
                com.meltero.ada.destinationfoundationkit.Result.Failure(exception)
            }
            is Result.Success -> {
                val paymentProvider =
                    PaymentProviderFactory.create(PaymentProviderType.DATATRANS)
                // Only the mobile token is taken from the response; the callback scheme and test
                // mode come from the injected config.
                val transaction = paymentProvider.createDedicatedRegistration(
                    datatransPaymentConfig.callbackScheme,
                    result.result.mobileToken,
                    datatransPaymentConfig.paymentConfig.testMode
                )

                com.meltero.ada.destinationfoundationkit.Result.Success(transaction)
            }
        }
    }

    override fun onTransactionError(exception: TransactionException) {
        // Errors are only logged; no state is changed.
        Timber.e(exception, "onTransactionError")
    }

    override fun onTransactionSuccess(result: TransactionSuccess) {
        // A null from PaymentMethodTokenCreator skips the append, so the repository gains an entry
        // only when a token is created.
        PaymentMethodTokenCreator.from(result.savedPaymentMethod)?.also {
            paymentOptionsRepository.append(paymentOption = it)
        }
    }
}
