/*
 * Matches skiing event cards by skiingEventId and rebinds a matched card in place when equals
 * reports any change.
 */
package cc.belbero.skilineuikit.screens.skidays.types.event

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class EventUiModelDiffCallback : DiffUtil.ItemCallback<EventUiModel>() {
    override fun areItemsTheSame(oldItem: EventUiModel, newItem: EventUiModel): Boolean = oldItem.skiingEventId == newItem.skiingEventId

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: EventUiModel, newItem: EventUiModel): Boolean = oldItem == newItem
}
