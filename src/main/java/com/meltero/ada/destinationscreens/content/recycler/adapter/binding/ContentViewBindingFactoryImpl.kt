/*
 * Supplies ViewBinding objects for content list items, taking them from a pool keyed by layout id
 * and inflating new ones only when the pool has none left. Each content model subtype maps to one
 * per-layout item factory, and each layout id maps back to the same factory. Preloading works out
 * how many bindings each layout still lacks against its configured pool size, inflates them
 * asynchronously one at a time into the pool, and then signals the callback. The pool is the state
 * shared by get, recycle and preload, so preloading ahead of get avoids synchronous inflation on
 * the calling thread.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.binding

import android.content.Context
import android.view.LayoutInflater

import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

import com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner.BannerCallToActionBigFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner.BannerCallToActionSmallFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner.BannerCascadingBigBoxFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner.BannerCascadingReversedBoxLeftFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner.BannerCascadingReversedBoxRightFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner.BannerCascadingSmallBoxFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.grid.GridFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.griditems.ContentBigFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.griditems.ContentSmallFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.paragraph.ParagraphFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.sample.StickySampleBodyFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.sample.StickySampleHeaderFactory
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel.Banner.CallToActionBig
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel.Banner.CallToActionSmall
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel.Banner.CascadingBigBox
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel.Banner.CascadingReversedBoxLeft
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel.Banner.CascadingReversedBoxRight
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel.Banner.CascadingSmallBox
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel.Grid
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel.GridItem.ContentBig
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel.GridItem.ContentSmall
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel.Paragraph
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel.SampleSticky.Body
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel.SampleSticky.Header
import com.meltero.ada.destinationscreens.databinding.ItemContentGridItemContentBigBinding
import com.meltero.ada.destinationscreens.databinding.ItemContentGridItemContentSmallBinding
import com.meltero.ada.destinationscreens.databinding.ItemContentGridXBinding
import com.meltero.ada.destinationscreens.databinding.ItemContentParagraphBinding
import com.meltero.ada.destinationscreens.databinding.ItemContentStickySampleBodyBinding
import com.meltero.ada.destinationscreens.databinding.ItemContentStickySampleHeaderBinding
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCallToActionBigBinding
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCallToActionSmallBinding
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCascadingBigBoxBinding
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCascadingReversedBoxLeftBinding
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCascadingReversedBoxRightBinding
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCascadingSmallBoxBinding

import timber.log.Timber

/**
 * Kotlin default values may refer to earlier parameters, so the default gridFactory is built from
 * whatever big and small grid item factories were passed in before it.
 */
