/*
 * Shows the details of one ticket order item: it builds a TicketInfoViewModel from the navigation
 * arguments and the current DestinationWalletEnvironment, inflates a data-bound layout and renders
 * whatever the view model publishes. onCreateView inflates and stores the binding and subscribes
 * to error and navigation events. onViewCreated then runs setupUI and setupObservers, which both
 * depend on that stored binding. onDestroyView clears it again. Two list adapters are chained in
 * one ConcatAdapter, and the fragment hands itself to MobileFlowActivationDelegate as the fragment
 * that delegate works with.
 */
package com.meltero.ada.destinationwalletui.screens.info

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.extensions.showPositiveSnackBar
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.model.AddTicketPreselectedData
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationrouting.screen.ContainerActivity
import com.meltero.ada.destinationwalletui.databinding.FragmentTicketInfoBinding
import com.meltero.ada.destinationwalletui.environment.DestinationWalletEnvironment
import com.meltero.ada.destinationwalletui.mobileflow.MobileFlowActivationDelegate
import com.meltero.ada.destinationwalletui.screens.wallet.TicketInfoViewModel
import com.meltero.ada.destinationwalletui.screens.wallet.TicketInformationNavigation
import com.meltero.ada.destinationwalletui.screens.wallet.contracts.ContractConfirmationListItemWrapper
import com.meltero.ada.destinationwalletui.screens.wallet.contracts.ContractConfirmationUiModelDiffCallback
import com.meltero.ada.destinationwidgetsui.screens.contracts.CheckoutContractListItemWrapper
import com.meltero.ada.destinationwidgetsui.screens.contracts.ContractUiModelDiffCallback
import com.meltero.ada.destinationwidgetsui.util.formatSpannableString
import com.meltero.ada.destinationwidgetsui.util.span

/**
 * The fragment is its own DependencyProvider, so the delegate built with this reaches the fragment
 * through the fragment property at the end.
 */
class TicketInfoFragment : Fragment(), MobileFlowActivationDelegate.DependencyProvider {
    /**
     * Nullable because it exists only between onCreateView and onDestroyView; code outside
     * onCreateView reaches it through safe calls or an early return.
     */
    private var binding: FragmentTicketInfoBinding? = null

    /**
     * The factory lambda runs on the first access of viewModel, which happens in onCreateView, so
     * navArgs and the environment are read then and not at construction.
     */
    internal val viewModel: TicketInfoViewModel by viewModels {
        val env = DestinationWalletEnvironment.current
        TicketInfoViewModel.Factory(
            orderId = navArgs.orderId,
            orderItemId = navArgs.orderItemId,
            hideBarCode = navArgs.hideBarCode,
            isOrderCompleted = navArgs.isOrderCompleted,
            env = env
        )
    }

    /**
     * Parses the fragment arguments lazily; orderId, orderItemId, hideBarCode and isOrderCompleted
     * all feed the view model factory.
     */
    private val navArgs: TicketInfoFragmentArgs by navArgs()

    /**
     * Created with the fragment instance; its onMobileFlowActivated callback is later handed to
     * the mobile ticket view.
     */
    private val mobileFlowActivationDelegate = MobileFlowActivationDelegate(this)

