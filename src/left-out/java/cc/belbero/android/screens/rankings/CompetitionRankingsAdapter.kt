/*
 * Flattens a CompetitionRankingsViewModel.State into one list of row descriptors and shows it in a
 * RecyclerView. update rebuilds the items list and then notifies the view. getItemViewType turns
 * each descriptor into its index in viewTypes, and onCreateViewHolder turns that index back into a
 * class to inflate the matching binding and holder. onBindViewHolder passes the descriptor's
 * payload to that holder. Tapping a filter row opens a dialog of that filter's choices, and the
 * chosen index is reported through didSelectFilter.
 */
package cc.belbero.android.screens.rankings

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.R
import cc.belbero.android.databinding.ViewholderCompetitionHeaderBinding
import cc.belbero.android.databinding.ViewholderRankingFilterBinding
import cc.belbero.android.databinding.ViewholderRankingItemBinding
import cc.belbero.android.databinding.ViewholderSectionFooterBinding
import cc.belbero.android.databinding.ViewholderSectionHeaderBinding
import cc.belbero.android.screens.competions.CompetitionHeaderViewHolder
import cc.belbero.android.screens.competions.CompetitionHeaderViewHolderViewModel
import com.meltero.ada.destinationresources.R as DestinationR

/**
 * The Activity in context themes and builds the filter choice dialog, while rows are inflated from
 * parent.context.
 */
