/*
 * Maps each supported ContentViewModel subtype to an Int view type, then maps that Int back to an
 * injected per-type item factory that builds the holder. Both directions go through the ordinals
 * of the private ViewTypes enum, so getType and getFactory must list the same entries, or a type
 * produced by one is rejected by the other. createViewHolder forwards the binding factory, this
 * holder factory and the recycled view pool to the chosen item factory, casts the result and
 * starts its lifecycle. maxRecycledViewsCounts asks every item factory for its pool limit, keyed
 * by the same ordinals.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.meltero.ada.destinationscreens.content.recycler.adapter.binding.ContentViewBindingFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner.BannerCallToActionBigFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner.BannerCallToActionBigViewHolder
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner.BannerCallToActionSmallFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner.BannerCallToActionSmallViewHolder
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner.BannerCascadingBigBoxFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner.BannerCascadingBigBoxViewHolder
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner.BannerCascadingReversedBoxLeftFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner.BannerCascadingReversedBoxLeftViewHolder
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner.BannerCascadingReversedBoxRightFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner.BannerCascadingReversedBoxRightViewHolder
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner.BannerCascadingSmallBoxFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner.BannerCascadingSmallBoxViewHolder
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.grid.GridFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.grid.GridViewHolder
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.griditems.ContentBigFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.griditems.ContentBigViewHolder
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.griditems.ContentSmallFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.griditems.ContentSmallViewHolder
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.paragraph.ParagraphFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.paragraph.ParagraphViewHolder
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.sample.StickySampleBodyFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.sample.StickySampleBodyViewHolder
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.sample.StickySampleHeaderFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.sample.StickySampleHeaderViewHolder
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel

/**
 * Every per-type factory can be swapped through the constructor. The defaults are used without
 * construction, except the grid, which gets a fresh GridFactory instance for each
 * ContentViewHolderFactoryImpl.
 */
