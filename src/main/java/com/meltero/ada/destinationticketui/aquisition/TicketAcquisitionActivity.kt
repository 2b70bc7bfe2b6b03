/*
 * Hosts the ticket acquisition navigation flow in its own screen, which a fragment starts for a
 * result, and reports a property id and ticket medium back. The caller builds the launch intent
 * and decodes the returned ActivityResult through the companion helpers. The configuration travels
 * as a Parcelable extra, seeds the view model and starts the navigation graph. NFC tags arriving
 * through new intents are passed to the view model. Leaving by back or home returns a result only
 * when the configuration has a property id.
 */
package com.meltero.ada.destinationticketui.aquisition

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment

import com.meltero.ada.destinationfoundationkit.extensions.className
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediumContainer
import com.meltero.ada.destinationticketui.R
import com.meltero.ada.destinationticketui.databinding.ActivityTicketAcquisitionBinding
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData
import com.meltero.ada.destinationtravellers.NfcCardReaderDelegate
import com.meltero.ada.destinationtravellers.nfcView.TicketTypeNfcDialog

class TicketAcquisitionActivity : AppCompatActivity(), NfcCardReaderDelegate.DependencyProvider {

    companion object {
        private const val EXTRA_CONFIGURATION = "configuration"
        const val RESULT_PROPERTY_ID = "propertyId"
        const val RESULT_TICKET_MEDIUM_CONTAINER = "ticketMediumContainer"

        fun getTicketAcquisitionForResultIntent(fragment: Fragment, configuration: TicketAcquisitionFragment.Configuration): Intent {
            return Intent(fragment.context, TicketAcquisitionActivity::class.java).apply {
                putExtra(EXTRA_CONFIGURATION, configuration)
            }
        }

        /**
         * A non-OK code such as a cancel gives Result(null, null), and even with OK either field
         * is null when its extra is missing or of another type.
         */
        fun onActivityResult(activityResult: ActivityResult): Result {
            return if (activityResult.resultCode == Activity.RESULT_OK) {
                val propertyId = activityResult.data?.getStringExtra(RESULT_PROPERTY_ID)
                val medium = activityResult.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        data.getParcelableExtra(RESULT_TICKET_MEDIUM_CONTAINER, TicketMediumContainer::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra<Parcelable>(RESULT_TICKET_MEDIUM_CONTAINER) as? TicketMediumContainer
                    }
                }?.toTicketMedium()
                Result(propertyId, medium)
            } else {
                Result(null, null)
            }
        }

        data class Result(
            val ticketPropertyId: String?,
            val ticketMedium: TicketMedium?,
        )
    }

    private var binding: ActivityTicketAcquisitionBinding? = null

    /**
     * The factory reads configuration, so a launch without the configuration extra gives the view
     * model a null traveller id.
     */
    private val viewModel by viewModels<TicketAcquisitionViewModel> {
        TicketAcquisitionViewModel.Factory(
            configuration?.travellerId,
            DestinationTicketUiEnvironment.current
        )
    }

    /**
     * Lazy, so the extra is parsed once on first use, after the activity has received its intent.
     */
    private val configuration: TicketAcquisitionFragment.Configuration? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_CONFIGURATION, TicketAcquisitionFragment.Configuration::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_CONFIGURATION) as? TicketAcquisitionFragment.Configuration
        }
    }

    /**
     * Created on first access in onCreate, and it gets this activity as its DependencyProvider.
     */
    private val nfcCardReaderDelegate: NfcCardReaderDelegate by lazy {
        NfcCardReaderDelegate(
            DestinationTicketUiEnvironment.current.getNfcAdapterIfEnabled(this),
            TicketTypeNfcDialog::class.java.name,
            this
        )
    }

    // region life cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTicketAcquisitionBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            binding = it
        }
        // Registered as a lifecycle observer so the delegate follows this activity's lifecycle
        // events.
        lifecycle.addObserver(nfcCardReaderDelegate)
        // Without a configuration no graph is set, and the nav host stays empty.
        configuration?.let { embedFragment(it) }
        lifecycle.registerScreenAnalyticsTrackerWithStaticData(className, ScreenAnalyticsTracker.PageEventData(configuration?.title))
        // Every back press, including the home button routed through the dispatcher, finishes
        // through finishWithoutManualSelection.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithoutManualSelection()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Sending home through the dispatcher makes it take the same path as back, so a
                // result is set.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only intents that carry a tag reach the view model, and others are ignored.
        this.nfcCardReaderDelegate.getTagFromIntent(intent)?.let {
            viewModel.convertNfcTagToMediaId(it)
        }
    }

    // endregion

    // region private functions

    private fun embedFragment(configuration: TicketAcquisitionFragment.Configuration) {
        // The host id comes from the routing module's resources, so the layout must contain that
        // fragment, and the cast throws if it is absent or of another type.
        val fragment = supportFragmentManager.findFragmentById(com.meltero.ada.destinationrouting.R.id.navHostFragment) as NavHostFragment
        val graph = fragment.navController.navInflater.inflate(R.navigation.navigation_ticket_acquisition)
        // The configuration bundle becomes the start destination's arguments.
        fragment.navController.setGraph(graph, TicketAcquisitionFragment.createBundle(configuration))
    }

    private fun finishWithoutManualSelection() {
        // Without a property id no result is set, so the caller receives RESULT_CANCELED and
        // decodes Result(null, null).
        configuration?.propertyId?.let { propertyId ->
            val medium = configuration?.selectedId?.let { viewModel.ticketMediumWithId(it) }
            setResult(
                RESULT_OK,
                intent.apply {
                    putExtra(RESULT_PROPERTY_ID, propertyId)
                    putExtra(RESULT_TICKET_MEDIUM_CONTAINER, TicketMediumContainer.fromTicketMedium(medium))
                }
            )
        }
        finish()
    }

    // endregion
    override fun activity(): FragmentActivity {
        // Gives the NFC delegate this activity through the DependencyProvider interface.
        return this
    }
}