class CompetitionRankingsAdapter(val context: Activity): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row descriptors; each subclass holds only the data its holder needs when bound, and being
     * private only this adapter creates them.
     */
    private sealed class ViewHolder {
        class Header(val viewModel: CompetitionHeaderViewHolderViewModel): ViewHolder()
        class Filter(val viewModel: RankingFilterViewModel): ViewHolder()
        class SectionHeader(val title: String?): ViewHolder()
        class SectionFooter: ViewHolder()
        class Ranking(val viewModel: RankingItemViewModel): ViewHolder()
    }

    // The view type of an item is the index of its class in this list
    private val viewTypes = listOf(
        ViewHolder.Header::class,
        ViewHolder.Filter::class,
        ViewHolder.Ranking::class,
        ViewHolder.SectionHeader::class,
        ViewHolder.SectionFooter::class
    )

    /**
     * The rows in display order, read by all three adapter callbacks; it changes only inside
     * update, which notifies the view afterwards.
     */
    private val items = mutableListOf<ViewHolder>()

    /**
     * Row order is the optional header, then each section in sectionFor order: filters plus a
     * footer, ranking header plus rows plus footer, then my-ranking header, item and footer. With
     * a header, 2 filters, 3 rankings, a my-ranking item and no loading, that gives 1 + 3 + 5 + 3
     * = 12 rows.
     */
    fun update(state: CompetitionRankingsViewModel.State) {
        // Cleared first so that no rows from the previous state remain.
        items.clear()
        state.header?.let { header ->
            items.add(ViewHolder.Header(header))
        }

        for (sectionIndex in 0..state.numberOfSections) {
            // Indices for which the state has no section add nothing.
            val section = state.sectionFor(sectionIndex) ?: continue
            val itemsInSection = state.numberOfItems(section)

            when (section) {
                CompetitionRankingsViewModel.State.Section.FILTER_ITEMS -> {
                    for (itemIndex in 0..itemsInSection) {
                        // Indices with no filter item are skipped, so only non-null items become
                        // rows.
                        val item = state.filterItemAt(itemIndex) ?: continue
                        items.add(ViewHolder.Filter(item))
                    }
                    if (itemsInSection > 0) {
                        items.add(ViewHolder.SectionFooter())
                    }
                }
                CompetitionRankingsViewModel.State.Section.RANKING_ITEMS -> {
                    // While rankings load, the whole section is left out, header and footer
                    // included.
                    if (!state.isLoadingRankings) {
                        if (itemsInSection > 0) {
                            items.add(ViewHolder.SectionHeader(state.titleFor(sectionIndex)))
                        }
                        for (itemIndex in 0..itemsInSection) {
                            val item = state.rankingItemAt(itemIndex) ?: continue
                            items.add(ViewHolder.Ranking(item))
                        }
                        if (itemsInSection > 0) {
                            items.add(ViewHolder.SectionFooter())
                        }
                    }
                }
                CompetitionRankingsViewModel.State.Section.MY_RANKING_ITEM -> {
                    val item = state.myRankingItem
                    if (!state.isLoadingRankings && item != null) {
                        items.add(ViewHolder.SectionHeader(state.titleFor(sectionIndex)))
                        items.add(ViewHolder.Ranking(item))
                        items.add(ViewHolder.SectionFooter())
                    }
                }
            }
        }

        // No diff is computed, so every visible row is rebound after each update.
        notifyDataSetChanged()
    }

    /**
     * Receives the tapped filter and the index into its filterItems of the chosen entry; the
     * default does nothing until the owner assigns a handler.
     */
    var didSelectFilter: (filter: RankingFilterViewModel, choiceIndex: Int) -> Unit = { _, _ -> }

    override fun getItemCount(): Int {
        return items.count()
    }

    /**
     * A position outside items gives -1, as does a class missing from viewTypes;
     * onCreateViewHolder then falls into its else branch and throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position) ?: return -1
        // item::class is the exact subclass, so any new descriptor subclass must also be added to
        // viewTypes.
        return viewTypes.indexOf(item::class)
    }

    /**
     * Reverses getItemViewType by looking the class up again at the viewType index.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewTypes.getOrNull(viewType)) {
            ViewHolder.Header::class -> {
                val binding = DataBindingUtil.inflate<ViewholderCompetitionHeaderBinding>(LayoutInflater.from(parent.context), R.layout.viewholder_competition_header, parent, false)
                CompetitionHeaderViewHolder(binding)
            }
            ViewHolder.Filter::class -> {
                val binding = DataBindingUtil.inflate<ViewholderRankingFilterBinding>(LayoutInflater.from(parent.context), R.layout.viewholder_ranking_filter, parent, false)
                RankingFilterViewHolder(binding, onClickFilter = { filter, choices ->
                    AlertDialog.Builder(ContextThemeWrapper(context, R.style.AppTheme_AlertDialog)).also {
                        it.setTitle(context.getString(DestinationR.string.Rankings))
                        it.setNegativeButton(context.getString(R.string.Cancel), null)

                        // Dialog entries keep the order of choices, so index i from setItems
                        // points at choices[i], which is filter.filterItems[i].
                        val choiceNames = choices.map { choice -> choice.filterName }.toTypedArray()
                        it.setItems(choiceNames) { _, i ->
                            didSelectFilter(filter, i)
                        }

                        it.setNegativeButton(context.getString(R.string.Cancel), null)
                        it.show()
                    }
                })
            }
            ViewHolder.Ranking::class -> {
                val binding = DataBindingUtil.inflate<ViewholderRankingItemBinding>(LayoutInflater.from(parent.context), R.layout.viewholder_ranking_item, parent, false)
                RankingItemViewHolder(binding)
            }
            ViewHolder.SectionHeader::class -> {
                val binding = DataBindingUtil.inflate<ViewholderSectionHeaderBinding>(LayoutInflater.from(parent.context), R.layout.viewholder_section_header, parent, false)
                SectionHeaderViewHolder(binding)
            }
            ViewHolder.SectionFooter::class -> {
                val binding = DataBindingUtil.inflate<ViewholderSectionFooterBinding>(LayoutInflater.from(parent.context), R.layout.viewholder_section_footer, parent, false)
                SectionFooterViewHolder(binding)
            }
            else -> throw Exception("Unknown viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        // If the holder and item kinds do not match, the holder is left unbound and keeps whatever
        // it showed before.
        val item = items.getOrNull(index)
        when(holder) {
            is CompetitionHeaderViewHolder -> {
                val castedItem = (item as? ViewHolder.Header) ?: return
                holder.configure(castedItem.viewModel)
            }
            is RankingFilterViewHolder -> {
                val castedItem = (item as? ViewHolder.Filter) ?: return
                holder.configure(castedItem.viewModel)
            }
            is RankingItemViewHolder -> {
                val castedItem = (item as? ViewHolder.Ranking) ?: return
                holder.configure(castedItem.viewModel)
            }
            is SectionHeaderViewHolder -> {
                // Unlike the other branches this one does not return on a mismatch; it binds a
                // null title instead.
                val castedItem = (item as? ViewHolder.SectionHeader)
                holder.configure(castedItem?.title)
            }
            is SectionFooterViewHolder -> {
                // Footers carry no data, so they are always bound with null.
                holder.configure(null)
            }
        }
    }

}