class ContentViewHolderFactoryImpl(
    private val paragraphFactory: ContentViewHolderFactoryItem<ParagraphViewHolder> = ParagraphFactory,
    private val bannerCallToActionBigFactory: ContentViewHolderFactoryItem<BannerCallToActionBigViewHolder> = BannerCallToActionBigFactory,
    private val bannerCallToActionSmallFactory: ContentViewHolderFactoryItem<BannerCallToActionSmallViewHolder> = BannerCallToActionSmallFactory,
    private val bannerCascadingBigBoxFactory: ContentViewHolderFactoryItem<BannerCascadingBigBoxViewHolder> = BannerCascadingBigBoxFactory,
    private val bannerCascadingReversedBoxLeftFactory: ContentViewHolderFactoryItem<BannerCascadingReversedBoxLeftViewHolder> = BannerCascadingReversedBoxLeftFactory,
    private val bannerCascadingReversedBoxRightFactory: ContentViewHolderFactoryItem<BannerCascadingReversedBoxRightViewHolder> = BannerCascadingReversedBoxRightFactory,
    private val bannerCascadingSmallBoxFactory: ContentViewHolderFactoryItem<BannerCascadingSmallBoxViewHolder> = BannerCascadingSmallBoxFactory,
    private val gridFactory: ContentViewHolderFactoryItem<GridViewHolder> = GridFactory(),
    private val gridItemContentBigFactory: ContentViewHolderFactoryItem<ContentBigViewHolder> = ContentBigFactory,
    private val gridItemContentSmallFactory: ContentViewHolderFactoryItem<ContentSmallViewHolder> = ContentSmallFactory,
    private val headerFactory: ContentViewHolderFactoryItem<StickySampleHeaderViewHolder> = StickySampleHeaderFactory,
    private val fillFactory: ContentViewHolderFactoryItem<StickySampleBodyViewHolder> = StickySampleBodyFactory,
) : ContentViewHolderFactory {

    // The ordinal of each entry is the view type Int the adapter sees, counted from 0 in
    // declaration order, so PARAGRAPH is 0 and STICKY_FILL is 11. Reordering entries changes those
    // Ints. A new entry needs a branch in getType, a branch in getFactory and a constructor
    // factory; without the getFactory branch, maxRecycledViewsCounts throws when it reaches the
    // new entry.
    private enum class ViewTypes {
        PARAGRAPH,
        BANNER_CALL_TO_ACTION_BIG,
        BANNER_CALL_TO_ACTION_SMALL,
        BANNER_CASCADING_BIG_BOX,
        BANNER_CASCADING_REVERSED_BOX_LEFT,
        BANNER_CASCADING_REVERSED_BOX_RIGHT,
        BANNER_CASCADING_SMALL_BOX,
        GRID,
        GRID_ITEM_CONTENT_BIG,
        GRID_ITEM_CONTENT_SMALL,
        STICKY_HEADER,
        STICKY_FILL
    }

    // Picks the first is-branch that matches the model's runtime subtype; for example, a
    // Banner.CascadingBigBox yields BANNER_CASCADING_BIG_BOX, ordinal 3. The three Grid variants
    // Static, Dynamic and Single all yield GRID, ordinal 7, so they share one holder factory and
    // one recycled pool slot. Any other model throws IllegalStateException instead of returning a
    // fallback type.
    override fun getType(model: ContentViewModel): Int {
        return when (model) {
            is ContentViewModel.Paragraph -> ViewTypes.PARAGRAPH
            is ContentViewModel.Banner.CallToActionBig -> ViewTypes.BANNER_CALL_TO_ACTION_BIG
            is ContentViewModel.Banner.CallToActionSmall -> ViewTypes.BANNER_CALL_TO_ACTION_SMALL
            is ContentViewModel.Banner.CascadingBigBox -> ViewTypes.BANNER_CASCADING_BIG_BOX
            is ContentViewModel.Banner.CascadingReversedBoxLeft -> ViewTypes.BANNER_CASCADING_REVERSED_BOX_LEFT
            is ContentViewModel.Banner.CascadingReversedBoxRight -> ViewTypes.BANNER_CASCADING_REVERSED_BOX_RIGHT
            is ContentViewModel.Banner.CascadingSmallBox -> ViewTypes.BANNER_CASCADING_SMALL_BOX
            is ContentViewModel.Grid.Static -> ViewTypes.GRID
            is ContentViewModel.Grid.Dynamic -> ViewTypes.GRID
            is ContentViewModel.Grid.Single -> ViewTypes.GRID
            is ContentViewModel.GridItem.ContentBig -> ViewTypes.GRID_ITEM_CONTENT_BIG
            is ContentViewModel.GridItem.ContentSmall -> ViewTypes.GRID_ITEM_CONTENT_SMALL
            is ContentViewModel.SampleSticky.Header -> ViewTypes.STICKY_HEADER
            is ContentViewModel.SampleSticky.Body -> ViewTypes.STICKY_FILL
            else -> throw IllegalStateException("Model ($model) not supported. Implement in ContentViewHolderTypeFactoryImpl!")
        }.ordinal
    }

    // Inverse of getType: compares the Int with each ordinal, so 7 returns gridFactory for all
    // three Grid models. The out-projected return type lets every typed item factory come back
    // from one when. An Int that matches no ordinal, such as 12 or -1, throws.
    private fun getFactory(viewType: Int): ContentViewHolderFactoryItem<out ContentViewHolder<out ContentViewModel>> {
        return when (viewType) {
            ViewTypes.PARAGRAPH.ordinal -> paragraphFactory
            ViewTypes.BANNER_CALL_TO_ACTION_BIG.ordinal -> bannerCallToActionBigFactory
            ViewTypes.BANNER_CALL_TO_ACTION_SMALL.ordinal -> bannerCallToActionSmallFactory
            ViewTypes.BANNER_CASCADING_BIG_BOX.ordinal -> bannerCascadingBigBoxFactory
            ViewTypes.BANNER_CASCADING_REVERSED_BOX_LEFT.ordinal -> bannerCascadingReversedBoxLeftFactory
            ViewTypes.BANNER_CASCADING_REVERSED_BOX_RIGHT.ordinal -> bannerCascadingReversedBoxRightFactory
            ViewTypes.BANNER_CASCADING_SMALL_BOX.ordinal -> bannerCascadingSmallBoxFactory
            ViewTypes.GRID.ordinal -> gridFactory
            ViewTypes.GRID_ITEM_CONTENT_BIG.ordinal -> gridItemContentBigFactory
            ViewTypes.GRID_ITEM_CONTENT_SMALL.ordinal -> gridItemContentSmallFactory
            ViewTypes.STICKY_HEADER.ordinal -> headerFactory
            ViewTypes.STICKY_FILL.ordinal -> fillFactory
            else -> throw IllegalStateException("ViewType ($viewType) not supported. Implement in ContentViewHolderTypeFactoryImpl!")
        }
    }

    override fun createViewHolder(
        viewType: Int,
        bindingFactory: ContentViewBindingFactory,
        holderFactory: ContentViewHolderFactory,
        recycledViewPool: RecyclerView.RecycledViewPool
    ): ContentViewHolder<ContentViewModel> {
        val factory = getFactory(viewType)
        // The cast is unchecked because of type erasure, so it cannot fail here. bind is only
        // type-correct when callers pass models whose getType result equals the viewType this
        // holder was created for.
        return (factory.createViewHolder(
            bindingFactory = bindingFactory,
            holderFactory = holderFactory,
            recycledViewPool = recycledViewPool
        ) as ContentViewHolder<ContentViewModel>).apply {
            // Moves the new holder's lifecycle from INITIALIZED to CREATED before it is returned,
            // so it is already CREATED by the time the caller can bind it.
            onCreate()
        }
    }

    // A custom getter, so the map is rebuilt on every access by calling getFactory once per enum
    // entry. The result has 12 keys, 0 through 11, each mapped to that factory's
    // maxRecycledViewsCount; all three Grid models share the limit under key 7.
    override val maxRecycledViewsCounts: Map<Int, Int>
        get() = ViewTypes.entries.associate { viewType ->
            viewType.ordinal to getFactory(viewType.ordinal).maxRecycledViewsCount
        }
}
