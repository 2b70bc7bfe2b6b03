/*
 * Shows a Grid as a horizontally scrolling list whose span count is the number of rows. A nested
 * GridAdapter backs it and shares the outer recycled view pool. bind sets the rows and attaches
 * snapping for big layouts. It also adds a scroll listener that records the first visible position
 * per grid id in an activity-scoped ContentGridViewModel. Once the new list commits, the saved
 * position is restored. unbind removes the listener, clears the adapter and detaches snapping,
 * undoing what bind attached.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.items.grid

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout
import com.meltero.ada.destinationscreens.content.recycler.adapter.binding.ContentViewBindingFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolder
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolderFactory
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel
import com.meltero.ada.destinationscreens.databinding.ItemContentGridXBinding
import com.meltero.ada.destinationwidgetsui.widget.content.ContentGridViewModel
import kotlin.math.ceil
import kotlin.math.max

class GridViewHolder(
    private val binding: ItemContentGridXBinding,
    holderFactory: ContentViewHolderFactory,
    bindingFactory: ContentViewBindingFactory,
    recycledViewPool: RecyclerView.RecycledViewPool
) : ContentViewHolder<ContentViewModel.Grid>(binding) {

    /**
     * Spans act as rows because the orientation is horizontal. The initial span count of 1 is
     * replaced on every bind. recycleChildrenOnDetach returns child views to the shared pool when
     * the list detaches from the window.
     */
    private val layoutManager: GridLayoutManager =
        GridLayoutManager(binding.root.context, 1, RecyclerView.HORIZONTAL, false).apply {
            initialPrefetchItemCount = 1
            recycleChildrenOnDetach = true
        }
    private val adapter: GridAdapter = GridAdapter(holderFactory, bindingFactory, recycledViewPool)
    private val snapHelper = LinearSnapHelper()

    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Created on first use and scoped to the activity, so saved positions outlive this holder's
     * recycling. The cast throws if the view's context is not a FragmentActivity.
     */
    val contentGridViewModel: ContentGridViewModel by lazy {
        ViewModelProvider(binding.root.context as FragmentActivity).get(ContentGridViewModel::class.java)
    }

    init {
        binding.rvContentGridList.layoutManager = layoutManager
        binding.rvContentGridList.adapter = adapter
        // Nested cells draw from the pool passed in, so cell views can be reused across different
        // grids.
        binding.rvContentGridList.setRecycledViewPool(recycledViewPool)
    }

    override fun bind(item: ContentViewModel.Grid) {
        adapter.callback = callback

        binding.contentGridShowAll.setOnClickListener {  }
        // Padding clips content only when there is exactly one item. With more items, cells scroll
        // through the padded area.
        binding.rvContentGridList.clipToPadding = item.items.size == 1

        binding.grid = item
        // For example, a SMALL grid with 5 items and 3 requested rows gets ceil(5 / 2) = 3 spans.
        // A null or zero result falls back to 1 span.
        layoutManager.spanCount =
            getRowCount(item.requestedNumberOfRows, item.layout, item.items.size)?.takeIf { it != 0 } ?: 1

        // Snapping is attached only for BIG. unbind detaches it, so a later SMALL grid in this
        // holder does not snap.
        if (item.layout == GridLayout.BIG) {
            snapHelper.attachToRecyclerView(binding.rvContentGridList)
        }

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Falls back to the first partly visible position, and clamps it to 0 when nothing
                // is visible, since NO_POSITION is -1.
                var firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                if(firstCompletelyVisibleItemPosition == RecyclerView.NO_POSITION) {
                    firstCompletelyVisibleItemPosition = max(layoutManager.findFirstVisibleItemPosition(), 0)
                }
                adapter.item?.id?.let { gridItemId ->
                    contentGridViewModel.positionByContentGridId[gridItemId] = firstCompletelyVisibleItemPosition
                }
            }
        }
        binding.rvContentGridList.addOnScrollListener(scrollListener!!)

        // The restore runs in the commit callback, after the list is in place. The zero-delay post
        // defers the scroll to a later message-loop pass. A grid with no saved position scrolls to
        // 0.
        adapter.setItem(item) {
            val savedPosition = contentGridViewModel.positionByContentGridId.get(item.gridId)
            binding.rvContentGridList.postDelayed({
                val scrollPos = savedPosition ?: 0
                layoutManager.scrollToPosition(scrollPos)
            }, 0)
        }
    }

    override fun unbind() {
        scrollListener?.let { listener ->
            binding.rvContentGridList.removeOnScrollListener(listener)
            scrollListener = null
        }

        adapter.setItem(null)
        snapHelper.attachToRecyclerView(null)
    }

    /**
     * Returns null when either input is null. BIG caps rows at the item count, so 2 items with 3
     * requested rows gives 2. SMALL caps rows at ceil(items / 2), so 3 items with 4 requested rows
     * gives 2. Other layouts use the requested rows unchanged.
     */
    private fun getRowCount(rowsToDisplay: Int?, layout: GridLayout, numberOfItems: Int?): Int? {
        if (rowsToDisplay == null) return null
        if (numberOfItems == null) return null

        return when (layout) {
            GridLayout.BIG -> if (numberOfItems < rowsToDisplay) numberOfItems else rowsToDisplay
            GridLayout.SMALL -> {
                val numberOfColumns = ceil(numberOfItems / 2.0).toInt()
                if (numberOfColumns < rowsToDisplay) numberOfColumns else rowsToDisplay
            }
            else -> rowsToDisplay
        }
    }
}
