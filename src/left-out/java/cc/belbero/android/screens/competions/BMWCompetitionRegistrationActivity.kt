/*
 * Shows a form for registering in a competition, whose id arrives as an intent extra, and sends it
 * through the view model. The layout is bound with data binding, and its click callbacks reach
 * this activity through Handler, which wraps method references to the public methods here. The
 * continue button is checked again after every spinner change, checkbox click and submit attempt.
 * It is enabled only when a real model is chosen instead of the hint row, one or two of the three
 * discover boxes are ticked, and the view model is not loading. Success returns RESULT_OK and
 * closes the screen; failure logs the error and shows a snackbar.
 */
package cc.belbero.android.screens.competions

import android.os.Bundle
import android.text.util.Linkify
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.ActivityBmwCompetitionRegistrationBinding
import cc.belbero.android.screens.ViewModelFactory
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.repository.model.BMWModel
import cc.belbero.skilineuikit.extensions.errorMessageResource
import com.meltero.ada.destinationresources.R as resR
import com.google.android.material.snackbar.Snackbar
import timber.log.Timber

class BMWCompetitionRegistrationActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {

    /**
     * Turns layout click attributes, which pass a View, into calls to zero-argument callbacks; the
     * View itself is ignored.
     */
    data class Handler(
        val onDiscoverCheckBox: () -> Unit,
        val continueRegistration: () -> Unit,
        val emailInfo: () -> Unit,
        val requestChangesConsent: () -> Unit,
    ) {
        fun onDiscoverCheckBoxClicked(view: View) = onDiscoverCheckBox()
        fun onContinueClicked(view: View) = continueRegistration()
        fun onInfoEmailClick(view: View) = emailInfo()
        fun onInfoRequestChangesConsentClick(view: View) = requestChangesConsent()
    }

    companion object {
        const val EXTRA_COMPETITION_ID = "extraCompetitionId"
        /**
         * Upper limit on ticked discover boxes, also enforced by disabling unticked boxes once the
         * limit is reached.
         */
        private const val MAX_SELECTED_ELEMENTS = 2
    }

    private val viewModel: BMWCompetitionRegistrationViewModel by viewModels {
        ViewModelFactory(Environment.current)
    }

    /**
     * Read on first use in continueRegistration, so a missing extra throws
     * IllegalArgumentException at submit time, not at launch.
     */
    private val competitionId: String by lazy {
        requireNotNull(intent.getStringExtra(EXTRA_COMPETITION_ID)) {
            "Missing extra 'competitionId'."
        }
    }

    /**
     * Lazy so the list is built only after onCreate assigns the lateinit binding; reading it
     * earlier would throw.
     */
    private val checkBoxesDiscover: ArrayList<CheckBox> by lazy {
        arrayListOf(binding.checkboxBrochure, binding.checkboxRequestContact, binding.checkboxTestRide)
    }

