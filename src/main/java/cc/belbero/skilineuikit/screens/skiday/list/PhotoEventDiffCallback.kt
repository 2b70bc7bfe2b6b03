/*
 * Matches photo rows by skiingEventId, so two rows for the same skiing event count as the same
 * item; a row redraws when the models are not equal.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayPhotoUiModel

class PhotoEventDiffCallback : DiffUtil.ItemCallback<SkiDayPhotoUiModel>() {
    override fun areItemsTheSame(oldItem: SkiDayPhotoUiModel, newItem: SkiDayPhotoUiModel): Boolean = oldItem.skiingEventId == newItem.skiingEventId

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SkiDayPhotoUiModel, newItem: SkiDayPhotoUiModel): Boolean = oldItem == newItem
}
