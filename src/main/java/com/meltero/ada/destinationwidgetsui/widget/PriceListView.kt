/*
 * Pages through price lists horizontally in a ViewPager2. Below the pager it shows the current
 * page's validity dates and previous/next circle buttons. setItems builds the adapter from the
 * price-list states and a host fragment. It then registers a page callback that updates the date
 * text and the button visibility, and wires the buttons to step the pager. A single list hides the
 * description and the buttons, while several lists link a tab layout as a page indicator.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.meltero.ada.destinationwidgetsui.databinding.ViewPriceListBinding
import com.meltero.ada.destinationwidgetsui.screens.pricelist.PriceListsAdapter
import com.meltero.ada.destinationwidgetsui.screens.product.ProductServiceProviderBaseViewModel
import com.meltero.ada.destinationwidgetsui.util.DateRangeStringifier
import com.google.android.material.tabs.TabLayoutMediator

class PriceListView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val binding = ViewPriceListBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the callback from the last setItems call so it can be unregistered. Otherwise an old
     * callback, still holding the old list, would keep firing on page changes.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * This only toggles visibility, and setItems may still hide the tab layout for a single list.
     */
    var showTabLayout: Boolean = true
        set(value) {
            binding.pageIndicatorTabLayout.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }

    fun setItems(
        items: List<ProductServiceProviderBaseViewModel.State.PriceListState>?,
        fragment: Fragment
    ) {
        // A null list leaves the previous adapter, text and callback in place.
        items ?: return
        val adapter = PriceListsAdapter(items, fragment)
        binding.viewPager.adapter = adapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        if (items.size == 1) {
            hideDescription()
        } else {
            binding.descriptionText.visibility = View.VISIBLE
        }

        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // validity is a start and end pair, turned into one full date-range string.
                val validity = items[position].validity
                binding.descriptionText.text = DateRangeStringifier.getFull(
                    this@PriceListView.context,
                    validity.first,
                    validity.second
                )
                if (adapter.itemCount == 1) {
                    hideDescription()
                } else {
                    // With three pages, position 0 shows only next, position 2 shows only
                    // previous, and position 1 shows both.
                    when (position) {
                        0 -> {
                            binding.circlePrevious.visibility = View.GONE
                            binding.circleNext.visibility = View.VISIBLE
                        }
                        adapter.itemCount - 1 -> {
                            binding.circleNext.visibility = View.GONE
                            binding.circlePrevious.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.circlePrevious.visibility = View.VISIBLE
                            binding.circleNext.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        binding.viewPager.registerOnPageChangeCallback(callback)
        pageChangeCallback = callback
        // Each button moves one page from the current item. The callback hides them at the ends.
        binding.circleNext.setOnClickListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
        }
        binding.circlePrevious.setOnClickListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1)
        }
        if (items.size > 1) {
            // The mediator's tab callback does nothing, so each tab is a bare marker for one page.
            TabLayoutMediator(binding.pageIndicatorTabLayout, binding.viewPager) { _, _ -> }.attach()
        } else {
            binding.pageIndicatorTabLayout.visibility = View.GONE
        }
    }

    private fun hideDescription() {
        binding.circlePrevious.visibility = View.GONE
        binding.circleNext.visibility = View.GONE
        binding.descriptionText.visibility = View.GONE
    }

    data class PriceListItemViewItem(
        val title: String,
        val description: String,
        val price: String,
        val isFrontEndTitle: Boolean = false,
    )
}
