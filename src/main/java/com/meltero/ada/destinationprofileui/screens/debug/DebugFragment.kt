/*
 * A developer debug screen where each button runs one action. The actions are invalidating stored
 * access, firing API fetches whose outcome is only written to the log, dumping cached orders, and
 * opening other debug screens. Those screens are reached by nav graph id, router route, deep link
 * or container activity. The binding is created in onCreateView, used by onViewCreated to attach
 * listeners, and cleared in onDestroyView, so every access goes through a null-safe call.
 * Background work runs in the fragment's lifecycleScope and is cancelled when the fragment is
 * destroyed.
 */
package com.meltero.ada.destinationprofileui.screens.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationprofileui.R
import com.meltero.ada.destinationprofileui.databinding.FragmentDebugBinding
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationprofileui.screens.debug.listDecoration.DebugListDecoratorFragment
import com.meltero.ada.destinationprofileui.screens.debug.survey.SurveyDebugFragment
import com.meltero.ada.destinationrouting.screen.ContainerActivity
import com.meltero.ada.destinationscreens.interests.InterestPickerActivity
import com.meltero.ada.destinationshopkit.common.model.Barcode
import com.meltero.ada.destinationrouting.route.DestinationRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.net.URI

class DebugFragment : Fragment() {

    /**
     * The binding is nullable because it is valid only between onCreateView and onDestroyView;
     * keeping it longer would keep the destroyed view hierarchy alive.
     */
    private var binding: FragmentDebugBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentDebugBinding?>(
            inflater,
            R.layout.fragment_debug,
            container,
            false
        )
        // Without a lifecycle owner, any LiveData expressions in the layout would not observe
        // changes.
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btnBelberoDebugMenu?.setOnClickListener {
            // With no belbero navigator registered, the tap does nothing.
            DestinationProfileUiEnvironment.current.belberoNavigator?.navigateToBelberoDebug(view.findNavController())
        }

        binding?.invalidateAccess?.setOnClickListener {
            DestinationApiEnvironment.current.logoutFlowFaker.invalidateAccessToken()
        }

        binding?.invalidateAll?.setOnClickListener {
            DestinationApiEnvironment.current.logoutFlowFaker.invalidateAll()
        }

        binding?.fetchCustomerSegments?.setOnClickListener {
            // The fetch runs on the Default dispatcher, off the main thread. resolve() is wrapped
            // in try so an exception from it is logged instead of ending the coroutine with an
            // error.
            lifecycleScope.launch(Dispatchers.Default) {
                val result = DestinationProfileUiEnvironment.current.destinationApiClient.fetchUserSegments()
                try {
                    Timber.d("success ${result.resolve()}")
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        binding?.fetchStories?.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Default) {
                // The same fetch-and-log pattern as the segments button, for a different endpoint.
                val result = DestinationProfileUiEnvironment.current.destinationApiClient.fetchUserWithTrackingAndInterests()
                try {
                    Timber.d("success ${result.resolve()}")
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        binding?.showSavedOrders?.setOnClickListener {
            testOrders()
        }

        binding?.fetchOrders?.setOnClickListener {
            fetchAndTestOrders()
        }

        binding?.shopButton?.setOnClickListener {
            // These destinations are ids in the fragment's nav graph; the Contentful, date picker,
            // form view and gamification buttons follow the same pattern.
            findNavController().navigate(R.id.fragment_shop_debug)
        }

        binding?.btnContentful?.setOnClickListener {
            findNavController().navigate(R.id.fragment_contentful_debug)
        }

        binding?.calendarButton?.setOnClickListener {
            findNavController().navigate(R.id.fragment_date_picker_debug)
        }

        binding?.barcodeButton?.setOnClickListener {
            // The route carries a fixed QR payload and goes through the app router with the
            // hosting activity rather than the nav controller.
            val route = DestinationRoute.barcode(
                Barcode(
                    "https://www.company.example/",
                    Barcode.ModelType.qr
                )
            )
            DestinationProfileUiEnvironment.current.router.navigate(requireActivity(), route)
        }


        binding?.interestPicker?.setOnClickListener {
            InterestPickerActivity.show(requireActivity(), null)
        }

        binding?.formViewButton?.setOnClickListener {
            findNavController().navigate(R.id.fragment_form_view_debug)
        }

        binding?.walletButton?.setOnClickListener {
            // With no scheme, java.net.URI parses "//wallet" as a scheme-relative reference whose
            // authority is "wallet" and whose path is empty.
            navigateByDeepLink("//wallet")
        }

        binding?.surveyButton?.setOnClickListener {
            // These screens are started through ContainerActivity with a fragment class, not
            // through the nav graph.
            ContainerActivity.startActivity(requireContext(), SurveyDebugFragment::class.java)
        }

        binding?.decorationListButton?.setOnClickListener {
            ContainerActivity.startActivity(requireContext(), DebugListDecoratorFragment::class.java)
        }

        binding?.gamificationButton?.setOnClickListener {
            findNavController().navigate(R.id.fragment_gamification_debug)
        }
    }

    private fun navigateByDeepLink(uriStr: String) {
        lifecycleScope.launch {
            val checkDeepLink = DestinationProfileUiEnvironment.current.checkDeepLink

            // A null route ends the coroutine without navigating.
            val route = checkDeepLink.invoke(URI(uriStr)) ?: return@launch
            // context is read only after the lookup. If the fragment has detached by then, it is
            // null and navigation is skipped.
            context?.let { DestinationProfileUiEnvironment.current.router.navigate(it, route) }
        }
    }

    private fun testOrders() {
        val ordersRepository = DestinationProfileUiEnvironment.current.ordersRepository

        // A null orders value logs "Order count = 0" and the loop below logs nothing. A list of 3
        // logs the count and then 3 order lines.
        Timber.d("Order count = ${ordersRepository.orders.value?.size ?: 0}")
        ordersRepository.orders.value?.forEach { Timber.d("---Order: $it") }
    }

    private fun fetchAndTestOrders() {
        lifecycleScope.launch(Dispatchers.Default) {
            val ordersRepository = DestinationProfileUiEnvironment.current.ordersRepository

            // On success, testOrders reads the repository's current orders rather than the
            // result's payload, and it does so from the Default thread.
            when (val result = ordersRepository.fetchOrdersOfCustomer()) {
                is Result.Success -> testOrders()
                is Result.Failure -> Timber.e(result.exception)
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the binding before super releases the view hierarchy once the view is gone.
        binding = null
        super.onDestroyView()
    }
}
