/*
 * Feeds a RecyclerView from a list of BadgeItem values. Each item kind maps to a numeric view
 * type, which picks the layout and holder class to inflate, and binding hands the item's viewModel
 * to the matching holder. The click callbacks given at construction go to the badge and
 * earned-badge holders, which report adapter positions.
 */
package cc.belbero.skilineuikit.screens.competions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.ViewholderBadgeBinding
import cc.belbero.skilineuikit.databinding.ViewholderCompetitionHeaderBinding
import cc.belbero.skilineuikit.databinding.ViewholderEarnedBadgeBinding
import cc.belbero.skilineuikit.databinding.ViewholderEarnedBadgesHeaderBinding
import cc.belbero.skilineuikit.screens.competions.BadgesViewModel.BadgeItem

class BadgesAdapter(
    private val onClickListener: (Int) -> Unit,
    private val onClickShareListener: (Int) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read on every count, type and bind call; assigning a new list sends no change notification
     * from this class.
     */
    var items = listOf<BadgeItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Types run 0 to 3 in the order checked; a position outside the list gives null and so -1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        return when {
            item is BadgeItem.CompetitionHeader -> 0
            item is BadgeItem.Badge -> 1
            item is BadgeItem.EarnedBadgesHeader -> 2
            item is BadgeItem.EarnedBadge -> 3
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = when (viewType) {
            0 ->{
                val binding = DataBindingUtil.inflate<ViewholderCompetitionHeaderBinding>(
                    LayoutInflater.from(parent.context), R.layout.viewholder_competition_header, parent, false)
                CompetitionHeaderViewHolder(binding)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<ViewholderBadgeBinding>(
                    LayoutInflater.from(parent.context), R.layout.viewholder_badge, parent, false)
                BadgeViewHolder(binding, onClickListener)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<ViewholderEarnedBadgesHeaderBinding>(
                    LayoutInflater.from(parent.context), R.layout.viewholder_earned_badges_header, parent, false)
                EarnedBadgesHeaderViewHolder(binding)
            }
            3 -> {
                val binding = DataBindingUtil.inflate<ViewholderEarnedBadgeBinding>(
                    LayoutInflater.from(parent.context), R.layout.viewholder_earned_badge, parent, false)
                // Only earned badges get the share callback, besides the plain click one.
                EarnedBadgeViewHolder(binding, onClickListener, onClickShareListener)
            }
            else -> {
                // Reached for -1, so an item kind this adapter cannot map fails at creation time
                // rather than at binding.
                throw Exception("Adapter does not know how to create a view for type $viewType")
            }
        }
        return view
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts the item with as?, so a holder paired with another item kind is left
        // unchanged instead of crashing.
        val item = items.getOrNull(position)
        // The earned-badges header holder matches no branch and is never configured.
        if (holder is CompetitionHeaderViewHolder) {
            (item as? BadgeItem.CompetitionHeader)?.let {
                holder.configure(it.viewModel)
            }
        } else if (holder is BadgeViewHolder) {
            (item as? BadgeItem.Badge)?.let {
                holder.configure(it.viewModel)
            }
        } else if (holder is EarnedBadgeViewHolder) {
            (item as? BadgeItem.EarnedBadge)?.let {
                holder.configure(it.viewModel)
            }
        }
    }
}
