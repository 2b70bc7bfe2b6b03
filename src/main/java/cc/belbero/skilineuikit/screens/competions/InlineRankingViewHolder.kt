/*
 * Binds one ranking row through data binding and reports taps to the caller as the row's adapter
 * position.
 */
package cc.belbero.skilineuikit.screens.competions

import androidx.recyclerview.widget.RecyclerView

import cc.belbero.skilineuikit.databinding.ViewholderInlineRankingBinding

class InlineRankingViewHolder(private val binding: ViewholderInlineRankingBinding, private val onClickListener: (position: Int) -> Unit)
    : RecyclerView.ViewHolder(binding.root) {

    init {
        // Gives the layout's binding a reference to this holder.
        binding.holder = this
    }

    fun onClick() {
        // The position is read at tap time, so it follows moves; RecyclerView reports NO_POSITION
        // while the item is being removed.
        onClickListener.invoke(adapterPosition)
    }

    fun configure(viewModel: InlineRankingViewModel) {
        binding.viewModel = viewModel
        // Applies the new values at once so a recycled row doesn't briefly show the previous item.
        binding.executePendingBindings()
    }
}
