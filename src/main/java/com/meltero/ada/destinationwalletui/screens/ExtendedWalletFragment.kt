/*
 * Shows one order item from the wallet, with its mobile ticket, coupon, barcode, parking balance
 * and contact info, and keeps all screen state in an ExtendedWalletViewModel built from the
 * navigation arguments. onCreateView inflates a data-binding layout bound to that view model.
 * setupUI and setupObservers then wire the user input and push each LiveData into child views, the
 * action bar title or navigation. onResume reloads ticket info every time the screen comes back.
 * Each navigation event is consumed once and sent either to the environment's router or to the
 * local nav controller; the edit-booking case first builds a deep link off the main thread.
 */
package com.meltero.ada.destinationwalletui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.extensions.showPositiveSnackBar
import com.meltero.ada.destinationcontentkit.serialization.Serializer
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationwalletui.R
import com.meltero.ada.destinationwalletui.databinding.FragmentExtendedWalletBinding
import com.meltero.ada.destinationwalletui.environment.DestinationWalletEnvironment
import com.meltero.ada.destinationwalletui.mobileflow.MobileFlowActivationDelegate
import com.meltero.ada.destinationwalletui.screens.info.TicketInfoFragmentArgs
import com.meltero.ada.destinationwalletui.screens.wallet.ExtendedWalletNavigation
import com.meltero.ada.destinationwidgetsui.screens.businesshours.calendar.BusinessHoursCalendarFragment
import com.meltero.ada.destinationwidgetsui.screens.product.ProductServiceProviderBaseViewModel
import com.meltero.ada.destinationwidgetsui.screens.richtext.RichTextFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ExtendedWalletFragment : Fragment(), MobileFlowActivationDelegate.DependencyProvider {

    private val args: ExtendedWalletFragmentArgs by navArgs()

    /**
     * Lazy, so the factory reads args and the environment only on first access, in onCreateView,
     * when the fragment's arguments are available. ViewModelProvider keeps one instance per
     * fragment scope, so the factory only matters the first time.
     */
    private val viewModel: ExtendedWalletViewModel by lazy {
        val factory = ExtendedWalletViewModel.Factory(
            orderId = args.orderId,
            orderItemId = args.orderItemId,
            productId = args.productId,
            environment = DestinationWalletEnvironment.current
        )

        ViewModelProvider(this, factory).get(ExtendedWalletViewModel::class.java)
    }

    /**
     * Meets the DependencyProvider contract by handing this fragment to the mobile flow delegate.
     */
    override val fragment: Fragment
        get() = this

    /**
     * Nullable so it does not outlive the view: it is set in onCreateView and cleared in
     * onDestroyView. Each use goes through a null check.
     */
    private var binding: FragmentExtendedWalletBinding? = null

    /**
     * Built when the fragment is constructed, with this fragment as its dependency provider.
     */
    private val mobileFlowActivationDelegate = MobileFlowActivationDelegate(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentExtendedWalletBinding.inflate(inflater, container, false)

        // Binding expressions only observe LiveData when they have a lifecycle owner. The view
        // lifecycle stops those updates once the view is destroyed, even if the fragment lives on.
        binding?.setLifecycleOwner(viewLifecycleOwner)
        binding?.setViewModel(viewModel)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both setup methods return early without a binding, so they must run after onCreateView
        // has created it.
        setupUI()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()

        // This also runs on first display, so ticket info is reloaded whenever the user returns
        // from a routed screen such as checkout.
        viewModel.updateTicketInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupUI() {
        val binding = binding ?: return

        // updateState is passed as the callback that onRefresh receives. The balance button below
        // uses the same pattern.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.onRefresh {
                viewModel.updateState()
            }
        }

        binding.parkingBalanceView.button.setOnClickListener {
            viewModel.onBalanceCheckNowOrPayNow {
                viewModel.updateState()
            }
        }
    }

    private fun setupObservers() {
        val binding = binding ?: return

        // One delegate is made per fragment, and its callback is handed to the mobile ticket
        // view when it is initialized.
        val onMobileFlowActivated = mobileFlowActivationDelegate.onMobileFlowActivated

        // The first event makes the ticket view visible and initializes it with the activation
        // callback before the first updateUI. Null events are ignored. Later events only call
        // updateUI, so they depend on this initialization having happened.
        viewModel.initDestinationMobileFlowEvent.observe(viewLifecycleOwner) {
            it?.let { event ->
                binding.cntMobileTicket.apply {
                    visibility = View.VISIBLE
                    initialize(event, onMobileFlowActivated)
                    updateUI(event)
                }
            }
        }

        viewModel.destinationMobileFlowEvent.observe(viewLifecycleOwner) {
            it?.let { event ->
                binding.cntMobileTicket.updateUI(event)
                // A positive snackbar is shown for every activated event that arrives, not just
                // the first one.
                if (event.isActivated) {
                    binding.root.showPositiveSnackBar(
                        message = com.meltero.ada.destinationresources.R.string.You_can_now_access_the_gates,
                        backgroundColor = com.meltero.ada.destinationresources.R.color.statusIndicatorGoodFill
                    )
                }
            }
        }

        viewModel.refreshing.observe(viewLifecycleOwner) {
            // Mirrors the view model's flag, so the spinner stops only when the view model reports
            // false.
            binding.swipeRefreshLayout.isRefreshing = it
        }

        viewModel.title.observe(viewLifecycleOwner) {
            (activity as? AppCompatActivity)?.apply {
                supportActionBar?.title = it
            }
        }

        viewModel.couponTemplate.observe(viewLifecycleOwner) { (template, type) ->
            binding.couponTemplate.setup(template, type)
        }

        viewModel.barcode.observe(viewLifecycleOwner) { (barcode, type) ->
            binding.barCode.setup(barcode, type)
        }

        // Both values are resource ids. getText resolves the string, and the drawable is placed
        // only at the start position.
        viewModel.action.observe(viewLifecycleOwner) { (drawable, text) ->
            binding.textViewAction.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireActivity(), drawable),
                // Icon to the left, text to the right
                null, null, null)
            binding.textViewAction.text = getText(text)
        }

        // getContentIfNotHandled yields null once the event has been consumed, so re-observing
        // after a view recreation does not navigate again.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            val navigation = event.getContentIfNotHandled() ?: return@observe

            if (navigation is ExtendedWalletNavigation.OnEditBooking) {
                // Runs in the fragment's lifecycleScope on the IO dispatcher, so the deep-link
                // work is cancelled when the fragment is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    // runCatching catches anything including CancellationException
                    val link = runCatching {
                        viewModel
                            .createEPR3UpdateDeepLink(
                                orderId = navigation.orderId,
                                orderItem = navigation.orderItem,
                                context = requireContext()
                            )
                    }
                    // Snackbars and navigation go back to the main dispatcher. A thrown error is
                    // shown as is, while a successful null result is reported as
                    // Epr3RoutePreselectionFailed.
                    launch(Dispatchers.Main) {
                        link.exceptionOrNull()?.let {
                            this@ExtendedWalletFragment.showErrorSnackBar(it)
                        }
                        link.onSuccess {
                            if (it == null) {
                                this@ExtendedWalletFragment.showErrorSnackBar(
                                    TicketOrderError.Epr3RoutePreselectionFailed
                                )
                            } else {
                                DestinationWalletEnvironment.current.router.navigate(
                                    requireContext(),
                                    it.route
                                )
                            }
                        }
                    }
                }
            } else if (navigation is ExtendedWalletNavigation.OnAssignKeycards) {
                // These ids come from the event, while the checkout route below uses the
                // fragment's own args.
                DestinationWalletEnvironment.current.router.navigate(
                    requireContext(),
                    DestinationRoute.lockerPermissions(navigation.orderId, navigation.orderItemId)
                )
            } else
            if (navigation is ExtendedWalletNavigation.OnDischargeBalance) {
                DestinationWalletEnvironment.current.router.navigate(
                    requireContext(),
                    DestinationRoute.checkout(args.productId, args.orderId)
                )
            } else
                if (navigation is ExtendedWalletNavigation.OnDescriptionDetails) {
                    // The full description is serialized to JSON with Gson before it is handed to
                    // the rich text screen's arguments.
                    findNavController().navigate(
                        R.id.fragment_rich_content,
                        RichTextFragment.getArguments(Serializer.getGson().toJson(navigation.fullDescription))
                    )
                } else
                    if (navigation is ExtendedWalletNavigation.OnBusinessHours) {
                        findNavController().navigate(
                            R.id.fragment_business_hours,
                            BusinessHoursCalendarFragment.getArguments(navigation.businessHoursIds)
                        )
                    } else
                        if (navigation is ExtendedWalletNavigation.OnTicketInfoDetails) {
                            // The two boolean arguments are both passed as true.
                            findNavController().navigate(
                                R.id.fragment_ticket_info,
                                TicketInfoFragmentArgs(
                                    navigation.orderId,
                                    navigation.orderItemId,
                                    true,
                                    true
                                ).toBundle()
                            )
                        }
        }

        viewModel.exception.observe(viewLifecycleOwner) {
            // Each error is consumed once, so it shows a single snackbar.
            it?.getContentIfNotHandled()?.let { error ->
                showErrorSnackBar(error)
            }
        }

        viewModel.contactInfoItems.observe(viewLifecycleOwner) {
            // The list is wrapped in a ContactInfoState whose first field is null.
            binding.contactInfoView.setContactInfo(
                ProductServiceProviderBaseViewModel.State.ContactInfoState(null, it)
            )
        }
    }
}