class ContentViewBindingFactoryImpl(
    val context: Context,
    private val syncInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
    private val asyncInflater: AsyncLayoutInflater = AsyncLayoutInflater(context),
    private val bindingPool: ContentViewBindingPool = ContentViewBindingPoolImpl(),
    private val paragraphFactory: ContentViewBindingFactoryItem<ItemContentParagraphBinding> = ParagraphFactory,
    private val bannerCallToActionBigFactory: ContentViewBindingFactoryItem<ItemContentBannerCallToActionBigBinding> = BannerCallToActionBigFactory,
    private val bannerCallToActionSmallFactory: ContentViewBindingFactoryItem<ItemContentBannerCallToActionSmallBinding> = BannerCallToActionSmallFactory,
    private val bannerCascadingBigBoxFactory: ContentViewBindingFactoryItem<ItemContentBannerCascadingBigBoxBinding> = BannerCascadingBigBoxFactory,
    private val bannerCascadingReversedBoxLeftFactory: ContentViewBindingFactoryItem<ItemContentBannerCascadingReversedBoxLeftBinding> = BannerCascadingReversedBoxLeftFactory,
    private val bannerCascadingReversedBoxRightFactory: ContentViewBindingFactoryItem<ItemContentBannerCascadingReversedBoxRightBinding> = BannerCascadingReversedBoxRightFactory,
    private val bannerCascadingSmallBoxFactory: ContentViewBindingFactoryItem<ItemContentBannerCascadingSmallBoxBinding> = BannerCascadingSmallBoxFactory,
    private val gridItemContentBigFactory: ContentViewBindingFactoryItem<ItemContentGridItemContentBigBinding> = ContentBigFactory,
    private val gridItemContentSmallFactory: ContentViewBindingFactoryItem<ItemContentGridItemContentSmallBinding> = ContentSmallFactory,
    private val gridFactory: ContentViewBindingFactoryItem<ItemContentGridXBinding> = GridFactory(
        gridItemContentBigFactory,
        gridItemContentSmallFactory
    ),
    private val stickySampleHeaderFactory: ContentViewBindingFactoryItem<ItemContentStickySampleHeaderBinding> = StickySampleHeaderFactory,
    private val stickySampleBodyFactory: ContentViewBindingFactoryItem<ItemContentStickySampleBodyBinding> = StickySampleBodyFactory
) : ContentViewBindingFactory {

    // A pooled binding is returned when one exists; otherwise one is inflated synchronously and
    // then handed to the pool's consumeBinding overload so that it counts as consumed, and that
    // returned value is what the caller gets.
    override fun get(layoutId: Int): ViewBinding =
        bindingPool.consumeBinding(layoutId) ?: run {
            // Throws IllegalStateException for a layout id that no factory declares.
            val binding = getFactory(layoutId).createSync(syncInflater)
            bindingPool.consumeBinding(binding, layoutId).also {
                // Logged on every pool miss, so repeated warnings mean the configured pool size
                // for this layout is too small or preload was not run first.
                Timber.w("Performance: ViewBinding (${it.javaClass.canonicalName}} created on the fly! Check binding pool size configuration!")
            }
        }

    // The pool key comes from the model's factory, not from the binding, so the binding must be
    // the one inflated for that model's layout or it will be filed under the wrong id.
    override fun recycle(binding: ViewBinding, item: ContentViewModel) {
        bindingPool.recycle(binding, getFactory(item).layoutId)
    }

    // Any model without a factory makes this throw before anything is inflated.
    override fun preload(items: List<ContentViewModel>, callback: ContentViewBindingFactoryCallback) {
        val factories = items.map { getFactory(it) }
        val preloadRequirements = getBindingPreloadRequirements(factories)
        // With nothing missing, the callback runs at once on the calling thread; otherwise it runs
        // only after the last asynchronous inflation finishes.
        if (preloadRequirements.keys.isEmpty()) {
            callback.onBindingsPreloaded()
        } else {
            preloadBindings(preloadRequirements, callback)
        }
    }

    // All three Grid variants share gridFactory, so they share one layout id and one pool of
    // bindings.
    private fun getFactory(model: ContentViewModel) = when (model) {
        is Paragraph -> paragraphFactory
        is CallToActionBig -> bannerCallToActionBigFactory
        is CallToActionSmall -> bannerCallToActionSmallFactory
        is CascadingBigBox -> bannerCascadingBigBoxFactory
        is CascadingReversedBoxLeft -> bannerCascadingReversedBoxLeftFactory
        is CascadingReversedBoxRight -> bannerCascadingReversedBoxRightFactory
        is CascadingSmallBox -> bannerCascadingSmallBoxFactory
        is Grid.Single -> gridFactory
        is Grid.Static -> gridFactory
        is Grid.Dynamic -> gridFactory
        is ContentBig -> gridItemContentBigFactory
        is ContentSmall -> gridItemContentSmallFactory
        is Header -> stickySampleHeaderFactory
        is Body -> stickySampleBodyFactory
        else -> throw IllegalStateException("Factory for model ($model) not supported. Implement in ContentViewBindingFactoryImpl!")
    }

    // Branch values are read from the factories at run time and matched in order, so if two
    // factories ever reported the same layout id the earlier branch would always win.
    private fun getFactory(layoutId: Int) = when (layoutId) {
        paragraphFactory.layoutId -> paragraphFactory
        bannerCallToActionBigFactory.layoutId -> bannerCallToActionBigFactory
        bannerCallToActionSmallFactory.layoutId -> bannerCallToActionSmallFactory
        bannerCascadingBigBoxFactory.layoutId -> bannerCascadingBigBoxFactory
        bannerCascadingReversedBoxLeftFactory.layoutId -> bannerCascadingReversedBoxLeftFactory
        bannerCascadingReversedBoxRightFactory.layoutId -> bannerCascadingReversedBoxRightFactory
        bannerCascadingSmallBoxFactory.layoutId -> bannerCascadingSmallBoxFactory
        gridFactory.layoutId -> gridFactory
        gridItemContentBigFactory.layoutId -> gridItemContentBigFactory
        gridItemContentSmallFactory.layoutId -> gridItemContentSmallFactory
        stickySampleHeaderFactory.layoutId -> stickySampleHeaderFactory
        stickySampleBodyFactory.layoutId -> stickySampleBodyFactory
        else -> throw IllegalStateException("LayoutId ($layoutId) not supported. Implement in ContentViewBindingFactoryImpl!")
    }

    // Returns only the layouts that are short of bindings, mapped to how many more to inflate.
    private fun getBindingPreloadRequirements(factories: List<ContentViewBindingFactoryItem<*>>): Map<Int, Int> {
        // Duplicates are removed first so each parent's children are collected once, however many
        // items use that parent.
        val distinctParentFactories = factories.distinctBy { it.layoutId }
        // Only one level of children is expanded; children of child factories are not looked at.
        val parentFactoriesWithChildren = distinctParentFactories.filterIsInstance<ContentViewBindingParentFactoryItem>()
        val allChildFactories = parentFactoriesWithChildren.flatMap { it.childFactories }
        // Direct factories come first, so distinctBy keeps them when a child layout also appears
        // directly among the items, and each layout id is counted once.
        val allFactories = factories + allChildFactories
        val distinctAllFactories = allFactories.distinctBy { it.layoutId }
        return distinctAllFactories.map {
            val layoutId = it.layoutId
            val requiredSize = it.configuration.bindingPoolSize
            val availableSize = bindingPool.getAvailableBindingsSize(layoutId)
            val inflatedSize = bindingPool.getConsumedBindingsSize(layoutId)
            // Worked example: a configured pool size of 4 with 1 available and 2 consumed gives 1
            // to inflate; with 3 available and 2 consumed it gives -1, which the filter below
            // drops.
            val diff = requiredSize - availableSize - inflatedSize
            layoutId to diff
        }.filter { (_, it) -> it > 0 }.toMap()
    }

    // Expands the counts into a flat queue in map order, for example {A=2, B=1} becomes [A, A, B].
    private fun preloadBindings(requiredItems: Map<Int, Int>, callback: ContentViewBindingFactoryCallback) {
        val toInflate = mutableListOf<Int>()
        val map = LinkedHashMap<Int, Unit>(requiredItems.size)
        requiredItems.forEach { (layoutId, count) ->
            repeat(count) { toInflate.add(layoutId) }
            map[layoutId] = Unit
        }
        // Inflation starts at the head of the queue; asyncInflateNext advances the index itself.
        asyncInflateNext(toInflate, 0, callback)
    }

    // Inflates the queued layouts one after another, each started from the previous inflation's callback.
    private fun asyncInflateNext(inflateLayoutIds: List<Int>, index: Int, callback: ContentViewBindingFactoryCallback) {
        // When the index reaches the end of the queue, every binding has been added and the
        // callback fires exactly once.
        if (index < inflateLayoutIds.size) {
            val layoutId = inflateLayoutIds[index]
            // Each queued id came from a known factory, so this lookup matches the factory used to
            // compute the requirement.
            val factory = getFactory(layoutId)
            // The next inflation starts only from inside this completion, so at most one
            // asynchronous inflation from a preload is in flight at a time, and the pool gets the
            // binding as available rather than consumed.
            factory.createAsync(asyncInflater) { _, binding ->
                bindingPool.addBinding(binding, layoutId)
                // Advancing the index inside the callback is what keeps the queue order and makes
                // the final callback wait for the last binding.
                asyncInflateNext(inflateLayoutIds, index + 1, callback)
            }
        } else {
            // Runs only after the last queued binding has been added to the pool, so callers may
            // rely on get finding those bindings without inflating.
            callback.onBindingsPreloaded()
        }
    }
}
