/*
 * Shows a ClickableText item as underlined text that reports its item id through onClick when
 * tapped. The underline is applied once when the holder is created. Bind then sets the text and a
 * new click listener for each item.
 */
package cc.belbero.skilineuikit.stdListElements.wrappers

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import cc.belbero.skilineuikit.databinding.ListItemClickableTextBinding
import cc.belbero.skilineuikit.stdListElements.ClickableText
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class ClickableTextWrapper(override val type: Int, private val onClick: (Int) -> Unit) : ListItemHolderWrapper<ClickableText, ListItemClickableTextBinding> {

    override fun isActualType(item: Any): Boolean {
        return item is ClickableText
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<ClickableText, ListItemClickableTextBinding> {
        // Inflated without a parent, unlike the other wrappers, so no parent layout params are
        // generated at inflation.
        val binding = ListItemClickableTextBinding.inflate(LayoutInflater.from(parent.context))
        binding.tvClickable.apply {
            // Underline the clickable text
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        return ViewHolder(binding, onClick)
    }

    class ViewHolder(binding: ListItemClickableTextBinding, private val onClick: (Int) -> Unit) : ListItemViewHolder<ClickableText, ListItemClickableTextBinding>(binding) {

        override fun bind(item: ClickableText) {
            with(viewBinding) {
                tvClickable.text = item.xmlText.text(root.resources)
                // The listener is replaced on every bind so a reused holder reports the id of its
                // current item.
                tvClickable.setOnClickListener { onClick(item.id) }
            }
        }
    }
}
