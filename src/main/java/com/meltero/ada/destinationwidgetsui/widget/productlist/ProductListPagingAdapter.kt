/*
 * Shows a paged product list where each entry is an item, an error, a loading row or an empty
 * state. getItemViewType turns each entry into a layout resource id, and onCreateViewHolder
 * inflates that id through data binding. onBindViewHolder then picks its work by the generated
 * binding class. Item rows get their image, flag text, click handler and view item, and error rows
 * get a message built from the exception. Loading and empty rows are not touched after inflation.
 */
package com.meltero.ada.destinationwidgetsui.widget.productlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import com.meltero.ada.destinationbaseui.extensions.messageFromError
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemProductListErrorBinding
import com.meltero.ada.destinationwidgetsui.databinding.ItemProductListItemBinding

class ProductListPagingAdapter(
    private val onItemClick: (ProductListViewItem.Item) -> Unit
) : PagingDataAdapter<ProductListViewItem, BindingViewHolder>(ProductListViewItemDiffCallback) {

    var initialSet = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // viewType is already a layout id, so it is inflated directly, and attachToRoot is false
        // because the RecyclerView attaches the row itself.
        val dataBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
            )

        return BindingViewHolder(dataBinding)
    }

    /**
     * getItem returns null for a placeholder position, and that null falls to the else branch and
     * throws.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = getItem(position)) {
            is ProductListViewItem.Item -> R.layout.item_product_list_item
            is ProductListViewItem.Error -> R.layout.item_product_list_error
            ProductListViewItem.Loading -> R.layout.item_product_list_loading
            ProductListViewItem.Empty -> R.layout.item_product_list_no_content
            else -> throw IllegalArgumentException("Unknown view type at position $position")
        }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind { viewBinding ->

            when (viewBinding) {
                is ItemProductListItemBinding -> {
                    // The cast holds because this binding was inflated from the layout chosen for
                    // this same position's item.
                    val item = getItem(position) as ProductListViewItem.Item
                    viewBinding.topicImage.setImageUrl(
                        item.iconUrl,
                        com.meltero.ada.destinationresources.R.drawable.ic_placeholder_imageview_big,
                        ImagePreset.list
                    )
                    viewBinding.topFlagText.text =
                        viewBinding.root.context.getString(com.meltero.ada.destinationresources.R.string.productGridTop).uppercase()
                    // The listener captures the item from this bind, so a recycled row reports the
                    // entry it was last bound to.
                    viewBinding.root.setOnClickListener { onItemClick(item) }
                    viewBinding.viewItem = item
                }
                is ItemProductListErrorBinding -> {
                    val item = getItem(position) as ProductListViewItem.Error
                    viewBinding.errorText.text =
                        holder.binding.root.context.messageFromError(item.exception)
                }
            }
        }
    }
}
