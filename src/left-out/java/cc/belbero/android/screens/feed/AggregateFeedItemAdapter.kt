/*
 * Turns a list of feed item UI models into RecyclerView rows, with an optional privacy settings
 * header first and one banner ad card mixed in. Setting items, showPrivacySettings or brazeAd
 * rebuilds the flat adapterItems list in updateAdapterItems, which diffs it against the previous
 * list with AggregateFeedItemDiffUtil and dispatches the changes. The numbers from getItemViewType
 * choose the layout and holder in onCreateViewHolder, where the constructor's click callbacks are
 * also wired in. Attach and detach events go to the item holders, and the ad's impression is
 * logged at most once per ad value.
 */
package cc.belbero.android.screens.feed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import cc.belbero.android.R
import cc.belbero.android.databinding.ViewholderAggregrateFeedItemBinding
import cc.belbero.android.databinding.ViewholderFeedBrazeAdBinding
import cc.belbero.android.databinding.ViewholderFeedHeaderBinding
import cc.belbero.android.screens.feed.AggregateFeedItemAdapter.FeedAdapterItem.AggregateFeedAdapterItem
import cc.belbero.android.screens.feed.AggregateFeedItemAdapter.FeedAdapterItem.BrazeAdAdapterItem
import cc.belbero.android.screens.feed.AggregateFeedItemAdapter.FeedAdapterItem.PrivacySettingsAdapterItem
import cc.belbero.android.screens.feed.viewholder.AggregateFeedItemUiModel
import cc.belbero.android.screens.feed.viewholder.AggregateFeedItemViewHolder
import cc.belbero.android.screens.feed.viewholder.FeedBrazeAdViewHolder
import cc.belbero.android.screens.feed.viewholder.FeedHeaderViewHolder
import cc.belbero.android.screens.feed.viewholder.FeedItemUiModel
import cc.belbero.android.util.IdMapper

import com.appboy.models.cards.BannerImageCard

