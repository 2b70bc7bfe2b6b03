/*
 * Shows a product's events in a RecyclerView and reacts to event taps. The product id comes from
 * the fragment arguments and seeds a view model that is built lazily. The binding is inflated in
 * onCreateView, and from onViewCreated the fragment observes two LiveData streams. A state
 * emission rebuilds the list, and a navigation emission either opens the tickets route or shows an
 * error snackbar. The binding is cleared in onDestroyView.
 */
package com.meltero.ada.destinationwidgetsui.screens.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationwidgetsui.databinding.FragmentProductAllEventsBinding
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment

class ProductAllEventsFragment : Fragment() {
    /**
     * Nullable so onDestroyView can release the view, and every use goes through ?. so late
     * callbacks do nothing.
     */
    private var binding: FragmentProductAllEventsBinding? = null

    /**
     * Read on first access and throws if the arguments lack the key, which happens when they were
     * not built with buildArguments.
     */
    private val productId: String by lazy {
        arguments?.getString(PRODUCT_ID_EXTRA) ?: throw IllegalStateException("productId must be given!")
    }

    /**
     * Scoped to this fragment through ViewModelProvider, so the factory runs only when no instance
     * exists yet.
     */
    internal val viewModel: ProductAllEventsViewModel by lazy {
        val factory = ProductAllEventsViewModel.Factory(
            productId,
            DestinationWidgetUiEnvironment.current.contentRepositories
        )

        ViewModelProvider(this, factory).get(ProductAllEventsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = FragmentProductAllEventsBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, data-binding expressions in the layout cannot observe
        // LiveData.
        this.binding?.lifecycleOwner = this

        return this.binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    private fun observeViewModel() {
        // Every state emission replaces the adapter with a new one rather than updating the old
        // one.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            this.binding?.recyclerView?.adapter = ProductAllEventsAdapter(
                state.eventInfo,
                state.canBeBooked
            ) { eventInfo -> viewModel.onEventClicked(eventInfo) }
        }

        // A null from getContentIfNotHandled makes the lambda return early, so nothing is done for
        // that emission.
        viewModel.navigation.observe(viewLifecycleOwner) { navigationEvent ->
            when (val navigation = navigationEvent.getContentIfNotHandled() ?: return@observe) {
                is ProductAllEventsViewModel.Navigation.Ticket -> {
                    DestinationWidgetUiEnvironment.current.router.navigate(
                        requireContext(),
                        DestinationRoute.tickets(
                            navigation.ticketConfigurationURL,
                            null,
                            navigation.title
                        )
                    )
                }
                ProductAllEventsViewModel.Navigation.InvalidTicket -> {
                    showErrorSnackBar(requireContext().getString(R.string.Couldn_t_Load_Tickets), view)
                }
            }
        }
    }

    companion object {
        private const val PRODUCT_ID_EXTRA = "PRODUCT_ID_EXTRA"

        /**
         * Pairs with the productId getter, which reads this same key.
         */
        fun buildArguments(productId: String) = bundleOf(
            PRODUCT_ID_EXTRA to productId
        )
    }
}
