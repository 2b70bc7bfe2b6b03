/*
 * Displays coupon choices in a list, highlighting and checking the selected row and reporting taps
 * on the other rows through onClick. Lists are diffed by CouponDiffUtil, so a new selection
 * reaches the screen when a fresh list is submitted, such as the one ChooseCouponViewModel
 * re-posts. Each bind installs a click listener that captures that row's model, and recycling
 * removes it.
 */
package com.meltero.ada.destinationcheckout.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationcheckout.R
import com.meltero.ada.destinationcheckout.databinding.ItemCouponPickerBinding
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel

internal class CouponAdapter(
    private val onClick: (couponCode: String?) -> Unit,
) : ListAdapter<WalletItemUiModel.Coupon, BindingViewHolder>(CouponDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_coupon_picker, parent, false)
    )

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind {
            if (this is ItemCouponPickerBinding) {
                val uiModel = currentList[position]
                this.uiModel = uiModel

                flCouponContainer.apply {
                    if (uiModel.isSelected) {
                        setBackgroundResource(com.meltero.ada.destinationresources.R.drawable.background_rounded_stroke_16)
                    } else {
                        // Holders are reused, so the background must be cleared here; otherwise a
                        // row last bound as selected would keep the stroke.
                        background = null
                    }
                }
                radioButton.apply {
                    isChecked = uiModel.isSelected
                }
                inclCoupon.apply {
                    tvExpDate.isSelected = true
                    tvCouponCode.isSelected = true
                    // The info icon is hidden in the picker's copy of the coupon layout.
                    imageViewAbout.isVisible = false
                }
                root.setOnClickListener {
                    // Tapping the row that is already selected sends nothing, so onClick fires
                    // only when the choice changes.
                    if (uiModel.isSelected) return@setOnClickListener
                    onClick(uiModel.couponCode)
                }
            }
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        holder.bind {
            if (this is ItemCouponPickerBinding) {
                // This drops the listener, along with the model and callback it captured, while
                // the holder waits in the pool.
                root.setOnClickListener(null)
            }
        }
        super.onViewRecycled(holder)
    }
}