class AggregateFeedItemAdapter(
    private val glideProvider: GlideProvider,
    private val didClickItem: (FeedItemUiModel) -> Unit,
    private val didLikeItem: (FeedItemUiModel) -> Unit,
    private val didClickUser: (Int) -> Unit,
    private val didClickBrazeAd: (String) -> Unit,
    private val didClickOpenSettings: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a card that differs by equality clears the impression flag, so the new ad is
     * logged once, and then rebuilds the rows. Assigning an equal card does nothing.
     */
    var brazeAd: BannerImageCard? = null
        set(value) {
            val oldVal = field
            field = value
            if (oldVal != value) {
                hasBrazeAdBeenShown = false
                updateAdapterItems(
                    items,
                    showPrivacySettings,
                    value
                )
            }
        }

    /**
     * Set the first time an ad holder is attached while brazeAd is non-null. Only a change of
     * brazeAd clears it.
     */
    private var hasBrazeAdBeenShown = false

    /**
     * Adds or removes the header row at position 0. Assigning the same value again does not
     * rebuild.
     */
    var showPrivacySettings = false
        set(value) {
            val oldVal = field
            field = value
            if (oldVal != value) {
                updateAdapterItems(
                    items,
                    value,
                    brazeAd
                )
            }
        }

    /**
     * Keys for feed items and ads use different prefixes, so the two kinds never share a key
     * string.
     */
    private val idMapper = IdMapper<String>(0L)

    /**
     * Unlike the other two setters, this one rebuilds on every assignment, even with an equal
     * list. The diff then reports nothing for unchanged rows.
     */
    var items: List<AggregateFeedItemUiModel> = listOf()
        set(value) {
            field = value
            updateAdapterItems(
                value,
                showPrivacySettings,
                brazeAd
            )
        }

    /**
     * The list that adapter positions refer to. Only updateAdapterItems replaces it.
     */
    private var adapterItems: List<FeedAdapterItem> = listOf()

    private var viewPool = RecyclerView.RecycledViewPool()

    /**
     * Builds the rows in this order: the header if requested, then one row per item in the given
     * order, then the ad inserted among them.
     */
    private fun updateAdapterItems(
        newItems: List<AggregateFeedItemUiModel>,
        showPrivacySettings: Boolean,
        newBrazeAd: BannerImageCard?
    ) {
        val _adapterItems = mutableListOf<FeedAdapterItem>()
        if (showPrivacySettings) _adapterItems.add(PrivacySettingsAdapterItem)
        _adapterItems.addAll(newItems.map {
            AggregateFeedAdapterItem(
                item = it,
                // We generate custom id for each viewholder to get
                // support for PrivacySettingsAdapterItem,
                // BrazeAdAdapterItem and AggregateFeedAdapterItem
                id = idMapper.id("FeedItem${it.state.id}")
            )
        })

        // No ad is shown for an empty feed, even when the header is present.
        if (newBrazeAd != null && newItems.isNotEmpty()) {
            val idealIndex = 2
            // We set the ad for idealIndex but if the list is smaller
            // we insert it before the last item
            val finalIndex = (_adapterItems.size - 1).coerceIn(0, idealIndex)
            _adapterItems.add(
                finalIndex,
                BrazeAdAdapterItem(
                    newBrazeAd,
                    idMapper.id("Braze${newBrazeAd.id}")
                )
            )
        }
        // The diff compares against the list still held in adapterItems, so the new list is
        // swapped in only after the diff is computed and before the updates are dispatched. That
        // way any binding the dispatch triggers reads the new list.
        val diffCallback = AggregateFeedItemDiffUtil(adapterItems, _adapterItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        adapterItems = _adapterItems
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return adapterItems.size
    }

    /**
     * These numbers must match the branches in onCreateViewHolder. Any other value falls to the
     * feed item layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = adapterItems[position]
        return when {
            item is PrivacySettingsAdapterItem -> 0
            item is BrazeAdAdapterItem -> 1
            else -> 2
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // attachToRoot is false because RecyclerView adds the view to the parent itself.
                val binding = DataBindingUtil.inflate<ViewholderFeedHeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_feed_header,
                    parent,
                    false
                )
                FeedHeaderViewHolder(binding).apply {
                    setOnClickSettingsButton {
                        didClickOpenSettings.invoke()
                    }
                }
            }
            1 -> {
                val binding = DataBindingUtil.inflate<ViewholderFeedBrazeAdBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_feed_braze_ad,
                    parent,
                    false
                )
                FeedBrazeAdViewHolder(binding, glideProvider)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ViewholderAggregrateFeedItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_aggregrate_feed_item,
                    parent,
                    false
                )
                // Every AggregateFeedItemViewHolder receives the same RecycledViewPool instance.
                AggregateFeedItemViewHolder(
                    binding,
                    viewPool,
                    glideProvider,
                    {
                        didClickItem.invoke(it)
                    },
                    {
                        didLikeItem.invoke(it)
                    },
                    {
                        didClickUser.invoke(it)
                    }
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FeedHeaderViewHolder -> holder.configure()
            is AggregateFeedItemViewHolder -> {
                // Returns without binding if the position is out of range or the row is not the
                // kind this holder shows.
                val item = adapterItems.getOrNull(position) ?: return
                if (item is AggregateFeedAdapterItem) {
                    holder.configure(item.item)
                }
            }
            is FeedBrazeAdViewHolder -> {
                val item = adapterItems.getOrNull(position) ?: return
                if (item is BrazeAdAdapterItem) {
                    holder.configure(item.item, didClickBrazeAd)
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is FeedBrazeAdViewHolder -> {
                // Logs only once until brazeAd changes, however often ad holders are attached or
                // scrolled back in.
                if (brazeAd != null && !hasBrazeAdBeenShown) {
                    brazeAd?.logImpression()
                    hasBrazeAdBeenShown = true
                }
            }
            is AggregateFeedItemViewHolder -> {
                holder.onAttach()
            }
            else -> Unit
        }
    }

    /**
     * Notifies the item holder before calling super, the reverse of the attach order.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is AggregateFeedItemViewHolder -> {
                holder.onDetach()
            }
            else -> Unit
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * The id identifies a row across rebuilds. AggregateFeedItemDiffUtil compares it only between
     * rows of the same class.
     */
    sealed class FeedAdapterItem {
        abstract val id: Long

        object PrivacySettingsAdapterItem : FeedAdapterItem() {
            /**
             * A fixed id is enough because a list has at most one header row.
             */
            override val id = -1L
        }

        data class BrazeAdAdapterItem(
            val item: BannerImageCard,
            override val id: Long
        ) : FeedAdapterItem()

        data class AggregateFeedAdapterItem(
            val item: AggregateFeedItemUiModel,
            override val id: Long
        ) : FeedAdapterItem()
    }
}
