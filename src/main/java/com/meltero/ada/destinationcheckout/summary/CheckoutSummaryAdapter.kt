/*
 * Shows the checkout summary as a RecyclerView list in which every CheckoutViewItem variant gets
 * its own data-binding layout. The layout resource id serves as the view type, so
 * onCreateViewHolder inflates whatever getItemViewType returned. A full bind first puts
 * position-based click and long-press listeners on the row, then sets the item and any per-variant
 * listeners, some of which override the row click. A bind with payloads only reassigns the item on
 * matching bindings and leaves the earlier listeners in place. Recycling clears the foreground
 * that product rows get from their ripple.
 */
package com.meltero.ada.destinationcheckout.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationbaseui.util.addCircleRipple
import com.meltero.ada.destinationcheckout.CheckoutAdapterCallback
import com.meltero.ada.destinationcheckout.R
import com.meltero.ada.destinationcheckout.databinding.ItemCheckoutSummaryAddressBinding
import com.meltero.ada.destinationcheckout.databinding.ItemCheckoutSummaryCouponBinding
import com.meltero.ada.destinationcheckout.databinding.ItemCheckoutSummaryDiscountBinding
import com.meltero.ada.destinationcheckout.databinding.ItemCheckoutSummaryHeaderBinding
import com.meltero.ada.destinationcheckout.databinding.ItemCheckoutSummaryPaymentOptionBinding
import com.meltero.ada.destinationcheckout.databinding.ItemCheckoutSummaryProductBinding
import com.meltero.ada.destinationcheckout.databinding.ItemCheckoutSummaryProductSummaryBinding
import com.meltero.ada.destinationcheckout.databinding.ItemCheckoutSummarySeparatorBinding
import com.meltero.ada.destinationcheckout.databinding.ItemCheckoutSummaryTermsOrPrivacyBinding
import com.meltero.ada.destinationcheckout.databinding.ItemCheckoutSummaryTitleAndPriceBinding
import com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem

/**
 * Submitted lists are diffed by ListAdapter with CheckoutSummaryViewStateDiffCallback, and that
 * diff decides whether full or payload binds run.
 */
