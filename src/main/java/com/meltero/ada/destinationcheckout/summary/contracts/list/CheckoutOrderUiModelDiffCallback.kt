/*
 * Compares checkout order UI models for list diffing by full equality in both checks, so a changed
 * property makes it a different item.
 */
package com.meltero.ada.destinationcheckout.summary.contracts.list

import androidx.recyclerview.widget.DiffUtil
import com.meltero.ada.destinationcheckout.summary.contracts.CheckoutOrderUiModel

class CheckoutOrderUiModelDiffCallback : DiffUtil.ItemCallback<CheckoutOrderUiModel>() {
    override fun areItemsTheSame(oldItem: CheckoutOrderUiModel, newItem: CheckoutOrderUiModel): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: CheckoutOrderUiModel, newItem: CheckoutOrderUiModel): Boolean = oldItem == newItem
}
