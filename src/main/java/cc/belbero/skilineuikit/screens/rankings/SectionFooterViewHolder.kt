/*
 * Binds a section footer row: it sets the text and passes true to isGone only when the text is
 * null, then flushes the bindings so the reused row shows the new state at once.
 */
package cc.belbero.skilineuikit.screens.rankings

import androidx.recyclerview.widget.RecyclerView
import cc.belbero.skilineuikit.databinding.ViewholderSectionFooterBinding
import cc.belbero.skilineuikit.extensions.isGone

class SectionFooterViewHolder(
    val binding: ViewholderSectionFooterBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun configure(text: String?) {
        binding.footerTextView.text = text
        binding.footerTextView.isGone(text == null)
        binding.executePendingBindings()
    }
}
