/*
 * Shows the user's saved travellers and lets them add, edit, delete or pick travellers, depending
 * on the mode in the parcelable configuration that create() puts into the launching intent. The
 * activity renders the form that TravellersViewModel publishes as a Resource and shows its loading
 * and failure states. It also acts as the ViewModel's observer, so the ViewModel can call back to
 * open dialogs or screens and to finish. Edits made in AddEditTravellerActivity come back through
 * an activity-result launcher, and deletions go through a ConfirmDialog fragment result. Chosen
 * travellers are returned to the caller as a RESULT_OK intent.
 */
package com.meltero.ada.destinationtravellers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.meltero.ada.destinationbaseui.dialog.ConfirmDialog
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.extensions.getClassName
import com.meltero.ada.destinationshopkit.common.model.TicketGuestCardVariant
import com.meltero.ada.destinationshopkit.useCases.GetGuestCardUseCase
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData
import com.meltero.ada.destinationtravellers.databinding.ActivityTravellersBinding
import com.meltero.ada.destinationtravellers.models.ResultTraveller
import com.meltero.ada.destinationuser.model.User
import java.net.URI

public class TravellersActivity : AppCompatActivity(),
    TravellersViewModel.TravellerViewModelObserver {

    companion object {
        private const val KEY_CONFIG = "travellersActivityConfiguration"
        private const val EXTRA_GUEST_CARD_USE_CASE = "EXTRA_GUEST_CARD_USE_CASE"

        public const val ARG_TICKET_CONFIGURATION_URL: String = "ARG_TICKET_CONFIGURATION_URL"

        public const val EXTRA_SELECTED_TRAVELLERS: String = "EXTRA_SELECTED_TRAVELLERS"
        public const val EXTRA_REFERENCE_ID: String = "EXTRA_REFERENCE_ID"

        private const val DELETE_TRAVELLER_REQUEST_KEY = "DELETE_TRAVELLER_REQUEST_KEY"
        private const val USER_BUNDLE_KEY = "USER_BUNDLE_KEY"

        /**
         * Builds the launch intent; the configuration extra is required by the lazy reader below,
         * while a null URL or use case is stored as a null extra and read back as null.
         */
        public fun create(
            context: Context,
            travellersActivityConfiguration: TravellersActivityConfiguration,
            ticketConfigurationURL: URI? = null,
            getGuestCardUseCase: GetGuestCardUseCase<*>? = null
        ): Intent {
            return Intent(context, TravellersActivity::class.java).apply {
                putExtra(KEY_CONFIG, travellersActivityConfiguration)
                putExtra(EXTRA_GUEST_CARD_USE_CASE, getGuestCardUseCase)
                putExtra(ARG_TICKET_CONFIGURATION_URL, ticketConfigurationURL)
            }
        }
    }

    private var binding: ActivityTravellersBinding? = null
    /**
     * The factory reads guestCardsUseCase lazily, so the intent extras are first decoded when the
     * ViewModel is first touched in onCreate.
     */
    private val viewModel: TravellersViewModel by viewModels {
        TravellersViewModel.Factory(
            DestinationTravellersEnvironment.current,
            guestCardsUseCase
        )
    }
    private var editMenuItem: MenuItem? = null
    /**
     * Decoded once on first use, with the typed API on Android 13+ and a safe cast below it; a
     * missing extra or one of another type makes this throw, so the activity cannot start without
     * create().
     */
    private val configuration: TravellersActivityConfiguration by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                KEY_CONFIG,
                TravellersActivityConfiguration::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(KEY_CONFIG) as? TravellersActivityConfiguration
        } ?: throw IllegalArgumentException("Parcelable $KEY_CONFIG should not be null")
    }

    /**
     * Only carried through: it is read from the launch intent and echoed back unchanged in the
     * result intent.
     */
    private val ticketConfigurationURL: URI? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                ARG_TICKET_CONFIGURATION_URL,
                URI::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(ARG_TICKET_CONFIGURATION_URL) as? URI
        }
    }

    /**
     * Optional; null when the caller passed no use case, and handed to the ViewModel factory as
     * is.
     */
    private val guestCardsUseCase: GetGuestCardUseCase<*>? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                EXTRA_GUEST_CARD_USE_CASE,
                GetGuestCardUseCase::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_GUEST_CARD_USE_CASE) as? GetGuestCardUseCase<*>
        }
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity is started.
     * Cancelled or failed results are ignored. A saved traveller flagged returnToBookingMask
     * finishes this screen at once with just that traveller, unless the mode is
     * MULTIPLE_SELECTION. In every other case the id and guest card variant go to the ViewModel,
     * with this activity as the callback target.
     */
    private val userReceiver = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val resultTraveller = result.data?.let { AddEditTravellerActivity.getResultTraveller(it) }
        if (resultTraveller != null) {
            if (resultTraveller.returnToBookingMask &&
                configuration.mode != TravellersActivityConfiguration.Companion.Mode.MULTIPLE_SELECTION) {
                setResultAndFinish(listOf(resultTraveller))
            } else {
                viewModel.processSavedTravellerId(
                    resultTraveller.travellerId,
                    resultTraveller.ticketGuestCardVariant,
                    this
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupActionBar and setUpViews, which reach views through
        // it.
        binding = ActivityTravellersBinding.inflate(layoutInflater).let {
            setContentView(it.root)
            it
        }
        setupActionBar(configuration.title)
        setUpViews()
        // startObserving passes the configuration to the ViewModel and subscribes before refresh()
        // starts the first load.
        startObserving()
        refresh()
        lifecycle.registerScreenAnalyticsTrackerWithStaticData(
            getClassName(),
            ScreenAnalyticsTracker.PageEventData(configuration.title)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_traveller, menu)
        // The menu may be built after the form has already emitted, so the item's enabled state is
        // taken from the current form value; until then loading() finds editMenuItem null and
        // skips it.
        editMenuItem = menu.findItem(R.id.edit_traveller).also {
            it.isEnabled = viewModel.form.value !is Resource.Loading
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }

            R.id.edit_traveller -> {
                // Flips edit mode locally and relabels the item; editModeChanged() handles changes
                // that start in the ViewModel.
                viewModel.editMode = !viewModel.editMode
                updateEditMenuItemTitle()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun startObserving() {
        viewModel.updateConfiguration(configuration)
        // Each emission toggles the refresh spinner and the edit item. The last known data stays
        // on screen while loading, and failures show a snackbar without clearing it.
        viewModel.form.observe(this) { resource ->
            loading(resource is Resource.Loading)
            resource.data?.let {
                binding?.travellersFormLayout?.form = it
            }
            if (resource is Resource.Failure) {
                showErrorSnackBar(resource.exception)
            }
        }
        viewModel.observer = this

        // Keyed to the same request key that requestDeleteForm gives the dialog. The deletion runs
        // only on a positive answer and only when the User can be read back from the callback
        // bundle; otherwise nothing happens.
        supportFragmentManager.setFragmentResultListener(
            DELETE_TRAVELLER_REQUEST_KEY,
            this
        ) { _: String, bundle: Bundle ->
            if (ConfirmDialog.isPositive(bundle)) {
                val user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ConfirmDialog.getCallbackBundle(bundle)?.getParcelable(
                        USER_BUNDLE_KEY,
                        User::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    ConfirmDialog.getCallbackBundle(bundle)?.getParcelable<Parcelable>(
                        USER_BUNDLE_KEY
                    ) as? User
                }
                user?.let {
                    deleteUser(it)
                }
            }
        }
    }

    private fun refresh() {
        viewModel.refresh(applicationContext)
    }

    /**
     * One switch for both indicators, so the edit menu cannot be used while a load or delete is
     * running.
     */
    private fun loading(loading: Boolean) {
        binding?.travellersSwipeToRefreshLayout?.isRefreshing = loading
        editMenuItem?.isEnabled = !loading
    }

    /**
     * Not cancelable, so the dialog always ends with a button press. The User travels inside the
     * callback bundle, which lets the fragment result listener recover it without holding state in
     * the activity.
     */
    override fun requestDeleteForm(user: User) {
        ConfirmDialog.newInstance(
            requestKey = DELETE_TRAVELLER_REQUEST_KEY,
            title = getString(com.meltero.ada.destinationresources.R.string.Confirm_deletion),
            message = null,
            positiveButtonText = getString(com.meltero.ada.destinationresources.R.string.Ok),
            negativeButtonText = getString(com.meltero.ada.destinationresources.R.string.Cancel),
            cancelable = false,
            callbackBundle = bundleOf(USER_BUNDLE_KEY to user)
        ).show(supportFragmentManager, ConfirmDialog::class.java.name)
    }

    override fun editModeChanged() {
        updateEditMenuItemTitle()
    }

    override fun setSelectedAndFinish(travellers: List<ResultTraveller>) {
        setResultAndFinish(travellers)
    }

    /**
     * In DISPLAY mode the extended screen opens with no result expected. Other modes open the
     * editor through userReceiver, so its saved traveller is processed, and the active guest cards
     * are passed along.
     */
    override fun showDetails(user: User, activeGuestCards: Collection<TicketGuestCardVariant>?) {
        if (configuration.mode == TravellersActivityConfiguration.Companion.Mode.DISPLAY) {
            val intent = ExtendedTravellerActivity.create(
                context = this,
                travellersActivityConfiguration = configuration,
                userId = user.id
            )
            startActivity(intent)
        } else {
            val intent = AddEditTravellerActivity.create(
                context = this,
                travellersActivityConfiguration = configuration,
                userId = user.id,
                guestCardUseCase = activeGuestCards
            )
            userReceiver.launch(intent)
        }
    }

    /**
     * A null userId opens the editor for a new traveller; its result also arrives in userReceiver.
     */
    override fun addUser() {
        val intent = AddEditTravellerActivity.create(
            context = this,
            travellersActivityConfiguration = configuration,
            userId = null
        )
        userReceiver.launch(intent)
    }

    override fun usersChanged() {
        refresh()
    }

    /**
     * The list is copied into an ArrayList because the extra API takes only that type. The
     * reference id is added only when the configuration has one, and the ticket URL is echoed even
     * when null.
     */
    private fun setResultAndFinish(result: List<ResultTraveller>) {
        val resultIntent = Intent().apply {
            putParcelableArrayListExtra(EXTRA_SELECTED_TRAVELLERS, ArrayList(result))
            configuration.resultReferenceId?.let {
                putExtra(EXTRA_REFERENCE_ID, it)
            }
            putExtra( ARG_TICKET_CONFIGURATION_URL, ticketConfigurationURL)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * The label follows the ViewModel's editMode: Done while editing, Edit otherwise.
     */
    private fun updateEditMenuItemTitle() {
        editMenuItem?.title = if (viewModel.editMode) {
            getString(com.meltero.ada.destinationresources.R.string.Done)
        } else {
            getString(com.meltero.ada.destinationresources.R.string.Edit)
        }
    }

    private fun setUpViews() {
        binding?.travellersSwipeToRefreshLayout?.setOnRefreshListener {
            refresh()
        }
        // The select button and its click handler exist only in MULTIPLE_SELECTION; the ViewModel
        // builds the returned list.
        binding?.travellersButtonSelect?.visibility =
            if (configuration.mode == TravellersActivityConfiguration.Companion.Mode.MULTIPLE_SELECTION) {
                View.VISIBLE
            } else {
                View.GONE
            }
        if (configuration.mode == TravellersActivityConfiguration.Companion.Mode.MULTIPLE_SELECTION) {
            binding?.travellersButtonSelect?.setOnClickListener {
                viewModel.returnSelectedAndFinish()
            }
        }
    }

    private fun setupActionBar(title: String?) {
        setSupportActionBar(binding?.toolbar)
        // A null configuration title becomes an empty string, so the toolbar does not fall back to
        // a default label.
        supportActionBar?.title = title ?: ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun deleteUser(user: User) {
        // Observes the LiveData returned by this single delete call. Loading turns the indicators
        // on, and Failure shows the error and turns them off. Success leaves them as they are.
        viewModel.deleteUser(user).observe(this) {
            when (it) {
                is Resource.Success -> { /* No-op */
                }

                is Resource.Loading ->
                    loading(true)

                is Resource.Failure -> {
                    showErrorSnackBar(it.exception)
                    loading(false)
                }
            }
        }
    }
}
