/*
 * Adapts season statistic rows to a list framework: isActualType claims StatisticItemUiModel
 * items, createHolder inflates the row binding, and the nested holder writes season and value into
 * two text views on each bind.
 */
package cc.belbero.android.screens.seasonStatistics.specific.item

import android.view.LayoutInflater
import android.view.ViewGroup

import cc.belbero.android.databinding.ViewholderSeasonStatisticsComplexSpecificItemBinding

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class StatisticItemHolderWrapper : ListItemHolderWrapper<StatisticItemUiModel, ViewholderSeasonStatisticsComplexSpecificItemBinding> {

    override fun isActualType(item: Any) = item is StatisticItemUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<StatisticItemUiModel, ViewholderSeasonStatisticsComplexSpecificItemBinding> {
        // Passing the parent supplies layout params; false leaves attaching the row to the caller.
        val viewBinding = ViewholderSeasonStatisticsComplexSpecificItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return ViewHolder(viewBinding)
    }

    override val type: Int = 0

    private class ViewHolder(
        viewBinding: ViewholderSeasonStatisticsComplexSpecificItemBinding,
    ) : ListItemViewHolder<StatisticItemUiModel, ViewholderSeasonStatisticsComplexSpecificItemBinding>(
        viewBinding,
    ) {

        override fun bind(item: StatisticItemUiModel) {
            viewBinding.tvStatisticsSeason.text = item.season
            // A null value sets null text, which a TextView shows as empty.
            viewBinding.tvStatisticsValue.text = item.value
        }
    }
}
