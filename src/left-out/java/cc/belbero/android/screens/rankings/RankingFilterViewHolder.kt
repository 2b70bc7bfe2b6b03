/*
 * Row holder for one filter: the binding gets this holder as its viewHolder variable so that the
 * layout can call onClick. onClick passes the bound view model and its filterItems to
 * onClickFilter.
 */
package cc.belbero.android.screens.rankings

import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.BR
import cc.belbero.android.databinding.ViewholderRankingFilterBinding

class RankingFilterViewHolder(val binding: ViewholderRankingFilterBinding,
                              val onClickFilter: (RankingFilterViewModel, choices: List<RankingFilterViewModel>) -> Unit):
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.setVariable(BR.viewHolder, this)
    }

    fun onClick() {
        // Taps before the first configure find no view model and are ignored.
        val viewModel = binding.viewModel ?: return
        onClickFilter(viewModel, viewModel.filterItems)
    }

    fun configure(viewModel: RankingFilterViewModel) {
        binding.viewModel = viewModel
        // Applies the bindings at once, so a recycled row shows its new values before it is drawn.
        binding.executePendingBindings()
    }

}
