/*
 * Shows a StyledText item as one text view that is styled from the item on each bind. The wrapper
 * matches items by type and inflates the layout. The holder sets the text, applies the appearance
 * style, then overrides the color and applies the optional margin.
 */
package cc.belbero.skilineuikit.stdListElements.wrappers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.viewbinding.ViewBinding
import cc.belbero.skilineuikit.databinding.ListItemStyledTextBinding
import cc.belbero.skilineuikit.stdListElements.StyledText
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class StyledTextWrapper(
    override val type: Int,
): ListItemHolderWrapper<StyledText, ViewBinding> {

    override fun isActualType(item: Any): Boolean {
        return item is StyledText
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<StyledText, ViewBinding> {
        val binding = ListItemStyledTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(binding: ListItemStyledTextBinding): ListItemViewHolder<StyledText, ListItemStyledTextBinding>(binding) {

        override fun bind(item: StyledText) {
            with(viewBinding.text) {
                text = item.xmlText.text(resources)
                // The style is applied before the color because a text appearance can carry its
                // own color, which the next line then replaces.
                TextViewCompat.setTextAppearance(this, item.styleRes)
                setTextColor(ContextCompat.getColor(context, item.textColorRes))
                // A null margin leaves the view's margins as they were, including any set by an
                // earlier bind.
                item.margin?.apply(this)
            }
        }
    }
}
