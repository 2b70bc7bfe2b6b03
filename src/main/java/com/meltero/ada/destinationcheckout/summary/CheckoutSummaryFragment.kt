/*
 * Runs the checkout summary screen: user actions from the list adapter, options menu, swipe
 * gestures, buttons and the back key are forwarded to an activity-scoped CheckoutSummaryViewModel,
 * and each emitted uiModel redraws the screen. Rendering is delegated to the current
 * CheckoutSummaryUiState through setupBinding, except for BelberoTicketsAvailable, which hands the
 * order and contracts to a shared view model and replaces this screen with the Belbero checkout.
 * One-shot events from the view model close the activity, start a payment transaction, open a
 * wallet item, show a rating dialog or a snack bar. The binding exists only between onCreateView
 * and onDestroyView, so every view access goes through a null check.
 */
package com.meltero.ada.destinationcheckout.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ch.datatrans.payment.api.Transaction
import ch.datatrans.payment.api.TransactionRegistry
import com.meltero.ada.destinationbaseui.dialog.DestinationDialogs
import com.meltero.ada.destinationbaseui.extensions.showPositiveSnackBar
import com.meltero.ada.destinationbaseui.util.RecyclerViewScaleTouchListener
import com.meltero.ada.destinationbaseui.util.SwipeToDeleteCallback
import com.meltero.ada.destinationcheckout.CheckoutAdapterCallback
import com.meltero.ada.destinationcheckout.DestinationCheckoutEnvironment
import com.meltero.ada.destinationcheckout.R
import com.meltero.ada.destinationcheckout.databinding.FragmentCheckoutSummaryBinding
import com.meltero.ada.destinationcheckout.summary.contracts.BelberoCheckoutSharedViewModel
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationshopkit.payment.model.PaymentProcessPaymentMethod
import com.meltero.ada.destinationwalletui.screens.wallet.WalletGroupAdapter
import com.meltero.ada.destinationwidgetsui.rating.ui.RatingDialog

