/*
 * Turns an UpcomingCompetitionsUiModel into a list row. isActualType claims items of that model,
 * createHolder inflates the row binding and wraps it in ViewHolder, and type reports
 * SKI_DAY_UPCOMING_COMPETITIONS. ViewHolder.bind fills in a title, an optional show-more label and
 * up to three included competition rows (top, middle and bottom), and hides the rows that have no
 * competition. Each row that is shown gets its image from loadImage, which loads it with Glide,
 * center-cropped and with rounded corners.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.ListItemUpcomingCompetitionsBinding
import cc.belbero.skilineuikit.screens.skiday.uiModels.UpcomingCompetitionsUiModel

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class UpcomingCompetitionsHolderWrapper: ListItemHolderWrapper<UpcomingCompetitionsUiModel, ListItemUpcomingCompetitionsBinding> {

    override fun isActualType(item: Any) = item is UpcomingCompetitionsUiModel

    override fun createHolder(parent: ViewGroup) =
        ViewHolder(inflate(parent))

    /**
     * Passing false for attachToRoot uses the parent's layout params but does not attach the view,
     * so the caller gets an unattached binding.
     */
    private fun inflate(parent: ViewGroup) =
        ListItemUpcomingCompetitionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override val type: Int get() {
        return SKI_DAY_UPCOMING_COMPETITIONS
    }

    class ViewHolder(
        binding: ListItemUpcomingCompetitionsBinding
    ) : ListItemViewHolder<UpcomingCompetitionsUiModel, ListItemUpcomingCompetitionsBinding>(binding) {

        /**
         * Only the first three competitions are shown; with five, indices 0 to 2 fill the top,
         * middle and bottom rows and the rest are ignored. An empty list matches no branch, so no
         * text or visibility changes and the views keep what they held before. The top row's
         * visibility is never set here.
         */
        override fun bind(item: UpcomingCompetitionsUiModel) {
            viewBinding.apply {
                tvTitle.text = item.title
                tvShowMore.visibility = if (item.displayShowMode) View.VISIBLE else View.GONE
                // Middle and bottom are made visible again here because the two-item and one-item
                // branches may have set them to GONE in an earlier bind.
                if (item.competitions.size >= 3) {
                    includeBottomItem.root.visibility = View.VISIBLE
                    includeMiddleItem.root.visibility = View.VISIBLE
                    includeTopItem.tvPeriod.text = item.competitions[0].period
                    includeTopItem.tvName.text = item.competitions[0].title
                    // Details are built as plain text: 12 participants and 3 badges give "12
                    // participants, 3 badges".
                    includeTopItem.tvDetails.text = "${item.competitions[0].participants} participants, ${item.competitions[0].badges} badges"
                    loadImage(includeTopItem.ivImage, item.competitions[0])
                    includeMiddleItem.tvPeriod.text = item.competitions[1].period
                    includeMiddleItem.tvName.text = item.competitions[1].title
                    includeMiddleItem.tvDetails.text = "${item.competitions[1].participants} participants, ${item.competitions[1].badges} badges"
                    loadImage(includeMiddleItem.ivImage, item.competitions[1])
                    includeBottomItem.tvPeriod.text = item.competitions[2].period
                    includeBottomItem.tvName.text = item.competitions[2].title
                    includeBottomItem.tvDetails.text = "${item.competitions[2].participants} participants, ${item.competitions[2].badges} badges"
                    loadImage(includeBottomItem.ivImage, item.competitions[2])
                } else if (item.competitions.size == 2) {
                    includeBottomItem.root.visibility = View.GONE
                    includeMiddleItem.root.visibility = View.VISIBLE
                    includeTopItem.tvPeriod.text = item.competitions[0].period
                    includeTopItem.tvName.text = item.competitions[0].title
                    includeTopItem.tvDetails.text = "${item.competitions[0].participants} participants, ${item.competitions[0].badges} badges"
                    loadImage(includeTopItem.ivImage, item.competitions[0])
                    includeMiddleItem.tvPeriod.text = item.competitions[1].period
                    includeMiddleItem.tvName.text = item.competitions[1].title
                    includeMiddleItem.tvDetails.text = "${item.competitions[1].participants} participants, ${item.competitions[1].badges} badges"
                    loadImage(includeMiddleItem.ivImage, item.competitions[1])
                } else if (item.competitions.size == 1) {
                    includeBottomItem.root.visibility = View.GONE
                    includeMiddleItem.root.visibility = View.GONE
                    includeTopItem.tvPeriod.text = item.competitions[0].period
                    includeTopItem.tvName.text = item.competitions[0].title
                    includeTopItem.tvDetails.text = "${item.competitions[0].participants} participants, ${item.competitions[0].badges} badges"
                    loadImage(includeTopItem.ivImage, item.competitions[0])
                }
            }
        }

        /**
         * Loads the competition's imageUrl into the given view, and the request is tied to that
         * view through Glide.with(imageView).
         */
        private fun loadImage(
            imageView: ImageView,
            item: UpcomingCompetitionsUiModel.CompetitionUiModel
        ) {

            Glide.with(imageView)
                .load(item.imageUrl)
                .transform(
                    CenterCrop(),
                    RoundedCorners(imageView.context.resources.getDimension(R.dimen.control_main_radius).toInt())
                )
                .into(imageView)
        }
    }
}
