/*
 * Runs a ticket order for one fixed ticket configuration URI inside a TicketLayout that is
 * embedded in a debug host layout. On view creation it adds the layout, attaches the pager
 * adapter, binds the view model and observes its state, then fills the adapter with the current
 * tickets and listens for child fragment results that add a ticket or open sign-up. Layout actions
 * go to the view model. Buy and update observe a returned LiveData of resources and then open
 * checkout, finish the activity or show an error. Destroying the view clears the order and
 * detaches the delegate.
 */
package com.meltero.ada.destinationticketui.order

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationshopkit.tickets.TicketAction
import com.meltero.ada.destinationshopkit.tickets.TicketOrderDelegate
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationticketui.R
import com.meltero.ada.destinationticketui.ViewModelFactory
import com.meltero.ada.destinationticketui.databinding.FragmentTicketOrderEmbeddedDebugBinding
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationticketui.navigation.TicketNavigator
import com.meltero.ada.destinationticketui.simpleProduct.SimpleProductOrderViewModel
import com.meltero.ada.destinationticketui.ticket.view.TicketLayout
import com.meltero.ada.destinationticketui.ticket.view.TicketViewPagerAdapter
import timber.log.Timber
import java.net.URI

class TicketOrderDebugEmbeddedFragment : Fragment(), TicketLayout.TicketLayoutActionListener, TicketOrderDelegate {
    /**
     * Non-null only between onCreateView and onDestroyView; view code reaches it through safe
     * calls, so it does nothing once the view is gone.
     */
    private var binding: FragmentTicketOrderEmbeddedDebugBinding? = null
    private val navigator: TicketNavigator by lazy { DestinationTicketUiEnvironment.current.navigator }
    private val ticketConfigurationUrl by lazy { URI("/tickets/event?id=38810") }

    /**
     * Resolved lazily from the fragment-scoped OrdersViewModel, so the same instance is reused
     * when the view is recreated.
     */
    private val viewModel: BaseOrderViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(DestinationTicketUiEnvironment.current))[OrdersViewModel::class.java]
            .configSpecificViewModel(
                ticketConfigurationUrl,
                this
            )
    }

    private val adapter by lazy { TicketViewPagerAdapter(this, ticketConfigurationUrl, null, false) }

    /**
     * Assigned in onViewCreated; onDeleteClick and the state observer need it, so it must not be
     * used before then.
     */
    private lateinit var ticketLayout: TicketLayout

    private val orderConfiguration by lazy { OrderConfigurationFactory().create(ticketConfigurationUrl, null, null) }

    /**
     * Returns null, so no launcher for traveller results is provided.
     */
    override fun travellerReceiver(): ActivityResultLauncher<Intent>? {
        return null
    }

    override fun performAction(action: TicketAction) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_order_embedded_debug, container, false)
        // Lets LiveData expressions in the bound layout refresh with this fragment's lifecycle.
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ticketLayout = TicketLayout(context = view.context, embedded = true)
        ticketLayout.listener = this
        // Index 1 makes the ticket layout the second child of testLayout.
        binding?.testLayout?.addView(ticketLayout, 1)

        // The adapter is attached before setUpViewModel starts observing state, so state updates
        // reach a layout that already has its pages.
        ticketLayout.updateAdapter(adapter)

        setUpViewModel()

        // Gives the adapter an initial list; this is empty when the state has no value yet.
        adapter.updateTickets(viewModel.state.value?.ticketItems ?: emptyList())

        // The key includes the configuration URI, so only add-ticket results for this
        // configuration call onAddClick.
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_ADD_TICKET_ACTION$ticketConfigurationUrl", this) { _, _ ->
            onAddClick()
        }

        childFragmentManager.setFragmentResultListener("REQUEST_KEY_SIGN_UP_ACTION", this) { _, _ ->
            onSignUpClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, so the order is cleared and the delegate removed to
        // stop callbacks into a destroyed view.
        viewModel.clearOrder()
        viewModel.delegate = null

        binding = null
    }

    override fun onValidateTicketInputProperty() {
        viewModel.displayTicketPropertyError()
    }

    override fun onBuyButtonClick() {
        val tracer = viewModel.addOrderToCart()

        // Observed with the view lifecycle, so the result is ignored if the view is destroyed
        // first.
        tracer.observe(this.viewLifecycleOwner) { resource ->
            resource.handle(
                success = {
                    activity?.let {
                        // productId is passed as null if the state has no value.
                        navigator.showCheckout(it, viewModel.state.value?.productId)
                    }
                },
                failure = { e, _ ->
                    Timber.e(e, "onBuyButtonClick")
                    activity?.let {
                        navigator.showError(it, e)
                    }
                }
            )
        }
    }

    override fun onUpdateButtonClick() {
        val tracer = viewModel.updateOrder()

        tracer.observe(this.viewLifecycleOwner) { resource ->
            resource.handle(
                success = {
                    activity?.finish()
                },
                failure = { e, _ ->
                    Timber.e(e, "onUpdateButtonClick")
                    activity?.let {
                        navigator.showError(it, e)
                    }
                }
            )
        }
    }

    override fun onAddClick() {
        viewModel.addTicket(null, null)
    }

    override fun onDeleteClick(page: Int) {
        viewModel.deleteTicket(page)

        // Deleting page 3 scrolls to page 2. Deleting page 0 leaves the scroll position unchanged.
        if (page > 0) {
            ticketLayout.scrollToTicket(page - 1)
        }
    }

    override fun onSignUpClick() {
        activity?.let {
            navigator.showLogin(it)
        }
    }

    override fun onWarningActionClicked(warning: Warning) {
        viewModel.didTapContingentAction(warning)
    }

    private fun setUpViewModel() {
        viewModel.apply {
            this.delegate = this@TicketOrderDebugEmbeddedFragment

            initViewModel(
                ticketConfiguration = ticketConfigurationUrl, configuration = orderConfiguration, productDetailsFactory = DestinationTicketUiEnvironment.current.productDetailsFactory
            )

            this.state.observe(this@TicketOrderDebugEmbeddedFragment.viewLifecycleOwner) {
                // The last argument is true only when the resolved view model is a
                // SimpleProductOrderViewModel.
                ticketLayout.updateState(it, initialLoading, this is SimpleProductOrderViewModel)
            }
        }
    }

    override fun didFail(error: TicketOrderError) {
        Timber.e(error)
        // Order errors from the view model are logged and shown as a snackbar, not through the
        // navigator.
        showErrorSnackBar(error)
    }

    override fun onImageClicked(images: List<String>, index: Int) {
        activity?.let {
            navigator.showImageViewer(it, images, index)
        }
    }
}
