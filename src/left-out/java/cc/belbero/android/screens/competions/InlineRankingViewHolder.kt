/*
 * Holder for one inline ranking row. It exposes itself to the layout as holder, and onClick
 * reports the current adapter position to the required callback. configure sets the view model and
 * applies it immediately.
 */
package cc.belbero.android.screens.competions

import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.databinding.ViewholderInlineRankingBinding

class InlineRankingViewHolder(
    private val binding: ViewholderInlineRankingBinding,
    private val onClickListener: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.holder = this
    }

    fun onClick() = onClickListener.invoke(adapterPosition)

    fun configure(viewModel: InlineRankingViewModel) {
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }
}
