/*
 * Turns a configuration's list of entry ids into grid items for display. Each id is looked up in
 * the entry index, and its content type picks a repository lookup and a type-specific builder.
 * Results keep the order of the ids, and an id gives no item when it has no index entry, its
 * entity is missing, its builder returns null or its type is unsupported. All work runs on
 * ioDispatcher, with liked state read from likeRepository.likedContentIds and text localized
 * through localeStorage. Subclasses can override the product, gamification and my-moments
 * builders; here the last two return null.
 */
package com.meltero.ada.destinationwidgetsui.widget.content

import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationcontentkit.contentfulsync.LocaleStorage
import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.meltero.ada.destinationcontentkit.entity.EntryIndex
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventure
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventure
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProvider
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentPage
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Tour
import com.meltero.ada.destinationcontentkit.extention.applyFilter
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The ioDispatcher and localeStorage defaults exist so that tests or subclasses can swap them. The
 * localeStorage default is read from the current DestinationWidgetUiEnvironment once, when the
 * object is constructed.
 */
open class ContentGridViewItemBuilderImpl(
    internal val contentRepositories: ContentRepositories,
    internal val likeRepository: LikeRepository,
    protected val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    protected val localeStorage: LocaleStorage = DestinationWidgetUiEnvironment.current.contentfulSync
) : ContentGridViewItemBuilder {

    /**
     * Example: for ids [a, b, c], where b has no index entry and c is a tour with no localized
     * title, the result holds only a's item, provided a's builder returns one.
     */
    override suspend fun create(config: GridBuilderConfig): List<GridItem> {
        return withContext(ioDispatcher) {

            val entryIndexes: MutableList<EntryIndex> = mutableListOf()
            // Index lookups run before any entity is fetched, so ids that don't resolve are
            // dropped early. Duplicate ids are kept and produce duplicate items.
            config.entryIds.forEach {
                val entryIndex =
                    contentRepositories.entryIndex.singleEntryIndex(it) ?: return@forEach
                entryIndexes.add(entryIndex)
            }

            val gridItemRequest = entryIndexes.size / 3
            val gridItems: MutableList<GridItem> = mutableListOf()
            entryIndexes.forEach {
                // Content types not listed here fall into the empty else branch and add no item.
                when (it.contentType) {
                    EContentType.story -> {
                        // let runs the builder only when the repository finds the story. A null
                        // from either the lookup or the builder ends this id's iteration through
                        // the elvis return.
                        val item = contentRepositories.story.single(it.id)?.let { story ->
                            create(story, config.storyFilter, config.gridLayout, config.show)
                        } ?: return@forEach
                        gridItems.add(item)
                    }
                    // Static pages take no filter, so config.storyFilter has no effect on them.
                    EContentType.staticContentPage -> {
                        val item = contentRepositories.staticContentPage.single(it.id)?.let { staticContentPage ->
                            create(staticContentPage, config.gridLayout, config.show)
                        } ?: return@forEach
                        gridItems.add(item)
                    }
                    // Products use singleProduct rather than single. Their builder is open, so an
                    // overriding subclass controls the result.
                    EContentType.product -> {
                        val item = contentRepositories.product.singleProduct(it.id)?.let { product ->
                            create(product, config.storyFilter, config.gridLayout, config.show)
                        } ?: return@forEach
                        gridItems.add(item)
                    }
                    EContentType.serviceProvider -> {
                        val item = contentRepositories.serviceProvider.single(it.id)?.let { serviceProvider ->
                            create(serviceProvider, config.storyFilter, config.gridLayout, config.show)
                        } ?: return@forEach
                        gridItems.add(item)
                    }
                    // Tours, like the adventure types below, ignore config.storyFilter.
                    EContentType.tour -> {
                        val item = contentRepositories.tour.single(it.id)?.let { tour ->
                            create(tour, config.gridLayout, config.show)
                        } ?: return@forEach
                        gridItems.add(item)
                    }
                    EContentType.myMomentsAdventure -> {
                        val item = contentRepositories.myMomentsAdventure.single(it.id)?.let { adventure ->
                            create(adventure, config.gridLayout, config.show)
                        } ?: return@forEach
                        gridItems.add(item)
                    }
                    EContentType.gamificationAdventure -> {
                        val item = contentRepositories.gamificationAdventure.single(it.id)?.let { adventure ->
                            create(adventure, config.gridLayout, config.show)
                        } ?: return@forEach
                        gridItems.add(item)
                    }
                    else -> {}
                }

            }

            // Only items that were built successfully are returned, and the list may be empty.
            gridItems
        }
    }

    /**
     * Returning null here means gamification adventures produce no grid items unless a subclass
     * overrides this method.
     */
    open suspend fun create(gamificationAdventure: GamificationAdventure, gridLayout: GridLayout, show: Boolean): GridItem? {
        return null
    }

    /**
     * Same as the gamification builder: my-moments adventures appear only if a subclass supplies a
     * builder.
     */
    open suspend fun create(myMomentsAdventure: MyMomentsAdventure, gridLayout: GridLayout, show: Boolean): GridItem? {
        return null
    }

    /**
     * Unlike the product builder, this method is not open, so subclasses can't change how tour
     * items are built.
     */
    suspend fun create(tour: Tour, gridLayout: GridLayout, show: Boolean): GridItem? {
        return withContext(ioDispatcher) {
            val tourTitle = tour.title?.getLocalized(localeStorage) ?: ""
            val tourId = tour.id
            val tourTeaser = tour.shortDescription?.getLocalized(localeStorage)
            // A tour without a localized title returns null from the whole block, so it
            // contributes no grid item.
            val previewUrl = tour.title?.getLocalized(localeStorage) ?: return@withContext null
            // Uses the first hero asset as the item's icon, or null when the tour has none.
            val previewImageAssets = contentRepositories.tour.heroAssets(tour.id).firstOrNull()
            val liked = likeRepository.likedContentIds.contains(tour.id)
            // The icon id comes from the first product category whose type is "tour". If no such
            // category exists, or it has no icon id, the id falls back to an empty string.
            val iconId = contentRepositories.tour.productCategories(tour.id).firstOrNull { it.type == "tour" }?.iconId ?: ""
            // The banner URL is null whenever no asset or no localized URL is found for that icon
            // id.
            val contentIconUrl = contentRepositories.asset.singleAsset(iconId)?.url?.getLocalized(localeStorage)

            GridItem.TourGridItem(
                id = tourId,
                icon = previewImageAssets,
                text = previewUrl,
                subtitle = tourTeaser,
                title = tourTitle,
                layout = gridLayout,
                show = show,
                liked = liked,
                contentTypeId = "tour",
                bannerImage = contentIconUrl
            )
        }
    }

    /**
     * The filter check runs only when storyFilter is given. applyFilter receives the liked ids and
     * the product repository, and a false result drops the product.
     */
    open suspend fun create(product: Product, storyFilter: Story.Filter?, gridLayout: GridLayout, show: Boolean): GridItem? {
        return withContext(ioDispatcher) {
            if (storyFilter != null) {
                if (!product.applyFilter(
                        storyFilter,
                        likeRepository.likedContentIds,
                        contentRepositories.product
                    )
                ) return@withContext null
            }
            // Arguments are positional: id, icon asset, title (empty if missing), optional
            // subtitle, short description (empty if missing), layout, visibility, liked flag and
            // the type id "product".
            GridItem.ContentItem(
                product.id,
                contentRepositories.product.heroAssets(product.id).firstOrNull(),
                product.title?.getLocalized(localeStorage) ?: "",
                product.subTitle?.getLocalized(localeStorage),
                product.shortDescription?.getLocalized(localeStorage) ?: "",
                gridLayout,
                show,
                likeRepository.likedContentIds.contains(product.id),
                "product",
            )
        }
    }

    /**
     * Filtering works as in the product builder, but it is checked against the service provider
     * repository.
     */
    suspend fun create(serviceProvider: ServiceProvider, storyFilter: Story.Filter?, gridLayout: GridLayout, show: Boolean): GridItem.ContentItem? {
        return withContext(ioDispatcher) {
            if (storyFilter != null) {
                if (!serviceProvider.applyFilter(
                        storyFilter,
                        likeRepository.likedContentIds,
                        contentRepositories.serviceProvider
                    )
                ) return@withContext null
            }

            // List layout shows the provider logo, other layouts the first hero image
            val asset = if (gridLayout == GridLayout.LIST) contentRepositories.mediaAsset.getParametrizedAsset(serviceProvider.logoId)
            else contentRepositories.serviceProvider.heroAssetsForServiceProvider(serviceProvider.id).firstOrNull()
            // Missing title and short description become empty strings, so a provider that passes
            // the filter always yields an item.
            GridItem.ContentItem(
                serviceProvider.id,
                asset,
                serviceProvider.title?.getLocalized(localeStorage) ?: "",
                serviceProvider.subTitle?.getLocalized(localeStorage),
                serviceProvider.shortDescription?.getLocalized(localeStorage) ?: "",
                gridLayout,
                show,
                likeRepository.likedContentIds.contains(serviceProvider.id),
                "serviceProvider"
            )
        }
    }

    /**
     * A static page is never filtered.
     */
    suspend fun create(staticContentPage: StaticContentPage, gridLayout: GridLayout, show: Boolean): GridItem.ContentItem? {
        return withContext(ioDispatcher) {
            // The dedicated preview image takes priority, and the first hero asset is used only
            // when there is no preview.
            val asset = contentRepositories.staticContentPage.previewImageAsset(staticContentPage.id)
                ?: contentRepositories.staticContentPage.heroAssets(staticContentPage.id).firstOrNull()
            // A missing localized title drops the page, while a missing excerpt becomes an empty
            // string.
            GridItem.ContentItem(
                staticContentPage.id,
                asset,
                staticContentPage.title?.getLocalized(localeStorage) ?: return@withContext null,
                staticContentPage.subTitle?.getLocalized(localeStorage),
                staticContentPage.excerpt?.getLocalized(localeStorage) ?: "",
                gridLayout,
                show,
                likeRepository.likedContentIds.contains(staticContentPage.id),
                "staticContentPage",
            )
        }

    }

    /**
     * Uses the same filter check and image fallback as the other builders. It is the strictest
     * one, though: a missing localized title or excerpt returns null.
     */
    suspend fun create(story: Story, storyFilter: Story.Filter?, gridLayout: GridLayout, show: Boolean): GridItem.ContentItem? {
        return withContext(ioDispatcher) {
            if (storyFilter != null) {
                if (!story.applyFilter(
                        storyFilter,
                        likeRepository.likedContentIds,
                        contentRepositories.story
                    )
                ) return@withContext null
            }
            val asset = contentRepositories.story.previewImageAsset(story.id)
                ?: contentRepositories.story.heroAssets(story.id).firstOrNull()
            // The liked flag is a membership check of story.id in likedContentIds, read at build
            // time. A like added later doesn't change items that were already built.
            GridItem.ContentItem(
                story.id,
                asset,
                story.title?.getLocalized(localeStorage) ?: return@withContext null,
                story.subTitle?.getLocalized(localeStorage),
                story.excerpt?.getLocalized(localeStorage) ?: return@withContext null,
                gridLayout,
                show,
                likeRepository.likedContentIds.contains(story.id),
                "story",
            )
        }
    }
}
