/*
 * Binds a StatsUiModel into a list row with a progress ring, a percent label and up to three stat
 * slots. createHolder inflates the row, and the ViewHolder's bind fills it each time the holder is
 * reused. The bind resets every slot and divider before showing one slot per stat in order, so the
 * result depends only on the current item.
 */
package com.meltero.ada.destinationgamification.v2.elements.stats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import cc.belbero.skilineuikit.databinding.ItemStatBinding
import cc.belbero.skilineuikit.databinding.ListItemStatsBinding
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class StatsHolderWrapper(
    override val type: Int
) : ListItemHolderWrapper<StatsUiModel, ListItemStatsBinding> {
    /**
     * Matches any StatsUiModel, whatever its id.
     */
    override fun isActualType(item: Any) = item is StatsUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<StatsUiModel, ListItemStatsBinding> {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false uses parent only for layout params, so the view is not added to it here.
        return ViewHolder(ListItemStatsBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(
        binding: ListItemStatsBinding
    ) : ListItemViewHolder<StatsUiModel, ListItemStatsBinding>(binding) {
        override fun bind(item: StatsUiModel) {
            with(viewBinding) {
                // A null progress hides the ring and the label.
                cpbAdventureProgress.isVisible = item.progress != null
                tvProgress.isVisible = item.progress != null
                item.progress?.let { progress ->
                    cpbAdventureProgress.updateProgress(progress)

                    // For example, a progress of 75 shows "75%". The value is not clamped here.
                    tvProgress.text = "$progress%"
                }

                val statsList = item.stats

                // Hiding everything first clears leftovers from the previous item. For example,
                // going from three stats to one hides slots 1 and 2 again.
                iStat0.root.isVisible = false
                iStat1.root.isVisible = false
                iStat2.root.isVisible = false
                vDivider1.isVisible = false
                vDivider2.isVisible = false
                if (statsList.isNotEmpty()) {
                    // The first slot takes no divider, so dividers appear only before the second
                    // and third slots.
                    iStat0.setupStat(statsList[0])
                }

                if (statsList.size > 1) {
                    iStat1.setupStat(statsList[1], vDivider1)
                }

                if (statsList.size > 2) {
                    iStat2.setupStat(statsList[2], vDivider2)
                }

                // This check runs after the three slots are filled, so four or more stats still
                // bind the first three before bind throws.
                if (statsList.size > 3) {
                    throw IllegalArgumentException("Stats max handled size is 3")
                }
            }
        }

        /**
         * Shows the slot and its optional divider and resolves each text through the item view's
         * resources. A null secondaryValue sets null text.
         */
        private fun ItemStatBinding.setupStat(stat: Stat, divider: View? = null) {
            val resources = itemView.resources
            divider?.isVisible = true
            root.isVisible = true
            tvTitle.text = stat.title.text(resources)
            tvPrimaryValue.text = stat.primaryValue.text(resources)
            tvSecondaryValue.text = stat.secondaryValue?.text(resources)
        }
    }
}
