/*
 * Shows CompetitionViewModel items as section-title and competition rows in a RecyclerView.
 * getItemViewType maps each item to 0 or 1, and onCreateViewHolder builds the matching data-bound
 * holder for that number. onBindViewHolder casts the item at the position back to its kind to
 * configure the holder. Taps reach onClickListener through CompetitionViewHolder.
 */
package cc.belbero.android.screens.competions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.R
import cc.belbero.android.databinding.ViewholderCompetitionBinding
import cc.belbero.android.databinding.ViewholderSectionTitleBinding
import cc.belbero.android.screens.more.SectionTitleViewHolder

class CompetitionAdapter(
    private val onClickListener: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not refresh the view by itself; the adapter reads whichever list
     * is current when RecyclerView asks for it.
     */
    var items = emptyList<CompetitionViewModel.CompetitionItems>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Any item other than the two known kinds, or a position out of range, gets -1, which
        // onCreateViewHolder rejects with an exception.
        return when (items.getOrNull(position)) {
            is CompetitionViewModel.CompetitionItems.Section -> 0
            is CompetitionViewModel.CompetitionItems.Competition -> 1
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> DataBindingUtil.inflate<ViewholderSectionTitleBinding>(LayoutInflater.from(parent.context), R.layout.viewholder_section_title, parent, false).let {
                SectionTitleViewHolder(it)
            }
            1 -> DataBindingUtil.inflate<ViewholderCompetitionBinding>(LayoutInflater.from(parent.context), R.layout.viewholder_competition, parent, false).let {
                CompetitionViewHolder.create(it, onClickListener)
            }
            else -> throw Exception("Adapter does not know how to create a view for type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionTitleViewHolder -> {
                // If the cast fails, configure is still called, with a null section.
                val section = items.getOrNull(position) as? CompetitionViewModel.CompetitionItems.Section
                holder.configure(section)
            }
            is CompetitionViewHolder -> {
                val competition = (items.getOrNull(position) as? CompetitionViewModel.CompetitionItems.Competition)?.viewModel
                // A competition row whose item no longer matches its kind is left unbound.
                competition?.let {
                    holder.configure(it)
                }
            }
            else -> Unit
        }
    }
}
