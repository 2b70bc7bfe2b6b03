/*
 * Wraps a payment transaction service behind three suspending calls: start a transaction, read its
 * details, or make a dedicated registration. Each call builds a request object and passes it to a
 * Retrofit TransactionApi, which is created from an ApiBuilder on first use. That builder copies
 * the environment's authenticated OkHttp client, adds a ContentTypeInterceptor and picks the base
 * URL, so the environment must be set up before the first call.
 */
package com.meltero.ada.destinationdatatransapi

import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationdatatransapi.registration.DedicatedRegistrationRequest
import com.meltero.ada.destinationdatatransapi.registration.DedicatedRegistrationResponse
import com.meltero.ada.destinationdatatransapi.transaction.InitTransactionRequest
import com.meltero.ada.destinationdatatransapi.transaction.InitTransactionResponse
import com.meltero.ada.destinationdatatransapi.transaction.TransactionInfo
import com.meltero.ada.destinationexternalapi.ApiBuilder
import com.meltero.ada.destinationexternalapi.Result
import com.meltero.ada.destinationfoundationkit.util.Logger
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DatatransApiClient(
    private val baseUrl: String,
    configurationIdentifier: String,
) {

    private val gson: Gson by lazy { GsonBuilder().create() }

    private val apiBuilder: ApiBuilder by lazy {
        DestinationApiEnvironment.current.authenticatedOkHttpClient.newBuilder()
            .addInterceptor(ContentTypeInterceptor())
            .build().run {
                with(baseUrl) {
                    val formattedUrl = if (endsWith("/")) this else "$this/"
                    // A known configuration overrides the given base url
                    ApiBuilder(tempCheckAndGetBaseUrl(configurationIdentifier)?.let { hardcodedUrl ->
                        if (formattedUrl != hardcodedUrl) {
                            Logger.logException(
                                ex = IllegalStateException("host: $formattedUrl, hardcodedUrl: $hardcodedUrl"),
                                sendToTrackSystem = true

                            )
                            hardcodedUrl
                        } else formattedUrl
                    } ?: formattedUrl, this@run, gson)
                }
            }
    }

    private val initTransactionApi: TransactionApi by lazy {
        apiBuilder.build(TransactionApi::class.java)
    }

    /**
     * Returns null for any identifier not in the map, which leaves the caller's base URL in force;
     * lookup is exact and case-sensitive.
     */
    private fun tempCheckAndGetBaseUrl(configurationIdentifier: String): String? {
        val defaultMap = mapOf(
            "ZIB Production" to "https://www.client-one.example/payment/datatrans/",
            "JBM Production" to "https://portal.client-two.example/payment/datatrans/",
            "Leogang Production" to "https://shop.client-three.example/payment/datatrans/",
            "Andermatt Production" to "https://www.client-four.example/payment/datatrans/",
            "Belbero X Production" to "https://mobile.client-five.example/payment/datatrans/",
        )
        return defaultMap[configurationIdentifier]
    }

    /**
     * By default the transaction settles automatically, asks for a mobile token and creates no
     * alias; the two option flags are packed into InitTransactionRequest.Option.
     */
    suspend fun initTransaction(
        amount: Long,
        currency: String,
        paymentMethods: List<String>,
        refno: String,
        autoSettle: Boolean = true,
        returnMobileToken: Boolean = true,
        createAlias: Boolean = false
    ): Result<InitTransactionResponse> {
        return initTransactionApi.initTransaction(
            InitTransactionRequest(
                amount,
                currency,
                paymentMethods,
                refno,
                autoSettle,
                InitTransactionRequest.Option(
                    returnMobileToken,
                    createAlias,
                )
            )
        )
    }

    suspend fun getTransactionDetail(
        transactionId: String
    ): Result<TransactionInfo> {
        // Only this call is moved to the IO dispatcher; the other two run on the caller's context.
        return withContext(Dispatchers.IO) {
            initTransactionApi.getTransactionInfo(transactionId)
        }
    }

    /**
     * Unlike initTransaction it takes no amount; otherwise the request is built the same way.
     */
    suspend fun dedicatedRegistration(
        currency: String,
        paymentMethods: List<String>,
        refno: String,
        autoSettle: Boolean = true,
        returnMobileToken: Boolean = true,
        createAlias: Boolean = false
    ): Result<DedicatedRegistrationResponse> {
        return initTransactionApi.dedicatedRegistration(
            DedicatedRegistrationRequest(
                currency,
                paymentMethods,
                refno,
                autoSettle,
                DedicatedRegistrationRequest.Option(
                    returnMobileToken,
                    createAlias,
                )
            )
        )
    }

}
