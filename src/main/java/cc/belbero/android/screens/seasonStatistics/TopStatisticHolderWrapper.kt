/*
 * Supplies the list framework with the row that shows a season's totals. isActualType sends
 * TopStatisticUiModel items here, createHolder inflates the totals layout, and the ViewHolder
 * writes the model's formatted strings into it. This row always hides the lift distance block.
 */
package cc.belbero.android.screens.seasonStatistics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cc.belbero.android.databinding.ViewholderSeasonStatisticsTotalsBinding

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class TopStatisticHolderWrapper :
    ListItemHolderWrapper<TopStatisticUiModel, ViewholderSeasonStatisticsTotalsBinding> {

    /**
     * The list framework uses this id to tell this row apart from other holder types.
     */
    override val type: Int
        get() = SEASON_STATISTICS_HOLDER_TOP_TYPE

    override fun isActualType(item: Any): Boolean {
        return item is TopStatisticUiModel
    }

    /**
     * The parent is passed for layout params, and attachToParent is false because the list adds
     * the row itself.
     */
    override fun createHolder(parent: ViewGroup): ListItemViewHolder<TopStatisticUiModel, ViewholderSeasonStatisticsTotalsBinding> {
        val itemView = ViewholderSeasonStatisticsTotalsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemView)
    }

    private class ViewHolder(binding: ViewholderSeasonStatisticsTotalsBinding) :
        ListItemViewHolder<TopStatisticUiModel, ViewholderSeasonStatisticsTotalsBinding>(binding) {

        override fun bind(item: TopStatisticUiModel) {
            // Any view's Resources works for formatting, and the model caches the strings after
            // the first bind.
            val resources = viewBinding.statisticsInfo.tvSkiingDays.resources

            viewBinding.statisticsInfo.tvSkiingDays.text = item.getSkiingDays(resources)
            // Hidden because the model has no lift distance value to show.
            viewBinding.statisticsInfo.clLiftDistance.visibility = View.GONE
            viewBinding.statisticsInfo.tvVerticalMeters.text = item.getVerticalMeters(resources)
            viewBinding.statisticsInfo.tvDownhillDistance.text = item.getDownHilDistance(resources)
            viewBinding.statisticsInfo.tvLiftRides.text = item.getLiftRides(resources)
        }
    }
}