class CheckoutSummaryFragment : Fragment(R.layout.fragment_checkout_summary),
    CheckoutAdapterCallback, MenuProvider {
    /**
     * Activity scope lets other fragments of the same activity share this instance; the factory
     * runs only when the activity has none yet, so it reads productId and orderId from the
     * navigation args of the first creation.
     */
    private val viewModel by activityViewModels<CheckoutSummaryViewModel> {
        CheckoutSummaryViewModel.Factory(
            DestinationCheckoutEnvironment.current,
            args.productId,
            args.orderId
        )
    }

    /**
     * Receives the order and contracts just before the screen navigates to the Belbero checkout,
     * which reads them from this shared instance.
     */
    private val sharedCheckoutViewModel by activityViewModels<BelberoCheckoutSharedViewModel> {
        BelberoCheckoutSharedViewModel.Factory(DestinationCheckoutEnvironment.current)
    }

    /**
     * Created once per fragment instance and kept across view recreations, which is why the views
     * detach it in onDestroyView.
     */
    private val adapter by lazy {
        CheckoutSummaryAdapter(this)
    }
    private val args: CheckoutSummaryFragmentArgs by navArgs()
    private var binding: FragmentCheckoutSummaryBinding? = null

    /**
     * Lazy because requireContext() needs an attached fragment; it is first read in setupViews.
     * The lambda lets viewModel.canDeleteItem decide per adapter position whether a row may be
     * swiped, and a completed swipe deletes that position.
     */
    private val swipeToDeleteCallback by lazy {
        object : SwipeToDeleteCallback(
            requireContext(),
            { bindingAdapterPosition -> viewModel.canDeleteItem(bindingAdapterPosition) },
            requireContext().getColor(com.meltero.ada.destinationresources.R.color.dangerFill)
        ) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                viewModel.onDeleteItem(viewHolder.bindingAdapterPosition)
            }
        }
    }

    /**
     * Enabled from construction, so every back press is consumed here; while
     * viewModel.isCloseAllowed is false, the press does nothing at all. An error flagged with
     * showInitOnBackClick is reset to Initial and reloaded instead of being handled as a normal
     * back press.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (viewModel.isCloseAllowed) {
                val uiState = viewModel.uiModel.value?.uiState
                if (uiState is CheckoutSummaryUiState.Error && uiState.showInitOnBackClick) {
                    viewModel.setUiState(CheckoutSummaryUiState.Initial)
                    viewModel.onReload()
                } else {
                    // The qualified receiver is required: inside this object an unqualified call
                    // would resolve to the callback's own handleOnBackPressed and recurse.
                    this@CheckoutSummaryFragment.handleOnBackPressed()
                }
            }
        }
    }

    private val itemTouchListener = RecyclerViewScaleTouchListener()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Bound to the view lifecycle, so the dispatcher drops the callback when the view is
        // destroyed; onDestroyView also removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, callback
        )
        // super inflates the layout passed to the Fragment constructor; the binding is built only
        // when a view came back, otherwise null is returned.
        super.onCreateView(inflater, container, savedInstanceState).also {
            binding = it?.let { view -> FragmentCheckoutSummaryBinding.bind(view) }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        callback.remove()
        // The adapter outlives the view, so it is detached before the binding is dropped to let
        // the RecyclerView release it.
        binding?.checkoutRecyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribes viewModel.paymentProcessor to Transaction with this fragment as owner, before
        // setupObservers starts listening for transactions to launch.
        Transaction.subscribe(this, viewModel.paymentProcessor)

        setupViews()
        setupObservers()

        viewModel.syncPersonalization()

        // Tied to viewLifecycleOwner, so the menu provider is removed together with the view.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.CREATED)
    }

    /**
     * The delete item is visible only while editing with at least one selected order item; a
     * missing uiModel counts as false and hides it.
     */
    override fun onPrepareMenu(menu: Menu) {
        menu.findItem(R.id.menu_item_delete)?.let {
            val isEditing: Boolean = viewModel.uiModel.value?.uiState?.isEditing ?: false
            val hasSelection: Boolean =
                viewModel.uiModel.value?.selectedOrderItems?.isNotEmpty() ?: false
            it.isVisible = isEditing && hasSelection
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_checkout, menu)
    }

    @Suppress("ReturnCount")
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_item_delete -> {
                viewModel.onDeleteSelection()
                return true
            }

            else -> {
                return false
            }
        }
    }

    override fun onDestroy() {
        binding?.checkoutRecyclerView?.adapter = null
        binding = null
        super.onDestroy()
    }

    private fun handleOnBackPressed() {
        // Editing ends first; an error either leaves the screen or is reported
        viewModel.uiModel.value?.uiState?.let {
            val isError = it is CheckoutSummaryUiState.Error
            // Branch order matters; for example, an Error with leaveScreenOnBackClick false while
            // not editing calls onErrorOccurred, any other non-editing state closes, and a null
            // uiModel or uiState does nothing.
            when {
                it.isEditing -> viewModel.onEditDone()
                it is CheckoutSummaryUiState.Error && it.leaveScreenOnBackClick -> viewModel.onClose()
                isError -> viewModel.onErrorOccurred()
                else -> viewModel.onClose()
            }
        }
    }

    private fun setupViews() {
        // Without a binding none of the listeners below are installed.
        binding?.let {
            with(it) {
                with(it.checkoutRecyclerView) {
                    // Set layout manager for recycler view
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = this@CheckoutSummaryFragment.adapter
                    // Swipe to delete items
                    ItemTouchHelper(swipeToDeleteCallback).attachToRecyclerView(this)
                }

                with(it.checkoutSwipeRefreshLayout) {
                    // Set on refresh listener
                    setOnRefreshListener(::onRefresh)
                }

                // Payment button click listener
                it.btnPayNow.setOnClickListener {
                    // invalidStates() is evaluated on each click; only its first entry drives the
                    // dialog text and the scroll target.
                    with(viewModel.invalidStates()) {
                        // Validation ok
                        if (this.isEmpty()) {
                            viewModel.startPayment()
                        } else {
                            // Validation failed
                            DestinationDialogs.presentInfoDialog(
                                requireContext(),
                                null,
                                getString(this[0].invalidReasonStringId)
                            )
                            // The scroll target is one past invalidItemPosition; for example, an
                            // invalid item at 0 scrolls to adapter row 1.
                            checkoutRecyclerView.scrollToPosition(this[0].invalidItemPosition + 1)
                        }
                    }
                }

                with(it.inclCheckoutError) {
                    itemCheckoutFailureButton.setOnClickListener { onContactSupport() }
                }

                with(it.inclCheckoutPaymentSuccess) {
                    checkoutItemDone.setOnClickListener { onCloseCheckout() }
                }

                with(it.inclCheckoutPaymentTicketNotAvailable) {
                    checkoutItemDone.setOnClickListener { onCloseCheckout() }
                }

                // Horizontal, snapping wallet list inside the payment-success layout.
                val recyclerView = this.inclCheckoutPaymentSuccess.recyclerView

                recyclerView.adapter = WalletGroupAdapter(null, true)

                val linearLayoutManager = LinearLayoutManager(
                    root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                // Detached children go back to the shared view pool instead of being kept by the
                // layout manager.
                linearLayoutManager.recycleChildrenOnDetach = true
                recyclerView.layoutManager = linearLayoutManager

                // LinearSnapHelper.attachToRecyclerView throws if an OnFlingListener is already
                // set, so any existing one is cleared first.
                recyclerView.onFlingListener = null
                recyclerView.addOnItemTouchListener(itemTouchListener)

                LinearSnapHelper().attachToRecyclerView(recyclerView)

                // Disabled so this inner list does not take part in the outer layout's nested
                // scrolling.
                ViewCompat.setNestedScrollingEnabled(recyclerView, false)
            }
        }
    }

    private fun setupObservers() {
        // getContentIfNotHandled yields each event's content only once, so a re-observed event
        // after view recreation is not acted on twice; only ON_CLOSE has an effect here.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                when (it) {
                    CheckoutSummaryViewModel.Event.ON_CLOSE -> {
                        requireActivity().finish()
                    }

                    else -> {}
                }
            }
        }

        viewModel.paymentTransactionEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { transaction ->
                TransactionRegistry.startTransaction(requireActivity(), transaction)
            }
        }

        // Each emission syncs the refresh spinner and disables the container while loading, then
        // renders the state and shows or hides the action bar according to isCloseAllowed.
        viewModel.uiModel.observe(viewLifecycleOwner) { model ->
            val isLoading = model.isLoading
            binding?.checkoutSwipeRefreshLayout?.isRefreshing = isLoading
            binding?.flCheckoutContainer?.isEnabled = !isLoading

            if (model.uiState is CheckoutSummaryUiState.BelberoTicketsAvailable) {
                // The shared view model is filled before navigating, so the destination finds the
                // order and contracts already set.
                sharedCheckoutViewModel.updateOrder(model.uiState.order)
                sharedCheckoutViewModel.updateContracts(model.uiState.contracts)

                // Popping up to this fragment inclusively removes the summary from the back stack,
                // so back from the Belbero checkout skips it.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.fragment_checkout_summary, true)
                    .build()

                findNavController().navigate(
                    R.id.action_fragment_checkout_summary_to_belberoCheckoutFragment,
                    null,
                    navOptions
                )
            } else {
                binding?.let { model.uiState.setupBinding(it) }
            }

            (activity as? AppCompatActivity)?.let { activity ->
                if (viewModel.isCloseAllowed) {
                    activity.supportActionBar?.show()
                } else {
                    activity.supportActionBar?.hide()
                }
            }
        }

        viewModel.openItemEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Opens the wallet detail for the tapped order item through the environment's
                // router rather than the fragment's nav graph.
                DestinationCheckoutEnvironment.current.router.navigate(
                    requireContext(),
                    DestinationRoute.walletDetail(
                        it.orderId,
                        it.orderItem.orderItemId,
                        null,
                        null,
                        false
                    )
                )
            }
        }

        viewModel.showRatingUiLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { ratingUiModel ->
                if (ratingUiModel.display) {
                    // Shown only when the model's display flag is true, tagged with the dialog
                    // class name in the child fragment manager.
                    RatingDialog.newInstance(ratingUiModel).show(childFragmentManager, RatingDialog::class.java.name)
                }
            }
        }

        viewModel.codeAddedEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Confirms a code was added; skipped when no view exists.
                binding?.root?.showPositiveSnackBar(com.meltero.ada.destinationresources.R.string.Code_added_successfully)
            }
        }
    }

    private fun onRefresh() {
        viewModel.onReload()
    }

    /**
     * Adapter callbacks from here to onApplyCouponClick forward to the view model or to nav graph
     * actions.
     */
    override fun onClick(position: Int) {
        viewModel.onClickItem(position)
    }

    override fun onLongPress(position: Int) {
        viewModel.onLongPressItem(position)
    }

    override fun onAgreementAccepted(id: String, accepted: Boolean) {
        viewModel.onAgreementAccepted(id, accepted)
    }

    override fun onEditDoneClick() {
        viewModel.onEditDone()
    }

    override fun onPaymentOptionSelected(paymentProcessPaymentMethod: PaymentProcessPaymentMethod) {
        viewModel.onPaymentOptionSelected(paymentProcessPaymentMethod)
    }

    override fun onEditPaymentOptionsClick() {
        findNavController().navigate(
            CheckoutSummaryFragmentDirections.actionPaymentInformation(
                true
            )
        )
    }

    override fun onEditBillingAddressClick() {
        findNavController().navigate(
            CheckoutSummaryFragmentDirections.actionEditBillingAddress()
        )
    }

    override fun onEditShippingAddressClick() {
        // Shipping address editing uses the billing-address action with true as its argument; the
        // no-argument call edits billing.
        findNavController().navigate(
            CheckoutSummaryFragmentDirections.actionEditBillingAddress(
                true
            )
        )
    }

    override fun onApplyCouponClick() {
        findNavController().navigate(CheckoutSummaryFragmentDirections.actionCoupon())
    }

    private fun onCloseCheckout() {
        // finish() only schedules the activity's end, so requireContext() still works for the
        // router call that follows.
        requireActivity().finish()
        DestinationCheckoutEnvironment.current.router.navigate(
            requireContext(),
            DestinationRoute.mainScreen()
        )
    }

    private fun onContactSupport() {
        DestinationCheckoutEnvironment.current.let {
            val destinationConfiguration =
                it.configuration()
            // The support page id from the configuration's content is routed as an IdOrSlug
            // content identifier.
            val supportPid = destinationConfiguration.content.supportStaticPageContentId
            it.router.navigate(
                requireContext(),
                DestinationRoute.pages(ContentIdentifier.IdOrSlug(supportPid))
            )
        }
    }
}
