/*
 * A titled shop menu block that turns content items into grid items and shows them in one
 * RecyclerView. setUp may run more than once on the same view, so it rebuilds the adapter, snap
 * helper, layout manager and spacing decoration each time and clears what the last call left
 * behind. The style picks the orientation, the image source and the layout each item is drawn
 * with, and taps are passed on as routes.
 */
package com.meltero.ada.destinationwidgetsui.widget.shopmenugrid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ShopMenuGrid
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.databinding.ViewShopMenuGridBinding
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem

class ShopMenuGridView : ConstraintLayout {

    private val binding = ViewShopMenuGridBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept so the next setUp can remove the spacing it added; without this, decorations would
     * stack on every call.
     */
    private var listItemDecoration: BetweenItemDecorator? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setUp(item: ContentViewItem.ShopMenuGrid, onMenuItemClickListener: ((Route?) -> Unit)? = null) {
        // With no style the method returns at once, so the list and title keep whatever an earlier
        // call set.
        val menuGridStyle = item.menuGridStyle ?: return
        val uiMenuItems = item.uiMenuItems

        // Taps whose deep link is null are dropped, and when no click listener was given every tap
        // is ignored.
        val clickMenuGridListener = ShopMenuContentGridListener(clickListener = { deepLink ->
            if (deepLink != null) {
                onMenuItemClickListener?.invoke(deepLink.route)
            }
        })
        val shopMenuGridAdapter = ShopMenuGridAdapter(clickMenuGridListener)

        val shopMenuGrid = uiMenuItems.map { uiMenuItem ->
            GridItem.ShopMenuGrid(
                    icon = getImageOrIconByGridStyle(menuGridStyle, uiMenuItem),
                    title = uiMenuItem.menuItem.title,
                    layout = GridLayout.fromIdentifier(menuGridStyle.style),
                    deepLink = uiMenuItem.menuItem.deepLink
            )
        }

        val pagerSnapHelper = LinearSnapHelper()
        // A new snap helper is made on each call, and attachToRecyclerView throws if the list
        // still has a fling listener, such as the one a previous helper set, so it is cleared
        // first.
        binding.rvShopMenuGridList.onFlingListener = null
        pagerSnapHelper.attachToRecyclerView(binding.rvShopMenuGridList)

        shopMenuGridAdapter.submitList(shopMenuGrid)
        binding.rvShopMenuGridList.adapter = shopMenuGridAdapter
        binding.rvShopMenuGridList.layoutManager = LinearLayoutManager(context).apply {
            // LIST scrolls vertically; BOX, TICKET and BUTTON scroll horizontally.
            orientation = if (menuGridStyle == ShopMenuGrid.MenuGridStyle.LIST) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL }
        // Removes the spacing from an earlier call before any new spacing is added.
        listItemDecoration?.let { binding.rvShopMenuGridList.removeItemDecoration(it) }
        listItemDecoration = null
        // Only the LIST style gets spacing between rows.
        if (item.menuGridStyle == ShopMenuGrid.MenuGridStyle.LIST) {
            listItemDecoration = BetweenItemDecorator(context, 8, 0, true).also {
                binding.rvShopMenuGridList.addItemDecoration(it)
            }
        }

        binding.shopMenuGridTitle.text = item.menuGridTitle
    }

    /**
     * BOX and TICKET tiles show the item's image, and BUTTON and LIST show the menu item's icon
     * URL.
     */
    private fun getImageOrIconByGridStyle(gridStyle: ShopMenuGrid.MenuGridStyle, item: ContentViewItem.ShopMenuGrid.UiMenuItem) = when (gridStyle) {
        ShopMenuGrid.MenuGridStyle.BOX, ShopMenuGrid.MenuGridStyle.TICKET -> item.image
        ShopMenuGrid.MenuGridStyle.BUTTON, ShopMenuGrid.MenuGridStyle.LIST -> item.menuItem.iconUrl
    }
}
