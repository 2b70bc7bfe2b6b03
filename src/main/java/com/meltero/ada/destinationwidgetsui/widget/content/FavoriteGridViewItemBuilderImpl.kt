/*
 * Builds grid items for a favorites view on top of the content grid builder. The config-level
 * create reorders entry ids by their place in the like repository's liked id list, then hands the
 * config to the parent. Event products, My Moments adventures and gamification adventures are
 * mapped here to grid items whose liked flag comes from that same list. Non-event products fall
 * back to the parent's mapping. Each per-type overload runs on the IO dispatcher and returns null
 * when a required value is missing.
 */
package com.meltero.ada.destinationwidgetsui.widget.content

import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventure
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventure
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.util.isEventCategory
import com.meltero.ada.destinationwidgetsui.screens.product.ProductEventInformationMap

import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Comparator

import kotlinx.coroutines.withContext

import timber.log.Timber

class FavoriteGridViewItemBuilderImpl(
    contentRepositories: ContentRepositories,
    likeRepository: LikeRepository,
): ContentGridViewItemBuilderImpl(
    contentRepositories = contentRepositories,
    likeRepository = likeRepository
) {

    override suspend fun create(config: GridBuilderConfig): List<GridItem> {
        // Entries are ordered by their position in the liked content list
        val sortedLikedId = likeRepository.likedContentIds
        // Ids absent from the liked list get index -1, so they sort ahead of every liked id.
        // Because sortedWith is stable, those ids keep their original relative order. Example:
        // liked [b, a] and entries [a, c, b] give [c, b, a].
        return super.create(config.copy(
            entryIds = config.entryIds.sortedWith(
                Comparator.comparingInt { id ->
                    sortedLikedId.indexOf(id)
                }
            )
        ))
    }

    override suspend fun create(
        product: Product,
        storyFilter: Story.Filter?,
        gridLayout: GridLayout,
        show: Boolean
    ) = withContext(ioDispatcher) {
        // Only event products are built here, all others use the default builder
        if (contentRepositories.product.isEventCategory(product.id).not()) {
            // Passes the arguments through unchanged, so non-event products get the parent's item
            // type and tagging.
            return@withContext super.create(
                product,
                storyFilter,
                gridLayout,
                show
            )
        }

        val isLiked = likeRepository.likedContentIds.contains(product.id)
        // The Like tag is set only for liked products; otherwise the item carries no tag.
        val likeTag = if (isLiked) {
            GridItem.Tag.Like
        } else {
            null
        }
        val imageAsset = contentRepositories.product.heroAssets(product.id).firstOrNull()
        // This call sits outside the try below, so an exception thrown while building the map is
        // not caught here.
        val productEventInformationMap = ProductEventInformationMap.create(
            product,
            contentRepositories.product,
            contentRepositories.contactInfoGroup,
            contentRepositories.contactInfo,
            contentRepositories.contactInfoType,
            contentRepositories.productAvailability,
            contentRepositories.leadTime,
        )
        try {
            // The event date is the map's first key at midnight in the device's default time zone.
            // Any exception while building the item, including reading that first key, is logged
            // and the product yields null.
            GridItem.EventGridItem(
                id = product.id,
                icon = imageAsset,
                title = product.title?.getLocalized(localeStorage = localeStorage).orEmpty(),
                subtitle = product.subTitle?.getLocalized(localeStorage = localeStorage),
                layout = gridLayout,
                eventDate = ZonedDateTime
                    .of(
                        productEventInformationMap.firstKey(),
                        LocalTime.MIDNIGHT,
                        ZoneId.systemDefault()
                    ),
                tag = likeTag,
                liked = isLiked,
            )
        } catch (ex: Exception) {
            Timber.e(ex)
            null
        }
    }

    override suspend fun create(
        adventure: MyMomentsAdventure,
        gridLayout: GridLayout,
        show: Boolean,
    ) = withContext(ioDispatcher) {
        // Without a localized frontend title the adventure yields no item at all.
        val title = adventure.frontendTitle
            ?.getLocalized(localeStorage = localeStorage)
            ?: return@withContext null

        val imageAsset = contentRepositories
            .mediaAsset
            .getParametrizedAsset(adventure.mainImageId)

        val isFavorite = likeRepository.likedContentIds.contains(adventure.id)

        // The localized title is used as both the title and the text. The literal contentTypeId
        // marks the item's source type.
        GridItem.ContentItem(
            id = adventure.id,
            icon = imageAsset,
            title = title,
            subtitle = adventure.shortDescription?.getLocalized(localeStorage = localeStorage),
            text = title,
            layout = gridLayout,
            show = show,
            liked = isFavorite,
            contentTypeId = "myMomentsAdventure",
        )
    }

    override suspend fun create(
        adventure: GamificationAdventure,
        gridLayout: GridLayout,
        show: Boolean,
    ) = withContext(ioDispatcher) {
        val title = adventure.frontendTitle
            ?.getLocalized(localeStorage = localeStorage)
            ?: return@withContext null

        // Unlike My Moments adventures, a gamification adventure without any media asset yields no
        // item. Only the first asset is used.
        val imageAsset = contentRepositories
            .gamificationAdventure
            .mediaAssets(gamificationAdventureId = adventure.id)
            .firstOrNull()
            ?: return@withContext null

        val isFavorite = likeRepository.likedContentIds.contains(adventure.id)

        GridItem.ContentItem(
            id = adventure.id,
            icon = imageAsset,
            title = title,
            subtitle = adventure.shortDescription?.getLocalized(localeStorage = localeStorage),
            text = title,
            layout = gridLayout,
            show = show,
            liked = isFavorite,
            contentTypeId = "gamificationAdventure",
        )
    }
}
