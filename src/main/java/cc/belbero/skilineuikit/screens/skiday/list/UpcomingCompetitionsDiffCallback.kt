package cc.belbero.skilineuikit.screens.skiday.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class UpcomingCompetitionsDiffCallback : DiffUtil.ItemCallback<UpcomingCompetitionsHolderWrapper>() {
    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(oldItem: UpcomingCompetitionsHolderWrapper, newItem: UpcomingCompetitionsHolderWrapper): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: UpcomingCompetitionsHolderWrapper, newItem: UpcomingCompetitionsHolderWrapper): Boolean = oldItem == newItem
}
