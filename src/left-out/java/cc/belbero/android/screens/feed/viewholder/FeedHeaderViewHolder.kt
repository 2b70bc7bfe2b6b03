/*
 * Binds a header row whose layout refers to the holder; onClickSettingsButton stays a no-op until
 * the owner replaces it.
 */
package cc.belbero.android.screens.feed.viewholder

import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.databinding.ViewholderFeedHeaderBinding

class FeedHeaderViewHolder(private val binding: ViewholderFeedHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var onClickSettingsButton: () -> Unit = {}

    init {
        binding.holder = this
    }

    fun configure() {
        binding.executePendingBindings()
    }
}
