/*
 * Shows a titled list of service provider entries that starts collapsed to three rows and can be
 * expanded with a show-more toggle. A nested adapter decides how many rows to report based on its
 * isExpanded flag, and the toggle flips that flag and its own label together. setItems attaches
 * the adapter and decides whether the toggle is shown. setTitle falls back to a default string
 * when no title is given.
 */
package com.meltero.ada.destinationwidgetsui.widget.serviceproviderinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemServiceProviderInfoBinding
import com.meltero.ada.destinationwidgetsui.databinding.ViewServiceProviderInfoBinding
import com.squareup.picasso.Picasso

internal class ServiceProviderInfoView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated in a property initializer, which runs before the init block, so the views already
     * exist when init wires them up.
     */
    private val binding = ViewServiceProviderInfoBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter: ServiceProviderInfoAdapter by lazy { ServiceProviderInfoAdapter() }

    init {
        binding.recyclerView.addItemDecoration(BetweenItemDecorator(context, 58))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The new state is computed first, so the label names the action the next tap will take.
        // Assigning isExpanded last then redraws all rows.
        binding.showMore.setOnClickListener {
            val isExpanded = adapter.isExpanded.not()
            binding.showMore.text = when {
                isExpanded -> context.getString(com.meltero.ada.destinationresources.R.string.Show_Less)
                else -> context.getString(com.meltero.ada.destinationresources.R.string.Show_More)
            }
            adapter.isExpanded = isExpanded
        }
    }

    fun setItems(items: List<ServiceProviderInfoViewItem>?) {
        binding.recyclerView.adapter = adapter
        adapter.items = items.orEmpty()
        binding.showMore.visibility = when {
            // Only lists longer than DEFAULT_ITEM_COUNT need the toggle: 5 items show 3 rows plus
            // the button, while 2 items show both rows and no button. The expansion state is not
            // reset here, so it carries over to a new list.
            items != null && items.any() && items.count() > DEFAULT_ITEM_COUNT -> View.VISIBLE
            else -> View.GONE
        }
    }

    fun setTitle(title: String?) {
        binding.title.text = title ?: context.getString(com.meltero.ada.destinationresources.R.string.Information)
    }

    private class ServiceProviderInfoAdapter : RecyclerView.Adapter<BindingViewHolder>() {

        var items: List<ServiceProviderInfoViewItem> = listOf()

        var isExpanded: Boolean = false
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.item_service_provider_info,
                parent,
                false
            )
            return BindingViewHolder(binding)
        }

        /**
         * When collapsed, reports at most DEFAULT_ITEM_COUNT rows, for example min(5, 3) = 3. When
         * expanded, reports every item.
         */
        override fun getItemCount() = when {
            isExpanded -> items.size
            items.size == 0 -> 0
            else -> minOf(items.size, DEFAULT_ITEM_COUNT)
        }

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            holder.bind {
                when (this) {
                    is ItemServiceProviderInfoBinding -> {
                        val item = items[position]
                        // The icon loads only when assetUrl is present and getUrl yields a URL.
                        // Otherwise the image view keeps whatever onViewRecycled or inflation left
                        // in it.
                        item.assetUrl?.let { assetUrl ->
                            ImagePreset.icon.getUrl(this.root.context, assetUrl)
                        }?.let { url ->
                            Picasso.get().load(url).into(this.icon)
                        }
                        this.viewItem = item
                    }
                }
            }
        }

        override fun onViewRecycled(holder: BindingViewHolder) {
            holder.binding.apply {
                if (this is ItemServiceProviderInfoBinding) {
                    // Cancelling the pending load and clearing the drawable keeps a late download
                    // or the old icon from appearing on the row after it is reused for another
                    // item.
                    Picasso.get().cancelRequest(icon)
                    icon.setImageDrawable(null)
                }
                unbind()
                executePendingBindings()
            }
            super.onViewRecycled(holder)
        }
    }

    companion object {
        /**
         * The number of rows shown while collapsed, and the count above which the show-more toggle
         * appears.
         */
        private const val DEFAULT_ITEM_COUNT = 3
    }
}
