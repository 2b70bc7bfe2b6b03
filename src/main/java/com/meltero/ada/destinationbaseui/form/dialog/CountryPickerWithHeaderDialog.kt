/*
 * Shows a full-screen dialog for picking one country from a list given to newInstance, which
 * stores the current code and the list in the fragment arguments. The lazy properties read these
 * back on first use. Once the view exists, setupUI builds a FormCountryAdapter over the list. The
 * confirm button is enabled when the adapter already has a code or after a row is clicked.
 * Confirming sends the adapter's code to the caller through the fragment result API under
 * REQUEST_KEY and SELECTION_RESPONSE_KEY, then dismisses.
 */
package com.meltero.ada.destinationbaseui.form.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltero.ada.destinationbaseui.databinding.FragmentCountryPickerBinding
import com.meltero.ada.destinationbaseui.form.adapter.FormCountryAdapter
import com.meltero.ada.destinationbaseui.util.CountryItemDecoration
import com.meltero.ada.destinationresources.R

class CountryPickerWithHeaderDialog : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared there so the fragment
     * does not keep the destroyed view tree.
     */
    private var binding: FragmentCountryPickerBinding? = null

    /**
     * A missing argument becomes an empty string instead of null.
     */
    private val currentSelectedCountryCode: String by lazy {
        arguments?.getString(SELECTED_COUNTRY_CODE_EXTRA).orEmpty()
    }

    /**
     * The typed getParcelableArrayList overload exists only from API 33 (Tiramisu), so older
     * versions use the untyped one; a missing list becomes an empty list.
     */
    private val countries: List<FormCountryAdapter.CountryItem.Country> by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(
                COUNTRIES_CODE_EXTRA,
                FormCountryAdapter.CountryItem.Country::class.java
            )
        } else {
            arguments?.getParcelableArrayList(COUNTRIES_CODE_EXTRA)
        } ?: emptyList()
    }

    override fun getTheme(): Int {
        return R.style.ADA_Dialog_Fullscreen
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCountryPickerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupUI() {
        // Returns without building anything if the view or the context is already gone.
        val binding = binding ?: return
        val context = this.context ?: return
        with(binding) {
            toolbar.setTitle(context.getString(R.string.Select_Country))
            toolbar.setNavigationOnClickListener {
                dismiss()
            }
            // Any row click enables confirming and switches the label; the chosen code itself is
            // read from the adapter only when confirming.
            val adapter = FormCountryAdapter(
                context = context,
                selectedCountryCode = currentSelectedCountryCode,
                clickListener = {
                    confirmButton.isEnabled = true
                    confirmButton.text = context.getText(R.string.Confirm_Selection)
                }
            )
            adapter.setItems(countries)
            countryPickerRecyclerView.adapter = adapter
            countryPickerRecyclerView.layoutManager = LinearLayoutManager(context)
            countryPickerRecyclerView.addItemDecoration(CountryItemDecoration(context, adapter))
            // The starting state depends on the adapter's code, so a preselected country can be
            // confirmed at once.
            confirmButton.isEnabled = adapter.selectedCountryCode.isNotEmpty()
            if (!confirmButton.isEnabled) {
                confirmButton.text = context.getText(R.string.Select)
            }
            confirmButton.setOnClickListener {
                setFragmentResult(REQUEST_KEY, bundleOf(SELECTION_RESPONSE_KEY to adapter.selectedCountryCode))
                dismiss()
            }
        }
    }

    companion object {
        private const val SELECTED_COUNTRY_CODE_EXTRA = "SELECTED_COUNTRY_CODE_EXTRA"
        private const val COUNTRIES_CODE_EXTRA = "COUNTRIES_CODE_EXTRA"
        const val TAG = "CountryPickerWithHeaderDialog"
        const val REQUEST_KEY = "COUNTRY_PICKER_DIALOG_REQUEST_KEY"
        const val SELECTION_RESPONSE_KEY = "SELECTION_RESPONSE_KEY"
        fun newInstance(
            currentSelectedCountryCode: String,
            countries: List<FormCountryAdapter.CountryItem.Country>,
        ) = CountryPickerWithHeaderDialog().apply {
            arguments = bundleOf(
                SELECTED_COUNTRY_CODE_EXTRA to currentSelectedCountryCode,
                COUNTRIES_CODE_EXTRA to countries,
            )
        }
    }
}
