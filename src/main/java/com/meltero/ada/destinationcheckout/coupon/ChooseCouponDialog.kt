/*
 * Shows a full-screen dialog that lists coupons, lets the user pick one, and hands the chosen
 * coupon code back to the caller through the fragment result API. The view model is built from the
 * current checkout environment, and its coupons LiveData fills the list and toggles the
 * empty-state text. Tapping an item enables the confirm button and passes the coupon to the view
 * model. Confirm then looks for the entry marked selected. Callers should create the dialog with
 * newInstance so the request key is in its arguments, and read the result with getCouponCode.
 */
package com.meltero.ada.destinationcheckout.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltero.ada.destinationcheckout.DestinationCheckoutEnvironment
import com.meltero.ada.destinationcheckout.databinding.DialogFragmentChooseCouponBinding
import com.meltero.ada.destinationresources.R

class ChooseCouponDialog : DialogFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, so every use goes through a
     * null-safe call.
     */
    var binding: DialogFragmentChooseCouponBinding? = null

    internal val viewModel: ChooseCouponViewModel by viewModels {
        ChooseCouponViewModel.Factory(DestinationCheckoutEnvironment.current)
    }

    private val couponAdapter: CouponAdapter by lazy {
        // The confirm button is enabled on every callback, even a null one, but only a non-null
        // coupon reaches the view model.
        CouponAdapter { coupon ->
            binding?.btnConfirm?.apply {
                isEnabled = true
                text = context?.getText(R.string.Confirm_Selection)
            }
            if (coupon != null) {
                viewModel.selectCoupon(coupon)
            }
        }
    }

    override fun getTheme() = R.style.ADA_Dialog_Fullscreen_NonProminent

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentChooseCouponBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupObserving()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupUI() {
        binding?.apply {
            toolbar.apply {
                title = this@ChooseCouponDialog.resources.getString(R.string.Choose_from_my_coupons)
                setNavigationOnClickListener {
                    dismiss()
                }
            }

            rvCoupons.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = couponAdapter
                setHasFixedSize(true)
            }

            btnConfirm.setOnClickListener {
                // Selection is read from the view model's list, not the adapter. If no entry has
                // isSelected set, the click does nothing and the dialog stays open.
                val couponCode = viewModel.coupons.value
                    ?.find { it.isSelected }
                    ?.couponCode

                if (couponCode != null) {
                    val requestKey = requireArguments().getString(ARGS_REQUEST_KEY) ?: ""
                    setFragmentResult(requestKey, bundleOf(ARGS_COUPON_CODE to couponCode))
                    dismiss()
                }
            }
        }
    }

    private fun setupObserving() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, when binding
        // becomes null.
        viewModel.coupons.observe(viewLifecycleOwner) { coupons ->
            binding?.apply {
                tvNothingFound.isVisible = coupons.isNullOrEmpty()
            }
            couponAdapter.submitList(coupons)
        }
    }

    companion object {

        private const val ARGS_REQUEST_KEY = "requestKey"
        private const val ARGS_COUPON_CODE = "couponCode"

        fun newInstance(requestKey: String) =
            ChooseCouponDialog().apply {
                arguments = bundleOf(ARGS_REQUEST_KEY to requestKey)
            }

        /**
         * Reads the bundle that the confirm button sends under the caller's request key.
         */
        fun getCouponCode(bundle: Bundle): String =
            bundle.getString(ARGS_COUPON_CODE, "")
    }
}
