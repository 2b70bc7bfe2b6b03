/*
 * Turns a list of InlineItems into three kinds of RecyclerView rows: section titles, earned badges
 * and inline rankings. getItemViewType maps each item subtype to a number, onCreateViewHolder
 * inflates the matching data-bound layout for that number, and onBindViewHolder passes the item's
 * title or view model to the holder. The click and share callbacks are handed to the holders,
 * which report taps by adapter position.
 */
package cc.belbero.android.screens.competions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cc.belbero.android.R
import cc.belbero.android.databinding.ViewholderEarnedBadgeBinding
import cc.belbero.android.databinding.ViewholderInlineRankingBinding
import cc.belbero.android.databinding.ViewholderSectionTitleBinding
import cc.belbero.android.screens.competions.CompetitionDetailViewModel.InlineItems
import cc.belbero.android.screens.more.SectionTitleViewHolder

class CompetitionDetailAdapter(
	private val onClickListener: (position: Int) -> Unit,
	private val onShareListener: (position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Assigning a new list does not refresh the view; the caller has to notify the adapter after
	 * replacing it.
	 */
	var items: List<InlineItems> = listOf()

	override fun getItemCount(): Int {
		return items.size
	}

	/**
	 * The numbers 0, 1 and 2 must stay in step with the branches of onCreateViewHolder. A position
	 * past the end or an unknown subtype gives -1, and onCreateViewHolder throws for -1.
	 */
	override fun getItemViewType(position: Int): Int {
		return when (items.getOrNull(position)) {
			is InlineItems.SectionHeader -> 0
			is InlineItems.Badge -> 1
			is InlineItems.Ranking -> 2
			else -> -1
		}
	}

	/**
	 * Each branch builds the holder with a parent-scoped inflater and does not attach the view,
	 * because RecyclerView attaches rows itself.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			0 -> {
				val layoutInflater = LayoutInflater.from(parent.context)
				val binding = DataBindingUtil.inflate<ViewholderSectionTitleBinding>(
					layoutInflater,
					R.layout.viewholder_section_title,
					parent,
					false
				)
				SectionTitleViewHolder(binding)
			}
			1 -> {
				val layoutInflater = LayoutInflater.from(parent.context)
				val binding = DataBindingUtil.inflate<ViewholderEarnedBadgeBinding>(
					layoutInflater,
					R.layout.viewholder_earned_badge,
					parent,
					false
				)
				// Badge rows get both callbacks, so they can report a tap and a share. Ranking
				// rows only get the click callback.
				EarnedBadgeViewHolder(binding, onClickListener, onShareListener)
			}
			2 -> {
				val layoutInflater = LayoutInflater.from(parent.context)
				val binding = DataBindingUtil.inflate<ViewholderInlineRankingBinding>(
					layoutInflater,
					R.layout.viewholder_inline_ranking,
					parent,
					false
				)
				InlineRankingViewHolder(binding, onClickListener)
			}
			else -> {
				throw Exception("Adapter does not know how to create a view for type $viewType")
			}
		}
	}

	/**
	 * The item is looked up again by position and checked against the holder's kind. If there is
	 * no item or the kinds differ, binding stops and the holder keeps whatever it showed before.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val item = items.getOrNull(position)
		when (holder) {
			is SectionTitleViewHolder -> {
				if (item !is InlineItems.SectionHeader) return
				holder.configure(item.title)
			}
			is EarnedBadgeViewHolder -> {
				if (item !is InlineItems.Badge) return
				holder.configure(item.viewModel)
			}
			is InlineRankingViewHolder -> {
				if (item !is InlineItems.Ranking) return
				holder.configure(item.viewModel)
			}
		}
	}
}
