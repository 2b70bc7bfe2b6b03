/*
 * Hosts a form screen for adding or editing a traveller. It reads a configuration, a user id and
 * optional guest card variants from the launching intent, passes them to the view model, and
 * renders each form the view model's LiveData emits. The view model calls back through its
 * Listener to open a country picker, validate the form or save the profile. A successful save
 * returns the traveller in the result intent and finishes the screen. Callers build the intent
 * with create and read the result with getResultTraveller; both use the same private extra keys.
 */
package com.meltero.ada.destinationtravellers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.form.Form
import com.meltero.ada.destinationbaseui.form.dialog.CountryPickerWithHeaderDialog
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.extensions.className
import com.meltero.ada.destinationshopkit.common.model.TicketGuestCardVariant
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData
import com.meltero.ada.destinationtravellers.databinding.ActivityAddEditTravellersBinding
import com.meltero.ada.destinationtravellers.models.ResultTraveller
import java.util.Locale

class AddEditTravellerActivity : AppCompatActivity(), AddEditTravellerViewModel.Listener {

    /**
     * The factory lambda runs on the first access of viewModel, so activeGuestCards is read from
     * the intent at that moment. A retained view model skips the factory after the activity is
     * recreated.
     */
    private val viewModel: AddEditTravellerViewModel by viewModels {
        AddEditTravellerViewModel.Factory(
            DestinationTravellersEnvironment.current,
            activeGuestCards
        )
    }

    /**
     * Assigned in onCreate. Every use goes through safe calls, so while it is null those UI
     * updates do nothing.
     */
    var binding: ActivityAddEditTravellersBinding? = null

    /**
     * Read once, lazily. It is null when the intent has no parcelable of this type under
     * ARGS_CONFIG, and onCreate then finishes the screen. API 33 and later use the typed overload;
     * older versions use a safe cast.
     */
    private val configuration: TravellersActivityConfiguration? by lazy {
        intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(
                    ARGS_CONFIG,
                    TravellersActivityConfiguration::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra(ARGS_CONFIG) as? TravellersActivityConfiguration
            }
        }
    }

    private val userId: String? by lazy { intent?.getStringExtra(ARGS_USER_ID) }

    /**
     * Stays null when create was called without guest cards, because a null list is then stored
     * under this key.
     */
    private val activeGuestCards: ArrayList<TicketGuestCardVariant>? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra(
                ARGS_GUEST_CARD_USE_CASE,
                TicketGuestCardVariant::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra(ARGS_GUEST_CARD_USE_CASE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddEditTravellersBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setupActionBar(configuration?.title)
        // The swipe gesture is off. The layout only shows loading progress, which the observers
        // drive through isRefreshing.
        binding?.travellersSwipeToRefreshLayout?.isEnabled = false
        // A missing configuration makes the elvis branch call finish. onCreate still continues, so
        // the analytics tracker below is registered anyway.
        configuration?.let {
            startObserving(it)
        } ?: finish()
        lifecycle.registerScreenAnalyticsTrackerWithStaticData(
            className,
            ScreenAnalyticsTracker.PageEventData(configuration?.title)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            // The toolbar up arrow goes through the back dispatcher, so it behaves like system
            // back.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun startObserving(configuration: TravellersActivityConfiguration) {
        viewModel.listener = this
        binding?.travellersFormLayout?.let {
            // The view model pulls the current form values through this lambda when it needs them.
            // It is assigned only when the form layout exists.
            viewModel.requestFormValues = { it.formValues }
        }
        viewModel.loadData(configuration, userId).observe(this) {
            binding?.travellersSwipeToRefreshLayout?.isRefreshing = it is Resource.Loading

            // Loading and Success both render the emitted data. Null data becomes an empty Form.
            when (it) {
                is Resource.Success,
                is Resource.Loading -> binding?.travellersFormLayout?.form = it.data ?: Form(emptyList())
                is Resource.Failure -> showErrorSnackBar(it.exception)
            }
        }
    }

    override fun openCountryPicker(currentSelectedCountry: Locale?) {
        val countries = viewModel.countries
        // Preselects the code from viewModel.countries that matches the locale's country. The
        // value is an empty string when no locale is given or its country is not in the list.
        val preSelected = currentSelectedCountry?.let { locale ->
            countries.find { it.code == (locale.country) }?.code
        } ?: ""
        CountryPickerWithHeaderDialog.newInstance(
            preSelected,
            countries
        ).also {
            it.show(supportFragmentManager, TAG_SELECTION_PICKER_DIALOG)
            // The returned code is matched against countries, then turned into the first available
            // Locale with that country. For example, "FR" selects the first locale whose country
            // is "FR". If either lookup fails, the selection is dropped silently.
            it.setFragmentResultListener("COUNTRY_PICKER_DIALOG_REQUEST_KEY") { _, bundle ->
                val code =
                    bundle.getString("SELECTION_RESPONSE_KEY", "")
                val country =
                    countries.find { country -> country.code == code }
                country?.let {
                    val locale =
                        Locale.getAvailableLocales().find { locale -> locale.country == country.code }
                    if (locale != null) {
                        binding?.travellersFormLayout?.selectCountry(locale)
                    }
                }
            }
        }
    }

    override fun validateForm() {
        binding?.travellersFormLayout?.validateForm()
    }

    override fun saveProfile() {
        // Success puts the saved traveller into the result and closes the screen. Failure shows a
        // snackbar and keeps the form open; Loading only toggles the progress indicator.
        viewModel.saveProfile().observe(this) {
            binding?.travellersSwipeToRefreshLayout?.isRefreshing = it is Resource.Loading
            when (it) {
                is Resource.Success -> {
                    val returnIntent = Intent().apply {
                        putExtra(
                            ARGS_RESULT_TRAVELLER,
                            it.data
                        )
                    }
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
                is Resource.Failure -> showErrorSnackBar(it.exception)
                else -> {
                }
            }
        }
    }


    private fun setupActionBar(title: String?) {
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.let {
            // A null configuration title shows as an empty title.
            it.title = title ?: ""
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    companion object {

        private const val TAG_SELECTION_PICKER_DIALOG = "TAG_SELECTION_PICKER_DIALOG"
        private const val ARGS_CONFIG = "ARGS_CONFIG"
        private const val ARGS_USER_ID = "ARGS_USER_ID"
        private const val ARGS_RESULT_TRAVELLER = "ARGS_RESULT_TRAVELLER"
        private const val ARGS_GUEST_CARD_USE_CASE = "ARGS_GUEST_CARD_USE_CASE"

        fun create(
            context: Context,
            travellersActivityConfiguration: TravellersActivityConfiguration,
            userId: String?,
            guestCardUseCase: Collection<TicketGuestCardVariant>? = null,
        ) = Intent(context, AddEditTravellerActivity::class.java).apply {
            // The cast selects the Parcelable overload of putExtra, which matches how
            // configuration reads it back.
            putExtra(ARGS_CONFIG, travellersActivityConfiguration as Parcelable)
            putExtra(ARGS_USER_ID, userId)
            // The collection is copied into an ArrayList, which this extra type requires. A null
            // collection stores a null extra.
            putParcelableArrayListExtra(
                ARGS_GUEST_CARD_USE_CASE,
                guestCardUseCase?.let { ArrayList(it) }
            )
        }

        /**
         * Returns null when the intent lacks the extra or holds a different type.
         */
        fun getResultTraveller(data: Intent): ResultTraveller? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra(ARGS_RESULT_TRAVELLER, ResultTraveller::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra(ARGS_RESULT_TRAVELLER) as? ResultTraveller
            }
        }

    }
}
