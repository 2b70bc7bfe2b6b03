/*
 * Shows an editable personal-information form whose data, loading and saving are run by
 * PersonalInformationEditViewModel. When the view is created, the fragment pushes the view model's
 * form data into the form layout. It also gives the view model a reference to the layout's
 * formValues so the view model can read current input, registers itself as the listener and starts
 * a load whose Loading state drives the refresh spinner. The view model calls back through the
 * Listener methods to open the address editors, save, or pick a country. onDestroyView clears the
 * listener, the formValues reference and the binding so none of them outlive the view.
 */
package com.meltero.ada.destinationprofileui.screens.personalinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.form.dialog.CountryPickerWithHeaderDialog
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationprofileui.databinding.FragmentPersonalInformationEditBinding
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import java.util.Locale

class PersonalInformationEditFragment : Fragment(), PersonalInformationEditViewModel.Listener {

    /**
     * Set only between onCreateView and onDestroyView, so every access uses safe calls.
     */
    internal var binding: FragmentPersonalInformationEditBinding?  = null
    private val viewModel: PersonalInformationEditViewModel by viewModels { PersonalInformationEditViewModel.Factory(DestinationProfileUiEnvironment.current) }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPersonalInformationEditBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData.
        binding?.lifecycleOwner = this@PersonalInformationEditFragment
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is turned off, so the refresh layout serves only as a spinner for load
        // and save.
        binding?.personalInformationRefreshLayout?.isEnabled = false
        viewModel.formData.observe(viewLifecycleOwner) {
            binding?.personalInformationFormLayout?.form = it
        }
        binding?.personalInformationFormLayout?.let {
            viewModel.requestFormValues = it::formValues
        }
        viewModel.listener = this
        viewModel.loadData().observe(viewLifecycleOwner) {
            binding?.personalInformationRefreshLayout?.isRefreshing = it is Resource.Loading
            if (it is Resource.Failure) {
                showErrorSnackBar(it.exception)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.listener = null
        viewModel.requestFormValues = null
        this.binding = null
    }


    override fun openBillingAddressEdit() {
        DestinationProfileUiEnvironment.current.profileNavigator.navigateToEditBillingAddress(findNavController())
    }


    override fun openShippingAddressEdit() {
        DestinationProfileUiEnvironment.current.profileNavigator.navigateToEditShippingAddress(findNavController())
    }


    override fun saveProfile() {
        viewModel.saveProfile().observe(viewLifecycleOwner) {
            binding?.personalInformationRefreshLayout?.isRefreshing = it is Resource.Loading
            // On success the screen pops back; on failure it stays open and shows the error.
            it.handle(success = {
                findNavController().popBackStack()
            }, failure = { exception, _ ->
                showErrorSnackBar(exception)
            })
        }
    }


    override fun selectCountry(selected: Locale?) {
        val countries = viewModel.getCountries()
        // The country of the selected locale is preselected only if it appears in the picker list;
        // otherwise an empty code is passed.
        val dialog = CountryPickerWithHeaderDialog.newInstance(selected?.let {
            countries.firstOrNull { country ->
                country.code == it.country
            }?.code ?: ""
        } ?: "", countries)
        dialog.show(parentFragmentManager, "CountryPickerWithHeaderDialog")
        dialog.setFragmentResultListener("COUNTRY_PICKER_DIALOG_REQUEST_KEY") { _, bundle ->
            val key = bundle.getString("SELECTION_RESPONSE_KEY", "")
            // Map the picked country code back to a locale for the form
            countries.firstOrNull { country ->
                country.code == key
            }?.let { country ->
                Locale.getAvailableLocales().firstOrNull {
                    it.country == country.code
                }?.let {
                    binding?.personalInformationFormLayout?.selectCountry(it)
                }
            }
        }
    }
}
