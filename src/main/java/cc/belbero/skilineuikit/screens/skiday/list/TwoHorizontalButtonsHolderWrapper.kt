/*
 * Renders a row of one or two buttons, each labelled with its title plus a trailing arrow and
 * wired to its model's click handler. The second button is optional and is hidden when item2 is
 * absent.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import cc.belbero.skilineuikit.databinding.ListItemTwoHorizontalButtonsBinding
import cc.belbero.skilineuikit.screens.skiday.uiModels.TwoHorizontalButtonsUiModel
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class TwoHorizontalButtonsHolderWrapper : ListItemHolderWrapper<TwoHorizontalButtonsUiModel, ListItemTwoHorizontalButtonsBinding> {

    override fun isActualType(item: Any): Boolean = item is TwoHorizontalButtonsUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<TwoHorizontalButtonsUiModel, ListItemTwoHorizontalButtonsBinding> {
        return ViewHolder(ListItemTwoHorizontalButtonsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override val type: Int = SKI_DAY_TWO_HORIZONTAL_BUTTONS_HOLDER_TYPE

    class ViewHolder(binding: ListItemTwoHorizontalButtonsBinding) : ListItemViewHolder<TwoHorizontalButtonsUiModel, ListItemTwoHorizontalButtonsBinding>(binding) {

        override fun bind(item: TwoHorizontalButtonsUiModel) {
            // Titles are resolved with the row's resources at bind time, and a null onClick makes
            // the tap do nothing.
            viewBinding.btn1.text = "${item.item1.title.text(viewBinding.root.resources)} \u2192"
            viewBinding.btn1.setOnClickListener {
                item.item1.onClick?.invoke()
            }

            val item2 = item.item2
            // Visibility is set on every bind because a recycled holder may still be showing the
            // button from an earlier two-button item.
            viewBinding.btn2.isVisible = item2 != null

            if (item2 != null) {
                viewBinding.btn2.text = "${item2.title.text(viewBinding.root.resources)} \u2192"
                viewBinding.btn2.setOnClickListener {
                    item2.onClick?.invoke()
                }
            } else {
                // Clears the listener left from an earlier bind, so the hidden button of a
                // recycled row cannot fire the previous item's action.
                viewBinding.btn2.setOnClickListener(null)
            }
        }

    }
}
