/*
 * Tells a RecyclerView differ how to match coupons: two entries are the same item when their
 * couponCode values match, and unchanged when the models compare equal with ==.
 */
package com.meltero.ada.destinationcheckout.coupon

import androidx.recyclerview.widget.DiffUtil
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel

class CouponDiffUtil : DiffUtil.ItemCallback<WalletItemUiModel.Coupon>() {
    override fun areItemsTheSame(oldItem: WalletItemUiModel.Coupon, newItem: WalletItemUiModel.Coupon): Boolean = oldItem.couponCode == newItem.couponCode

    override fun areContentsTheSame(oldItem: WalletItemUiModel.Coupon, newItem: WalletItemUiModel.Coupon): Boolean = oldItem == newItem
}
