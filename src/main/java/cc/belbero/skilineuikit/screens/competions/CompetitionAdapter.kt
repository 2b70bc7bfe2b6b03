/*
 * Shows CompetitionViewModel items in a RecyclerView as section titles and competition rows.
 * getItemViewType maps each item to 0 or 1, onCreateViewHolder inflates the matching data-bound
 * layout for that number, and onBindViewHolder feeds the item at the same position into the
 * holder. The optional click listener is handed to every competition holder.
 */
package cc.belbero.skilineuikit.screens.competions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.ViewholderCompetitionBinding
import cc.belbero.skilineuikit.databinding.ViewholderSectionTitleBinding
import cc.belbero.skilineuikit.screens.more.SectionTitleViewHolder

class CompetitionAdapter(private val onClickListener: ((lid: Int) -> Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced wholesale by the owner; the adapter does not notify itself, so a change must be
     * followed by a notify call.
     */
    var items = listOf<CompetitionViewModel.CompetitionItems>()

    override fun getItemCount(): Int {
        return items.count()
    }

    /**
     * These numbers must stay in step with the cases in onCreateViewHolder; -1, returned for an
     * out-of-range position, has no case there and throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when(items.getOrNull(position)) {
            is CompetitionViewModel.CompetitionItems.Section -> 0
            is CompetitionViewModel.CompetitionItems.Competition -> 1
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            1 -> {
                val binding = DataBindingUtil.inflate<ViewholderCompetitionBinding>(
                    LayoutInflater.from(parent.context), R.layout.viewholder_competition, parent, false
                )
                CompetitionViewHolder(binding!!, onClickListener)
            }
            0 -> {
                val binding = DataBindingUtil.inflate<ViewholderSectionTitleBinding>(
                    LayoutInflater.from(parent.context), R.layout.viewholder_section_title, parent, false
                )
                SectionTitleViewHolder(binding!!)
            }
            else -> throw Exception("Adapter does not know how to create a view for type $viewType")
        }
    }

    /**
     * If the item at a position is not the expected kind, a section holder is configured with
     * null, while a competition holder is left unconfigured and keeps what it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is SectionTitleViewHolder -> holder.configure(items.getOrNull(position) as? CompetitionViewModel.CompetitionItems.Section)
            is CompetitionViewHolder -> (items.getOrNull(position) as? CompetitionViewModel.CompetitionItems.Competition)?.let { holder.configure(it.viewModel) }
        }
    }
}
