/*
 * Lets DiffUtil match ranking rows by id and rebind a row only when a field it shows changes.
 */
package cc.belbero.skilineuikit.screens.media.video

import androidx.recyclerview.widget.DiffUtil

class VideoRankDiffCallback : DiffUtil.ItemCallback<VideoRankingUiModel>() {
    override fun areItemsTheSame(oldItem: VideoRankingUiModel, newItem: VideoRankingUiModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: VideoRankingUiModel, newItem: VideoRankingUiModel): Boolean {
        // userId is not compared, so a change to it alone does not rebind the row.
        return oldItem.rank == newItem.rank &&
                oldItem.userName == newItem.userName &&
                oldItem.formattedValue == newItem.formattedValue &&
                oldItem.isCurrentUser == newItem.isCurrentUser
    }
}
