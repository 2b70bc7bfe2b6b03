package com.meltero.ada.destinationcheckout

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.meltero.ada.destinationcheckout.ShopScreens.Companion.waitFor
import com.meltero.ada.destinationcheckout.summary.CheckoutSummaryFragment
import com.meltero.ada.destinationcheckout.summary.CheckoutSummaryUiState
import com.meltero.ada.destinationcheckout.summary.CheckoutSummaryViewModel
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem
import com.meltero.ada.destinationshopkit.skipass.model.SkipassCartVariant
import com.meltero.ada.destinationshopkit.skipass.model.SkipassPerson
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog

/** The checkout of Anna's cart (an adult day pass of Alpenblick) against the stand-in shop and Datatrans proxy. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutScreenTest {
    private lateinit var screens: ShopScreens
    private lateinit var activity: CheckoutActivity

    @Before
    fun setUp() {
        screens = ShopScreens(RuntimeEnvironment.getApplication())
        runBlocking {
            val offer = screens.skipass.requestSkipassOffers("alpenblick", "2025-02-01", "d1", listOf(SkipassPerson("1001", null, null, null, null, null)))
                .resolve().single()
            screens.skipass.addToCart(listOf(SkipassCartVariant(offer.id, "adult", "1001", emptyList()))).resolve()
        }
        val controller = Robolectric.buildActivity(CheckoutActivity::class.java, CheckoutActivity.create(screens.context))
        controller.get().setTheme(screens.context.resources.getIdentifier("AppTheme", "style", screens.context.packageName))
        activity = controller.setup().get()
    }

    @After
    fun tearDown() = screens.stop()

    private val summary
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.fragments.single() as CheckoutSummaryFragment

    private val viewModel get() = ViewModelProvider(activity)[CheckoutSummaryViewModel::class.java]

    private fun items() = (viewModel.uiState.value as? CheckoutSummaryUiState.Content)?.items.orEmpty()

    /** The summary with the cart's day pass, its payment options chosen the way a tap on their rows does. */
    private fun summaryWithCreditCard() {
        waitFor { items().any { it is CheckoutViewItem.Product } }
        val newCard = items().filterIsInstance<CheckoutViewItem.PaymentOption>().first()
        summary.onPaymentOptionSelected(newCard.paymentOption)
    }

    @Test
    fun theCheckoutGoesToPaymentAndTheUnpaidOrderStaysUnpaid() {
        summaryWithCreditCard()
        summary.onAgreementAccepted("terms", true)

        activity.findViewById<View>(R.id.btnPayNow).performClick()

        // The payment stand-in answers unpaid: the order is reset and the summary is shown again.
        waitFor { viewModel.uiState.value is CheckoutSummaryUiState.Content && screens.server.state().file("datatrans").toString().contains("transactionId") }
        assertTrue(activity.findViewById<View>(R.id.clContentLayout).visibility == View.VISIBLE)
        val orders = runBlocking { screens.orders.fetchOrdersOfCustomer() }.resolve()
        assertEquals(listOf("7001"), orders.map { it.orderId })
    }

    @Test
    fun payingWithAnAgreementNotAcceptedIsStoppedByTheScreensOwnCheck() {
        summaryWithCreditCard()

        activity.findViewById<View>(R.id.btnPayNow).performClick()
        waitFor { ShadowDialog.getLatestDialog() != null }

        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(screens.context.getString(com.meltero.ada.destinationresources.R.string.Please_confirm_all_agreements), message)
        assertTrue(viewModel.uiState.value is CheckoutSummaryUiState.Content)
        assertFalse(screens.server.state().file("datatrans").toString().contains("transactionId"))
    }
}
