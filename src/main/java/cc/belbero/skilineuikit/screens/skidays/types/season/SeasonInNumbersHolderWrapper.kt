/*
 * Builds and binds list rows that show one season's totals. createHolder inflates the row, and
 * bind copies the season title and four figures from SeasonInNumbersUiModel into text views.
 * Vertical meters and downhill distance take the row view to look up their unit labels, while the
 * day and lift ride counts are bare numbers.
 */
package cc.belbero.skilineuikit.screens.skidays.types.season

import android.view.LayoutInflater
import android.view.ViewGroup
import cc.belbero.skilineuikit.databinding.ListItemSeasonInNumbersBinding
import cc.belbero.skilineuikit.screens.skidays.SEASON_IN_NUMBERS_HOLDER_TYPE
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class SeasonInNumbersHolderWrapper :
    ListItemHolderWrapper<SeasonInNumbersUiModel, ListItemSeasonInNumbersBinding> {

    override fun isActualType(item: Any) = item is SeasonInNumbersUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SeasonInNumbersUiModel, ListItemSeasonInNumbersBinding> {
        val viewBinding =
            ListItemSeasonInNumbersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(viewBinding)
    }

    override val type: Int = SEASON_IN_NUMBERS_HOLDER_TYPE

    class ViewHolder(viewBinding: ListItemSeasonInNumbersBinding) :
        ListItemViewHolder<SeasonInNumbersUiModel, ListItemSeasonInNumbersBinding>(viewBinding) {
        override fun bind(item: SeasonInNumbersUiModel) {
            // Each figure is summed again from the model's filtered days on every bind; the holder
            // stores none of them.
            viewBinding.tvSeasonTitle.text = item.season
            viewBinding.tvVerticalMetersValue.text = item.verticalMetersText(viewBinding.root)
            viewBinding.tvSkiingDaysValue.text = item.skiingDaysText()
            viewBinding.tvDownhillDistValue.text = item.downhillDistText(viewBinding.root)
            viewBinding.tvLiftRidesValue.text = item.liftRidesText()
        }
    }
}
