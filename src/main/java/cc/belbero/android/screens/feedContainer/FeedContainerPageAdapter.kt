/*
 * Feeds a ViewPager2 with one fragment per tab model, creating each from its class name through
 * the FragmentManager's fragment factory and attaching the model's bundle as its arguments.
 * updateItems swaps in a new list and dispatches a DiffUtil result. Tabs count as the same item
 * when their fragment class names match, and as unchanged when the tab and the parsed bundle are
 * equal. getItemId and containsItem key on the model id, which FragmentStateAdapter uses to decide
 * whether an existing fragment and its state are kept after an update.
 */
package cc.belbero.android.screens.feedContainer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.meltero.ada.destinationbaseui.util.DefaultDiffUtilCallback

class FeedContainerPageAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments = mutableListOf<MainPageTabUiModel>()

    override fun getItemCount(): Int = fragments.size

    /**
     * Positions outside the current list throw rather than return a placeholder fragment.
     */
    override fun createFragment(position: Int): Fragment {
        if (position in fragments.indices) {
            val uiModel = fragments[position]
            val fragment = fragmentManager.fragmentFactory.instantiate(
                ClassLoader.getSystemClassLoader(),
                uiModel.mainPageTab.className
            )

            fragment.arguments = uiModel.bundle
            return fragment
        } else
            throw IllegalArgumentException("Can't create fragment for current position - $position")
    }

    /**
     * Unlike createFragment this has no range check, so a bad position fails with the list's own
     * index exception.
     */
    override fun getItemId(position: Int): Long = fragments[position].id

    override fun containsItem(itemId: Long): Boolean = fragments.find { it.id == itemId } != null

    fun getTitle(position: Int): Int {
        if (position in fragments.indices) {
            val fragmentUi = fragments[position]
            return fragmentUi.mainPageTab.titleRes
        } else
            throw IllegalArgumentException("Can't create title for current position - $position")
    }

    fun updateItems(items: List<MainPageTabUiModel>) {
        // The diff must run before clear(), because the callback's oldList is this same mutable
        // list; clearing first would leave nothing to compare.
        val diffResult = DiffUtil.calculateDiff(FragmentDiffCallback(fragments, items))
        fragments.clear()
        fragments.addAll(items)
        diffResult.dispatchUpdatesTo(this)
    }

    fun getItemPosition(tab: MainPageTab): Int? {
        val index = fragments.indexOfFirst { it.mainPageTab == tab }
        // indexOfFirst returns -1 when the tab is absent, which is turned into null for callers.
        return if (index == -1) null else index
    }

    fun getItemByPosition(position: Int): MainPageTabUiModel? = fragments.getOrNull(position)

    private class FragmentDiffCallback(
        override val oldList: List<MainPageTabUiModel>,
        override val newList: List<MainPageTabUiModel>
    ) : DefaultDiffUtilCallback<MainPageTabUiModel>() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].mainPageTab.className == newList[newItemPosition].mainPageTab.className

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]

            // Compares decoded values rather than Bundle instances; a missing bundle or parser
            // gives null, so two tabs without arguments match on this part.
            val oldParser = old.bundle?.let { old.parser?.parseBundle(it) }
            val newParser = new.bundle?.let { new.parser?.parseBundle(it) }

            return old.mainPageTab == new.mainPageTab && oldParser == newParser
        }
    }
}
