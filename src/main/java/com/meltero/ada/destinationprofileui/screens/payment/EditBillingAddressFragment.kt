/*
 * Lets the user edit either the billing or the shipping address, chosen by the
 * shippingInsteadBilling navigation argument. The view model's customer LiveData fills the form.
 * Text edits and country picks re-read all seven fields and pass them to the view model's
 * validateInput. Save sends the same fields to updateAddressData and leaves the screen on success,
 * and a separate button can copy the billing address over. Layout bindings reach back into the
 * fragment through the Handler callbacks.
 */
package com.meltero.ada.destinationprofileui.screens.payment

import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.form.dialog.CountryPickerWithHeaderDialog
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationprofileui.R
import com.meltero.ada.destinationprofileui.databinding.FragmentEditBillingAddressBinding
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationresources.R as DestinationResources
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.util.localizedCountry
import com.meltero.ada.destinationuser.util.localizedCountryName
import java.util.Locale

class EditBillingAddressFragment : Fragment() {
    companion object {
        private const val TAG_SELECTION_PICKER_DIALOG = "selectionPickerDialog"
    }
    /**
     * Built lazily on first access, which happens in onCreateView. Its factory reads
     * shippingInsteadBilling, so the navigation arguments must already be set by then.
     */
    internal val viewModel by lazy {
        ViewModelProvider(
            this,
            EditBillingAddressViewModel.Factory(DestinationProfileUiEnvironment.current, shippingInsteadBilling)
        ).get(EditBillingAddressViewModel::class.java)
    }

    private val navArgs: EditBillingAddressFragmentArgs by navArgs()

