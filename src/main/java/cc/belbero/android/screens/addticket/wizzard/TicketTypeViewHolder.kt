/*
 * Binds a ticket type row through data binding. The holder itself is set as a layout variable so
 * the layout can call onClick. configure sets the row's view model and loads the ticket image and
 * its overlay with Glide.
 */
package cc.belbero.android.screens.addticket.wizzard

import androidx.recyclerview.widget.RecyclerView

import cc.belbero.android.databinding.ViewholderWizardTicketTypeBinding
import cc.belbero.skilinekit.model.TicketType

import com.bumptech.glide.Glide

class TicketTypeViewHolder(
    private val binding: ViewholderWizardTicketTypeBinding,
    val onClick: (TicketType) -> (Unit)
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // data binding variable id of the view holder
        binding.setVariable(24, this)
    }

    fun configure(viewModel: TicketTypeViewHolderViewModel) {
        // data binding variable id of the view model
        binding.setVariable(52, viewModel)
        Glide.with(binding.root).load(viewModel.ticketImage).into(binding.imageView)
        Glide.with(binding.root).load(viewModel.ticketImageOverlay).into(binding.imageViewOverlay)

        binding.executePendingBindings()
    }

    fun onClick() {
        // Reads the view model back from the binding, so a tap before configure does nothing;
        // otherwise the row's ticket type is passed to the onClick callback.
        binding.viewModel?.ticketType?.let(onClick)
    }

}
