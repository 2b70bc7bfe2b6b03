/*
 * Turns VideoRankingUiModel items into ranking rows with the VIDEO_RANK_HOLDER_TYPE view type.
 * Binding fills in the rank, name and value, then colors the row by isCurrentUser. The current
 * user gets a tinted background, a filled rank badge and white rank text; every other row gets a
 * transparent background, a pale badge and black text.
 */
package cc.belbero.skilineuikit.screens.media.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cc.belbero.skilineuikit.databinding.ListItemVideoRankBinding
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationresources.R

class VideoRankingWrapperHolder : ListItemHolderWrapper<VideoRankingUiModel, ListItemVideoRankBinding> {

    override fun isActualType(item: Any): Boolean {
        return item is VideoRankingUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<VideoRankingUiModel, ListItemVideoRankBinding> {
        // Inflated without attaching, because the RecyclerView attaches item views itself.
        val viewBinding = ListItemVideoRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override val type: Int get() {
        return VIDEO_RANK_HOLDER_TYPE
    }

    class ViewHolder(binding: ListItemVideoRankBinding) :
        ListItemViewHolder<VideoRankingUiModel, ListItemVideoRankBinding>(binding) {

        override fun bind(item: VideoRankingUiModel) {
            // Converted to a string, so rank 3 shows as "3" and the Int is not read as a string
            // resource id.
            viewBinding.tvRank.text = item.rank.toString()
            // A null name shows the Anonymous string, and a null value shows empty text, so a
            // recycled holder never keeps the previous row's text.
            viewBinding.tvUserName.text = item.userName ?: viewBinding.root.context.getString(R.string.Anonymous)
            viewBinding.tvValue.text = item.formattedValue ?: ""

            val context = viewBinding.root.context
            // Both branches set all three colors because holders are recycled; otherwise a
            // highlight would stay on whichever row reuses this holder.
            if (item.isCurrentUser) {
                // Highlight current user
                viewBinding.sivBackground.setBackgroundColor(
                    ContextCompat.getColor(context, cc.belbero.skilineuikit.R.color.belbero_primary_color_15)
                )
                viewBinding.sivRank.setBackgroundColor(
                    ContextCompat.getColor(context, cc.belbero.skilineuikit.R.color.belbero_primary_color)
                )
                viewBinding.tvRank.setTextColor(
                    ContextCompat.getColor(context, cc.belbero.skilineuikit.R.color.belbero_white)
                )
            } else {
                // Normal user
                viewBinding.sivBackground.setBackgroundColor(
                    ContextCompat.getColor(context, android.R.color.transparent)
                )
                viewBinding.sivRank.setBackgroundColor(
                    ContextCompat.getColor(context, cc.belbero.skilineuikit.R.color.belbero_black_pale_10)
                )
                viewBinding.tvRank.setTextColor(
                    ContextCompat.getColor(context, cc.belbero.skilineuikit.R.color.belbero_black)
                )
            }
        }
    }
}
