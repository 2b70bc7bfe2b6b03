/*
 * Shows a route's info items in a RecyclerView, each kind with its own data-binding layout.
 * getItemViewType returns the layout resource id itself, which onCreateViewHolder inflates
 * directly. onBindViewHolder then matches the generated binding class and hands it the item of the
 * matching type.
 */
package com.meltero.ada.destinationwidgetsui.screens.tour

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemRouteInfoItemDifficultyBinding
import com.meltero.ada.destinationwidgetsui.databinding.ItemRouteInfoItemDotsBinding
import com.meltero.ada.destinationwidgetsui.databinding.ItemRouteInfoItemStarsBinding
import com.meltero.ada.destinationwidgetsui.databinding.ItemRouteInfoItemTextBinding
import com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem

class RouteInfoItemViewItemAdapter(
        private val items: List<RouteInfoItemViewItem>
) : RecyclerView.Adapter<BindingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // viewType is a layout id from getItemViewType, so no separate type-to-layout table is
        // needed; attachToParent is false because RecyclerView attaches the row itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return BindingViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it must name every subtype of RouteInfoItemViewItem;
        // all four Text subtypes share the text layout.
        return when(items[position]) {
            is RouteInfoItemViewItem.Difficulty -> R.layout.item_route_info_item_difficulty
            is RouteInfoItemViewItem.Dots -> R.layout.item_route_info_item_dots
            is RouteInfoItemViewItem.Stars -> R.layout.item_route_info_item_stars
            is RouteInfoItemViewItem.Text.Distance -> R.layout.item_route_info_item_text
            is RouteInfoItemViewItem.Text.Simple -> R.layout.item_route_info_item_text
            is RouteInfoItemViewItem.Text.Time -> R.layout.item_route_info_item_text
            is RouteInfoItemViewItem.Text.VerticalDistance -> R.layout.item_route_info_item_text
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind {
            // Each cast relies on getItemViewType: the text layout is only chosen for Text items,
            // so the shared text binding takes the Text supertype.
            when (this) {
                is ItemRouteInfoItemDifficultyBinding -> setViewItem(items[position] as RouteInfoItemViewItem.Difficulty)
                is ItemRouteInfoItemDotsBinding -> setViewItem(items[position] as RouteInfoItemViewItem.Dots)
                is ItemRouteInfoItemStarsBinding -> setViewItem(items[position] as RouteInfoItemViewItem.Stars)
                is ItemRouteInfoItemTextBinding -> setViewItem(items[position] as RouteInfoItemViewItem.Text)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
