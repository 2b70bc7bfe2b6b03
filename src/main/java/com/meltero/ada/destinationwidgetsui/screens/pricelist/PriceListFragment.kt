/*
 * Shows one page of price list rows in a vertical RecyclerView. The rows reach the fragment as a
 * Gson JSON string in its arguments bundle, written by instance, and are parsed back lazily on
 * first use in onCreateView. The nested adapter keeps that list fixed, binds each entry into a
 * data-bound row layout, and unbinds the row when its view is recycled.
 */
package com.meltero.ada.destinationwidgetsui.screens.pricelist

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.FragmentPriceListBinding
import com.meltero.ada.destinationwidgetsui.databinding.ItemPriceListItemBinding
import com.meltero.ada.destinationwidgetsui.widget.PriceListView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class PriceListFragment : Fragment() {

    companion object {

        private const val PRICE_LIST_EXTRA = "PRICE_LIST_EXTRA"

        /**
         * Serializes the whole list into one JSON string under PRICE_LIST_EXTRA; a fragment built
         * with the plain constructor has no arguments, so its list comes out empty.
         */
        fun instance(priceListItem: List<PriceListView.PriceListItemViewItem>) =
            PriceListFragment().apply {
                arguments = bundleOf(
                    PRICE_LIST_EXTRA to Gson().toJson(
                        priceListItem
                    )
                )
            }
    }

    /**
     * Parsed only on first read, which happens in onCreateView after the arguments are in place. A
     * missing string makes fromJson return null, so the elvis falls back to an empty list.
     */
    private val priceListItems: List<PriceListView.PriceListItemViewItem> by lazy {
        Gson().fromJson(
            arguments?.getString(PRICE_LIST_EXTRA),
            object : TypeToken<List<PriceListView.PriceListItemViewItem>>() {}.type
        ) ?: emptyList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentPriceListBinding>(
            inflater,
            R.layout.fragment_price_list,
            container,
            false
        ).apply {
            // Lets LiveData used by the layout's binding expressions follow this fragment's
            // lifecycle.
            lifecycleOwner = this@PriceListFragment
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(BetweenItemDecorator(context, 20))
            // The adapter receives the list once, and nothing here changes it afterwards.
            adapter = PriceListItemAdapter(priceListItems)
        }

        return binding.root
    }

    /**
     * Has a single view type; every row inflates item_price_list_item.
     */
    private class PriceListItemAdapter(
        private val items: List<PriceListView.PriceListItemViewItem>
    ) : RecyclerView.Adapter<BindingViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding =
                DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.item_price_list_item,
                    parent,
                    false
                )
            return BindingViewHolder(binding)
        }

        override fun getItemCount() = items.size
        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            holder.bind {
                // The row was inflated as a generic ViewDataBinding, so it is cast before use; a
                // binding of any other type is left unbound.
                if (it is ItemPriceListItemBinding) {
                    val item = items[position]
                    it.viewItem = item

                    // Only titles get a bold typeface here; other rows get the normal typeface.
                    if (item.isFrontEndTitle) {
                        // Both branches set the typeface explicitly, because a recycled row still
                        // carries the style from its previous item.
                        it.title.setTypeface(null, Typeface.BOLD)
                    } else {
                        it.title.setTypeface(null, Typeface.NORMAL)
                    }
                }
            }
        }

        /**
         * Unbinds the row before its view is reused, then flushes any binding work still pending.
         */
        override fun onViewRecycled(holder: BindingViewHolder) {
            holder.binding.apply {
                unbind()
                executePendingBindings()
            }
            super.onViewRecycled(holder)
        }
    }
}
