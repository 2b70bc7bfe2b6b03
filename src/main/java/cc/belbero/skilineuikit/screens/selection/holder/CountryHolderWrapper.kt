/*
 * Renders a CountryUiModel as a list row that shows its name, a selection marker and a highlighted
 * background, and passes row taps to the model's click callback. createHolder inflates the row
 * without attaching it to the parent and wraps it in ViewHolder. A full bind sets the title, the
 * selection and the click listener. A partial bind whose first payload is a CountryUiModel redraws
 * only the selection from that payload.
 */
package cc.belbero.skilineuikit.screens.selection.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cc.belbero.skilineuikit.databinding.ListItemCountryBinding
import cc.belbero.skilineuikit.extensions.setBackgroundCompat
import cc.belbero.skilineuikit.screens.selection.uiModels.CountryUiModel
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationresources.R

class CountryHolderWrapper : ListItemHolderWrapper<CountryUiModel, ListItemCountryBinding> {
    /**
     * isActualType below accepts only CountryUiModel instances, matched by runtime class.
     */
    override val type = COUNTRY_HOLDER_TYPE

    override fun isActualType(item: Any) = item is CountryUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<CountryUiModel, ListItemCountryBinding> {
        val binding = ListItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(binding: ListItemCountryBinding) : ListItemViewHolder<CountryUiModel, ListItemCountryBinding>(
        binding
    ) {
        override fun bind(item: CountryUiModel) {
            viewBinding.tvTitle.text = item.name
            bindSelection(item)
            // The listener is replaced on every bind, so a recycled row reports the model it now
            // shows; a null click makes the tap do nothing.
            viewBinding.root.setOnClickListener { item.click?.invoke(item) }
        }

        override fun bind(item: CountryUiModel, payloads: List<Any>) {
            // A model payload only updates the selection state
            when (val payload = payloads.firstOrNull()) {
                is CountryUiModel -> bindSelection(payload)
                else -> super.bind(item, payloads)
            }
        }

        private fun bindSelection(item: CountryUiModel) {
            // INVISIBLE keeps the marker's space in the layout, unlike GONE.
            viewBinding.ivSelected.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
            // Passing null clears any highlight a recycled row kept from a previously selected
            // item.
            viewBinding.root.setBackgroundCompat(
                if (item.isSelected)
                    ContextCompat.getDrawable(viewBinding.root.context, R.drawable.background_rounded_corners_16)
                else
                    null
            )
        }
    }
}
