/*
 * Shows a ranking section's title and optional subtitle, hiding each label separately when its
 * value is null.
 */
package cc.belbero.android.screens.rankings

import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.databinding.ViewholderSectionHeaderBinding
import cc.belbero.skilineuikit.extensions.isGone

class SectionHeaderViewHolder(
        val binding: ViewholderSectionHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The subtitle defaults to null, so callers passing only a title get the subtitle label
     * hidden.
     */
    fun configure(title: String?, subtitle: String? = null) {
        binding.titleTextView.text = title
        binding.titleTextView.isGone(title == null)

        binding.subtitleTextView.text = subtitle
        binding.subtitleTextView.isGone(subtitle == null)

        binding.executePendingBindings()
    }
}
