/*
 * Shows one product screen. The navigation arguments build a ProductViewModel through its Factory,
 * and the inflated data-binding layout is bound to that model. Observers on the model's state feed
 * the important-information view, the price list and the analytics page title. The save icon and
 * special-offer routes pass control to the environment's router. The binding exists only between
 * onCreateView and onDestroyView, so each use of it is a null-safe call.
 */
package com.meltero.ada.destinationscreens.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.meltero.ada.destinationfoundationkit.extensions.getClassName
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.databinding.FragmentProductBinding
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithDynamicData
import com.meltero.ada.destinationrouting.event.EventInformation

class ProductFragment : ProductServiceProviderBaseFragment() {

    private val navArgs: ProductFragmentArgs by navArgs()

    /**
     * The factory reads navArgs when viewModel is first accessed, so the fragment's arguments must
     * already be set by then; the preselected date is passed as its value or null.
     */
    override val viewModel: ProductViewModel by viewModels {
        ProductViewModel.Factory(
            DestinationScreensEnvironment.current,
            navArgs.productId,
            navArgs.preselectedDate?.value,
            navArgs.eventInfo
        )
    }
    private var binding: FragmentProductBinding? = null

    // region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the returned root is added to the container by the
        // fragment machinery, not here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product, container, false)
        // With the view's lifecycle owner set, binding expressions observe LiveData only while
        // this view exists.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tracker is tied to the view lifecycle, and each new state sets its page event data
        // from state.title.
        viewLifecycleOwner.registerScreenAnalyticsTrackerWithDynamicData(
            requireActivity().getClassName(),
            DestinationScreensEnvironment.current.externalServices,
            viewModel.state
        ) { tracker, state ->
            tracker.pageEventData = ScreenAnalyticsTracker.PageEventData(state.title)
        }

        setupImportantInformationView()

        setupPriceList()

        binding?.apply {
            imageViewSave.setOnClickListener {
                toggleSave()
            }

            specialOffers.setRouteListener { route ->
                DestinationScreensEnvironment.current.router.navigate(
                    requireContext(),
                    route
                )
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the binding before super drops this fragment's reference to the destroyed view
        // hierarchy.
        binding = null
        super.onDestroyView()
    }

    // endregion

    // region Interaction

    private fun toggleSave() {
        viewModel.toggleLike {
            // If the fragment has no context when the callback runs, the login navigation is
            // skipped.
            context?.let {
                DestinationScreensEnvironment.current.router.navigate(it, DestinationRoute.login())
            }
        }
    }

    // endregion

    // region Share Path and Id

    override val sharePath: String get() = "products"

    /**
     * Uses the same product id that the view model was built with.
     */
    override val shareLinkId: String get() = navArgs.productId

    // endregion

    // region Bindings

    private fun setupImportantInformationView() {
        viewModel.state.observe(viewLifecycleOwner, {
            // A null importantInformation leaves the view unchanged rather than clearing it.
            it.importantInformation?.let { information ->
                binding?.importantInformation?.setInformation(information)
            }
        })
    }

    private fun setupPriceList() {
        viewModel.state.observe(viewLifecycleOwner, {
            binding?.priceList?.setItems(it.priceListState, this@ProductFragment)
            // Tabs appear only for more than one price list entry; for example, size 2 shows them,
            // while size 1 or a null list hides them.
            binding?.priceList?.showTabLayout = it.priceListState?.let { it.size > 1 } ?: false
        })
    }

    // endregion

    companion object {

        fun instance(productId: String, eventInfo: EventInformation? = null): ProductFragment {
            val fragment = ProductFragment()
            // Only the product id and optional event info are placed in the arguments bundle.
            fragment.arguments = ProductFragmentArgs(productId, eventInfo).toBundle()

            return fragment
        }
    }

}
