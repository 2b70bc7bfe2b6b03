/*
 * Shows the user's billing details and saved payment options in a refreshable list, and lets the
 * user open billing address editing, add a payment method, delete an option or make one the
 * default. The fragment binds the view model to the layout and subscribes the view model's
 * recurring payment processor to Transaction. It then loads data and observes the view model.
 * Customer data and payment options arrive on separate LiveData streams, and each observer pushes
 * both into the adapter using the latest value of the other. A transaction event starts the
 * payment flow, and the adapter's edit mode is switched from the menu.
 */
package com.meltero.ada.destinationprofileui.screens.paymentinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import ch.datatrans.payment.api.Transaction
import ch.datatrans.payment.api.TransactionRegistry

import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationprofileui.R
import com.meltero.ada.destinationprofileui.databinding.FragmentPaymentInformationBinding
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationshopkit.model.CancelException
import com.meltero.ada.destinationshopkit.payment.model.PaymentOption
import com.meltero.ada.destinationuser.model.User

private const val EXTRA_HIDE_BILLING_ADDRESS = "hide_billing_address"

class PaymentInformationFragment : Fragment(), PaymentInformationAdapter.ItemClickListener, MenuProvider {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every later access uses a safe call and
     * does nothing once the view is gone.
     */
    private var binding: FragmentPaymentInformationBinding? = null
    /**
     * Stays null until onCreateMenu runs, so earlier visibility updates from the observer are
     * lost; onCreateMenu reads the current value again to make up for this.
     */
    private var editMenuItem: MenuItem? = null

    private val viewModel: PaymentInformationViewModel by viewModels {
        PaymentInformationViewModel.Factory(DestinationProfileUiEnvironment.current)
    }

    /**
     * requireArguments throws if the fragment has no arguments bundle, and a missing key reads as
     * false.
     */
    private val hideBillingAddress: Boolean by lazy {
        requireArguments().getBoolean("hide_billing_address")
    }
    /**
     * Lazy and held by the fragment, so one adapter and its edit mode outlive view recreation.
     */
    private val paymentInformationAdapter: PaymentInformationAdapter by lazy {
        PaymentInformationAdapter(requireContext(), hideBillingAddress)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DataBindingUtil.inflate<FragmentPaymentInformationBinding>(
            inflater, R.layout.fragment_payment_information, container, false
        )
        this.binding = binding
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribed before the observers below, which may call startTransaction as soon as a
        // transaction event arrives.
        Transaction.subscribe(this, viewModel.recurringPaymentProcessor)
        setupViews()
        setupObservers()
        // The load flag is the inverse of the hide flag: with hideBillingAddress false, this calls
        // reloadData(true).
        viewModel.reloadData(!hideBillingAddress)

        // Tied to viewLifecycleOwner, so the menu provider is removed when the view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.CREATED)
    }

    private fun setupViews() {
        binding?.run {
            with(personalInformationRecyclerView) {
                layoutManager = LinearLayoutManager(context)
                paymentInformationAdapter.itemClickListener = this@PaymentInformationFragment
                adapter = paymentInformationAdapter
            }
            personalInformationRefreshView.setOnRefreshListener {
                // Inside binding?.run, viewModel resolves to the binding's nullable variable,
                // hence the safe call.
                viewModel?.reloadData(!hideBillingAddress)
            }
        }
    }

    private fun setupObservers() {
        // Only non-null content from getContentIfNotHandled is acted on; a failure caused by
        // CancelException is ignored silently.
        viewModel.transactionEvent.observe(viewLifecycleOwner) { result ->
            result?.getContentIfNotHandled()?.let { transactionResult ->
                if (transactionResult is Result.Success) {
                    TransactionRegistry.startTransaction(
                        requireActivity(), (transactionResult as Result.Success<Transaction>).value
                    )
                } else if (transactionResult is Result.Failure && transactionResult.exception !is CancelException) {
                    showErrorSnackBar(transactionResult.exception)
                }
            }
        }

        // The spinner shows only while the resource is Loading, yet its data is still passed to
        // the adapter in every state.
        viewModel.customerLiveData.observe(viewLifecycleOwner) { customerResource ->
            binding?.personalInformationRefreshView?.isRefreshing = customerResource is Resource.Loading

            // Falls back to an empty list if payment options have not been emitted yet.
            updateState(customerResource.data, viewModel.paymentOptions.value ?: emptyList())
        }

        viewModel.paymentOptions.observe(viewLifecycleOwner) { paymentOptions ->
            updateState(viewModel.customerLiveData.value?.data, paymentOptions)
        }

        // When billing address is hidden, the edit item stays visible whatever the state is.
        viewModel.showEditButton.observe(viewLifecycleOwner) { state ->
            editMenuItem?.isVisible = hideBillingAddress || state
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_payment_info, menu)
        editMenuItem = menu.findItem(R.id.menu_edit)
        editMenuItem?.isVisible = hideBillingAddress || viewModel.showEditButton.value == true
    }

    /**
     * Returns true only for the edit item, which marks the selection as handled.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        R.id.menu_edit -> {
            paymentInformationAdapter.editMode = !paymentInformationAdapter.editMode
            // The title describes the next action: "Done" while editing, "Edit" otherwise.
            editMenuItem?.title = if (paymentInformationAdapter.editMode) {
                this@PaymentInformationFragment.getString(com.meltero.ada.destinationresources.R.string.Done)
            } else {
                this@PaymentInformationFragment.getString(com.meltero.ada.destinationresources.R.string.Edit)
            }
            true
        }
        else -> {
            false
        }
    }

    override fun onDestroyView() { // prevent leaks
        // The adapter outlives the view, so detaching it and its listener lets the old
        // RecyclerView and the fragment be released. The binding is nulled afterwards so these
        // calls can still reach it.
        binding?.personalInformationRecyclerView?.adapter = null
        paymentInformationAdapter.itemClickListener = null
        binding = null
        super.onDestroyView()
    }

    private fun updateState(user: User?, paymentOptions: List<PaymentOption>) {
        paymentInformationAdapter.setUserInfo(user, paymentOptions)
    }

    /**
     * BillingAddress navigates through the environment's navigator. The other three cases go to
     * the view model, and two of them carry the affected option.
     */
    override fun onItemSelected(paymentOption: PaymentInformationAdapter.PaymentInformation.PaymentOption) {
        when(paymentOption) {
            PaymentInformationAdapter.PaymentInformation.PaymentOption.BillingAddress -> {
                DestinationProfileUiEnvironment.current.profileNavigator.navigateToEditBillingAddress(findNavController())
            }
            PaymentInformationAdapter.PaymentInformation.PaymentOption.AddPayment -> viewModel.addNewPaymentMethod()
            is PaymentInformationAdapter.PaymentInformation.PaymentOption.Option -> viewModel.setOptionToDefault(paymentOption.option)
            is PaymentInformationAdapter.PaymentInformation.PaymentOption.DeleteOption -> viewModel.deleteOption(paymentOption.option)
        }
    }
}