class CheckoutSummaryAdapter(private val callback: CheckoutAdapterCallback) :
    ListAdapter<CheckoutViewItem, BindingViewHolder>(CheckoutSummaryViewStateDiffCallback()) {

    /**
     * Returning the layout id gives each variant a distinct view type, for example a Header yields
     * item_checkout_summary_header, which onCreateViewHolder inflates unchanged.
     */
    override fun getItemViewType(position: Int) = when(getItem(position)) {
        is CheckoutViewItem.Header -> R.layout.item_checkout_summary_header
        is CheckoutViewItem.Separator -> R.layout.item_checkout_summary_separator
        is CheckoutViewItem.Product -> R.layout.item_checkout_summary_product
        is CheckoutViewItem.TitleAndPrice -> R.layout.item_checkout_summary_title_and_price
        is CheckoutViewItem.ProductSummary -> R.layout.item_checkout_summary_product_summary
        // ApplyCoupon is matched as a value with equals rather than by type.
        CheckoutViewItem.ApplyCoupon -> R.layout.item_checkout_summary_coupon
        is CheckoutViewItem.PaymentOption -> R.layout.item_checkout_summary_payment_option
        is CheckoutViewItem.TermsOrPrivacy -> R.layout.item_checkout_summary_terms_or_privacy
        is CheckoutViewItem.Address -> R.layout.item_checkout_summary_address
        is CheckoutViewItem.Discount -> R.layout.item_checkout_summary_discount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // The view type is already a layout id, so it is inflated directly; attachToParent is
        // false because RecyclerView attaches the view itself.
        val view = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return BindingViewHolder(view)
    }

    /**
     * To make sure not to leave any ripple state from the previous item, when a view
     * is recycled the foreground has to be reset.
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)
        holder.itemView.foreground = null
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The position is read at click time rather than captured, so a row that has moved since
        // binding reports its current index, or RecyclerView.NO_POSITION (-1) if it was removed.
        holder.itemView.setOnClickListener {
            callback.onClick(holder.bindingAdapterPosition)
        }
        holder.itemView.setOnLongClickListener {
            callback.onLongPress(holder.bindingAdapterPosition)
            // Returning true consumes the long press.
            return@setOnLongClickListener true
        }

        holder.bind {
            when (it) {
                is ItemCheckoutSummaryCouponBinding -> {
                    // Only the apply button reacts to clicks, not the item itself.
                    it.root.setOnClickListener(null)

                    it.btnApplyCoupon.setOnClickListener { callback.onApplyCouponClick() }
                }

                is ItemCheckoutSummaryHeaderBinding -> {
                    // The cast relies on the binding type matching the variant, which holds
                    // because getItemViewType chose the layout from this same item.
                    it.item = getItem(position) as CheckoutViewItem.Header
                    it.buttonEdit.setOnClickListener { callback.onEditDoneClick() }
                }

                is ItemCheckoutSummaryProductBinding -> {
                    with(getItem(position) as CheckoutViewItem.Product) {
                        it.item = this
                        // The item's background is a drawable resource id, resolved against the
                        // row's context on each bind.
                        it.layoutProduct.background = ContextCompat.getDrawable(it.root.context, background)
                        // This ripple is why onViewRecycled resets the foreground before the
                        // holder serves another variant.
                        holder.itemView.addCircleRipple()
                    }
                }

                is ItemCheckoutSummaryTitleAndPriceBinding -> {
                    with(getItem(position) as CheckoutViewItem.TitleAndPrice) {
                        it.item = this
                    }
                }

                is ItemCheckoutSummaryDiscountBinding ->{
                    with(getItem(position) as CheckoutViewItem.Discount) {
                        it.item = this
                    }
                }

                is ItemCheckoutSummaryProductSummaryBinding -> {
                    with(getItem(position) as CheckoutViewItem.ProductSummary) {
                        it.item = this
                    }
                }

                is ItemCheckoutSummaryPaymentOptionBinding -> {
                    with(getItem(position) as CheckoutViewItem.PaymentOption) {
                        it.item = this
                        it.itemContainer.background = ContextCompat.getDrawable(it.root.context, background)
                        // The subtitle is resolved to text through resources, and the subtitle
                        // view is shown only when that text is not empty.
                        it.showSubtitle = subtitle.text(it.root.context.resources).isNotEmpty()

                        // This replaces the generic row listener set above, so tapping a payment
                        // row reports its paymentOption instead of calling onClick.
                        it.root.setOnClickListener { callback.onPaymentOptionSelected(paymentOption) }
                    }
                }

                is ItemCheckoutSummaryAddressBinding -> {
                    it.item = getItem(position) as CheckoutViewItem.Address
                    // The item is read when the click happens, so a later payload update that
                    // changes the address variant is honoured; any Address subtype other than
                    // Billing or Shipping throws.
                    it.root.setOnClickListener { _ ->
                        when (it.item) {
                            is CheckoutViewItem.Address.Billing -> callback.onEditBillingAddressClick()
                            is CheckoutViewItem.Address.Shipping -> callback.onEditShippingAddressClick()
                            else -> throw IllegalStateException("Invalid type of address clicked!")
                        }
                    }
                }

                is ItemCheckoutSummaryTermsOrPrivacyBinding -> {
                    with(getItem(position) as CheckoutViewItem.TermsOrPrivacy) {
                        it.item = this
                        it.itemContainer.background = ContextCompat.getDrawable(it.root.context, background)
                        // The listener is replaced on every bind and sends this item's id together
                        // with the new checked state.
                        it.switchAccepted.setOnCheckedChangeListener { _, isChecked ->
                            callback.onAgreementAccepted(id, isChecked)
                        }
                    }
                }

                is ItemCheckoutSummarySeparatorBinding -> {
                    with(getItem(position) as CheckoutViewItem.Separator) {
                        // New layout params keep the view's current measured width, which is 0
                        // before the first layout, and use the item's size in pixels as the
                        // height.
                        it.root.layoutParams = ViewGroup.LayoutParams(it.root.width, size)
                    }
                }
            }
        }
    }

    /**
     * If payloads are present, bind the individual views to the given [List] of [CheckoutViewItem].
     * If payloads are empty, call the default #onBindViewHolder(holder, pos) instead.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        // Payloads only reassign the item on a binding of the matching type; listeners,
        // backgrounds, ripple, separator size and showSubtitle from the last full bind stay as
        // they were, and payload types not listed below are ignored.
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                when (it) {
                    is CheckoutViewItem.Header -> holder.bind { viewBinding ->
                        if (viewBinding is ItemCheckoutSummaryHeaderBinding) {
                            viewBinding.item = it
                        }
                    }
                    is CheckoutViewItem.Product -> holder.bind { viewBinding ->
                        if (viewBinding is ItemCheckoutSummaryProductBinding) {
                            viewBinding.item = it
                        }
                    }
                    is CheckoutViewItem.PaymentOption -> holder.bind { viewBinding ->
                        if (viewBinding is ItemCheckoutSummaryPaymentOptionBinding) {
                            viewBinding.item = it
                        }
                    }
                    is CheckoutViewItem.TermsOrPrivacy -> holder.bind { viewBinding ->
                        if (viewBinding is ItemCheckoutSummaryTermsOrPrivacyBinding) {
                            viewBinding.item = it
                        }
                    }
                }
            }
        } else super.onBindViewHolder(holder, position, payloads)
    }

}
