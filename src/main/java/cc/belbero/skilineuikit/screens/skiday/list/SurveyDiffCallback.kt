package cc.belbero.skilineuikit.screens.skiday.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class SurveyDiffCallback : DiffUtil.ItemCallback<SurveyHolderWrapper>() {
    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(oldItem: SurveyHolderWrapper, newItem: SurveyHolderWrapper): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SurveyHolderWrapper, newItem: SurveyHolderWrapper): Boolean = oldItem == newItem
}
