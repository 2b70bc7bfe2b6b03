/*
 * Supplies the feed list with a row for privacy-settings items. The wrapper reports its type
 * constant and claims only PrivacySettingsListUiModel items. It inflates the header layout into a
 * ViewHolder, whose bind sends taps on the settings button to the item's own callback.
 */
package cc.belbero.android.screens.feed.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import cc.belbero.android.databinding.ViewholderFeedHeaderBinding
import cc.belbero.android.screens.feed.FeedListUiModel

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class FeedPrivacySettingsHolderWrapper :
    ListItemHolderWrapper<FeedListUiModel.PrivacySettingsListUiModel, ViewholderFeedHeaderBinding> {
    override val type: Int = PRIVACY_SETTINGS_HOLDER_TYPE

    override fun isActualType(item: Any): Boolean {
        return item is FeedListUiModel.PrivacySettingsListUiModel
    }

    /**
     * The layout is inflated with attachToRoot false, so parent only provides layout params and
     * context, and the list framework adds the view itself.
     */
    override fun createHolder(parent: ViewGroup): ListItemViewHolder<FeedListUiModel.PrivacySettingsListUiModel, ViewholderFeedHeaderBinding> {
        return ViewHolder(
            ViewholderFeedHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder(
        binding: ViewholderFeedHeaderBinding
    ) : ListItemViewHolder<FeedListUiModel.PrivacySettingsListUiModel, ViewholderFeedHeaderBinding>(
        binding
    ) {
        override fun bind(item: FeedListUiModel.PrivacySettingsListUiModel) {
            // The listener is replaced on every bind, so a recycled holder invokes the callback of
            // the item it currently shows rather than an earlier one.
            viewBinding.settingsButton.setOnClickListener {
                item.onClickSettingsButton()
            }
        }
    }
}