    /**
     * True means the screen edits the shipping address. It selects the toolbar title, which
     * address is loaded and how the view model is built.
     */
    private val shippingInsteadBilling by lazy { navArgs.shippingInsteadBilling }
    /**
     * Holds the country from the loaded address or from the last accepted picker choice.
     * showCountrySelector matches its country code to preselect an entry.
     */
    internal var selectedCountryLocale: Locale? = null
    /**
     * Wraps three fragment methods as callbacks for the layout's text-change and click bindings.
     */
    private val handler by lazy { Handler(::inputChanged, ::showCountrySelector, ::saveAddress) }
    /**
     * Non-null only between onCreateView and onDestroyView. That is why every access uses ?., so
     * callbacks arriving outside that window do nothing.
     */
    internal var binding: FragmentEditBillingAddressBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        DataBindingUtil.inflate<FragmentEditBillingAddressBinding>(
            inflater,
            R.layout.fragment_edit_billing_address,
            container,
            false
        ).also {
            binding = it
            if (shippingInsteadBilling) {
                (activity as? AppCompatActivity)?.supportActionBar?.setTitle(
                    getString(DestinationResources.string.Edit_Shipping_Address)
                )
            }
            // Ties the layout's LiveData bindings to the view lifecycle rather than the
            // fragment's, so they stop when the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            it.handler = handler
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.customer.observe(viewLifecycleOwner) { customer ->
            updateAddressData(customer)
        }

        viewModel.billingAsShippingVisible.observe(viewLifecycleOwner) { visible ->
            binding?.useBillingAddress?.isVisible = visible
        }

        // The emitted value becomes the phone hint prefix. For a value X the hint reads "+X "
        // followed by the phone mask text.
        viewModel.countryChanged.observe(viewLifecycleOwner) { countryCode ->
            binding?.editBillingTextViewPhoneNumber?.hint =
                "+$countryCode ${getString(DestinationResources.string.Phonenumber_mask)}"
        }

        binding?.useBillingAddress?.setOnClickListener {
            // Each click calls useBillingAsShipping and observes the new LiveData it returns.
            // Success closes the screen, and Failure re-enables the button and shows the error.
            viewModel.useBillingAsShipping().observe(viewLifecycleOwner) {
                val button = binding?.useBillingAddress
                when (it) {
                    is Resource.Loading -> button?.setLoading(true)
                    is Resource.Success -> {
                        button?.setLoading(false)
                        findNavController().popBackStack()
                    }
                    is Resource.Failure -> {
                        button?.setLoading(false)
                        showErrorSnackBar(it.exception)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep a destroyed view hierarchy
        // alive.
        binding = null
    }

    private fun updateAddressData(customer: User?) {
        // Without a customer there is nothing to edit, so the screen is closed.
        if (customer == null) {
            findNavController().popBackStack()
            return
        }
        val address = if (shippingInsteadBilling) {
            customer.shippingAddress
        } else {
            customer.billingAddress
        }
        // When no address is stored, the names fall back to the customer's own names. The
        // remaining fields stay as they are.
        binding?.editBillingTextViewFirstName?.setText(address?.firstName ?: customer.firstName)
        binding?.editBillingTextViewLastName?.setText(address?.lastName ?: customer.lastName)
        // Returning here also skips validation, so a missing address does not trigger
        // validateInput.
        if (address == null) return
        binding?.editBillingTextViewStreet?.setText(address.street)
        binding?.editBillingTextViewCity?.setText(address.city)
        binding?.editBillingTextViewPostCode?.setText(address.postcode)
        binding?.editBillingTextViewPhoneNumber?.setText(address.telephone)
        binding?.editBillingTextViewCountry?.setText(address.localizedCountryName)
        selectedCountryLocale = address.localizedCountry
        // Setting text programmatically is followed by an explicit validation pass over the loaded
        // values.
        inputChanged()
    }

    /**
     * Reads all seven fields in a fixed order, which must match validateInput's parameter order.
     * It runs on every text change, after loading and after a country pick.
     */
    internal fun inputChanged() {
        val prenameString = binding?.editBillingTextViewFirstName?.text.toString()
        val lastnameString = binding?.editBillingTextViewLastName?.text.toString()
        val streetString = binding?.editBillingTextViewStreet?.text.toString()
        val postcodeString = binding?.editBillingTextViewPostCode?.text.toString()
        val cityString = binding?.editBillingTextViewCity?.text.toString()
        val countryString = binding?.editBillingTextViewCountry?.text.toString()
        val phoneString = binding?.editBillingTextViewPhoneNumber?.text.toString()

        viewModel.validateInput(
            prenameString,
            lastnameString,
            streetString,
            postcodeString,
            cityString,
            countryString,
            phoneString
        )
    }

    internal fun showCountrySelector() {
        val countries = viewModel.getCountries()
        // Finds the list entry whose code equals the selected locale's country. If there is no
        // locale or no match, an empty code is passed and nothing is preselected.
        val selectionCode = countries.firstOrNull { country ->
            country.code == selectedCountryLocale?.country
        }?.code ?: ""
        val dialog = CountryPickerWithHeaderDialog.newInstance(selectionCode, countries)
        dialog.show(childFragmentManager, TAG_SELECTION_PICKER_DIALOG)
        // The request key and the result bundle key must match what the picker dialog sends. A
        // returned code that is not in the countries list ends the handler without changes.
        dialog.setFragmentResultListener("COUNTRY_PICKER_DIALOG_REQUEST_KEY") { _, data ->
            val selectedCountryCode = data.getString("SELECTION_RESPONSE_KEY", "")
            val selectedCountry = countries.firstOrNull { country ->
                country.code == selectedCountryCode
            } ?: return@setFragmentResultListener
            // Uses the first available JVM locale with that country code. If none exists, the pick
            // is ignored: the text, stored locale and view model stay unchanged.
            val locale = Locale.getAvailableLocales().firstOrNull { locale -> locale.country == selectedCountry.code }
            if (locale != null) {
                binding?.editBillingTextViewCountry?.setText(selectedCountry.title)
                selectedCountryLocale = locale
                viewModel.countryChanged(locale)
                inputChanged()
            }
        }
    }

    /**
     * Hides the keyboard, then sends the fields in the same order as inputChanged. Each call
     * observes a fresh LiveData: Loading shows progress, Success closes the screen, and Failure
     * shows the error and re-enables the button.
     */
    internal fun saveAddress() {
        hideKeyboard()

        val prenameString = binding?.editBillingTextViewFirstName?.text.toString()
        val lastnameString = binding?.editBillingTextViewLastName?.text.toString()
        val streetString = binding?.editBillingTextViewStreet?.text.toString()
        val postcodeString = binding?.editBillingTextViewPostCode?.text.toString()
        val cityString = binding?.editBillingTextViewCity?.text.toString()
        val countryString = binding?.editBillingTextViewCountry?.text.toString()
        val phoneString = binding?.editBillingTextViewPhoneNumber?.text.toString()

        viewModel.updateAddressData(
                prenameString,
                lastnameString,
                streetString,
                postcodeString,
                cityString,
                countryString,
                phoneString
            ).observe(viewLifecycleOwner) {
                val button = binding?.editBillingLoadingButton
                when (it) {
                    is Resource.Loading -> button?.setLoading(true)
                    is Resource.Success -> {
                        button?.setLoading(false)
                        findNavController().popBackStack()
                    }
                    is Resource.Failure -> {
                        button?.setLoading(false)
                        showErrorSnackBar(it.exception)
                    }
                }
        }
    }

    private fun hideKeyboard() {
        // Returns early when nothing has focus. Otherwise it hides the soft keyboard using the
        // focused view's window token.
        if (activity?.currentFocus == null) {
            return
        }
        val currentActivity = activity ?: return
        val inputMethodManager = currentActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentActivity.currentFocus?.windowToken, 0)
    }

    data class Handler(
        val onInputChanged: () -> Unit,
        val changeCountryClicked: () -> Unit,
        val saveClicked: () -> Unit,
    ) {

        /**
         * The signature matches a text-changed listener. The position and length arguments are
         * ignored, because every change re-validates the whole form.
         */
        fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onInputChanged()
        }

        /**
         * The view argument is unused. It is there only so the method fits a click-listener
         * binding.
         */
        fun onChangeCountryClick(v: View) {
            changeCountryClicked()
        }

        fun onSaveClick(v: View) {
            saveClicked()
        }
    }
}
