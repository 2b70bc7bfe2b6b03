/*
 * Renders a ChipGroup item as a row of chips, building one chip view per entry each time a holder
 * is bound. The wrapper matches items by type and inflates the group layout. On bind, the holder
 * clears chips left from an earlier bind and hides the whole row when the list is empty. It then
 * styles each chip from its title, text color and background color resources.
 */
package cc.belbero.skilineuikit.stdListElements.wrappers

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cc.belbero.skilineuikit.databinding.ItemChipBinding
import cc.belbero.skilineuikit.databinding.ListItemChipGroupBinding
import cc.belbero.skilineuikit.stdListElements.ChipGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class ChipGroupWrapper(
    override val type: Int,
) : ListItemHolderWrapper<ChipGroup, ListItemChipGroupBinding> {

    override fun isActualType(item: Any): Boolean {
        return item is ChipGroup
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<ChipGroup, ListItemChipGroupBinding> {
        val binding = ListItemChipGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(binding: ListItemChipGroupBinding) : ListItemViewHolder<ChipGroup, ListItemChipGroupBinding>(binding) {

        override fun bind(item: ChipGroup) {
            with(viewBinding) {
                // Holders are reused across items, so old chips are removed here; otherwise chips
                // from earlier binds would pile up.
                chipGroup.removeAllViews()
                // An empty chip list hides the row, but the group is still cleared and the margin
                // is still applied.
                root.isVisible = item.chips.isNotEmpty()
                item.chips.forEach {
                    // The chip gets the group's layout params from the inflate call but is not
                    // attached there; it is added explicitly after styling.
                    val chipViewBinding = ItemChipBinding.inflate(
                        LayoutInflater.from(chipGroup.context),
                        chipGroup,
                        false,
                    )
                    chipViewBinding.chip.apply {
                        val context = root.context
                        text = it.title.text(chipGroup.resources)
                        // Keeps the chip's current typeface family and forces it to bold.
                        setTypeface(this.typeface, Typeface.BOLD)
                        setTextColor(ContextCompat.getColor(context, it.textColorRes))
                        chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, it.bgColor))
                    }
                    chipGroup.addView(chipViewBinding.root)
                }
                // The margin goes on the chip group, not the root, and a null margin leaves the
                // group's margins as they already are.
                item.margin?.apply(chipGroup)
            }
        }
    }

}
