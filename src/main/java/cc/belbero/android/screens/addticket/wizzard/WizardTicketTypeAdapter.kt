/*
 * Shows ticket-type rows in a RecyclerView: each row is inflated through data binding, wrapped in
 * a TicketTypeViewHolder that gets the click callback, and filled from the matching entry of
 * items.
 */
package cc.belbero.android.screens.addticket.wizzard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.R
import cc.belbero.android.databinding.ViewholderWizardTicketTypeBinding
import cc.belbero.skilinekit.model.TicketType

class WizardTicketTypeAdapter(
    private val onClick: (TicketType) -> Unit
) : RecyclerView.Adapter<TicketTypeViewHolder>() {

    /**
     * Read on each count and bind call; assigning a new list does not refresh rows by itself here.
     */
    var items: List<TicketTypeViewHolderViewModel> = emptyList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TicketTypeViewHolder {
        return DataBindingUtil.inflate<ViewholderWizardTicketTypeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.viewholder_wizard_ticket_type,
            parent,
            false,
        )!!.let {
            TicketTypeViewHolder(it, onClick)
        }
    }

    override fun onBindViewHolder(holder: TicketTypeViewHolder, position: Int) {
        // getOrNull leaves the row unconfigured when position falls outside items.
        items.getOrNull(position)?.let(holder::configure)
    }
}
