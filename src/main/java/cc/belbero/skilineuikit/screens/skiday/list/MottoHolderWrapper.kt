/*
 * Inflates the motto row and shows the SkiDayMottoUiModel's text, resolved with the text view's
 * resources.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.view.LayoutInflater
import android.view.ViewGroup
import cc.belbero.skilineuikit.databinding.ListItemMottoBinding
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayMottoUiModel
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

internal class MottoHolderWrapper : ListItemHolderWrapper<SkiDayMottoUiModel, ListItemMottoBinding> {

    override fun isActualType(item: Any): Boolean {
        // This is an `is` check, so only motto models and their subclasses are claimed by this
        // wrapper.
        return item is SkiDayMottoUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SkiDayMottoUiModel, ListItemMottoBinding> {
        // The parent supplies layout params, and false leaves attaching the row to the list.
        val binding = ListItemMottoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override val type: Int = SKI_DAY_MOTTO_HOLDER_TYPE

    class ViewHolder(binding: ListItemMottoBinding) : ListItemViewHolder<SkiDayMottoUiModel, ListItemMottoBinding>(binding) {

        override fun bind(item: SkiDayMottoUiModel) {
            // The text is set on every bind, replacing whatever a recycled row showed before.
            viewBinding.tvText.text = item.text.text(viewBinding.tvText.resources)
        }
    }
}
