/*
 * Builds the list row that shows several per-metric season statistics in a nested list with a
 * circle indicator. createHolder inflates the row, gives the nested list its adapter and
 * decoration once, and wraps the binding in the private ViewHolder. bind then only hands the row
 * model's specificStatistics to that existing adapter, so the adapter must be installed before any
 * bind.
 */
package cc.belbero.android.screens.seasonStatistics

import android.view.LayoutInflater
import android.view.ViewGroup

import cc.belbero.android.databinding.ViewholderSeasonStatisticsComplexBinding
import cc.belbero.android.screens.seasonStatistics.specific.SpecificStatisticHolderWrapper
import cc.belbero.android.screens.seasonStatistics.specific.SpecificStatisticUiModel
import cc.belbero.android.screens.seasonStatistics.specific.SpecificStatisticUiModelDiffCallback

import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.widget.CirclePagerIndicatorDecoration
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx

class ComplexStatisticHolderWrapper :
    ListItemHolderWrapper<ComplexStatisticUiModel, ViewholderSeasonStatisticsComplexBinding> {

    /**
     * The row-type id for this wrapper; the single-season row uses
     * SEASON_STATISTICS_HOLDER_SEASON_TYPE from the same constant family.
     */
    override val type: Int = SEASON_STATISTICS_HOLDER_COMPLEX_TYPE

    /**
     * Matches by runtime class, so only ComplexStatisticUiModel instances are routed to this
     * wrapper.
     */
    override fun isActualType(item: Any) = item is ComplexStatisticUiModel

    override fun createHolder(
        parent: ViewGroup,
    ): ListItemViewHolder<ComplexStatisticUiModel, ViewholderSeasonStatisticsComplexBinding> {
        val binding =
            ViewholderSeasonStatisticsComplexBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The adapter is created once per holder, not per bind, so a recycled holder keeps the
        // same inner adapter and bind only swaps its list.
        binding.vpComplexTypes.adapter = JamesListAdapter(
            SpecificStatisticUiModelDiffCallback(),
            ListItemAdapterDelegateImpl(
                listOf(
                    SpecificStatisticHolderWrapper()
                )
            )
        )
        // Added once per holder; adding it in bind would stack a new indicator on every rebind.
        // The 6 is a dp size converted to pixels.
        binding.vpComplexTypes.addItemDecoration(
            CirclePagerIndicatorDecoration(
                parent.context,
                6.getDpInPx()
            )
        )

        return ViewHolder(binding)
    }

    private class ViewHolder(binding: ViewholderSeasonStatisticsComplexBinding) :
        ListItemViewHolder<ComplexStatisticUiModel, ViewholderSeasonStatisticsComplexBinding>(
            binding
        ) {

        /**
         * The cast holds because createHolder always installs a JamesListAdapter; the star
         * projection is enough since only submitList is called.
         */
        override fun bind(item: ComplexStatisticUiModel) {
            (viewBinding.vpComplexTypes.adapter as JamesListAdapter<SpecificStatisticUiModel, *>).submitList(
                item.specificStatistics
            )
        }
    }
}
