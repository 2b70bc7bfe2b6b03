/*
 * Shows a product list in a RecyclerView and picks a layout for each kind of entry: product rows,
 * loading and empty placeholders, and error rows. Assigning items runs a diff through
 * ProductListViewItemDiffUtil and applies only the changes, so callers replace the whole list
 * rather than changing it in place. Each row's view type is its layout resource id, which
 * onCreateViewHolder inflates directly and onBindViewHolder recognises by binding class. Product
 * rows report taps through the constructor callback.
 */
package com.meltero.ada.destinationwidgetsui.widget.productlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.extensions.messageFromError
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemProductListErrorBinding
import com.meltero.ada.destinationwidgetsui.databinding.ItemProductListItemBinding

internal class ProductListViewItemAdapter(
    private val onItemClick: (ProductListViewItem.Item) -> Unit
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Starts with two Loading placeholders, so the list shows loading rows before the first real
     * data is assigned.
     */
    var items: List<ProductListViewItem> =
        listOf(ProductListViewItem.Loading, ProductListViewItem.Loading)
        set(value) {
            // The diff is computed against the old list, then field is updated, and only after
            // that are the updates dispatched. This way getItemCount and any binds that the
            // dispatch triggers already see the new list.
            DiffUtil
                .calculateDiff(ProductListViewItemDiffUtil(field, value))
                .also {
                    field = value
                }.dispatchUpdatesTo(this)
        }

    /**
     * Returns a layout resource id rather than a small index. The when has no else branch, so each
     * new entry kind needs its own branch and layout here.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is ProductListViewItem.Item -> R.layout.item_product_list_item
        ProductListViewItem.Loading -> R.layout.item_product_list_loading
        is ProductListViewItem.Error -> R.layout.item_product_list_error
        ProductListViewItem.Empty -> R.layout.item_product_list_no_content
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind {
            when (this) {
                is ItemProductListItemBinding -> {
                    // The cast holds because this binding class only comes from the layout that
                    // getItemViewType picks for Item entries.
                    val item = items[position] as ProductListViewItem.Item
                    this.topicImage.setImageUrl(
                        item.iconUrl,
                        com.meltero.ada.destinationresources.R.drawable.ic_placeholder_imageview_big,
                        ImagePreset.list
                    )
                    this.topFlagText.text = this.root
                        .context
                        .getString(com.meltero.ada.destinationresources.R.string.productGridTop)
                        .uppercase()
                    // The listener captures this item, so it is set again on every bind and
                    // cleared in onViewRecycled.
                    this.root.setOnClickListener { onItemClick(item) }
                    this.viewItem = item
                }
                is ItemProductListErrorBinding -> {
                    val error = items[position] as ProductListViewItem.Error
                    this.errorText.text = holder.binding.root.context.messageFromError(error.exception)
                }
            }
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        holder.binding.apply {
            if (this is ItemProductListItemBinding) {
                root.setOnClickListener(null)
            }
            unbind()
            executePendingBindings()
        }
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int = items.count()
}
