/*
 * Shows a competition's detail as a mixed RecyclerView list of section headers, earned badges and
 * inline rankings, all taken from one list of CompetitionDetailViewModel.InlineItems.
 * getItemViewType maps each item to a numeric code, onCreateViewHolder inflates the matching
 * data-binding layout for that code, and onBindViewHolder hands the item's title or view model to
 * the holder. The click and share callbacks from the constructor are passed into the holders.
 */
package cc.belbero.skilineuikit.screens.competions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.ViewholderEarnedBadgeBinding
import cc.belbero.skilineuikit.databinding.ViewholderInlineRankingBinding
import cc.belbero.skilineuikit.databinding.ViewholderSectionTitleBinding
import cc.belbero.skilineuikit.screens.more.SectionTitleViewHolder

class CompetitionDetailAdapter(
    private val onClickListener: (competitionId: Int) -> Unit,
    private val onShareListener: (badgeId: Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not refresh anything on its own, so the caller must also notify
     * the adapter of the change.
     */
    var items: List<CompetitionDetailViewModel.InlineItems> = emptyList()
    override fun getItemCount() = items.size
    /**
     * Codes 0, 1 and 2 must match the branches of onCreateViewHolder; an unknown item type or an
     * out-of-range position gives -1, which onCreateViewHolder rejects with an exception.
     */
    override fun getItemViewType(position: Int) = when (items.getOrNull(position)) {
        is CompetitionDetailViewModel.InlineItems.SectionHeader -> 0
        is CompetitionDetailViewModel.InlineItems.Badge -> 1
        is CompetitionDetailViewModel.InlineItems.Ranking -> 2
        else -> -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        // Each layout is inflated with attachToRoot false, because RecyclerView attaches item
        // views itself.
        0 -> {
            val binding = DataBindingUtil.inflate<ViewholderSectionTitleBinding>(
                LayoutInflater.from(parent.context),
                R.layout.viewholder_section_title,
                parent,
                false
            )
            SectionTitleViewHolder(binding)
        }

        1 -> {
            val binding = DataBindingUtil.inflate<ViewholderEarnedBadgeBinding>(
                LayoutInflater.from(parent.context),
                R.layout.viewholder_earned_badge,
                parent,
                false
            )
            // Badge rows get both the click and the share callback, while ranking rows below get
            // only the click callback.
            EarnedBadgeViewHolder(binding, onClickListener, onShareListener)
        }

        2 -> {
            val binding = DataBindingUtil.inflate<ViewholderInlineRankingBinding>(
                LayoutInflater.from(parent.context),
                R.layout.viewholder_inline_ranking,
                parent,
                false
            )
            InlineRankingViewHolder(binding, onClickListener)
        }

        else -> throw Exception("Adapter does not know how to create a view for type $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe casts below make a holder whose item type does not match its own class return
        // without being configured, rather than crash.
        val item = items.getOrNull(position)
        when (holder) {
            is SectionTitleViewHolder -> {
                val sectionItem = item as? CompetitionDetailViewModel.InlineItems.SectionHeader ?: return
                holder.configure(sectionItem.title)
            }

            is EarnedBadgeViewHolder -> {
                val badgeItem = item as? CompetitionDetailViewModel.InlineItems.Badge ?: return
                holder.configure(badgeItem.viewModel)
            }

            is InlineRankingViewHolder -> {
                val rankingItem = item as? CompetitionDetailViewModel.InlineItems.Ranking ?: return
                holder.configure(rankingItem.viewModel)
            }
        }
    }
}
