/*
 * Shows a BadgeListUiModel as a grid of badges inside one list row, and opens badge details when a
 * badge is tapped. createHolder inflates the row and passes spanCount and textStyle to ViewHolder.
 * ViewHolder builds an inner JamesListAdapter with one BadgeListItemHolderWrapper registered under
 * BADGE_TYPE. On bind, the grid is set up once and the item's badges are submitted to the inner
 * adapter. Taps from the item wrapper come back to openBadgeDetails.
 */
package com.meltero.ada.destinationgamification.v2.elements.badge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.GridLayoutManager
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.GridItemPaddingDecorator
import com.meltero.ada.destinationgamification.databinding.ListItemBadgeListGridBinding
import com.meltero.ada.destinationgamification.v2.badge.BadgeDetailFragmentArgs
import com.meltero.ada.destinationgamification.v2.item.BadgeData
import com.meltero.ada.destinationrouting.screen.ContainerActivity

class BadgeListGridHolderWrapper(
    override val type: Int,
    private val spanCount: Int,
    @StyleRes private val textStyle: Int = cc.belbero.skilineuikit.R.style.BelberoTextViewRegular
) : ListItemHolderWrapper<BadgeListUiModel, ListItemBadgeListGridBinding> {

    override fun isActualType(item: Any): Boolean = item is BadgeListUiModel

    override fun createHolder(parent: ViewGroup) = ViewHolder(
        ListItemBadgeListGridBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        spanCount,
        textStyle
    )

    class ViewHolder(
        binding: ListItemBadgeListGridBinding,
        private val spanCount: Int,
        @StyleRes private val textStyle: Int
    ) : ListItemViewHolder<BadgeListUiModel, ListItemBadgeListGridBinding>(binding) {

        private val holderWrappers = listOf(
            BadgeListItemHolderWrapper(BADGE_TYPE, textStyle = textStyle, ::openBadgeDetails)
        )

        private val badgeAdapter = JamesListAdapter(BadgeListItemDiffCallback(), ListItemAdapterDelegateImpl(holderWrappers))

        private val padding = viewBinding.root.resources.getDimension(cc.belbero.skilineuikit.R.dimen.main_padding_medium).toInt()
        private val itemDecorator = GridItemPaddingDecorator(spanCount, padding, 0, false)

        override fun bind(item: BadgeListUiModel) {
            with(viewBinding.root) {
                // The adapter is null only on this holder's first bind. Later binds of a recycled
                // holder skip setup, so the decoration is not added again and the grid layout and
                // adapter stay in place.
                if (adapter == null) {
                    addItemDecoration(itemDecorator)
                    layoutManager = GridLayoutManager(context, spanCount)
                    adapter = badgeAdapter
                }
            }
            // Runs on every bind, including recycles, so the inner grid follows the current item;
            // the diff callback decides which cells change.
            badgeAdapter.submitList(item.items)
        }

        // Opens the badge detail fragment as the start destination of the gamification navigation
        // graph in a ContainerActivity, passing both ids as BadgeData through
        // BadgeDetailFragmentArgs.
        private fun openBadgeDetails(badgeId: String, stepId: String) {
            viewBinding.root.context?.let { context ->
                ContainerActivity.startActivity(
                    context,
                    navigationGraphId = com.meltero.ada.destinationgamification.R.navigation.navigation_gamification_version_2,
                    startDestinationId = com.meltero.ada.destinationgamification.R.id.fragment_badge_detail,
                    bundle = BadgeDetailFragmentArgs(
                        BadgeData(badgeId, stepId)
                    ).toBundle()
                )
            }
        }
    }
}
