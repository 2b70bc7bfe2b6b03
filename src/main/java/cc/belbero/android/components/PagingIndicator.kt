/*
 * Turns a Material TabLayout into a page indicator for a RecyclerView, with one tab per adapter
 * item. observeRecyclerView wires three listeners that keep both sides in step. An adapter data
 * observer rebuilds the tabs whenever the data changes. A scroll listener selects the tab of the
 * first fully visible item, and a tab listener smooth-scrolls the list to the selected tab's
 * position. Each listener reaches its peers only through WeakReferences.
 */
package cc.belbero.android.components

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout

import java.lang.ref.WeakReference

import kotlin.properties.Delegates

class PagingIndicator(context: Context, attr: AttributeSet) : TabLayout(context, attr) {

    /**
     * The observable delegate calls its handler on every assignment, even of an unchanged value,
     * so each set rebuilds all tabs; the initial 0 creates none.
     */
    var numberOfTabs: Int by Delegates.observable(0) { _, _, _ ->
        createTabs()
    }

    init {
        setSelectedTabIndicator(null)
    }

    private fun createTabs() {
        // Clearing first makes the tab count match numberOfTabs exactly: going from 5 to 3 removes
        // five and adds three. TabLayout selects the first tab added to an empty layout, so any
        // earlier selection is lost.
        removeAllTabs()
        for (index in 0 until numberOfTabs)
            addTab(newTab())
    }

    /**
     * The adapter must already be set, since both the tab count and the data observer come from it
     * here. With no adapter, the indicator gets 0 tabs and hears of no later data changes. Each
     * call adds another set of listeners rather than replacing earlier ones.
     */
    fun observeRecyclerView(recyclerView: RecyclerView) {

        numberOfTabs = recyclerView.adapter?.itemCount ?: 0
        recyclerView.adapter?.registerAdapterDataObserver(PagingRecyclerViewAdapterDataObserver(this, recyclerView))

        // Scrolling drives selection and selection drives scrolling. A scroll-triggered select
        // fires onTabSelected, which smooth-scrolls to an item that is already fully visible.
        recyclerView.addOnScrollListener(PagingRecyclerViewScrollListener(this))
        addOnTabSelectedListener(PagingOnTabSelectedListener(recyclerView))
    }

    /**
     * Private Classes
     */
    private class PagingRecyclerViewAdapterDataObserver(pagingIndicator: PagingIndicator, recyclerView: RecyclerView) :
        RecyclerView.AdapterDataObserver() {

        /**
         * Weak references keep this observer, which the adapter holds, from keeping the indicator
         * or the list alive on its own.
         */
        private val pagingIndicatorWeak = WeakReference(pagingIndicator)
        private val recyclerViewWeak = WeakReference(recyclerView)

        /**
         * Every override ignores its position arguments and re-reads the adapter's itemCount. If
         * the list has been collected, the count falls back to 0 and all tabs are cleared.
         */
        override fun onChanged() {
            super.onChanged()
            pagingIndicatorWeak.get()?.let { pagingIndicator ->
                val numberOfItems = recyclerViewWeak.get()?.let {
                    it.adapter?.itemCount ?: 0
                } ?: 0
                pagingIndicator.numberOfTabs = numberOfItems
            }
        }

        /**
         * A range change keeps the item count, yet still rebuilds every tab because the setter
         * runs on any assignment.
         */
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            pagingIndicatorWeak.get()?.let { pagingIndicator ->
                val numberOfItems = recyclerViewWeak.get()?.let {
                    it.adapter?.itemCount ?: 0
                } ?: 0
                pagingIndicator.numberOfTabs = numberOfItems
            }
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            super.onItemRangeChanged(positionStart, itemCount, payload)
            pagingIndicatorWeak.get()?.let { pagingIndicator ->
                val numberOfItems = recyclerViewWeak.get()?.let {
                    it.adapter?.itemCount ?: 0
                } ?: 0
                pagingIndicator.numberOfTabs = numberOfItems
            }
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            pagingIndicatorWeak.get()?.let { pagingIndicator ->
                val numberOfItems = recyclerViewWeak.get()?.let {
                    it.adapter?.itemCount ?: 0
                } ?: 0
                pagingIndicator.numberOfTabs = numberOfItems
            }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            pagingIndicatorWeak.get()?.let { pagingIndicator ->
                val numberOfItems = recyclerViewWeak.get()?.let {
                    it.adapter?.itemCount ?: 0
                } ?: 0
                pagingIndicator.numberOfTabs = numberOfItems
            }
        }

        /**
         * A move also keeps the item count but triggers a full rebuild.
         */
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            pagingIndicatorWeak.get()?.let { pagingIndicator ->
                val numberOfItems = recyclerViewWeak.get()?.let {
                    it.adapter?.itemCount ?: 0
                } ?: 0
                pagingIndicator.numberOfTabs = numberOfItems
            }
        }
    }

    private class PagingRecyclerViewScrollListener(pagingIndicator: PagingIndicator) :
        RecyclerView.OnScrollListener() {
        private val pagingIndicatorWeak: WeakReference<PagingIndicator> = WeakReference(pagingIndicator)

        /**
         * Only a LinearLayoutManager is handled; with any other layout manager, scrolling leaves
         * the selection unchanged.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                pagingIndicatorWeak.get()?.recyclerViewCalculateSelectedItems(layoutManager)
            }
        }
    }

    private class PagingOnTabSelectedListener(recyclerView: RecyclerView) :
        OnTabSelectedListener {

        private val recyclerViewWeak: WeakReference<RecyclerView> = WeakReference(recyclerView)

        /**
         * Tab positions equal adapter positions because createTabs adds exactly itemCount tabs in
         * order.
         */
        override fun onTabSelected(tab: Tab?) {
            if (tab != null) {
                val i: Int = tab.position
                recyclerViewWeak.get()?.smoothScrollToPosition(i)
            }
        }

        override fun onTabUnselected(tab: Tab?) {}
        override fun onTabReselected(tab: Tab?) {}
    }

    /**
     * Private Functions
     */
    private fun recyclerViewCalculateSelectedItems(layoutManager: LinearLayoutManager) {
        // Returns -1 when no item is fully visible, such as mid-swipe with two pages each half
        // shown, so the last selection stays. An index past the last tab gives null from getTabAt,
        // and nothing is selected.
        val selectedItem = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (selectedItem >= 0)
            getTabAt(selectedItem)?.select()
    }
}
