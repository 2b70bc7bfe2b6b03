/*
 * Turns JourneyUiModel items into list rows. isActualType accepts them, createHolder inflates the
 * journey layout and bind writes the title and period into their text views.
 */
package cc.belbero.skilineuikit.screens.skidays.types.journey

import android.view.LayoutInflater
import android.view.ViewGroup
import cc.belbero.skilineuikit.databinding.ListItemJourneyBinding
import cc.belbero.skilineuikit.screens.skidays.JOURNEY_HOLDER_TYPE
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationfoundationkit.setToTextView

class JourneyHolderWrapper : ListItemHolderWrapper<JourneyUiModel, ListItemJourneyBinding> {

    override fun isActualType(item: Any) = item is JourneyUiModel

    /**
     * attachToRoot is false, so the list adds the row to the parent itself.
     */
    override fun createHolder(parent: ViewGroup): ListItemViewHolder<JourneyUiModel, ListItemJourneyBinding> = ViewHolder(
        ListItemJourneyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override val type: Int = JOURNEY_HOLDER_TYPE

    class ViewHolder(binding: ListItemJourneyBinding) :
        ListItemViewHolder<JourneyUiModel, ListItemJourneyBinding>(binding) {

        override fun bind(item: JourneyUiModel) {
            val resources = viewBinding.root.resources

            viewBinding.apply {
                // Both values are XMLText, so they are not assigned directly; setToTextView takes
                // each one with the row's resources.
                item.journeyTitle.setToTextView(tvJourneyTitle, resources)
                item.journeyPeriod.setToTextView(tvJourneyPeriod, resources)
            }
        }
    }
}
