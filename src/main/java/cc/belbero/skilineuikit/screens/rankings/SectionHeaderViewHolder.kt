/*
 * Binds a section header row by setting the title and subtitle and passing each one's null check
 * to isGone, then flushes the bindings.
 */
package cc.belbero.skilineuikit.screens.rankings

import androidx.recyclerview.widget.RecyclerView
import cc.belbero.skilineuikit.databinding.ViewholderSectionHeaderBinding
import cc.belbero.skilineuikit.extensions.isGone

class SectionHeaderViewHolder(
    val binding: ViewholderSectionHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The subtitle defaults to null, so a caller that passes only a title gets a header with its
     * subtitle flagged gone.
     */
    fun configure(title: String?, subtitle: String? = null) {
        binding.titleTextView.text = title
        binding.titleTextView.isGone(title == null)
        binding.subtitleTextView.text = subtitle
        binding.subtitleTextView.isGone(subtitle == null)
        binding.executePendingBindings()
    }
}
