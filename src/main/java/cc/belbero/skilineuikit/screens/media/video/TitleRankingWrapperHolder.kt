/*
 * Turns RankingTitleUiModel items into title rows of the ranking list. Items it accepts are tagged
 * with the VIDEO_RANK_TITLE view type, and binding writes the resolved title into the inflated
 * layout.
 */
package cc.belbero.skilineuikit.screens.media.video

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import cc.belbero.skilineuikit.databinding.ListItemRankingTitleBinding
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class TitleRankingWrapperHolder : ListItemHolderWrapper<RankingTitleUiModel, ListItemRankingTitleBinding> {

    override fun isActualType(item: Any): Boolean {
        return item is RankingTitleUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<RankingTitleUiModel, ListItemRankingTitleBinding> {
        // Inflated without attaching, because the RecyclerView attaches item views itself.
        val viewBinding = ListItemRankingTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override val type: Int get() {
        return VIDEO_RANK_TITLE
    }

    class ViewHolder(binding: ListItemRankingTitleBinding) :
        ListItemViewHolder<RankingTitleUiModel, ListItemRankingTitleBinding>(binding) {

        override fun bind(item: RankingTitleUiModel) {
            // The layout's root view is itself the TextView, and the XMLText is resolved against
            // its resources on every bind.
            viewBinding.root.text = item.title.text(viewBinding.root.resources)
        }
    }
}
