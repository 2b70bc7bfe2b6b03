/*
 * Hosts the checkout navigation graph. create packs a product id and an order id into the launch
 * Intent, and onCreate reads them back and passes them as start arguments to the graph's first
 * destination. The layout must be inflated and set as content before the nav controller is looked
 * up and the toolbar is wired to it. The screen analytics tracker is registered last, using the
 * toolbar title.
 */
package com.meltero.ada.destinationcheckout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.meltero.ada.destinationcheckout.databinding.ActivityCheckoutBinding
import com.meltero.ada.destinationcheckout.summary.CheckoutSummaryFragmentArgs
import com.meltero.ada.destinationfoundationkit.extensions.getClassName
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData

class CheckoutActivity : AppCompatActivity() {

    companion object {
        private const val PRODUCT_ID_EXTRA = "PRODUCT_ID_EXTRA"
        private const val ORDER_ID_EXTRA = "ORDER_ID_EXTRA"
        /**
         * Order id put in the Intent when the caller gives none. CheckoutRoute passes it too, so
         * both entry points send the same value.
         */
        const val DEFAULT_ORDER_ID = "-1"

        fun create(
            context: Context,
            productId: String? = null,
            orderId: String = DEFAULT_ORDER_ID,
        ): Intent {
            val intent = Intent(context, CheckoutActivity::class.java)
            intent.putExtra(PRODUCT_ID_EXTRA, productId)
            intent.putExtra(ORDER_ID_EXTRA, orderId)
            return intent
        }
    }

    private var binding: ActivityCheckoutBinding? = null

    /**
     * Read on first access, which happens in onCreate. It is null when the Intent has no extras or
     * lacks this key.
     */
    private val productId: String? by lazy {
        intent.extras?.getString(
            PRODUCT_ID_EXTRA,
        )
    }
    private val orderId: String? by lazy {
        intent.extras?.getString(
            ORDER_ID_EXTRA,
        )
    }

    /**
     * Looks up the host fragment in the inflated layout on every call. The unchecked cast throws
     * if no NavHostFragment sits under that id, so this must not run before setContentView.
     */
    private fun getNavController(): NavController {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return navHostFragment.navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutBinding.inflate(layoutInflater)
        val binding = binding ?: return
        setContentView(binding.root)
        val navController = getNavController()
        val navigationCheckout = R.navigation.navigation_checkout

        // An Intent without the order extra still starts the summary with orderId "-1", the same
        // value as DEFAULT_ORDER_ID.
        navController.setGraph(
            navigationCheckout,
            CheckoutSummaryFragmentArgs(productId = productId, orderId = orderId ?: "-1").toBundle(),
        )

        // Runs after setContentView and setGraph, so the bound toolbar exists and the controller
        // already has its graph when they are connected.
        setupActionBar()

        lifecycle.registerScreenAnalyticsTrackerWithStaticData(
            screenClassName = getClassName(),
            pageEventData = ScreenAnalyticsTracker.PageEventData(
                screenName = this.binding?.toolbar?.title?.toString(),
            ),
        )
    }

    private fun setupActionBar() {
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // No top-level destinations are given, so the up arrow stays visible on every destination,
        // including the first.
        val appBarConfiguration = AppBarConfiguration.Builder().build()
        setupActionBarWithNavController(getNavController(), appBarConfiguration)
    }

    /**
     * The up arrow is sent to the back dispatcher, so it takes the same back handling as the
     * system back button. Returning true marks the item as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
