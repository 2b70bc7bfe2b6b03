/*
 * Feeds a RecyclerView with a mixed list of profile header rows and aggregate feed rows, choosing
 * the holder layout from each item's type() code. onCreateViewHolder inflates a data-binding
 * layout for each code. For aggregate rows it also passes in the shared view pool, the image
 * provider and the click, like and user callbacks. onBindViewHolder pairs each holder kind with
 * the matching item subtype and calls configure, and the attach and detach hooks pass window
 * changes on to aggregate holders.
 */
package cc.belbero.android.screens.feed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cc.belbero.android.R
import cc.belbero.android.databinding.ViewholderAggregrateFeedItemBinding
import cc.belbero.android.databinding.ViewholderFeedUserProfileBinding
import cc.belbero.android.screens.feed.viewholder.AggregateFeedItemViewHolder
import cc.belbero.android.screens.feed.viewholder.FeedItemUiModel
import cc.belbero.android.screens.feed.viewholder.FeedUserProfileViewHolder

class FeedUserProfileAdapter(
    private val glideProvider: GlideProvider,
    private val didClickItem: (FeedItemUiModel) -> Unit,
    private val didLikeItem: (FeedItemUiModel) -> Unit,
    private val didClickUser: ((Int) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list makes no notify call here, so whoever replaces it must also tell the
     * adapter what changed.
     */
    var items: List<FeedUserProfileViewModel.UserProfileItems> = emptyList()
    /**
     * One pool instance is passed to every AggregateFeedItemViewHolder this adapter creates, so
     * they all share it.
     */
    private var viewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()


    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].type()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Code 0 gets the profile header holder and code 1 gets the aggregate holder; any
            // other code returned by type() throws.
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<ViewholderFeedUserProfileBinding>(
                    inflater,
                    R.layout.viewholder_feed_user_profile,
                    parent,
                    false
                )

                FeedUserProfileViewHolder(binding)
            }

            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<ViewholderAggregrateFeedItemBinding>(
                    inflater,
                    R.layout.viewholder_aggregrate_feed_item,
                    parent,
                    false
                )
                return AggregateFeedItemViewHolder(
                    binding,
                    viewPool,
                    glideProvider,
                    didClickItem,
                    didLikeItem,
                    didClickUser
                )
            }

            else -> throw (Exception("No ViewHolder for viewType: $viewType"))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (holder is FeedUserProfileViewHolder) {
            // If the item at this position is not a Profile, the holder is left unbound rather
            // than crashing; a non-FeedItem is handled the same way below.
            val uiModel = (item as? FeedUserProfileViewModel.UserProfileItems.Profile)?.viewModel ?: return
            holder.configure(uiModel)
            return
        }

        if (holder is AggregateFeedItemViewHolder) {
            val uiModel = (item as? FeedUserProfileViewModel.UserProfileItems.FeedItem)?.uiModel ?: return
            holder.configure(uiModel)
            return
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder is AggregateFeedItemViewHolder) {
            holder.onAttach()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // onDetach runs before super, the reverse of the attach hook, where super runs first.
        if (holder is AggregateFeedItemViewHolder) {
            holder.onDetach()
        }

        super.onViewDetachedFromWindow(holder)
    }
}
