/*
 * Matches journey cards by firstTicketId, so two journeys sharing a first ticket are one item, and
 * rebinds them when equals differs.
 */
package cc.belbero.skilineuikit.screens.skidays.types.journey

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class JourneyUiModelDiffCallback : DiffUtil.ItemCallback<JourneyUiModel>() {
    override fun areItemsTheSame(oldItem: JourneyUiModel, newItem: JourneyUiModel): Boolean = oldItem.firstTicketId == newItem.firstTicketId

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: JourneyUiModel, newItem: JourneyUiModel): Boolean = oldItem == newItem
}
