/*
 * Connects competition rows to the list framework. isActualType sends each CompetitionUiModel to
 * this wrapper, and createHolder inflates the row layout without attaching it and passes the click
 * callback on to a ViewHolder. bind then fills in the icon, date range and title, and reports the
 * competition id when the row is tapped.
 */
package cc.belbero.skilineuikit.gamification.list

import android.view.LayoutInflater
import android.view.ViewGroup
import cc.belbero.skilineuikit.databinding.ListItemGamificationCompetitionBinding
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.setImageUrl

internal class CompetitionHolderWrapper(
    override val type: Int,
    private val onClick: (String) -> Unit
) : ListItemHolderWrapper<CompetitionUiModel, ListItemGamificationCompetitionBinding> {

    override fun isActualType(item: Any): Boolean =
        item is CompetitionUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<CompetitionUiModel, ListItemGamificationCompetitionBinding> =
        ViewHolder(binding = ListItemGamificationCompetitionBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClick = onClick)

    class ViewHolder(
        binding: ListItemGamificationCompetitionBinding,
        private val onClick: (String) -> Unit
    ) : ListItemViewHolder<CompetitionUiModel, ListItemGamificationCompetitionBinding>(binding) {

        override fun bind(item: CompetitionUiModel) {
            viewBinding.apply {
                // With no icon URL the drawable is cleared, so a reused holder does not keep
                // showing the icon of the item it bound before.
                item.iconUrl?.let { iconUrl ->
                    ivIcon.setImageUrl(iconUrl, null)
                } ?: ivIcon.setImageDrawable(null)
                tvDateRange.text = item.dateDescription
                tvTitle.text = item.title
                // The listener is set again on every bind, so a tap always reports the id of the
                // item bound last.
                root.setOnClickListener { onClick.invoke(item.competitionId) }
            }
        }
    }
}
