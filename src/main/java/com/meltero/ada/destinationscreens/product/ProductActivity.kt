/*
 * Opens the product screen by passing intent extras to the navigation graph's start arguments.
 * Callers build the intent with create, which stores a product id, a preselected date and optional
 * event information. onCreate inflates the layout, then setupContent reads those extras and sets
 * the graph on the host's NavController. After that, setupActionBar attaches the toolbar to the
 * same controller, so the graph is already set when the toolbar is wired up.
 */
package com.meltero.ada.destinationscreens.product

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.meltero.ada.destinationbaseui.activity.ManageableTitleActivity
import com.meltero.ada.destinationfoundationkit.date.ZonedDateTimeWrapper
import com.meltero.ada.destinationrouting.event.EventInformation
import com.meltero.ada.destinationrouting.model.ProductRouteModel
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.databinding.ActivityProductBinding
import java.time.ZonedDateTime

class ProductActivity :
    AppCompatActivity(),
    ManageableTitleActivity {
    /**
     * Assigned only after setContentView, so code reaching the views through it uses safe calls.
     */
    private var binding: ActivityProductBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.binding = binding
        setupContent()
        setupActionBar()
    }

    private fun setupContent() {
        val productId = intent.getStringExtra(EXTRA_PRODUCT)
        // API 33 and later use the typed overload. Older versions use the deprecated untyped call
        // with a safe cast, so a value of another type becomes null instead of throwing.
        val preselectedDate = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getSerializableExtra(
                EXTRA_PRESELECTED_DATE,
                ZonedDateTime::class.java,
            )
            else -> @Suppress("DEPRECATION") intent.getSerializableExtra(EXTRA_PRESELECTED_DATE) as? ZonedDateTime
        }
        val eventInformation = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getParcelableExtra(
                EXTRA_EVENT_INFO,
                EventInformation::class.java,
            )
            else -> @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>(EXTRA_EVENT_INFO) as? EventInformation
        }

        // Without a product id, no graph is set and the host fragment is left as the layout
        // declares it.
        productId?.let {
            val args = ProductFragmentArgs(
                productId = productId,
                eventInfo = eventInformation,
                preselectedDate = preselectedDate?.let { ZonedDateTimeWrapper(it) },
            )
            navController.setGraph(
                R.navigation.navigation_product,
                args.toBundle(),
            )
        }
    }

    private fun setupActionBar() {
        setSupportActionBar(binding?.toolbar)

        val appBarConfiguration = AppBarConfiguration.Builder()
            .setFallbackOnNavigateUpListener {
                finish()
                super.onSupportNavigateUp()
            }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        binding?.toolbar?.setupWithNavController(navController, appBarConfiguration)
    }

    private val navController: NavController
        get() {
            // Looked up on each access instead of cached. The cast requires the layout to hold a
            // NavHostFragment under navHostFragment.
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            return navHostFragment.navController
        }

    companion object {
        private const val EXTRA_PRODUCT = "EXTRA_PRODUCT"
        private const val EXTRA_PRESELECTED_DATE = "EXTRA_PRESELECTED_DATE"
        private const val EXTRA_EVENT_INFO = "EXTRA_EVENT_INFO"

        /**
         * The keys written here must match the ones setupContent reads. The date is read back as a
         * Serializable ZonedDateTime and the event info as a Parcelable EventInformation; a null
         * eventInfo simply arrives as null.
         */
        fun create(context: Context, productRouteModel: ProductRouteModel, eventInfo: EventInformation?): Intent {
            return Intent(context, ProductActivity::class.java).also {
                it.putExtra(EXTRA_PRODUCT, productRouteModel.productId)
                it.putExtra(EXTRA_PRESELECTED_DATE, productRouteModel.preselectedDate)
                it.putExtra(EXTRA_EVENT_INFO, eventInfo)
            }
        }
    }
}
