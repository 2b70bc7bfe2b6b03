/*
 * Renders a GamificationAdventureGridUiModel as a nested RecyclerView of its adventures. Without a
 * span count the nested list scrolls horizontally; with one it is a grid using a different item
 * wrapper and grid padding. Each view holder configures its nested RecyclerView once, on first
 * bind, and then only submits the row's items to a lazily created list adapter. That adapter diffs
 * the items with GamificationAdventureDiffCallback.
 */
package com.meltero.ada.destinationgamification.v2.adventure.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.GridItemPaddingDecorator
import com.meltero.ada.destinationbaseui.util.HorizontalItemSpaceDecorationForHorizontalList
import com.meltero.ada.destinationbaseui.util.RecyclerViewScaleTouchListener
import com.meltero.ada.destinationgamification.databinding.ListItemGamificationAdventureGridBinding
import com.meltero.ada.destinationresources.R

/**
 * A null spanCount selects the horizontal list; any value selects a grid with that many columns.
 */
internal class GamificationAdventureGridHolderWrapper(
    override val type: Int,
    private val spanCount: Int? = null
) : ListItemHolderWrapper<GamificationAdventureGridUiModel, ListItemGamificationAdventureGridBinding> {

    override fun isActualType(item: Any) = item is GamificationAdventureGridUiModel

    override fun createHolder(parent: ViewGroup) = ViewHolder(
        ListItemGamificationAdventureGridBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        spanCount
    )

    class ViewHolder(
        private val binding: ListItemGamificationAdventureGridBinding,
        private val spanCount: Int? = null
    ) : ListItemViewHolder<GamificationAdventureGridUiModel, ListItemGamificationAdventureGridBinding>(binding) {

        // The wrapper choice must match spanCount: plain adventure cards for the horizontal list,
        // grid item cards for the grid.
        private val contentAdapterHolderWrappers by lazy {
            if (spanCount == null) {
                listOf(GamificationAdventureHolderWrapper(ADVENTURE_TYPE))
            } else {
                listOf(GamificationAdventureGridItemHolderWrapper(ADVENTURE_TYPE))
            }
        }

        // Spacing of grid_16 on the outer edges and grid_12 between items, used only in horizontal
        // mode.
        private val horizontalListPaddingDecorator by lazy {
            with(binding.root.resources) {
                HorizontalItemSpaceDecorationForHorizontalList(
                    outerSpace = getDimension(R.dimen.grid_16),
                    innerSpace = getDimension(R.dimen.grid_12),
                )
            }
        }
        // Null when spanCount is null, which is why it is applied through let. Both spacing values
        // are grid_16.
        private val gridItemPaddingDecorator by lazy {
            with(binding.root.resources) {
                spanCount?.let {
                    GridItemPaddingDecorator(spanCount, getDimension(R.dimen.grid_16).toInt(), getDimension(R.dimen.grid_16).toInt(), true)
                }
            }
        }

        // Belongs to this holder and is reused across binds, so a recycled holder keeps its nested
        // adapter.
        private val adapter by lazy {
            JamesListAdapter(
                GamificationAdventureDiffCallback(),
                ListItemAdapterDelegateImpl(contentAdapterHolderWrappers)
            )
        }

        override fun bind(item: GamificationAdventureGridUiModel) {
            binding.rvItems.apply {
                // Inside apply, adapter means the RecyclerView's adapter, so this setup runs only
                // on the first bind. Without that guard, decorations and touch listeners would
                // stack up on every rebind.
                if (adapter == null) {
                    if (spanCount == null) {
                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        addItemDecoration(horizontalListPaddingDecorator)
                    } else {
                        layoutManager = GridLayoutManager(context, spanCount)
                        gridItemPaddingDecorator?.let {
                            addItemDecoration(it)
                        }
                    }
                    // The qualified name is needed here because inside apply a bare adapter would
                    // be the RecyclerView's own property.
                    adapter = this@ViewHolder.adapter
                    addOnItemTouchListener(RecyclerViewScaleTouchListener())
                }
            }

            // Outside apply, adapter is the holder's list adapter; submitList diffs the new items
            // against the ones shown.
            adapter.submitList(item.items)
        }
    }
}

/**
 * A single view type is enough, since each nested adapter gets exactly one holder wrapper.
 */
private const val ADVENTURE_TYPE = 0
