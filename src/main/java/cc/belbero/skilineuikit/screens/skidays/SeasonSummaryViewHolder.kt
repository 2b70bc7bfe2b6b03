package cc.belbero.skilineuikit.screens.skidays

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.skilineuikit.BR
import cc.belbero.skilineuikit.databinding.ViewholderSeasonSummaryBinding

class SeasonSummaryViewHolder(private val viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    init {
        viewBinding.setVariable(BR.holder, this)
    }

    fun configure(item: SeasonSummaryViewHolderUiModel) {
        // A binding of any other type casts to null, and then nothing, not even uiModel, is bound.
        val binding = viewBinding as? ViewholderSeasonSummaryBinding
        binding?.statisticsInfo?.let {
            // Each statistic follows the same rule: empty text hides the whole row container, and
            // any other text fills its label.
            item.skiingDaysText().apply {
                if (isEmpty()) it.clSkiingDays.visibility = View.GONE
                else it.tvSkiingDays.text = this
            }
            item.liftDistanceText(it.root).apply {
                if (isEmpty()) it.clLiftDistance.visibility = View.GONE
                else it.tvLiftDistance.text = this
            }
            item.verticalMetersText(it.root).apply {
                if (isEmpty()) it.clVerticalMeters.visibility = View.GONE
                else it.tvVerticalMeters.text = this
            }
            item.downhillDistanceText(it.root).apply {
                if (isEmpty()) it.clDownhillDistance.visibility = View.GONE
                else it.tvDownhillDistance.text = this
            }
            item.liftRidesText().apply {
                if (isEmpty()) it.clLiftRides.visibility = View.GONE
                else it.tvLiftRides.text = this
            }
            // Set after the manual fields; executePendingBindings applies the layout expressions
            // now instead of on the next frame.
            binding.uiModel = item
            binding.executePendingBindings()
        }
    }
}
