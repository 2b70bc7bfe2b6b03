/*
 * Renders one aggregated feed row: a header with the poster's avatar, name, date and resort image,
 * above a horizontal, snapping carousel of feed pages. The wrapper claims AggregateFeedListUiModel
 * items and builds holders that all share one RecycledViewPool for their carousels. bind hands the
 * row's page list to a FeedItemAdapter and wires the header and like button. As the carousel
 * scrolls, the scroll listener takes the first visible page, reports it through updateCurrentItem,
 * and refreshes the date, title, description and like button from that page. The like button also
 * acts on whichever page is first visible when it is tapped.
 */
package cc.belbero.android.screens.feed.viewholder

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.R
import cc.belbero.android.databinding.ViewholderAggregrateFeedItemBinding
import cc.belbero.android.screens.feed.FeedItemAdapter
import cc.belbero.android.screens.feed.FeedListUiModel.AggregateFeedListUiModel
import cc.belbero.android.screens.feed.GlideProvider
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import timber.log.Timber

/**
 * The same viewPool goes to every holder this wrapper creates, so the carousels of different rows
 * reuse each other's page views instead of each inflating its own.
 */
class FeedAggregateItemHolderWrapper(private val viewPool: RecyclerView.RecycledViewPool, private val glideProvider: GlideProvider) :
    ListItemHolderWrapper<AggregateFeedListUiModel, ViewholderAggregrateFeedItemBinding> {
    /**
     * Uses 2 from FeedHolderTypes.kt, which differs from the other three holder constants there.
     */
    override val type: Int = AGGREGATED_ITEM_HOLDER_TYPE

    override fun isActualType(item: Any): Boolean {
        return item is AggregateFeedListUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<AggregateFeedListUiModel, ViewholderAggregrateFeedItemBinding> {
        return ViewHolder(
            viewPool,
            glideProvider,
            ViewholderAggregrateFeedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }


    class ViewHolder(
        viewPool: RecyclerView.RecycledViewPool,
        private val glideProvider: GlideProvider,
        binding: ViewholderAggregrateFeedItemBinding
    ) : ListItemViewHolder<AggregateFeedListUiModel, ViewholderAggregrateFeedItemBinding>(binding) {

        /**
         * recycleChildrenOnDetach returns a detached row's pages to the shared pool.
         * initialPrefetchItemCount = 1 prefetches only the first page when the row nears the
         * screen.
         */
        private val layoutManager: LinearLayoutManager =
            LinearLayoutManager(viewBinding.vpFeedItems.context, RecyclerView.HORIZONTAL, false).apply {
                initialPrefetchItemCount = 1
                recycleChildrenOnDetach = true
            }

        /**
         * Created on first access, which happens in init, so each holder owns one adapter for its
         * whole life.
         */
        private val adapter: FeedItemAdapter by lazy { FeedItemAdapter(glideProvider) }
        /**
         * Both colours are resolved from the carousel's context the first time updateLikeState
         * runs.
         */
        private val likedColor by lazy { ContextCompat.getColor(viewBinding.vpFeedItems.context, R.color.belbero_orange) }
        private val dislikedColor by lazy {
            ContextCompat.getColor(viewBinding.vpFeedItems.context, cc.belbero.skilineuikit.R.color.belbero_black_pale_20)
        }

        private val scrollListener by lazy {
            object : RecyclerView.OnScrollListener() {
                /**
                 * bind reassigns this on every bind, so callbacks read the row currently shown; it
                 * is null until the first bind, and then the callback changes nothing.
                 */
                var item: AggregateFeedListUiModel? = null
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // LinearLayoutManager returns the leftmost page that is even partly visible,
                    // so during a forward drag the old page stays current until it has fully left
                    // the screen.
                    val visibleItem = layoutManager.findFirstVisibleItemPosition()
                    Timber.v("Visible item: $visibleItem")
                    item?.item?.updateCurrentItem(visibleItem)
                    // The date is read after updateCurrentItem, so any change that call makes to
                    // the state's date shows up here.
                    item?.item?.state?.let { viewBinding.tvDate.text = it.date ?: "" }

                    // getOrNull covers RecyclerView.NO_POSITION (-1), returned when no page is
                    // laid out, and any index past the end of the list.
                    item?.item?.state?.items?.getOrNull(visibleItem)?.apply {
                        bindDynamicContent(this)
                    }
                }
            }
        }

        init {
            with(viewBinding) {
                vpFeedItems.setRecycledViewPool(viewPool)

                // The snap helper makes every fling settle on a single page, giving the horizontal
                // RecyclerView pager behaviour.
                PagerSnapHelper().attachToRecyclerView(vpFeedItems)
                vpFeedItems.setLayoutManager(layoutManager)
                vpFeedItems.adapter = adapter
                vpFeedItems.addOnScrollListener(scrollListener)

                diFeedItems.observeRecyclerView(vpFeedItems)
            }
        }

        override fun bind(item: AggregateFeedListUiModel) {
            // Set before the list is submitted, so every scroll callback from here on reads this
            // row's model.
            scrollListener.item = item

            adapter.submitList(item.item.state.items)

            viewBinding.uivUserIcon.apply {
                initials = item.item.state.userInitials
                pictureUri = Uri.parse(item.item.state.userPhotoUrl)
            }

            glideProvider.glide { glide ->
                glide.load(item.item.state.resortImageUrl)
                    .into(viewBinding.ivResort)
            }

            // bindingAdapterPosition is read at click time, so it is the row's current position,
            // or NO_POSITION (-1) if the row has been removed since it was bound.
            viewBinding.cvUserIcon.setOnClickListener {
                item.didClickUser?.invoke(bindingAdapterPosition)
            }
            viewBinding.tvUserName.text = item.item.state.userName
            viewBinding.tvUserName.setOnClickListener {
                item.didClickUser?.invoke(bindingAdapterPosition)
            }
            // The scroll listener overwrites this value as pages change.
            viewBinding.tvDate.text = item.item.state.date ?: ""
            viewBinding.ivResort.isVisible = !item.item.state.hideResortImage
            viewBinding.diFeedItems.isVisible = item.item.state.showPagingIndicator
            // The third-party group is shown only when the poster is not the signed-in user.
            viewBinding.gThirdPartyUser.isVisible = item.item.state.userId != item.item.state.myUserId

            viewBinding.ibLike.setOnClickListener {
                // The like applies to the page that is first visible at tap time, using the same
                // rule as the scroll listener.
                val position = layoutManager.findFirstVisibleItemPosition()

                val feedItem = item.item.state.items.getOrNull(position)
                feedItem?.let {
                    // The local count and flag change first (toggleLike ignores the poster's own
                    // item), then the callback receives the already-toggled model, and only after
                    // that is the button recoloured.
                    it.toggleLike()
                    it.didLikeFeedItem?.invoke(it)
                    updateLikeState(it)
                }
            }
        }

        fun bindDynamicContent(item: FeedItemUiModel) {
            updateLikeState(item)

            viewBinding.tvFeedItemName.text = item.state.title ?: ""

            // The description draws itself; without one the text is cleared so a reused holder
            // does not keep the previous page's text.
            item.state.description?.setDescription(viewBinding.tvFeedItemDescription)
                ?: run {
                    viewBinding.tvFeedItemDescription.text = ""
                }
        }

        private fun updateLikeState(item: FeedItemUiModel) {
            // Liked pages get the orange tint at full opacity, and all others a pale tint at 20%
            // alpha; the button is hidden for unlikeable items and for the user's own items.
            viewBinding.ibLike.setColorFilter(if (item.state.likedByMe) likedColor else dislikedColor)
            viewBinding.ibLike.alpha = if (item.state.likedByMe) 1.0f else 0.2f
            viewBinding.ibLike.isVisible = item.state.isLikeable && item.state.feedItemUserId != item.myUserId
        }

    }
}
