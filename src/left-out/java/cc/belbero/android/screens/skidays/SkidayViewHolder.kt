/*
 * Binds one ski-day row. Construction registers the holder as a layout variable so the layout can
 * call onClick(). configure() then fills the view model's statsText and detailsText from its raw
 * values and hands it to the binding. Clicks pass the holder's absolute adapter position to the
 * supplied callback.
 */
package cc.belbero.android.screens.skidays

import android.content.Context

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.screens.skidays.SkidayViewHolderViewModel

class SkidayViewHolder(private val binding: ViewDataBinding, private val onClick: (position: Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    private val context: Context = binding.root.context

    // Data-binding variable id of the layout's view holder
    init { binding.setVariable(24, this) }

    /**
     * absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not bound, so
     * the callback must tolerate that value.
     */
    fun onClick() = onClick.invoke(absoluteAdapterPosition)

    fun configure(viewModel: SkidayViewHolderViewModel) {
        // When disabledGraph is set, masked placeholder text replaces both texts, whatever stats
        // and details hold.
        if (viewModel.disabledGraph) {
            viewModel.apply {
                statsText = "** km ** ${context.getString(R.string.belbero_Lift)}"
                detailsText = "**** ${context.getString(R.string.belbero_vm)}"
            }
        } else {
            viewModel.apply {
                // Null or empty stats shows the no-data message instead. Null or empty details
                // leaves detailsText as it was.
                if (!stats.isNullOrEmpty()) {
                    val lifts = context.getString(if (showLifts) R.string.belbero_Lifts else R.string.belbero_Lift)
                    statsText = "$stats $lifts"
                } else statsText = binding.root.context.getString(R.string.belbero_There_is_no_data_for_your_skiing_day_yet)

                if (!details.isNullOrEmpty()) detailsText = "$details ${context.getString(R.string.belbero_vm)}"
            }
        }

        // Data-binding variable id of the layout's view model
        binding.setVariable(53, viewModel)
        // Evaluates the bindings now rather than on the next frame, so a recycled row does not
        // briefly show its previous item.
        binding.executePendingBindings()
    }
}
