package com.meltero.ada.destinationshopkit

import android.app.Activity
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import ch.datatrans.payment.api.Transaction
import ch.datatrans.payment.api.TransactionRegistry
import ch.datatrans.payment.api.TransactionSuccess
import com.meltero.ada.destinationapikit.StandInApi
import com.meltero.ada.destinationconfiguration.configuration.CONFIG_JSON
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.errors.ApiException
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationpayment.payment.DatatransPaymentConfig
import com.meltero.ada.destinationpayment.payment.PaymentProcessorListener
import com.meltero.ada.destinationpaymentimpl.PaymentProcessorFactory
import com.meltero.ada.destinationshopkit.checkout.model.Datatrans
import com.meltero.ada.destinationshopkit.checkout.model.PaymentInfo
import com.meltero.ada.destinationshopkit.checkout.v2.CheckoutRepositoryV2
import com.meltero.ada.destinationshopkit.common.ApiErrorCode
import com.meltero.ada.destinationshopkit.common.ShopApiError
import com.meltero.ada.destinationshopkit.customer.v2.model.OrderItemV2
import com.meltero.ada.destinationshopkit.orders.SharedPreferencesOrdersRepositoryV2
import com.meltero.ada.destinationshopkit.payment.PaymentConfig
import com.meltero.ada.destinationshopkit.payment.model.PaymentOption
import com.meltero.ada.destinationshopkit.payment.model.PaymentProcessPaymentMethod
import com.meltero.ada.destinationshopkit.serializer.OrderItemDeserializerV2
import com.meltero.ada.destinationshopkit.serializer.PaymentInfoDeserializer
import com.meltero.ada.destinationshopkit.skipass.model.SkipassCartVariant
import com.meltero.ada.destinationshopkit.skipass.model.SkipassPerson
import com.meltero.ada.destinationshopkit.skipass.v2.InMemorySkipassRepositoryV2
import com.meltero.ada.destinationuser.repository.TravellerRepository
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

/** Buying a skipass against the stand-in shop and Datatrans proxy: cart, checkout payment, order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopCheckoutTest {
    private lateinit var server: StandInServer
    private lateinit var clients: ShopApiClients
    private val context get() = RuntimeEnvironment.getApplication()
    private val checkout by lazy { CheckoutRepositoryV2(clients.checkoutApiClientV2, context.resources) }
    private val orders by lazy { SharedPreferencesOrdersRepositoryV2(context, clients.customerApiClientV2) }
    private val events = mutableListOf<String>()
    private val owner = Owner()

    @Before
    fun setUp() {
        server = StandInApi.start(context)
        val token = server.state().issue("access", "1001")
        val http = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val gson = GsonBuilder()
            .registerTypeAdapter(OrderItemV2::class.java, OrderItemDeserializerV2())
            .registerTypeAdapter(PaymentInfo::class.java, PaymentInfoDeserializer())
            .create()
        clients = ShopApiClients("${server.url()}/shop", "merchant", http, gson, http)
    }

    @After
    fun tearDown() {
        // Ends the processor's subscription to the registry's outcomes.
        owner.lifecycle.currentState = Lifecycle.State.DESTROYED
        server.stop()
    }

    /** Puts an adult day pass of Alpenblick in the cart, pays it through the payment processor and reports the order id. */
    private fun buySkipass(): String = runBlocking {
        val configuration = CONFIG_JSON.decodeFromString<Configurations.Configuration>(server.state().configuration().toString())
        val skipass = InMemorySkipassRepositoryV2(clients.skipassApiClientV2, Travellers, context.resources, configuration.features)
        val offer = skipass.requestSkipassOffers("alpenblick", "2025-02-01", "d1", listOf(SkipassPerson("1001", null, null, null, null, null)))
            .resolve().single()
        skipass.addToCart(listOf(SkipassCartVariant(offer.id, "adult", "1001", emptyList()))).resolve()

        val checkoutInfo = checkout.getCheckoutInfo().resolve()
        val paymentInfo = checkout.payOrder(emptyList(), "VIS").resolve()
        val processor = PaymentProcessorFactory().createPaymentProcessor(
            DatatransPaymentConfig(PaymentConfig("CHF", "merchant", true, "app", emptyList()), "app"),
            false, Listener(), "${server.url()}/datatrans/", "Test"
        )
        val transaction = processor.prepareTransaction(
            checkoutInfo, paymentInfo, paymentInfo.providerSpecific as Datatrans,
            PaymentProcessPaymentMethod.AddNewCreditCard(checkoutInfo.paymentMethods), "alb-d1", checkoutInfo.order.orderId
        ).resolve()
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        Transaction.subscribe(owner, processor)
        TransactionRegistry.startTransaction(activity, transaction)
        paymentInfo.orderId.toString()
    }

    @Test
    fun paidSkipassCartBecomesAnOrderOfTheCustomer() {
        // The test's own outcome: Datatrans answers the transaction paid.
        server.state().file("datatrans").addProperty("status", "settled")
        TransactionRegistry.setNextOutcome(success = TransactionSuccess("tx-paid"))

        val orderId = buySkipass()

        assertEquals(listOf("finished $orderId"), events)
        val order = runBlocking { orders.fetchOrdersOfCustomer() }.resolve().single { it.orderId == orderId }
        assertEquals("Tageskarte Alpenblick – Erwachsene", order.items.single().name)
        assertEquals(62.0, order.items.single().price.value, 0.0)
        // The cart the server kept is empty again.
        assertTrue(runBlocking { checkout.getCheckoutInfo() }.resolve().order.items.isEmpty())
    }

    @Test
    fun transactionEndsUnpaidByDefaultAndTheOrderIsNotMarkedPaid() {
        val orderId = buySkipass()

        assertEquals(listOf("canceled"), events)
        val marked = runBlocking { checkout.markPaymentSuccess(orderId, "tx-none") }
        assertEquals(402, ((marked as Result.Failure).exception as ApiException).code)
        assertFalse(runBlocking { orders.fetchOrdersOfCustomer() }.resolve().any { it.orderId == orderId })
    }

    @Test
    fun payingAnEmptyCartIsAShopError() {
        val result = runBlocking { checkout.payOrder(emptyList(), "VIS") }

        val exception = (result as Result.Failure).exception as ApiException
        assertEquals(400, exception.code)
        assertEquals(ApiErrorCode.empty, (exception.body as ShopApiError).code)
    }

    /** What the checkout screen does with the processor's answers: a finished payment is marked at the shop. */
    private inner class Listener : PaymentProcessorListener {
        override fun transactionFinished(
            refNo: String, testing: Boolean, transactionId: String, currency: String, amountInSmallestCurrencyUnit: Long,
            paymentOption: PaymentOption?, productId: String?, orderId: String, markPaymentAsSuccessful: Boolean
        ) {
            events += "finished $refNo"
            runBlocking { checkout.markPaymentSuccess(refNo, transactionId) }.resolve()
        }

        override fun transactionCanceled() {
            events += "canceled"
        }

        override fun twintNotInstalled() {
            events += "twint"
        }

        override fun transactionFailed(exception: Exception) {
            events += "failed"
        }

        override fun errorOccurred(exception: Exception, showContactSupport: Boolean, showInitOnBackClick: Boolean) {
            events += "error $exception"
        }
    }

    private object Travellers : TravellerRepository {
        override val mainTravellerId: String = "1001"
        override fun birthday(travellerId: String) = null
    }

    private class Owner : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }
}
