/*
 * Flattens a CompetitionRankingsViewModel.State into a list of row models and shows them in a
 * RecyclerView. update rebuilds that list and redraws everything. getItemViewType turns each row
 * into the index of its class in viewTypes, and onCreateViewHolder inflates the data-bound holder
 * for that index. onBindViewHolder then passes the row's view model or title to the holder. A
 * tapped filter row opens a dialog of its choices, and the picked index leaves through
 * didSelectFilter.
 */
package cc.belbero.skilineuikit.screens.rankings

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.ViewholderCompetitionHeaderBinding
import cc.belbero.skilineuikit.databinding.ViewholderRankingFilterBinding
import cc.belbero.skilineuikit.databinding.ViewholderRankingItemBinding
import cc.belbero.skilineuikit.databinding.ViewholderSectionFooterBinding
import cc.belbero.skilineuikit.databinding.ViewholderSectionHeaderBinding
import cc.belbero.skilineuikit.screens.competions.CompetitionHeaderViewHolder
import cc.belbero.skilineuikit.screens.competions.CompetitionHeaderViewHolderViewModel
import com.meltero.ada.destinationresources.R as DestinationR

class CompetitionRankingsAdapter(val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are row models, not RecyclerView holders, and each records what one list position
     * shows. A new subclass also needs an entry in viewTypes and a branch in onCreateViewHolder.
     */
    private sealed class ViewHolder {
        class Header(val viewModel: CompetitionHeaderViewHolderViewModel) : ViewHolder()
        class Filter(val viewModel: RankingFilterViewModel) : ViewHolder()
        class Ranking(val viewModel: RankingItemViewModel) : ViewHolder()
        class SectionHeader(val title: String?) : ViewHolder()
        class SectionFooter : ViewHolder(){ }
    }

    // The view type of an item is the index of its class in this list
    private val viewTypes = listOf(ViewHolder.Header::class, ViewHolder.Filter::class, ViewHolder.Ranking::class, ViewHolder.SectionHeader::class, ViewHolder.SectionFooter::class)
    private val items = mutableListOf<ViewHolder>()
    /**
     * Receives the tapped filter row's view model and the index of the chosen entry in its
     * filterItems. The default does nothing, so the owner must set it to react.
     */
    var didSelectFilter : (RankingFilterViewModel, Int)->Unit = { _, _ -> }

    /**
     * Clears items first, so no row from an earlier state stays. The order is the header, if there
     * is one, then each section's rows in section order.
     */
    fun update(state: CompetitionRankingsViewModel.State) {
        items.clear()
        state.header?.let { header -> items.add(ViewHolder.Header(header)) }
        // The range includes both ends, and an index for which sectionFor yields null adds
        // nothing.
        for(i in 0..state.numberOfSections){
            val section = state.sectionFor(i) ?: continue
            val numberOfItems = state.numberOfItems(section)
            when(section){
                CompetitionRankingsViewModel.State.Section.FILTER_ITEMS -> {
                    // The range is inclusive, so every index up to numberOfItems is asked for, and
                    // an index whose filterItemAt is null is skipped.
                    for(j in 0..numberOfItems){
                        state.filterItemAt(j)?.let { items.add(ViewHolder.Filter(it)) }
                    }
                    if(numberOfItems > 0){ items.add(ViewHolder.SectionFooter()) }
                }
                CompetitionRankingsViewModel.State.Section.MY_RANKING_ITEM -> {
                    val myRankingItem = state.myRankingItem
                    // While rankings load, or when there is no own ranking, this section adds no
                    // rows at all, not even its header or footer.
                    if(state.isLoadingRankings || myRankingItem == null){ }
                    else {
                        items.add(ViewHolder.SectionHeader(state.titleFor(i)))
                        items.add(ViewHolder.Ranking(myRankingItem))
                        items.add(ViewHolder.SectionFooter())
                    }
                }
                CompetitionRankingsViewModel.State.Section.RANKING_ITEMS -> {
                    if(state.isLoadingRankings){ }
                    else {
                        // A section with a count of zero gets no header or footer. With a count of
                        // 3, it yields a header, the non-null rows for indexes 0 to 3, then a
                        // footer.
                        if(numberOfItems > 0){ items.add(ViewHolder.SectionHeader(state.titleFor(i))) }
                        for(k in 0..numberOfItems){ state.rankingItemAt(k)?.let { items.add(ViewHolder.Ranking(it)) } }
                        if(numberOfItems > 0){ items.add(ViewHolder.SectionFooter()) }
                    }
                }
                else -> {  }
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size
    /**
     * A Ranking row yields 2, its place in viewTypes. A position outside items yields -1, which
     * onCreateViewHolder rejects.
     */
    override fun getItemViewType(position: Int): Int = items.getOrNull(position)?.let { viewTypes.indexOf(it::class) } ?: -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):RecyclerView.ViewHolder {
        when(viewTypes.getOrNull(viewType) ?: throw Exception("Unknown viewType")){
            // The click callback builds a themed dialog listing every filterName in allFilters.
            // The tapped position i goes to didSelectFilter together with the clicked row's view
            // model.
            ViewHolder.Filter::class -> return RankingFilterViewHolder(DataBindingUtil.inflate<ViewholderRankingFilterBinding>(LayoutInflater.from(parent.context), R.layout.viewholder_ranking_filter, parent, false)) { filter, allFilters ->
                AlertDialog.Builder(ContextThemeWrapper(context, R.style.SkiUI_AppTheme_AlertDialog))
                    .setTitle(context.getString(DestinationR.string.Rankings))
                    .setNegativeButton(context.getString(DestinationR.string.Cancel), null)
                    .setItems(allFilters.map { it.filterName }.toTypedArray()) { _, i ->
                        didSelectFilter(filter, i);
                    }
                    .setNegativeButton(context.getString(DestinationR.string.Cancel), null)
                    .show()
            }
            ViewHolder.Header::class -> return CompetitionHeaderViewHolder(DataBindingUtil.inflate<ViewholderCompetitionHeaderBinding>(LayoutInflater.from(parent.context), R.layout.viewholder_competition_header, parent, false))
            ViewHolder.SectionFooter::class -> return SectionFooterViewHolder(DataBindingUtil.inflate<ViewholderSectionFooterBinding>(LayoutInflater.from(parent.context), R.layout.viewholder_section_footer, parent, false))
            ViewHolder.SectionHeader::class -> return SectionHeaderViewHolder(DataBindingUtil.inflate<ViewholderSectionHeaderBinding>(LayoutInflater.from(parent.context), R.layout.viewholder_section_header, parent, false))
            ViewHolder.Ranking::class -> return RankingItemViewHolder(DataBindingUtil.inflate<ViewholderRankingItemBinding>(LayoutInflater.from(parent.context), R.layout.viewholder_ranking_item, parent, false))
            else -> throw Exception("Unknown viewType")
        }
    }
    /**
     * Each holder takes only its matching row model. If the row at index is of another class, the
     * header, filter and ranking holders keep their earlier content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int)
    {
        val item = items.getOrNull(index)
        when(holder){
            is CompetitionHeaderViewHolder -> (item as? ViewHolder.Header)?.viewModel?.let { vm -> holder.configure(vm) }
            is RankingFilterViewHolder -> (item as? ViewHolder.Filter)?.viewModel?.let { vm -> holder.configure(vm) }
            is RankingItemViewHolder -> (item as? ViewHolder.Ranking)?.viewModel?.let { vm -> holder.configure(vm) }
            is SectionHeaderViewHolder -> {
                // A row of another class leaves i null, so the section header is configured with a
                // null title.
                val i = (item as? ViewHolder.SectionHeader)
                holder.configure(i?.title)
            }
            is SectionFooterViewHolder -> {
                holder.configure(null)
            }
        }
    }
}
