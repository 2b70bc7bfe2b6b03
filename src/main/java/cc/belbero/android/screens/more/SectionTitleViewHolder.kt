/*
 * Shows a section title in two different lists. One configure overload maps a more-screen subtitle
 * type to a localized string, and the other copies a ticket-list subtitle's text as it is. Both
 * apply the bindings at once.
 */
package cc.belbero.android.screens.more

import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.databinding.ViewholderSectionTitleBinding
import com.meltero.ada.destinationresources.R

class SectionTitleViewHolder(
    private val binding: ViewholderSectionTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var context = binding.root.context

    init {
        // Bind this holder to the layout (binding variable id 24)
        binding.setVariable(24, this)
    }


    fun configure(subTitle: MoreViewModel.SettingItems.SubTitle?) {
        val subtitle = subTitle?.subTitle

        binding.textView.text =
            when (subtitle) {
                MoreViewModel.SubTitleType.PRIVACY -> context.getString(R.string.Privacy)
                MoreViewModel.SubTitleType.INFORMATION -> context.getString(cc.belbero.android.R.string.Info)
                else -> null
            }

        binding.executePendingBindings()
    }

    fun configure(item: TicketListViewModel.TicketListItem.SubTitle?) {
        binding.textView.text = item?.subTitle
        binding.executePendingBindings()
    }
}
