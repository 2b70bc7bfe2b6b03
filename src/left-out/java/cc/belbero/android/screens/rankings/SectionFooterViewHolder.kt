/*
 * Shows an optional footer text below a ranking section and hides the label when the text is null.
 */
package cc.belbero.android.screens.rankings

import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.databinding.ViewholderSectionFooterBinding
import cc.belbero.skilineuikit.extensions.isGone

class SectionFooterViewHolder(
        val binding: ViewholderSectionFooterBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun configure(text: String?) {
        binding.footerTextView.text = text
        // Visibility follows only null, so an empty string keeps the label shown.
        binding.footerTextView.isGone(text == null)

        binding.executePendingBindings()
    }
}
