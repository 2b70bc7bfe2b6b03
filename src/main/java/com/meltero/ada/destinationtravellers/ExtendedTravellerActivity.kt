/*
 * Hosts the extended traveller screen, a navigation graph started with a configuration and an
 * optional traveller id that `create` packs into the launch intent and the lazy properties read
 * back. `onCreate` must run first: it inflates the layout, registers the NFC delegate as a
 * lifecycle observer and sets the graph. Tags from NFC foreground dispatch arrive through
 * `onNewIntent`. The delegate returns a tag only while the NFC dialog fragment is shown, and the
 * view model then converts it.
 */
package com.meltero.ada.destinationtravellers

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.meltero.ada.destinationfoundationkit.extensions.getClassName
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData
import com.meltero.ada.destinationtravellers.databinding.ActivityExtendedTravellerBinding
import com.meltero.ada.destinationtravellers.nfcView.TicketTypeNfcDialog

internal class ExtendedTravellerActivity : AppCompatActivity(), NfcCardReaderDelegate.DependencyProvider {
    private var binding: ActivityExtendedTravellerBinding? = null

    /**
     * Null when the intent lacks the extra or holds another Parcelable type; API 33+ uses the
     * typed lookup, older versions a safe cast.
     */
    private val configuration by lazy {
        intent?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(KEY_CONFIG, TravellersActivityConfiguration::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(KEY_CONFIG) as? TravellersActivityConfiguration
            }
        }
    }

    private val userId: String? by lazy {
        intent?.getStringExtra(KEY_USER_ID)
    }

    /**
     * The model is active only for DISPLAY mode; a missing configuration makes `isActive` false.
     */
    private val ticketViewModel by viewModels<TravellerTicketViewModel> {
        TravellerTicketViewModel.Factory(
            isActive = configuration?.mode == TravellersActivityConfiguration.Companion.Mode.DISPLAY,
            travellerId = userId,
            env = DestinationTravellersEnvironment.current
        )
    }

    /**
     * The adapter may be null, which makes the delegate skip all NFC work. The tag passed here
     * must match the one `onNewIntent` looks up, since tags are only read while that fragment
     * exists.
     */
    private val nfcCardReaderDelegate by lazy {
        val nfcAdapter = DestinationTravellersEnvironment.current.getNfcAdapterIfEnabled(this)
        NfcCardReaderDelegate(
            nfcAdapter = nfcAdapter,
            nfcScreenTag = TicketTypeNfcDialog::class.java.name,
            dependencyProvider = this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityExtendedTravellerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.also { this.binding = it }

        // Registering here lets the delegate receive `onResume`/`onPause`, where foreground
        // dispatch is switched on and off.
        lifecycle.addObserver(nfcCardReaderDelegate)

        // Without a configuration no graph is set and the host stays empty.
        configuration?.also {
            embedFragment(it)
        }
        lifecycle.registerScreenAnalyticsTrackerWithStaticData(
            screenClassName = this.getClassName(),
            pageEventData = ScreenAnalyticsTracker.PageEventData(screenName = configuration?.title)
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The dialog is dismissed only after a tag was read and handed to the view model.
        nfcCardReaderDelegate.getTagFromIntent(intent)?.let { tag ->
            ticketViewModel.convertNfcTagToMediaId(tag)
            val ticketDialog = supportFragmentManager.findFragmentByTag(TicketTypeNfcDialog::class.java.name) as? TicketTypeNfcDialog
            ticketDialog?.dismiss()
        }
    }

    private fun embedFragment(configuration: TravellersActivityConfiguration) {
        // The layout must contain a NavHostFragment with id `navHostFragment`; the cast throws
        // otherwise.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

        val navInflater = navHostFragment.navController.navInflater
        val graph = navInflater.inflate(R.navigation.navigation_edd_edit_travellers)

        // The bundle becomes the start destination's arguments, so the first fragment sees the
        // same configuration and user id.
        navHostFragment.navController.setGraph(graph, ExtendedTravellerFragment.createBundle(configuration, userId))
    }

    /**
     * Gives the delegate this activity; the delegate keeps only a weak reference to it.
     */
    override fun activity(): FragmentActivity? {
        return this
    }

    companion object {
        /**
         * Keys are private, so intents carrying these extras should be built through `create`.
         */
        private const val KEY_CONFIG = "travellersActivityConfiguration"
        private const val KEY_USER_ID = "travellerToEdit"

        fun create(
            context: Context,
            travellersActivityConfiguration: TravellersActivityConfiguration,
            userId: String?
        ): Intent {
            return Intent(context, ExtendedTravellerActivity::class.java).also {
                it.putExtra(KEY_CONFIG, travellersActivityConfiguration)
                it.putExtra(KEY_USER_ID, userId)
            }
        }
    }
}
