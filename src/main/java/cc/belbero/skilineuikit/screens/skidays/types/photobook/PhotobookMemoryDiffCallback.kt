/*
 * Matches photobook memory cards by id and rebinds a card in place whenever the model's equals
 * reports a difference.
 */
package cc.belbero.skilineuikit.screens.skidays.types.photobook

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class PhotobookMemoryDiffCallback : DiffUtil.ItemCallback<PhotobookMemoryUiModel>() {
    override fun areItemsTheSame(oldItem: PhotobookMemoryUiModel, newItem: PhotobookMemoryUiModel): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: PhotobookMemoryUiModel, newItem: PhotobookMemoryUiModel): Boolean = oldItem == newItem
}
