/*
 * Drives a RecyclerView that mixes ski-day, event, season-summary and rating rows taken from
 * viewHolderItems. typeFor maps each item's class to a view type. onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder asks the fragment view model for that position's row view
 * model. Ski-day and event clicks are turned back into the item at the clicked position. Rating
 * clicks forward a Boolean. Rating rows get no per-position configuration.
 */
package cc.belbero.android.screens.skidays

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cc.belbero.android.R
import cc.belbero.android.databinding.ViewholderEventBinding
import cc.belbero.android.databinding.ViewholderSkidayBinding
import cc.belbero.skilineuikit.databinding.ViewholderRatingBinding
import cc.belbero.skilineuikit.databinding.ViewholderSeasonSummaryBinding
import cc.belbero.skilineuikit.screens.skidays.RatingViewHolder
import cc.belbero.skilineuikit.screens.skidays.SeasonSummaryViewHolder
import cc.belbero.skilineuikit.screens.skidays.SkidaysItem

class SkidaysAdapter(private val viewModel: SkidaysFragmentViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null list counts as empty. Adapter positions index directly into this list.
     */
    var viewHolderItems: List<SkidaysItem>? = null

    /**
     * An out-of-range position, such as NO_POSITION (-1), yields a null item, which is still
     * passed to the view model.
     */
    private val onClickViewHolder: (Int) -> Unit = {
        val item = viewHolderItems?.getOrNull(it)
        viewModel.onClickViewHolder(item)
    }

    private val onClickRating: (Boolean) -> Unit = {
        viewModel.onClickRating(it)
    }

    override fun getItemCount(): Int { return viewHolderItems?.size ?: 0 }

    override fun getItemViewType(position: Int): Int { return typeFor(position) }

    // View types: 0 skiday, 1 season summary, 2 event, 3 rating
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> { SkidayViewHolder(DataBindingUtil.inflate<ViewholderSkidayBinding>(LayoutInflater.from(parent.context), R.layout.viewholder_skiday, parent, false), onClickViewHolder) }
        1 -> { SeasonSummaryViewHolder(DataBindingUtil.inflate<ViewholderSeasonSummaryBinding>(LayoutInflater.from(parent.context), cc.belbero.skilineuikit.R.layout.viewholder_season_summary, parent, false)) }
        2 -> { EventViewHolder(DataBindingUtil.inflate<ViewholderEventBinding>(LayoutInflater.from(parent.context), R.layout.viewholder_event, parent, false), onClickViewHolder) }
        3 -> { RatingViewHolder(DataBindingUtil.inflate<ViewholderRatingBinding>(LayoutInflater.from(parent.context), cc.belbero.skilineuikit.R.layout.viewholder_rating, parent, false), onClickRating) }
        else -> throw Exception("Adapter does not know how to create a view for type $viewType")
    }

    /**
     * If the view model returns null for a position, the holder is left showing whatever it was
     * last bound to.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SkidayViewHolder -> { viewModel.skidayViewHolderViewModelFor(position)?.let { holder.configure(it) } }
            is EventViewHolder -> { viewModel.eventViewHolderViewModelFor(position)?.let { holder.configure(it) } }
            is SeasonSummaryViewHolder -> { viewModel.seasonSummaryViewHolderViewModelFor(position)?.let { holder.configure(it) } }
        }
    }

    /**
     * An item of none of the four kinds, or a position past the list, maps to -1.
     * onCreateViewHolder then throws. For example, a position of 5 in a three-item list gives -1.
     */
    private fun typeFor(position: Int): Int {
        val item = viewHolderItems?.getOrNull(position)

        return when (item) {
            is SkidaysItem.SkidayItem -> { 0 }
            is SkidaysItem.EventItem -> { 2 }
            is SkidaysItem.SeasonSummaryItem -> { 1 }
            is SkidaysItem.RatingItem -> { 3 }
            else -> { -1 }
        }
    }
}
