/*
 * Compares an old and a new snapshot of ticket list items for DiffUtil. Subtitles match by text,
 * tickets by ticketId, and footers and other kinds by equality. A position out of range, or two
 * items of different kinds, always counts as different.
 */
package cc.belbero.android.screens.more

import androidx.recyclerview.widget.DiffUtil

class TicketListItemDiffUtil(
    private val oldList: List<TicketListViewModel.TicketListItem>,
    private val newList: List<TicketListViewModel.TicketListItem>,
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // An index outside either list returns false rather than throwing.
        val oldItem = oldList.getOrNull(oldItemPosition) ?: return false
        val newItem = newList.getOrNull(newItemPosition) ?: return false

        when (oldItem) {
            is TicketListViewModel.TicketListItem.SubTitle -> {
                val newSubTitle = newItem as? TicketListViewModel.TicketListItem.SubTitle ?: return false
                return oldItem.subTitle == newSubTitle.subTitle
            }
            is TicketListViewModel.TicketListItem.Ticket -> {
                val newTicket = newItem as? TicketListViewModel.TicketListItem.Ticket ?: return false
                // For example, the same ticketId with a changed isSelected is the same item with
                // changed contents, so DiffUtil reports an update in place, not a remove followed
                // by an insert.
                return oldItem.viewModel.ticketId == newTicket.viewModel.ticketId
            }
            is TicketListViewModel.TicketListItem.Footer -> {
                val newFooter = newItem as? TicketListViewModel.TicketListItem.Footer ?: return false
                return oldItem == newFooter
            }
            else -> {
                return oldItem == newItem
            }
        }
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList.getOrNull(oldItemPosition) ?: return false
        val newItem = newList.getOrNull(newItemPosition) ?: return false

        when (oldItem) {
            is TicketListViewModel.TicketListItem.Ticket -> {
                val newTicket = newItem as? TicketListViewModel.TicketListItem.Ticket ?: return false

                // Only these three fields decide whether a ticket row is redrawn. A change in any
                // other field of the model alone is not reported.
                return oldItem.viewModel.isSelected == newTicket.viewModel.isSelected &&
                        oldItem.viewModel.isLoading == newTicket.viewModel.isLoading &&
                        oldItem.viewModel.lastRefresh == newTicket.viewModel.lastRefresh
            }
            else -> {
                // Subtitles, footers and other kinds fall back to the item types' own equals.
                return oldItem == newItem
            }
        }
    }
}
