/*
 * Feeds a horizontal grid's cells to a RecyclerView. setItem turns a Grid model's items into big
 * or small cell view models, each carrying a deep-link builder, and submits them to the
 * ListAdapter's diffing. View types and holders both come from the shared view-holder factory, the
 * same one that serves the outer list. Binding applies an end margin that depends on cell size,
 * hands down the current callback, and drives the holder through start, resume and bind. Recycling
 * reverses those steps.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.items.grid

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationrouting.model.ProductRouteModel
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationscreens.content.recycler.adapter.binding.ContentViewBindingFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolder
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolderConfiguration
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolderFactory
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem

class GridAdapter(
    private val viewHolderFactory: ContentViewHolderFactory,
    private val viewBindingFactory: ContentViewBindingFactory,
    private val recycledViewPool: RecyclerView.RecycledViewPool,
) : ListAdapter<ContentViewModel.GridItem, ContentViewHolder<ContentViewModel>>(
    GridAdapterDiffCallback()
) {

    /**
     * Read only at bind time and copied into each holder's configuration. A change therefore
     * reaches only cells bound afterwards.
     */
    var callback: ContentViewHolder.Callback? = null

    /**
     * Maps an item id and content type id to a route. For example, ("abc", "story") gives a story
     * deep link by id or slug, while any type not listed here yields null. The same lambda
     * instance is handed to every cell that setItem creates.
     */
    private val deepLinkBuilder: (String, String) -> DeepLink? = { itemId, contentTypeId ->
        when (contentTypeId) {
            "serviceProvider" -> DeepLink(DestinationRoute.serviceProvider(productIdentifier = itemId))
            "story" -> DeepLink(DestinationRoute.story(ContentIdentifier.IdOrSlug(itemId)))
            "staticContentPage" -> DeepLink(
                DestinationRoute.pages(
                    ContentIdentifier.IdOrSlug(
                        itemId
                    )
                )
            )
            "product" -> DeepLink(
                DestinationRoute.product(
                    ProductRouteModel(productId = itemId)
                )
            )
            else -> null
        }
    }

    /**
     * The last Grid passed to setItem. GridViewHolder's scroll listener reads its id to key saved
     * scroll positions.
     */
    private var _item: ContentViewModel.Grid? = null
    val item: ContentViewModel.Grid? get() = _item

    /**
     * Null clears the list and ignores commitCallback. Otherwise commitCallback runs once the new
     * list is committed, which is when GridViewHolder restores the scroll position.
     */
    fun setItem(item: ContentViewModel.Grid?, commitCallback: Runnable? = null) {
        _item = item
        if (item == null) {
            submitList(null)
        } else {
            // Each of the three supported item kinds becomes ContentBig for the BIG layout and
            // ContentSmall for any other layout. Any other GridItem subtype throws, so setItem
            // fails and no list is submitted.
            val items = item.items.map { gridItem ->
                when (gridItem) {
                    is GridItem.ContentItem ->
                        if (gridItem.layout == GridLayout.BIG) {
                            ContentViewModel.GridItem.ContentBig(gridItem, deepLinkBuilder)
                        } else {
                            ContentViewModel.GridItem.ContentSmall(gridItem, deepLinkBuilder)
                        }
                    is GridItem.EventGridItem ->
                        if (gridItem.layout == GridLayout.BIG) {
                            ContentViewModel.GridItem.ContentBig(gridItem, deepLinkBuilder)
                        } else {
                            ContentViewModel.GridItem.ContentSmall(gridItem, deepLinkBuilder)
                        }
                    is GridItem.ProductGridItem ->
                        if (gridItem.layout == GridLayout.BIG) {
                            ContentViewModel.GridItem.ContentBig(gridItem, deepLinkBuilder)
                        } else {
                            ContentViewModel.GridItem.ContentSmall(gridItem, deepLinkBuilder)
                        }
                    else -> throw IllegalArgumentException("Unsupported grid item type!")
                }
            }
            submitList(items, commitCallback)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContentViewHolder<ContentViewModel> {
        val holder = viewHolderFactory.createViewHolder(
            viewType,
            viewBindingFactory,
            viewHolderFactory,
            recycledViewPool
        )
        // Default full-width, wrap-height params are added only when none exist, because
        // onBindViewHolder copies these params into MarginLayoutParams and needs a source.
        if (holder.viewBinding.root.layoutParams == null) {
            holder.viewBinding.root.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        return holder
    }

    override fun onBindViewHolder(
        holder: ContentViewHolder<ContentViewModel>,
        position: Int
    ) {
        val item = getItem(position)

        // Fresh margin params on each bind keep a reused view from carrying over the previous
        // cell's margin. Big cells get 10dp, small cells 16dp and anything else 0.
        val layoutParams = ViewGroup.MarginLayoutParams(holder.viewBinding.root.layoutParams)
        layoutParams.marginEnd = when (item) {
            is ContentViewModel.GridItem.ContentBig -> 10.getDpInPx()
            is ContentViewModel.GridItem.ContentSmall -> 16.getDpInPx()
            else -> 0
        }
        holder.viewBinding.root.layoutParams = layoutParams

        // The configuration is set before the lifecycle calls and bind, so the holder already has
        // the callback when it binds.
        holder.configuration = ContentViewHolderConfiguration(
            callback = callback
        )
        holder.onStart()
        holder.onResume()
        holder.bind(item)
    }

    /**
     * Undoes onBindViewHolder in reverse order: clear the configuration, pause, stop, then unbind.
     */
    override fun onViewRecycled(holder: ContentViewHolder<ContentViewModel>) {
        holder.configuration = null
        holder.onPause()
        holder.onStop()
        holder.unbind()
        super.onViewRecycled(holder)
    }

    /**
     * Counts the list last committed, so it always agrees with getItem.
     */
    override fun getItemCount(): Int = currentList.size

    /**
     * Uses the same factory that builds holders in onCreateViewHolder, so view types and holder
     * classes stay matched.
     */
    override fun getItemViewType(position: Int): Int = viewHolderFactory.getType(getItem(position))
}
