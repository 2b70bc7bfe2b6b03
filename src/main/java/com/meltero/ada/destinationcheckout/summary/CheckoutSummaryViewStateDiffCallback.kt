/*
 * Tells DiffUtil how to match checkout summary items between two lists. Identity comes from a
 * per-type key, content from full equality. When only a selection, acceptance or button-title
 * field changed, the new item itself becomes the partial-change payload.
 */
package com.meltero.ada.destinationcheckout.summary

import androidx.recyclerview.widget.DiffUtil
import com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem

class CheckoutSummaryViewStateDiffCallback : DiffUtil.ItemCallback<CheckoutViewItem>() {
    /**
     * Two items of the same listed subtype match by key, a title id or an id. Every other pairing
     * falls back to full equality.
     */
    override fun areItemsTheSame(oldItem: CheckoutViewItem, newItem: CheckoutViewItem): Boolean = when {
        oldItem is CheckoutViewItem.Header && newItem is CheckoutViewItem.Header -> oldItem.titleId == newItem.titleId
        oldItem is CheckoutViewItem.Product && newItem is CheckoutViewItem.Product -> oldItem.id == newItem.id
        oldItem is CheckoutViewItem.PaymentOption && newItem is CheckoutViewItem.PaymentOption -> oldItem.id == newItem.id
        oldItem is CheckoutViewItem.TermsOrPrivacy && newItem is CheckoutViewItem.TermsOrPrivacy -> oldItem.id == newItem.id
        else -> oldItem == newItem
    }

    /**
     * Relies on CheckoutViewItem's equals, so any field difference marks the row as changed.
     */
    override fun areContentsTheSame(oldItem: CheckoutViewItem, newItem: CheckoutViewItem): Boolean =
        oldItem == newItem

    /**
     * DiffUtil calls this only for matched items whose contents differ. Returning null asks for a
     * full rebind instead of a payload update.
     */
    override fun getChangePayload(oldItem: CheckoutViewItem, newItem: CheckoutViewItem): CheckoutViewItem? = when {
        oldItem is CheckoutViewItem.PaymentOption && newItem is CheckoutViewItem.PaymentOption && oldItem.isSelected != newItem.isSelected -> newItem
        oldItem is CheckoutViewItem.TermsOrPrivacy && newItem is CheckoutViewItem.TermsOrPrivacy && oldItem.accepted != newItem.accepted -> newItem
        oldItem is CheckoutViewItem.Header && newItem is CheckoutViewItem.Header && oldItem.buttonTitleId != newItem.buttonTitleId -> newItem
        oldItem is CheckoutViewItem.Product && newItem is CheckoutViewItem.Product -> {
            if (oldItem.selectable != newItem.selectable) {
                newItem
            } else if (oldItem.selected != newItem.selected) {
                newItem
            } else {
                null
            }
        }
        else -> null
    }
}
