/*
 * Feeds a RecyclerView with the mixed rows of a ski day: summary, lift, event and refresh rows.
 * Assigning a new list to viewHolderItems redraws everything. getItemViewType turns each item's
 * subclass into its type code, onCreateViewHolder inflates the matching layout and holder for that
 * code, and onBindViewHolder fills the holder with a ui model fetched from the view model by
 * position. Event and refresh holders also receive the view model's onClickViewHolder callback,
 * which they call with an adapter position.
 */
package cc.belbero.skilineuikit.screens.skiday

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.ViewholderLiftBinding
import cc.belbero.skilineuikit.databinding.ViewholderRefreshBinding
import cc.belbero.skilineuikit.databinding.ViewholderSeasonSummaryBinding
import cc.belbero.skilineuikit.databinding.ViewholderSkidayEventBinding
import cc.belbero.skilineuikit.screens.skidays.SeasonSummaryViewHolder

class SkidayAdapter(val viewModel: SkidayFragmentViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a list replaces it whole and calls notifyDataSetChanged, so every visible row is
     * rebound with no per-item change animations.
     */
    var viewHolderItems = listOf<SkidayItem>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        // The when needs no else because SkidayItem is sealed; for items [summary, refresh, lift]
        // the types come out as 2, 3, 0.
        return when (viewHolderItems[position]) {
            is SkidayItem.SkidaySummaryItem -> SkidayItem.SkidaySummaryItem.viewHolderType
            is SkidayItem.LiftItem -> SkidayItem.LiftItem.viewHolderType
            is SkidayItem.EventItem -> SkidayItem.EventItem.viewHolderType
            is SkidayItem.RefreshItem -> SkidayItem.RefreshItem.viewHolderType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch must match a code returned by getItemViewType; a code outside the four
        // reaches the else and throws.
        return when (viewType) {
            SkidayItem.LiftItem.viewHolderType -> {
                val binding = DataBindingUtil.inflate<ViewholderLiftBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_lift,
                    parent,
                    false
                )
                LiftViewHolder(binding)
            }
            SkidayItem.EventItem.viewHolderType -> {
                val binding = DataBindingUtil.inflate<ViewholderSkidayEventBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_skiday_event,
                    parent,
                    false
                )
                // Only the event and refresh holders get the click callback; lift and summary rows
                // are created without one.
                SkiingDayEventViewHolder(binding, viewModel.onClickViewHolder)
            }
            SkidayItem.SkidaySummaryItem.viewHolderType-> {
                val binding = DataBindingUtil.inflate<ViewholderSeasonSummaryBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_season_summary,
                    parent,
                    false
                )
                SeasonSummaryViewHolder(binding)
            }
            SkidayItem.RefreshItem.viewHolderType -> {
                val binding = DataBindingUtil.inflate<ViewholderRefreshBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_refresh,
                    parent,
                    false
                )
                RefreshViewHolder(binding, viewModel.onClickViewHolder)
            }
            else -> {
                throw Exception("Adapter does not know how to create a view for type $viewType")
            }
        }
    }

    override fun getItemCount(): Int {
        return viewHolderItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are matched by class, and their ui models are read from the view model by
        // position, not from viewHolderItems. When a lookup returns null, the return skips
        // configure and the holder keeps whatever it showed before.
        when(holder) {
            is SeasonSummaryViewHolder -> {
                holder.configure(viewModel.seasonSummaryViewHolderViewModelFor(position) ?: return)
            }
            is LiftViewHolder -> {
                holder.configure(viewModel.liftViewHolderViewModelFor(position) ?: return)
            }
            is SkiingDayEventViewHolder -> {
                holder.configure(viewModel.eventViewHolderViewModelFor(position) ?: return)
            }
            is RefreshViewHolder -> {
                holder.configure(viewModel.refreshViewHolderViewModelFor(position) ?: return)
            }
        }
    }
}
