/*
 * Shows the screen that asks for a guest card for the traveller as soon as its view exists, then
 * reacts to the result in the shared view model. The view model is scoped to the activity and
 * built with the guest card and user repositories. Its createCard events drive the loading
 * spinner, the retry controls and navigation. On success with a serial number, the activity routes
 * to the guest card screen and finishes; on failure, the retry button and failure group appear
 * with an error snackbar. Back presses refresh traveller data and pop the back stack after a short
 * delay.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationwalletui.databinding.FragmentCreateGuestCardBinding
import com.meltero.ada.destinationwalletui.environment.DestinationWalletEnvironment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CreateGuestCardFragment: Fragment() {
    private var binding: FragmentCreateGuestCardBinding? = null
    internal val environment = DestinationWalletEnvironment.current
    private val userRepository = environment.userWithBelberoRepository
    /**
     * activityViewModels shares one instance with other fragments of the same activity, and it
     * outlives this fragment's recreation; the factory runs only when no instance exists yet.
     */
    internal val viewModel: AddGuestCardViewModel by activityViewModels {
        viewModelFactory {
            initializer {
                AddGuestCardViewModel(
                    this.createSavedStateHandle(),
                    environment.guestcardRepository,
                    userRepository
                )
            }
        }
    }

    /**
     * Lazy, so the same callback object is added in onViewCreated and removed in onDestroyView.
     */
    private val onBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.refreshTravellerData()
                // The pop runs in the fragment's lifecycleScope, so if the fragment is destroyed
                // during the delay the coroutine is cancelled and nothing is popped.
                lifecycleScope.launch {
                    // Give the traveller data refresh a moment before leaving the screen
                    delay(300)
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreateGuestCardBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        // With the binding cleared, every later binding?. call does nothing instead of touching
        // views that are gone.
        this.binding = null
        onBackPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts each time a view is created, including on return from the back stack;
        // the retry button repeats the same call.
        viewModel.createGuestCardForTraveller()
        binding?.btnRetry?.setOnClickListener { viewModel.createGuestCardForTraveller() }
        setupObservers()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.createCard.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.handle(
                success = { serialNumber ->
                    requireActivity().let { activity ->
                        if (serialNumber != null) environment.router.navigate(
                            activity,
                            DestinationRoute.guestcardForTraveller(userRepository, serialNumber)
                        )
                        // The activity finishes whether or not a serial number came back, so a
                        // null serial closes the flow without showing a card.
                        activity.finish()
                        updateLoadingState(true)
                    }
                },
                loading = {
                    updateLoadingState(true)
                },
                failure = { exception, _ ->
                    updateLoadingState(false)
                    showErrorSnackBar(exception)
                }
            )
        }
    }

    /**
     * True shows only the spinner; false hides it and shows the retry button and failure group
     * together.
     */
    internal fun updateLoadingState(isLoading: Boolean) {
        binding?.apply {
            pbLoading.isVisible = isLoading
            btnRetry.isVisible = !isLoading
            groupFailure.isVisible = !isLoading
        }
    }
}