    private lateinit var binding: ActivityBmwCompetitionRegistrationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bmw_competition_registration)
        binding.lifecycleOwner = this

        // The layout's click bindings call through this handler, so it is set before any views can
        // be tapped.
        binding.handler = handler

        setupActionBar()
        setUpViews()
    }

    fun onDiscoverCheckboxClicked() {
        // Example: with brochure and test ride ticked the count is 2, so the contact box is
        // disabled; unticking one drops the count to 1 and enables all three again.
        val max = getNumberOfSelectedItems(checkBoxesDiscover) == MAX_SELECTED_ELEMENTS

        // Once the maximum is reached, only the already checked boxes stay enabled
        checkBoxesDiscover.forEach {
            when (max) {
                true -> it.isEnabled = it.isChecked
                else -> it.isEnabled = true
            }
        }

        isContinueEnabled()
    }

    fun continueRegistration() {
        // The first spinner entry is the hint, not a model
        val modelId = viewModel.modelId(binding.spinner.selectedItemPosition - 1) ?: return
        val allowContact = binding.checkboxAllowEmail.isChecked
        val acceptedInvitation = mutableListOf<String>()

        if (binding.checkboxBrochure.isChecked) acceptedInvitation.add("brochure")
        if (binding.checkboxRequestContact.isChecked) acceptedInvitation.add("request_for_contact")
        if (binding.checkboxTestRide.isChecked) acceptedInvitation.add("test_drive")

        // The result observer is tied to this activity's lifecycle.
        viewModel.registerUser(
            modelId,
            competitionId,
            acceptedInvitation,
            allowContact
        ).observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    setResult(RESULT_OK)
                    finish()
                }
                is Result.Failure -> {
                    Timber.e(result.exception)
                    // Checks the button again so the user can retry, given valid input and a view
                    // model that no longer reports loading.
                    isContinueEnabled()
                    Snackbar.make(binding.rootLayout, result.exception.errorMessageResource(), Snackbar.LENGTH_LONG).show()
                }
            }
        }
        // Runs right after the request is sent, so the button follows whatever isLoading reports
        // at that moment.
        isContinueEnabled()
    }

    fun showInfoEmail() {
        // Chooses one of two consent texts depending on viewModel.isUsLocale.
        val resId =
            if (viewModel.isUsLocale()) resR.string.I_am_a_US_consumer_and_direct_Bayerische_Motoren_Werke_AG
            else  resR.string.BMW_I_agree_that_BMW_AG__Bayerische_Motoren_Werke_Aktiengesellschaft

        showInfo(getString(resId))
    }

    fun showInfoRequestChangesConsent() {
        showInfo(getString(resR.string.BMW_I_am_at_any_time_able_to_revoke_my_submitted_declarations_of_consent_to_BMW_AG))
    }

    private fun showInfo(message: String) {
        val dialog = AlertDialog.Builder(this)
            .setTitle("")
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _,_ -> }
            .create()

        dialog.show()

        // The message TextView is looked up only after show(), so the dialog is already on screen
        // when linkify runs; Linkify.ALL turns web, email and phone patterns into tappable links.
        dialog.findViewById<TextView>(android.R.id.message)?.let {
            Linkify.addLinks(it, Linkify.ALL)
            it.linksClickable = true
        }

        dialog.show()
    }

    private fun setUpViews() {
        viewModel.bmwModelList().observe(this) {
            // The hint string sits at index 0, so model i appears at spinner position i+1, which
            // continueRegistration and isValidInput rely on.
            val spinnerArrayAdapter = mutableListOf<String>(getString(resR.string.BMW_Input_BOX)).apply {
                // Uses German body-type labels when isDeLanguage is true and English ones
                // otherwise.
                addAll(it.map { if (viewModel.isDeLanguage()) it.bodyTypeDe else it.bodyTypeEn })
            }

            ArrayAdapter<String>(
                this,
                R.layout.item_bmw_model_selected,
                R.id.text1,
                spinnerArrayAdapter
            ).apply {
                setDropDownViewResource(R.layout.item_bmw_model_selector)
            }.also {
                binding.spinner.adapter = it
            }
        }

        // Both selection callbacks below only check the continue button again.
        binding.spinner.onItemSelectedListener = this

        // The revoke-consent info row is hidden for the US locale.
        binding.layoutInfoRequestChangesConsent.isVisible = !viewModel.isUsLocale()
    }

    private fun getNumberOfSelectedItems(numberOfSelectedItems: ArrayList<CheckBox>) = numberOfSelectedItems.count { it.isChecked }

    /**
     * Sets the continue button's enabled state instead of returning a value.
     */
    private fun isContinueEnabled() {
        binding.buttonContinue.isEnabled = isValidInput() && !viewModel.isLoading()
    }

    private fun isValidInput(): Boolean {
        if (binding.spinner.selectedItemPosition == 0) return false
        // Valid only with one or two discover boxes ticked.
        if (getNumberOfSelectedItems(checkBoxesDiscover) == 0 || getNumberOfSelectedItems(checkBoxesDiscover) > MAX_SELECTED_ELEMENTS) return false

        return true
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = isContinueEnabled()
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = isContinueEnabled()

    /**
     * Created on first access in onCreate; its method references are bound to this activity
     * instance.
     */
    private val handler by lazy {
        Handler(
            onDiscoverCheckBox = ::onDiscoverCheckboxClicked,
            continueRegistration = ::continueRegistration,
            emailInfo = ::showInfoEmail,
            requestChangesConsent = ::showInfoRequestChangesConsent

        )
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = "BMW xDrive Cup 2019/20"
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow finishes the activity; the call still goes on to super, and super's
            // result is returned.
            android.R.id.home -> finish()
        }

        return super.onOptionsItemSelected(item)
    }
}
