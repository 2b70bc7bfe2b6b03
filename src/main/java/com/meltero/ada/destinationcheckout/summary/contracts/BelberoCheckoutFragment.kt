/*
 * Shows a checkout summary screen with an order header, a contracts description row and the
 * order's contracts, plus two buttons to add tickets to Belbero or skip that step. Data flows from
 * an activity-scoped shared view model through LiveData into three list adapters joined in one
 * RecyclerView. Adding calls the view model directly. Skipping first goes through a confirmation
 * dialog, whose answer comes back through the fragment result API. A navigation LiveData drives a
 * progress indicator, button enablement, error snackbars and route changes, and the view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.meltero.ada.destinationcheckout.summary.contracts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.ConcatAdapter

import com.meltero.ada.destinationbaseui.dialog.ConfirmDialog
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.UnitDiffCallback
import com.meltero.ada.destinationbaseui.util.BackgroundItemDecorator
import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationbaseui.util.HorizontalItemSimpleSpaceDecoration
import com.meltero.ada.destinationcheckout.DestinationCheckoutEnvironment
import com.meltero.ada.destinationcheckout.databinding.FragmentBelberoCheckoutBinding
import com.meltero.ada.destinationcheckout.summary.contracts.list.CheckoutContractDescriptionListItemWrapper
import com.meltero.ada.destinationcheckout.summary.contracts.list.CheckoutOrderListItemWrapper
import com.meltero.ada.destinationcheckout.summary.contracts.list.CheckoutOrderUiModelDiffCallback
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationwidgetsui.screens.contracts.CheckoutContractListItemWrapper
import com.meltero.ada.destinationwidgetsui.screens.contracts.ContractUiModelDiffCallback

class BelberoCheckoutFragment : Fragment(com.meltero.ada.destinationcheckout.R.layout.fragment_belbero_checkout) {

    companion object {
        /**
         * Request key shared by the dialog's newInstance call and the result listener in onCreate;
         * if the two values differed, the answer would never be delivered.
         */
        private const val REQUEST_CONFIRM_SKIP_AUTO_ADDING = "skipAutoAdding"
    }

    /**
     * activityViewModels scopes the view model to the host activity, so fragments of the same
     * activity share one instance and its state; the factory runs only when that instance is first
     * created.
     */
    private val sharedViewModel: BelberoCheckoutSharedViewModel by activityViewModels {
        BelberoCheckoutSharedViewModel.Factory(DestinationCheckoutEnvironment.current)
    }

    /**
     * Holds at most one item, the current order model, which is replaced as a whole each time
     * orderUiModelLiveData emits.
     */
    private val headerAdapter by lazy {
        JamesListAdapter(
            CheckoutOrderUiModelDiffCallback(),
            ListItemAdapterDelegateImpl(
                listOf(
                    CheckoutOrderListItemWrapper()
                )
            )
        )
    }

    /**
     * The list is a single Unit, so the description row appears exactly once whatever the data is,
     * between the header and the contracts.
     */
    private val contractsTitleAdapter by lazy {
        JamesListAdapter(
            UnitDiffCallback(),
            ListItemAdapterDelegateImpl(
                listOf(
                    CheckoutContractDescriptionListItemWrapper()
                )
            )
        ).apply { submitList(listOf(Unit)) }
    }

    /**
     * Filled from contractsLiveData; with an empty list, only the header and description rows
     * show.
     */
    private val contractsAdapter by lazy {
        JamesListAdapter(
            ContractUiModelDiffCallback(),
            ListItemAdapterDelegateImpl(
                listOf(
                    CheckoutContractListItemWrapper()
                )
            )
        )
    }

    /**
     * Nullable because the view can be destroyed while the fragment lives on; every access uses
     * safe calls, so callbacks arriving after onDestroyView do nothing.
     */
    private var binding: FragmentBelberoCheckoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so a result from the dialog still arrives after this fragment is
        // recreated. The key and fragment manager must match the dialog shown from
        // btnDoNotAddToBelbero. Only a positive answer skips adding tickets; cancelling does
        // nothing.
        setFragmentResultListener(REQUEST_CONFIRM_SKIP_AUTO_ADDING) { _, bundle ->
            if (ConfirmDialog.isPositive(bundle)) {
                sharedViewModel.doNotAddTicketsToBelbero()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated by the Fragment constructor's layout id, so super returns that
        // view and it is only bound here; a null view leaves binding null.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding = it?.let { view -> FragmentBelberoCheckoutBinding.bind(view) }
        }.also { parentFragment }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters and decorations are attached before the observers start, so the first
        // emitted values land in adapters already on screen.
        setupList()
        // Swipe gestures are turned off; the refresh layout serves only as a progress indicator
        // set by the navigation events.
        binding?.srlRefresh?.isEnabled = false
        binding?.btnAddToBelbero?.setOnClickListener {
            sharedViewModel.addTicketsToBelbero()
        }
        // No state changes on tap; the choice is applied only when the dialog reports a positive
        // result to the listener registered in onCreate.
        binding?.btnDoNotAddToBelbero?.setOnClickListener {
            ConfirmDialog
                .newInstance(
                    REQUEST_CONFIRM_SKIP_AUTO_ADDING,
                    getString(R.string.Are_you_sure),
                    getString(R.string.If_you_skip_this_step_you_will_need_to_enter),
                    getString(R.string.Yes),
                    getString(R.string.Cancel)
                )
                .show(parentFragmentManager, ConfirmDialog::class.java.name)
        }
        subscribeToSharedLiveData()
        subscribeToNavigationLiveData()
    }

    private fun setupList() {
        // Both the background and horizontal-spacing decorators are given the contract row
        // ViewHolder class, and the spacing uses two 16 dp values converted to pixels.
        binding?.rvContent?.apply {
            addItemDecoration(
                BackgroundItemDecorator(
                    R.drawable.rounded_top_corners_default_fill_rectangle,
                    R.drawable.default_fill_rectangle,
                    R.drawable.rounded_bottom_corners_default_fill_rectangle,
                    R.drawable.rounded_default_fill_rectangle,
                    requireContext(),
                    setOf(CheckoutContractListItemWrapper.ViewHolder::class.java)
                )
            )
            addItemDecoration(
                HorizontalItemSimpleSpaceDecoration(
                    getDpInPx(16),
                    getDpInPx(16),
                    setOf(CheckoutContractListItemWrapper.ViewHolder::class.java)
                )
            )
            addItemDecoration(BetweenItemDecorator(requireContext(), 32, 16, false, 2))
            // ConcatAdapter shows the three adapters back to back in this order: header, then
            // description row, then contracts.
            adapter = ConcatAdapter(
                headerAdapter,
                contractsTitleAdapter,
                contractsAdapter
            )
        }
    }

    private fun subscribeToSharedLiveData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and hands
        // the latest value to a recreated view.
        sharedViewModel.orderUiModelLiveData.observe(viewLifecycleOwner) { model ->
            headerAdapter.submitList(listOf(model))
        }
        sharedViewModel.contractsLiveData.observe(viewLifecycleOwner) { newAdapterTickets ->
            contractsAdapter.submitList(newAdapterTickets)
        }
    }

    private fun subscribeToNavigationLiveData() {
        with(sharedViewModel.navigateToLiveData) {
            observe(viewLifecycleOwner) {
                // If getContentIfNotHandled returns null, the whole event is skipped, leaving the
                // indicator and buttons as they were. Loading disables both buttons, while success
                // and failure both re-enable them, so the buttons come back after either outcome.
                it.getContentIfNotHandled()?.handle(
                    success = {
                        binding?.srlRefresh?.isRefreshing = false
                        enableButtons(true)
                        when (it) {
                            is BelberoCheckoutSharedViewModel.NavigationEvent.ContractContentNavigation -> {
                                val name = ""
                                val htmlText = it.content
                                DestinationCheckoutEnvironment.current.router.navigate(
                                    requireContext(),
                                    DestinationRoute.htmlScreen(name, htmlText)
                                )
                            }
                            BelberoCheckoutSharedViewModel.NavigationEvent.MainScreenNavigation -> {
                                // Finishes the current activity and then launches the main screen;
                                // requireContext still works afterwards because finish only
                                // schedules the activity's teardown.
                                requireActivity().finish()
                                DestinationCheckoutEnvironment.current.router.navigate(
                                    requireContext(),
                                    DestinationRoute.mainScreen()
                                )
                            }
                            else -> {}
                        }
                    },
                    loading = {
                        binding?.srlRefresh?.isRefreshing = true
                        enableButtons(false)
                    },
                    failure = { error, _ ->
                        binding?.srlRefresh?.isRefreshing = false
                        enableButtons(true)
                        this@BelberoCheckoutFragment.showErrorSnackBar(error)
                    }
                )
            }
        }
    }

    /**
     * Sets both buttons together so they always share one enabled state; does nothing when the
     * view is gone.
     */
    private fun enableButtons(isEnabled: Boolean) {
        binding?.run {
            btnAddToBelbero.isEnabled = isEnabled
            btnDoNotAddToBelbero.isEnabled = isEnabled
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter first means the adapters, which live as long as the fragment, no
        // longer reference the destroyed RecyclerView.
        binding?.rvContent?.adapter = null
        binding = null
        super.onDestroyView()
    }
}
