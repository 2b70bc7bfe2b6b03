/*
 * Opens the detail of one order item. create packs the order id, item id and order-completed flag
 * into an Intent, and onCreate lets the view model's one-shot navigation event choose the
 * navigation host's start screen and its arguments. The view model is built on first use from
 * DestinationWalletEnvironment.current and the order id.
 */
package com.meltero.ada.destinationwalletui.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.meltero.ada.destinationwalletui.R
import com.meltero.ada.destinationwalletui.environment.DestinationWalletEnvironment
import com.meltero.ada.destinationwalletui.screens.info.TicketInfoFragmentArgs

/**
 * Shows one order item: its extended wallet when the product has one, otherwise its ticket
 * information (WalletDetailViewModel decides).
 */
class WalletDetailActivity : AppCompatActivity(R.layout.activity_wallet_detail) {
    companion object {
        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"
        private const val EXTRA_ORDER_ITEM_ID = "EXTRA_ORDER_ITEM_ID"
        private const val EXTRA_IS_ORDER_COMPLETED = "EXTRA_IS_ORDER_COMPLETED"

        fun create(context: Context, orderId: String, orderItemId: String, isOrderCompleted: Boolean = false): Intent =
            Intent(context, WalletDetailActivity::class.java)
                .putExtra(EXTRA_ORDER_ID, orderId)
                .putExtra(EXTRA_ORDER_ITEM_ID, orderItemId)
                .putExtra(EXTRA_IS_ORDER_COMPLETED, isOrderCompleted)
    }

    /**
     * A missing extra becomes an empty string, not null.
     */
    private val orderId by lazy { intent.getStringExtra(EXTRA_ORDER_ID).orEmpty() }
    private val orderItemId by lazy { intent.getStringExtra(EXTRA_ORDER_ITEM_ID).orEmpty() }

    private val viewModel: WalletDetailViewModel by viewModels {
        val env = DestinationWalletEnvironment.current
        WalletDetailViewModel.Factory(
            orderId,
            env.ordersRepository,
            env.contentRepositories.product,
            env.contentRepositories.extendedWallet
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored activity returns here, so the observer is registered and a graph is set only
        // on a fresh start.
        if (savedInstanceState != null) return
        // The layout must hold a NavHostFragment under navHostFragment, or this cast throws.
        val navController = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        viewModel.navigation.observe(this) { event ->
            val graph = navController.navInflater.inflate(R.navigation.navigation_wallet_detail)
            // An event that was already handled yields null and ends the callback, so the graph is
            // set once per event.
            when (val navigation = event.getContentIfNotHandled() ?: return@observe) {
                // Keeps the graph's own start destination; hideBarCode is always false and
                // isOrderCompleted comes from the intent, false if absent.
                WalletDetailViewModel.Navigation.TicketInformation -> navController.setGraph(
                    graph,
                    TicketInfoFragmentArgs(orderId, orderItemId, false, intent.getBooleanExtra(EXTRA_IS_ORDER_COMPLETED, false)).toBundle()
                )
                is WalletDetailViewModel.Navigation.ExtendedWallet -> {
                    // The start destination must change before setGraph for the extended wallet
                    // fragment to open first, with the productId the event carries.
                    graph.setStartDestination(R.id.fragment_extended_wallet)
                    navController.setGraph(graph, ExtendedWalletFragmentArgs(orderId, orderItemId, navigation.productId).toBundle())
                }
            }
        }
    }
}
