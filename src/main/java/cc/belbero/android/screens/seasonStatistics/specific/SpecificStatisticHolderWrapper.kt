/*
 * Builds and binds the list row that shows one titled season statistic as a bar chart above a
 * nested list. createHolder inflates the row and gives its inner RecyclerView its own adapter and
 * item decoration once per holder. bind then puts the title in the banner and hands the same item
 * list to both the chart and the nested adapter. bind depends on createHolder having set that
 * adapter, because it casts the existing adapter rather than creating a new one.
 */
package cc.belbero.android.screens.seasonStatistics.specific

import android.view.LayoutInflater
import android.view.ViewGroup
import cc.belbero.android.databinding.ViewholderSeasonStatisticsComplexSpecificBinding
import cc.belbero.android.screens.seasonStatistics.specific.item.StatisticItemHolderWrapper
import cc.belbero.android.screens.seasonStatistics.specific.item.StatisticItemUiModelDiffCallback
import cc.belbero.android.screens.seasonStatistics.specific.item.StatisticItemUiModel
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator

class SpecificStatisticHolderWrapper :
    ListItemHolderWrapper<SpecificStatisticUiModel, ViewholderSeasonStatisticsComplexSpecificBinding> {

    override val type: Int = 0

    /**
     * Only SpecificStatisticUiModel items are handled by this wrapper, so bind never receives
     * another model type.
     */
    override fun isActualType(item: Any): Boolean = item is SpecificStatisticUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SpecificStatisticUiModel, ViewholderSeasonStatisticsComplexSpecificBinding> =
        ViewHolder(
            ViewholderSeasonStatisticsComplexSpecificBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ).apply {
                // The nested adapter is created here, once per inflated row, so rebinding only
                // submits a new list. The cast in bind depends on this adapter being a
                // JamesListAdapter.
                rvTypeData.adapter = JamesListAdapter(StatisticItemUiModelDiffCallback(), ListItemAdapterDelegateImpl(
                    listOf(StatisticItemHolderWrapper()),
                ))
                // The decoration is added at creation rather than in bind, because adding it on
                // every rebind would stack duplicate decorations on a reused row.
                rvTypeData.addItemDecoration(BetweenItemDecorator(parent.context))
            },
        )

    private class ViewHolder(
        viewBinding: ViewholderSeasonStatisticsComplexSpecificBinding,
    ) :
        ListItemViewHolder<SpecificStatisticUiModel, ViewholderSeasonStatisticsComplexSpecificBinding>(viewBinding) {

        override fun bind(item: SpecificStatisticUiModel) {
            viewBinding.run {
                tvBanner.text = item.title
                // The chart and the nested list read the same content. The chart sorts and trims
                // its own copy, so it shows at most the newest ten seasons while the list shows
                // every item.
                graphView.setup(item.content)
                (rvTypeData.adapter as JamesListAdapter<StatisticItemUiModel, *>).submitList(item.content)
            }
        }
    }
}
