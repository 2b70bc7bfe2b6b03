/*
 * Renders a SimpleTextUiModel as a selectable text row with a title, a selection marker and a
 * highlighted background, and passes taps to the model's click callback. The wrapper is generic
 * over a Parcelable T, but its ViewHolder works on star-projected models, so one holder class
 * serves every T and createHolder casts it to the wrapper's typed signature. A full bind sets
 * everything. A partial bind with a model as its first payload redraws only the selection.
 */
package cc.belbero.skilineuikit.screens.selection.holder

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cc.belbero.skilineuikit.databinding.ListItemSimpleTextSelectBinding
import cc.belbero.skilineuikit.extensions.setBackgroundCompat
import cc.belbero.skilineuikit.screens.selection.uiModels.SimpleTextUiModel
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationresources.R

class SimpleTextHolderWrapper<T : Parcelable> :
    ListItemHolderWrapper<SimpleTextUiModel<T>, ListItemSimpleTextSelectBinding> {
    override val type = SIMPLE_TEXT_HOLDER_TYPE

    /**
     * Type arguments are erased at runtime, so a SimpleTextUiModel of any T passes this check, and
     * the star projection is the only form the check can take.
     */
    override fun isActualType(item: Any) = item is SimpleTextUiModel<*>

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SimpleTextUiModel<T>, ListItemSimpleTextSelectBinding> {
        val binding = ListItemSimpleTextSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder binds any SimpleTextUiModel, so it serves every T.
        @Suppress("UNCHECKED_CAST")
        return ViewHolder(binding) as ListItemViewHolder<SimpleTextUiModel<T>, ListItemSimpleTextSelectBinding>
    }

    class ViewHolder(binding: ListItemSimpleTextSelectBinding) :
        ListItemViewHolder<SimpleTextUiModel<*>, ListItemSimpleTextSelectBinding>(
            binding
        ) {
        /**
         * item.text goes straight into the title; nothing from the Parcelable payload is shown.
         */
        override fun bind(item: SimpleTextUiModel<*>) {
            viewBinding.tvTitle.text = item.text
            bindSelection(item)
            // Rebinding replaces the listener so taps report the currently shown model; a null
            // click does nothing.
            viewBinding.root.setOnClickListener { item.click?.invoke(item) }
        }

        override fun bind(item: SimpleTextUiModel<*>, payloads: List<Any>) {
            // A model payload only updates the selection state
            when (val payload = payloads.firstOrNull()) {
                is SimpleTextUiModel<*> -> bindSelection(payload)
                else -> super.bind(item, payloads)
            }
        }

        private fun bindSelection(item: SimpleTextUiModel<*>) {
            // INVISIBLE keeps the marker's space in the layout.
            viewBinding.ivSelected.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
            // A null background clears a highlight left from an earlier selected item on a
            // recycled row.
            viewBinding.root.setBackgroundCompat(
                if (item.isSelected)
                    ContextCompat.getDrawable(viewBinding.root.context, R.drawable.background_rounded_corners_16)
                else
                    null
            )
        }
    }
}
