/*
 * Shows one group of route info as a title above a list of its items. The layout is inflated into
 * this view when it is built, and each setRouteInfoGroupViewItem call replaces the title and
 * installs a new adapter.
 */
package com.meltero.ada.destinationwidgetsui.screens.tour

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationwidgetsui.databinding.ViewRouteInfoGroupBinding
import com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoGroupViewItem

class RouteInfoGroupView
@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewRouteInfoGroupBinding = ViewRouteInfoGroupBinding.inflate(LayoutInflater.from(context), this, true)

    // Lazy, so the item decoration is added once on first use, not again for every group item set.
    private val recycler by lazy {
        binding.recycler.apply {
            addItemDecoration(BetweenItemDecorator(context, 56))
        }
    }

    fun setRouteInfoGroupViewItem(item: RouteInfoGroupViewItem) {
        binding.title.text = item.title.text(context.resources)
        recycler.adapter = RouteInfoItemViewItemAdapter(item.items)
    }
}
