/*
 * Shows a bottom sheet where the user types a licence plate or marks it as unknown, starting from
 * the values that newInstance puts in the arguments. On view creation the argument values fill the
 * text field and switch and are pushed into LicensePlateViewModel. The switch and confirm button
 * forward to the view model, and the fragment observes the view model's events. On a confirm event
 * it hands the selection to the parent fragment through Callback and dismisses; on an error event
 * it shows a snackbar.
 */
package com.meltero.ada.destinationticketui.parking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.meltero.ada.destinationbaseui.FullScreenBottomSheetDialog
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationshopkit.parking.model.LicensePlateSelection
import com.meltero.ada.destinationticketui.R
import com.meltero.ada.destinationticketui.ViewModelFactory
import com.meltero.ada.destinationticketui.databinding.FragmentLicensePlateBinding
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment

class LicensePlateFragment : FullScreenBottomSheetDialog(.75) {
    /**
     * Each argument is read from the bundle on every access, not cached; when the key is absent
     * the value is null.
     */
    private val id: String? get() = arguments?.getString(ARG_ID)
    private val travellerId: String? get() = arguments?.getString(ARG_TRAVELLER_ID)
    private val licensePlate: String? get() = arguments?.getString(ARG_LICENCE_PLATE)
    /**
     * This is false when the key is absent, which is the case whenever newInstance received a
     * plate value or null.
     */
    private val licenseUnknown: Boolean get() = arguments?.getBoolean(ARG_LICENCE_PLATE_UNKNOWN) ?: false

    /**
     * Only non-null between onCreateView and onDestroyView, which is why every use goes through a
     * safe call.
     */
    private var binding: FragmentLicensePlateBinding? = null

    /**
     * Created on first access, which is in onCreateView, and scoped to this fragment through the
     * provider.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory(DestinationTicketUiEnvironment.current)
        )[LicensePlateViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_license_plate,
            container,
            false
        )
        binding?.viewModel = viewModel
        // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.textViewLicensePlate?.setText(licensePlate)
        // Set before the change listener is attached below, so this initial value does not trigger
        // onSwitchChange.
        binding?.switchUnknown?.isChecked = licenseUnknown

        travellerId?.let { viewModel.updateTravellerId(it) }

        // Seeds the view model directly; the order matters because onTextChanged clears the
        // unknown flag for non-empty text and onSwitchChange then sets it. Example: a plate of
        // "AB12" gives number "AB12" and unknown false; Unknown gives a null number and unknown
        // true.
        viewModel.onTextChanged(licensePlate, 0,0,0)
        viewModel.onSwitchChange(licenseUnknown)
        binding?.switchUnknown?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onSwitchChange(isChecked)
        }
        binding?.buttonConfirm?.setOnClickListener { viewModel.onConfirm() }
        viewModel.event.observe(viewLifecycleOwner) {
            // Only the two Event cases act; any other content, including null, is ignored.
            when(val event = it?.getContentIfNotHandled()) {
                is LicensePlateViewModel.Event.OnConfirm -> {
                    // The id falls back to an empty string when missing; if the parent does not
                    // implement Callback the selection is not delivered but the sheet still
                    // dismisses.
                    callback?.onClickConfirm(id ?: "", event.selection)
                    dismiss()
                }
                is LicensePlateViewModel.Event.Error -> {
                    // Skipped when the view has already been destroyed.
                    binding?.coordinatorLayout?.let { showErrorSnackBar(event.exception, it) }
                }
                else -> Unit
            }
        }
    }

    interface Callback {
        fun onClickConfirm(id: String, licensePlateSelection: LicensePlateSelection)
    }

    /**
     * Resolved on each access; null when there is no parent fragment or it does not implement
     * Callback.
     */
    val callback: Callback? get() = parentFragment as? Callback

    companion object {
        private const val ARG_ID = "id"
        private const val ARG_TRAVELLER_ID = "travellerId"
        private const val ARG_LICENCE_PLATE = "licencePlate"
        private const val ARG_LICENCE_PLATE_UNKNOWN = "licencePlateUnknown"

        fun newInstance(
            id: String,
            travellerId: String,
            licensePlateSelection: LicensePlateSelection?
        ) = LicensePlateFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_ID, id)
                putString(ARG_TRAVELLER_ID, travellerId)
                // Stores at most one of the two keys; a null selection stores neither, so the
                // sheet opens with an empty field and the switch off.
                when(licensePlateSelection) {
                    LicensePlateSelection.Unknown -> putBoolean(ARG_LICENCE_PLATE_UNKNOWN, true)
                    is LicensePlateSelection.LicensePlate -> putString(ARG_LICENCE_PLATE, licensePlateSelection.value)
                    null -> Unit
                }
            }
        }
    }
}
