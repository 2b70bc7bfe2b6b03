package cc.belbero.skilineuikit.screens.skiday.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import cc.belbero.skilinekit.repository.model.Top100Ranking

class DailyRankingDiffCallback : DiffUtil.ItemCallback<Top100Ranking.Daily>() {
    override fun areItemsTheSame(oldItem: Top100Ranking.Daily, newItem: Top100Ranking.Daily): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Top100Ranking.Daily, newItem: Top100Ranking.Daily): Boolean = oldItem == newItem
}
