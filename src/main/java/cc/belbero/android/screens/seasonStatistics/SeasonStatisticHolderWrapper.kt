/*
 * Builds the list row for a single season. createHolder only inflates the layout and wraps it.
 * bind writes the season title and four formatted totals from a SeasonStatisticUiModel into the
 * included statisticsInfo layout. The model formats each value once and caches it.
 */
package cc.belbero.android.screens.seasonStatistics

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import cc.belbero.android.databinding.ViewholderSeasonStatisticsSeasonsBinding

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class SeasonStatisticHolderWrapper :
    ListItemHolderWrapper<SeasonStatisticUiModel, ViewholderSeasonStatisticsSeasonsBinding> {

    override val type: Int = SEASON_STATISTICS_HOLDER_SEASON_TYPE

    override fun isActualType(item: Any) = item is SeasonStatisticUiModel

    override fun createHolder(
        parent: ViewGroup,
    ): ListItemViewHolder<SeasonStatisticUiModel, ViewholderSeasonStatisticsSeasonsBinding> {
        val binding =
            ViewholderSeasonStatisticsSeasonsBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        return ViewHolder(binding)
    }

    private class ViewHolder(binding: ViewholderSeasonStatisticsSeasonsBinding) :
        ListItemViewHolder<SeasonStatisticUiModel, ViewholderSeasonStatisticsSeasonsBinding>(
            binding
        ) {

        override fun bind(item: SeasonStatisticUiModel) {

            // Despite its name this holds Resources, taken from a child view. The getters use it
            // only on their first call or when recalculate is set.
            val context = viewBinding.statisticsInfo.tvSkiingDays.resources

            viewBinding.tvBanner.text = item.getSeasonTitle()

            viewBinding.statisticsInfo.tvSkiingDays.text = item.getSkiingDays(context)

            // Hidden on every bind, so a recycled view never shows it; the model has no value for
            // it.
            viewBinding.statisticsInfo.clLiftDistance.isVisible = false

            viewBinding.statisticsInfo.tvVerticalMeters.text = item.getVerticalMeters(context)

            viewBinding.statisticsInfo.tvDownhillDistance.text = item.getDownHilDistance(context)

            // The lift rides text has no unit, unlike the distance and meters texts above.
            viewBinding.statisticsInfo.tvLiftRides.text = item.getLiftRides()
        }
    }
}
