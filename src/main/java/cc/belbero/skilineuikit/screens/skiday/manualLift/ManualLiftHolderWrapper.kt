/*
 * Builds and binds list rows for manual-lift items. bind shows the name, applies the selection
 * look and routes row clicks to the item's click callback, which the dialog view model sets to its
 * selection handler. The payload overload lets a partial update redraw only the check mark and
 * background without a full rebind.
 */
package cc.belbero.skilineuikit.screens.skiday.manualLift

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible

import cc.belbero.skilineuikit.databinding.ListItemManualLiftBinding
import cc.belbero.skilineuikit.extensions.setBackgroundCompat
import cc.belbero.skilineuikit.screens.skiday.uiModels.AddManualLiftUiModel.ManualLiftUiModel

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationresources.R

class ManualLiftHolderWrapper : ListItemHolderWrapper<ManualLiftUiModel, ListItemManualLiftBinding> {
    override fun isActualType(item: Any): Boolean = item is ManualLiftUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<ManualLiftUiModel, ListItemManualLiftBinding> {
        val binding = ListItemManualLiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override val type: Int = 0

    class ViewHolder(binding: ListItemManualLiftBinding) :
        ListItemViewHolder<ManualLiftUiModel, ListItemManualLiftBinding>(binding) {
        override fun bind(item: ManualLiftUiModel) {
            viewBinding.tvTitle.text = item.name
            bindSelection(item)
            // The listener captures this bound item, so it is replaced on every full bind and a
            // recycled row never acts on its previous item.
            viewBinding.root.setOnClickListener { item.click?.invoke(item) }
        }

        // A model payload only refreshes the selection state.
        override fun bind(item: ManualLiftUiModel, payloads: List<Any>) {
            (payloads.firstOrNull() as? ManualLiftUiModel)?.let {
                // Without a model payload, the call falls back to the base implementation from the
                // list framework.
                bindSelection(it)
            } ?: super.bind(item, payloads)
        }

        private fun bindSelection(item: ManualLiftUiModel) {
            // isInvisible hides the check mark but keeps its space, so the title does not shift
            // when the selection changes. An unselected row gets no background drawable.
            viewBinding.ivSelected.isInvisible = item.isSelected.not()
            viewBinding.root.setBackgroundCompat(
                if (item.isSelected) ContextCompat.getDrawable(viewBinding.root.context, R.drawable.background_rounded_corners_16) else null
            )
        }
    }
}
