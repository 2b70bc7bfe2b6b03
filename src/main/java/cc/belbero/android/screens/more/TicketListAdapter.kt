/*
 * Builds the ticket list's rows in a RecyclerView, creating one of three holder kinds from a
 * number the view model gives for each position: 0 for a ticket, 1 for a section title and 2 for
 * the footer. Row count and subtitle text come from `items`, while the row type and the ticket
 * data are looked up in the view model by position, so the two must describe the same rows. Ticket
 * taps and the footer's refresh action go back to the view model.
 */
package cc.belbero.android.screens.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.R
import cc.belbero.android.databinding.ViewholderTicketBinding
import cc.belbero.android.databinding.ViewholderTicketListFooterBinding
import cc.belbero.skilineuikit.databinding.ViewholderSectionTitleBinding
import cc.belbero.skilineuikit.screens.more.SectionTitleViewHolder

class TicketListAdapter(
    val viewModel: TicketListViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Sets the row count and supplies the subtitle text, so it must match the positions the view
     * model uses for types and ticket models.
     */
    var items = listOf<TicketListViewModel.TicketListItem>().toMutableList()

    override fun getItemCount() = items.size

    /**
     * The returned number must be 0, 1 or 2, or onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int) = viewModel.getTypeForPosition(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ViewholderTicketBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_ticket,
                    parent,
                    false,
                )
                TicketViewHolder(
                    binding = binding,
                    onClickListener = viewModel::onClickTicket,
                )
            }
            1 -> {
                val binding = DataBindingUtil.inflate<ViewholderSectionTitleBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_section_title,
                    parent,
                    false,
                )
                SectionTitleViewHolder(
                    binding
                )
            }
            2 -> {
                val binding = DataBindingUtil.inflate<ViewholderTicketListFooterBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_ticket_list_footer,
                    parent,
                    false,
                )

                TicketListFooterViewHolder(
                    binding,
                    viewModel::onClickRefreshAll
                )
            }
            else -> throw Exception("No ViewHolder for viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionTitleViewHolder -> {
                // A position out of range or not holding a SubTitle gives null, which clears the
                // title text.
                val expeditionSubtitle =
                    items.getOrNull(position) as? TicketListViewModel.TicketListItem.SubTitle
                holder.configure {
                    textView.text = expeditionSubtitle?.subTitle
                }
            }
            is TicketViewHolder -> {
                // If the view model has no ticket model here, the holder is left without a new
                // bind. The footer also has no branch, so its layout is bound only once, when it
                // is created.
                val viewModel = viewModel.viewModelForPosition(position) ?: return
                holder.configure(viewModel)
            }
        }
    }
}
