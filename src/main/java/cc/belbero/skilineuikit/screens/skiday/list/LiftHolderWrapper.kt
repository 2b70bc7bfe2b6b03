/*
 * Inflates and binds the lift row, showing a SkiDayLiftUiModel's title and its formatted time.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.view.LayoutInflater
import android.view.ViewGroup
import cc.belbero.skilineuikit.databinding.ListItemLiftBinding
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayLiftUiModel
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

internal class LiftHolderWrapper : ListItemHolderWrapper<SkiDayLiftUiModel, ListItemLiftBinding> {

    override fun isActualType(item: Any): Boolean {
        return item is SkiDayLiftUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SkiDayLiftUiModel, ListItemLiftBinding> {
        // The parent supplies layout params, and false leaves attaching the row to the list
        // instead of the parent now.
        val binding = ListItemLiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override val type: Int = SKI_DAY_LIFT_HOLDER_TYPE

    class ViewHolder(binding: ListItemLiftBinding) : ListItemViewHolder<SkiDayLiftUiModel, ListItemLiftBinding>(binding) {

        /**
         * Both fields are written on every bind, so a recycled row keeps nothing from its previous
         * lift.
         */
        override fun bind(item: SkiDayLiftUiModel) {
            viewBinding.tvName.text = item.title
            viewBinding.tvTime.text = item.formattedTime()
        }
    }
}
