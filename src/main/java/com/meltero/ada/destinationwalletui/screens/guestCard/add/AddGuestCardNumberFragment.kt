/*
 * Lets the user type or scan a guest card number, passes it to an activity-scoped
 * AddGuestCardViewModel, and reacts to the traveller data the view model emits by opening the
 * traveller editor. When the editor returns a traveller, its id is stored in the same view model
 * and navigation moves on to createGuestCardFragment. All view access goes through the nullable
 * binding, so callbacks that arrive after the view is destroyed change nothing.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard.add

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationfoundationkit.util.KeyboardUtil
import com.meltero.ada.destinationfoundationkit.util.getQueryParams
import com.meltero.ada.destinationstaticcontentpage.StaticContentPageFragment
import com.meltero.ada.destinationtravellers.AddEditTravellerActivity
import com.meltero.ada.destinationtravellers.TravellersActivityConfiguration
import com.meltero.ada.destinationwalletui.R
import com.meltero.ada.destinationwalletui.databinding.FragmentAddGuestCardNumberBinding
import com.meltero.ada.destinationwalletui.environment.DestinationWalletEnvironment
import java.net.URI
import androidx.fragment.app.Fragment

class AddGuestCardNumberFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; null outside that window.
     */
    private var binding: FragmentAddGuestCardNumberBinding? = null
    internal val environment = DestinationWalletEnvironment.current

    /**
     * Scoped to the activity, so fragments of the same activity share this instance, and the
     * factory runs only when no instance exists yet.
     */
    private val viewModel by activityViewModels<AddGuestCardViewModel> {
        viewModelFactory {
            initializer {
                AddGuestCardViewModel(
                    createSavedStateHandle(),
                    environment.guestcardRepository,
                    environment.userWithBelberoRepository
                )
            }
        }
    }

    /**
     * Registered as a property initializer so that it exists before the fragment starts, as the
     * result API requires. A result that is not RESULT_OK, has no data, or carries no traveller is
     * ignored, leaving the user on this screen.
     */
    internal val travellerReceiver = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val newTraveller = AddEditTravellerActivity.getResultTraveller(data)
                if (newTraveller != null) {
                    viewModel.setTravellerId(newTraveller.travellerId)
                    findNavController().navigate(R.id.createGuestCardFragment)
                }
            }
        }
    }

    /**
     * The scanned text is trimmed and parsed as a URI. A malformed URI and a missing feratel
     * parameter both end in the catch block and are shown as a snackbar.
     */
    private val guestCardQrCodeScanningRequest = registerForActivityResult(environment.barcodeScannerActivityResultContract){ result ->
        try {
            // A null scan result does nothing.
            if (result != null){
                val queryParams = URI(result.trim()).getQueryParams()
                val feratel = queryParams["feratel"]

                if (feratel != null){
                    // Setting the text fires the watcher below, which enables the add button
                    // before the value is submitted.
                    binding?.etNumber?.setText(feratel)
                    viewModel.returnExternalGuestcardData(feratel)
                } else {
                    throw IllegalStateException("Scanned code should contain feratel query param")
                }
            }
        } catch (ex: Exception){
            showErrorSnackBar(ex)
        }
    }

    /**
     * Lazy, so the arguments are read only on first use in setupViews. The value is null when no
     * number was passed.
     */
    private val number: String? by lazy {
        AddGuestCardNumberFragmentArgs.fromBundle(requireArguments()).number
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddGuestCardNumberBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so that later binding?. calls see null.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        binding?.let { binding ->
            val etNumber = binding.etNumber
            KeyboardUtil.showKeyboard(requireActivity(), etNumber)

            // The prefilled number is set before the watcher is attached, so the watcher does not
            // run for it. The button setup below sets the button state for that case instead.
            number?.let { number -> etNumber.setText(number) }
            // The watcher re-checks the whole field on each change. Whitespace-only text still
            // counts as non-empty.
            etNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.btnAddGuestCard.isEnabled = !etNumber.text.isNullOrEmpty()
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            val navHostFragment = binding.navHostFragment
            val staticPageId = environment
                .configuration
                .content
                .addGuestCardNumberStaticContentPageId
            // With no static page id configured, the container is hidden and nothing is added.
            navHostFragment.visibility = if (staticPageId != null) View.VISIBLE else View.GONE
            // After recreation the child fragment manager restores the existing page under this
            // tag, so the check stops a second copy from being added.
            if (staticPageId != null && childFragmentManager.findFragmentByTag("StaticContentPageFragmentTag") == null) {
                val fragmentManager = childFragmentManager
                fragmentManager.beginTransaction().apply {
                    val fragment = StaticContentPageFragment.create(staticPageId)
                    add(R.id.navHostFragment, fragment, "StaticContentPageFragmentTag")
                }.commit()
            }

            binding.btnAddGuestCard.apply {
                // Because the prefilled number is set before the watcher exists, the button's
                // starting state comes from the argument. For example, a number of "123" makes the
                // button enabled, and null or "" leaves it disabled.
                isEnabled = number.isNullOrEmpty().not()
                // The raw field text is submitted without trimming.
                setOnClickListener { viewModel.returnExternalGuestcardData(etNumber.text.toString()) }
            }
            binding.btnScanGuestCard.setOnClickListener {
                guestCardQrCodeScanningRequest.launch(null)
            }
        }
    }

    private fun setupObservers() {
        // Only content that getContentIfNotHandled returns reaches handle. Of its three lambdas,
        // the first gets the data, the second shows loading, and the third gets the error.
        viewModel.getTravellerData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.handle(
                { data ->
                    val config = TravellersActivityConfiguration(
                        title = getString(com.meltero.ada.destinationresources.R.string.Guestcard_Owner),
                        requiredFields = emptyList(),
                        initialTravellerData = data

                    )
                    val intent = AddEditTravellerActivity.create(requireContext(), config, null)
                    // Opens the editor prefilled with data; its result arrives in
                    // travellerReceiver.
                    travellerReceiver.launch(intent)

                    updateLoadingState(false)
                },
                { updateLoadingState(true) },
                { ex, _ ->
                    updateLoadingState(false)
                    showErrorSnackBar(ex)
                }
            )
        }
    }

    /**
     * While loading, the field and both buttons are disabled and the progress bar is shown.
     * Passing false enables all of them again, whatever the field contains.
     */
    internal fun updateLoadingState(isLoading: Boolean){
        binding?.let { binding ->
            with(binding) {
                btnAddGuestCard.isEnabled = !isLoading
                btnScanGuestCard.isEnabled = !isLoading
                etNumber.isEnabled = !isLoading
                pbLoading.isVisible = isLoading
            }
        }
    }
}
