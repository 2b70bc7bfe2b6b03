/*
 * Turns AddManualLiftUiModel items into a clickable list row. isActualType claims those items,
 * createHolder inflates the row binding, and bind fills in the title and wires the row's click to
 * the model's callback.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.view.LayoutInflater
import android.view.ViewGroup
import cc.belbero.skilineuikit.databinding.ListItemAddManualLiftBinding
import cc.belbero.skilineuikit.screens.skiday.uiModels.AddManualLiftUiModel
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class AddManualLiftHolderWrapper : ListItemHolderWrapper<AddManualLiftUiModel, ListItemAddManualLiftBinding> {

    override fun isActualType(item: Any): Boolean = item is AddManualLiftUiModel

    /**
     * Inflates with attachToRoot false, because the list attaches the row itself.
     */
    override fun createHolder(parent: ViewGroup): ListItemViewHolder<AddManualLiftUiModel, ListItemAddManualLiftBinding> = ViewHolder(
        ListItemAddManualLiftBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override val type: Int = SKI_DAY_MANUAL_LIFT_HOLDER_TYPE

    class ViewHolder(binding: ListItemAddManualLiftBinding) :
        ListItemViewHolder<AddManualLiftUiModel, ListItemAddManualLiftBinding>(binding) {

        override fun bind(item: AddManualLiftUiModel) = with(viewBinding) {
            // The title is resolved against the text view's resources when bound, not when the
            // model is built.
            tvText.text = item.title.text(viewBinding.tvText.resources)
            // A tap anywhere on the row passes the model's variants to its click callback. A null
            // callback makes the tap do nothing.
            root.setOnClickListener { item.click?.invoke(item.variants) }
        }
    }
}
