/*
 * Filter row shown through data binding, and the binding receives this holder as its holder
 * variable. onClick forwards the bound view model and its filterItems to onClickFilter. Before
 * configure has set a view model, a click does nothing.
 */
package cc.belbero.skilineuikit.screens.rankings

import androidx.recyclerview.widget.RecyclerView
import cc.belbero.skilineuikit.BR
import cc.belbero.skilineuikit.databinding.ViewholderRankingFilterBinding

class RankingFilterViewHolder(val binding: ViewholderRankingFilterBinding, val onClickFilter: (RankingFilterViewModel, List<RankingFilterViewModel>) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    init { binding.setVariable(BR.holder, this) }
    fun onClick(){
        val vm = binding.viewModel ?: return
        onClickFilter(vm, vm.filterItems)
    }
    fun configure(viewModel: RankingFilterViewModel){
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }
}
