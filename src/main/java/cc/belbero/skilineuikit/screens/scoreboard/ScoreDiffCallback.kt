/*
 * Lets DiffUtil match score rows by id and redraw a row only when its model no longer equals the
 * old one.
 */
package cc.belbero.skilineuikit.screens.scoreboard

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class ScoreDiffCallback : DiffUtil.ItemCallback<ScoreUiModel>() {
    override fun areItemsTheSame(oldItem: ScoreUiModel, newItem: ScoreUiModel): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ScoreUiModel, newItem: ScoreUiModel): Boolean = oldItem == newItem
}
