/*
 * Models each kind of feed row as a sealed subtype with a Long id, and keeps click, like and
 * impression state in mutable body fields that are set after construction.
 */
package cc.belbero.android.screens.feed

import cc.belbero.android.screens.feed.viewholder.AggregateFeedItemUiModel
import cc.belbero.android.screens.feed.viewholder.FeedItemUiModel
import cc.belbero.android.screens.feed.viewholder.FeedUserProfileViewHolderUiModel

import com.braze.models.cards.BannerImageCard

sealed class FeedListUiModel {

    abstract val id: Long

    data class AggregateFeedListUiModel(
        val item: AggregateFeedItemUiModel,
        override val id: Long,
    ) : FeedListUiModel() {

        /**
         * Being body properties, these callbacks are left out of equals, hashCode and copy, so
         * rows with the same item and id compare equal whatever handlers they hold.
         */
        var didClickUser: ((userId: Int) -> Unit)? = null
        var didClickItem: ((AggregateFeedItemUiModel, FeedItemUiModel) -> Unit) = { _, _ -> }
        var didLikeItem: ((FeedItemUiModel) -> Unit) = {}
    }

    /**
     * Not a data class, so equality is by identity and uiModel can be swapped in place.
     */
    class ProfileListUiModel(
        var uiModel: FeedUserProfileViewHolderUiModel,
        override val id: Long,
    ) : FeedListUiModel()

    data class BrazeAdListUiModel(
        val item: BannerImageCard,
        override val id: Long,
    ) : FeedListUiModel() {

        var onClickHandler: ((String) -> Unit) = {}
        /**
         * Also outside equality, so a copy starts again at false.
         */
        var impressionLogged: Boolean = false
    }

    data class PrivacySettingsListUiModel(
        override val id: Long,
    ) : FeedListUiModel() {

        var onClickSettingsButton: () -> Unit = {}
    }
}
