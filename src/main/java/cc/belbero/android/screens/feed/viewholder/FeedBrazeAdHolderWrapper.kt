/*
 * Binds a sponsored-ad entry in the feed, claimed by isActualType for BrazeAdListUiModel under
 * type 1. On bind it logs an impression once per list model and loads the ad image with Glide.
 * Tapping the row logs a click and passes the ad's URL to the model's handler.
 */
package cc.belbero.android.screens.feed.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import cc.belbero.android.databinding.ViewholderFeedBrazeAdBinding
import cc.belbero.android.screens.feed.FeedListUiModel.BrazeAdListUiModel
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.bumptech.glide.Glide

class FeedBrazeAdHolderWrapper : ListItemHolderWrapper<BrazeAdListUiModel, ViewholderFeedBrazeAdBinding> {

    override val type: Int = BRAZE_AD_HOLDER_TYPE

    override fun isActualType(item: Any): Boolean {
        return item is BrazeAdListUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<BrazeAdListUiModel, ViewholderFeedBrazeAdBinding> {
        return ViewHolder(
            ViewholderFeedBrazeAdBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder(binding: ViewholderFeedBrazeAdBinding) :
        ListItemViewHolder<BrazeAdListUiModel, ViewholderFeedBrazeAdBinding>(binding) {

        override fun bind(item: BrazeAdListUiModel) {
            // The flag lives on the list model, so rebinding the same model after scrolling or
            // recycling does not log a second impression.
            if (!item.impressionLogged) {
                item.impressionLogged = true
                item.item.logImpression()
            }

            Glide.with(viewBinding.imageView.context)
                .load(item.item.imageUrl)
                .into(viewBinding.imageView)

            // A tap with a null or empty URL does nothing: no click is logged and the handler is
            // not called.
            viewBinding.root.setOnClickListener {
                val url = item.item.url
                if (!url.isNullOrEmpty()) {
                    item.item.logClick()
                    item.onClickHandler(url)
                }
            }
        }
    }
}