    /**
     * Held by the fragment rather than the view, so the same adapter instance is reused if the
     * view is recreated.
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
     * Shows the confirmation model, which arrives as a single object and is wrapped in a list
     * before submission.
     */
    private val confirmationContractAdapter by lazy {
        JamesListAdapter(
            ContractConfirmationUiModelDiffCallback(),
            ListItemAdapterDelegateImpl(
                listOf(
                    ContractConfirmationListItemWrapper()
                )
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentTicketInfoBinding>(
            inflater,
            com.meltero.ada.destinationwalletui.R.layout.fragment_ticket_info,
            container,
            false
        )
        this.binding = binding

        // Lets LiveData expressions in the layout follow the view's lifecycle instead of the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Only content that getContentIfNotHandled returns is shown; null events or null content
        // produce no snack bar.
        viewModel.exception.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                showErrorSnackBar(it)
            }
        }

        // Each navigation state maps to one destination: add ticket, ticket list or an HTML
        // screen.
        viewModel.navigation.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { navigationState ->
                when (navigationState) {
                    is TicketInformationNavigation.AddTicketNavigation -> {
                        // Preselects exactly one item, the orderItemId carried by the navigation
                        // state.
                        val route = DestinationRoute.addTicket(
                            listOf(
                                AddTicketPreselectedData(
                                    orderItemId = navigationState.orderItemId
                                )
                            )
                        )
                        DestinationWalletEnvironment.current.router.navigate(route = route, context = requireContext())
                    }
                    is TicketInformationNavigation.ManageTicketNavigation -> {
                        // If no belbero navigation provider or ticket list class is configured,
                        // the manage action does nothing.
                        DestinationWalletEnvironment.current.belberoNavigationProvider?.ticketListFragmentClass?.let {
                            ContainerActivity.startActivity(
                                context = requireContext(),
                                fragmentClass = it
                            )
                        }
                    }
                    is TicketInformationNavigation.TicketContractInformation -> {
                        // The HTML content comes from the navigation state and is passed unchanged
                        // to the router.
                        DestinationWalletEnvironment.current.router.navigate(
                            route = DestinationRoute.htmlScreen("", navigationState.content),
                            context = requireContext()
                        )
                    }
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Dropped before super so the binding no longer holds the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    /**
     * At this point onCreateView has already stored the binding, which setupObservers needs to
     * avoid its early return.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupObservers()
    }

    private fun setupUI() {

        // After a check-now or pay-now action, the view model gets a callback that refreshes its
        // state.
        binding?.parkingBalanceView?.button?.setOnClickListener {
            viewModel.onBalanceCheckNowOrPayNow {
                viewModel.updateState()
            }
        }
            // The Manage_Ski_Passes text is coloured with primaryFill wherever span finds it
            // inside the formatted instruction.
            val removePassInstruction = getString(R.string.In_order_to_remove_this_ski_pass)
            val managePassText = getString(R.string.Manage_Ski_Passes)
            val instruction = SpannableString(removePassInstruction.formatSpannableString())
            instruction.span(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primaryFill)), managePassText)
            binding?.tvRemoveSkipassInstruction?.text = instruction
            // Scrolling is left to the enclosing layout, and the size is not fixed because item
            // counts change; ConcatAdapter places the contracts above the confirmation entry.
            binding?.rvContracts?.apply {
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
                addItemDecoration(BetweenItemDecorator(requireContext(), paddingStart = 0, paddingEnd = 0))
                adapter = ConcatAdapter(contractsAdapter, confirmationContractAdapter)
            }
    }

    private fun setupObservers() {
        // Observers capture this non-null local and are bound to viewLifecycleOwner, so they stop
        // when the view is destroyed.
        val binding = binding ?: return
        val onMobileFlowActivated = mobileFlowActivationDelegate.onMobileFlowActivated

        // The first event reveals the mobile ticket container, initializes it with the activation
        // callback, then renders it; null events are ignored.
        viewModel.initDestinationMobileFlowEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.cntMobileTicket.visibility = View.VISIBLE
                binding
                    .cntMobileTicket
                    .initialize(destinationMobileFlowEvent = it, onMobileFlowActivated)
                binding
                    .cntMobileTicket
                    .updateUI(it)
            }
        }

        // Later events only re-render, and an activated flow also shows a positive snack bar.
        viewModel.destinationMobileFlowEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                binding
                    .cntMobileTicket
                    .updateUI(it)
                if (it.isActivated) {
                    binding.root.showPositiveSnackBar(
                        R.string.You_can_now_access_the_gates,

                        R.color.statusIndicatorGoodFill
                    )
                }
            }
        }

        viewModel.barcode.observe(viewLifecycleOwner) {
            // The pair's first and second values are passed in order to the barcode view's setup.
            binding.barCode.setup(it.first, it.second)
        }

        viewModel.contractsLiveData.observe(viewLifecycleOwner) {
            contractsAdapter.submitList(it)
        }

        viewModel.contractsConfirmationLiveData.observe(viewLifecycleOwner) {
            confirmationContractAdapter.submitList(listOf(it))
        }
    }

    /**
     * Supplies this fragment to MobileFlowActivationDelegate.
     */
    override val fragment: Fragment get() {
        return this
    }

}
