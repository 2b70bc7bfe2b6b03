/*
 * Shows a NeutralButton item as a single button whose title and click callback come from the item.
 * The wrapper matches items by type and inflates the layout. Bind sets the button text, wires
 * onClick with the item id and applies the optional margin to the button itself.
 */
package cc.belbero.skilineuikit.stdListElements.wrappers

import android.view.LayoutInflater
import android.view.ViewGroup
import cc.belbero.skilineuikit.databinding.ListItemNeutralButtonBinding
import cc.belbero.skilineuikit.stdListElements.NeutralButton
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class NeutralButtonHolderWrapper(
    override val type: Int,
    private val onClick: (Int) -> Unit
) : ListItemHolderWrapper<NeutralButton, ListItemNeutralButtonBinding> {
    override fun isActualType(item: Any): Boolean {
        return item is NeutralButton
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<NeutralButton, ListItemNeutralButtonBinding> {
        val binding = ListItemNeutralButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClick)
    }

    class ViewHolder(
        binding: ListItemNeutralButtonBinding,
        private val onClick: (Int) -> Unit
    ) : ListItemViewHolder<NeutralButton, ListItemNeutralButtonBinding>(binding) {

        override fun bind(item: NeutralButton) {
            // The button in this layout is the btnNegative view.
            with(viewBinding.btnNegative) {
                text = item.title.text(resources)
                setOnClickListener { onClick(item.id) }
                // The margin is applied to the button rather than the row root, and a null margin
                // leaves the button's margins unchanged.
                item.margin?.apply(this)
            }
        }
    }
}
