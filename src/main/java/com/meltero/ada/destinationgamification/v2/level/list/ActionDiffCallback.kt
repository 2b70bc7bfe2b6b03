/*
 * Diffs action rows by id, then by equality. A row whose id stays the same but whose other values
 * change counts as one changed row, not a removal plus an insert.
 */
package com.meltero.ada.destinationgamification.v2.level.list

import androidx.recyclerview.widget.DiffUtil
import com.meltero.ada.destinationgamification.v2.level.ActionUiModel

class ActionDiffCallback : DiffUtil.ItemCallback<ActionUiModel>() {
    override fun areItemsTheSame(oldItem: ActionUiModel, newItem: ActionUiModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ActionUiModel, newItem: ActionUiModel): Boolean = oldItem == newItem
}
