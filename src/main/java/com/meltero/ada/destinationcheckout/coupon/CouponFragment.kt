/*
 * Screen where the user types or picks a coupon code and confirms it. Text edits, button taps and
 * the chooser dialog's result all go to CouponViewModel. Its state drives the progress indicator
 * and the error display. Its one-shot events either open the chooser dialog or reload the shared
 * checkout summary and leave the screen. The binding exists only between onCreateView and
 * onDestroyView, so each helper returns early when it is null.
 */
package com.meltero.ada.destinationcheckout.coupon

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationcheckout.DestinationCheckoutEnvironment
import com.meltero.ada.destinationcheckout.databinding.FragmentCouponBinding
import com.meltero.ada.destinationcheckout.summary.CheckoutSummaryViewModel
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationfoundationkit.util.KeyboardUtil
import com.meltero.ada.destinationresources.R

class CouponFragment : Fragment() {

    private val viewModel by viewModels<CouponViewModel> {
        CouponViewModel.Factory(DestinationCheckoutEnvironment.current)
    }

    // Shared with the activity so the checkout summary can be reloaded after adding a coupon
    private val viewModelCheckout by activityViewModels<CheckoutSummaryViewModel> {
        CheckoutSummaryViewModel.Factory(DestinationCheckoutEnvironment.current)
    }

    /**
     * Non-null only while the view exists; cleared in onDestroyView so the fragment holds no
     * destroyed views.
     */
    private var binding: FragmentCouponBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCouponBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObserving()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, before any view exists, so a result delivered later is still
        // received. setText fires the TextWatcher, so onCouponTextChanged runs before onAddCoupon
        // and the view model sees the chosen code first.
        setFragmentResultListener(CHOOSE_COUPON_REQUEST_KEY) { requestKey, bundle ->
            val couponCode = ChooseCouponDialog.getCouponCode(bundle)
            binding?.etCouponCode?.setText(couponCode)
            viewModel.onAddCoupon()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun setupUi() {
        // The listeners below capture this local, non-null binding.
        val binding = this.binding ?: return

        binding.etCouponCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Raw TextWatcher arguments are passed on unchanged, and any edit hides the inline
                // error.
                viewModel.onCouponTextChanged(s, start, before, count)
                // Reset previous errors since the edittext was changed
                binding.textViewError.visibility = View.GONE
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.btnChoose.setOnClickListener {
            viewModel.onChooseCoupon()
        }
        binding.btnConfirm.setOnClickListener {
            viewModel.onAddCoupon()
        }
    }

    private fun setupObserving() {
        val binding = this.binding ?: return

        // A failure hides the keyboard and shows a snackbar, preferring the custom message over
        // the throwable. It also shows an inline error with the current entered text put into the
        // string resource.
        viewModel.state.observe(viewLifecycleOwner) { resource ->
            resource.handle(
                success = { updateRefreshingState(false) },
                loading = { updateRefreshingState(true) },
                failure = { t, customErrorMessage ->
                    updateRefreshingState(false)
                    KeyboardUtil.hideKeyboard(requireActivity())
                    if (customErrorMessage != null) {
                        showErrorSnackBar(customErrorMessage)
                    } else {
                        showErrorSnackBar(t)
                    }
                    binding.textViewError.visibility = View.VISIBLE
                    binding.textViewError.text = String.format(
                        getString(R.string.Entered_code_could_not_be_redeemed),
                        binding.etCouponCode.text
                    )
                }
            )
        }
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event?.getContentIfNotHandled()) {
                CouponViewModel.Event.ON_ADD_COUPON -> {
                    // The summary is reloaded through the activity-scoped view model before this
                    // screen is popped.
                    viewModelCheckout.onReload()
                    findNavController().popBackStack()
                }
                CouponViewModel.Event.ON_CHOOSE_COUPON -> {
                    // The dialog gets the request key, and its result comes back through the
                    // listener set up in onCreate.
                    ChooseCouponDialog
                        .newInstance(CHOOSE_COUPON_REQUEST_KEY)
                        .show(parentFragmentManager, ChooseCouponDialog::class.java.name)
                }
                null -> {}
            }

        }
    }

    /**
     * While loading, the confirm button is swapped for the progress bar, so it cannot be tapped
     * again.
     */
    private fun updateRefreshingState(isRefreshing: Boolean) {
        val binding = this.binding ?: return

        binding.btnConfirm.visibility = if (isRefreshing) View.GONE else View.VISIBLE
        binding.pbConfirm.visibility = if (isRefreshing) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Must be the same for the dialog request and the result listener.
         */
        private const val CHOOSE_COUPON_REQUEST_KEY = "CHOOSE_COUPON_REQUEST_KEY"
    }
}
