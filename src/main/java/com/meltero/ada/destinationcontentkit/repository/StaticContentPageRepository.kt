/*
 * Reads and writes static content pages and the three join tables that link each page to its
 * images, hero assets and marketing segments. Stored asset rows are turned into ParametrizedAsset
 * values for display. insertOrUpdate builds every join row from each page's own lists. It then
 * saves the pages and passes each join DAO the full list of page ids in the batch. delete clears
 * the page rows and all three join tables for one id set. Lookups by id fall back to a slug query
 * built by DatabaseUtils, and the suspend single also checks the user's segments through
 * UserSegments.
 */
package com.meltero.ada.destinationcontentkit.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.meltero.ada.destinationcontentkit.DatabaseUtils
import com.meltero.ada.destinationcontentkit.dao.StaticContentPageAndAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.StaticContentPageAndHeroAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.StaticContentPageDao
import com.meltero.ada.destinationcontentkit.dao.StaticContentPageWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.EAssetType
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentPage
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentPageAndAssetJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentPageAndHeroAssetJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentPageWithMarketingSegmentJoin
import com.meltero.ada.destinationuser.repository.UserSegments

class StaticContentPageRepository(
    private val staticContentPageDao: StaticContentPageDao,
    private val staticContentPageAndAssetJoinDao: StaticContentPageAndAssetJoinDao,
    private val staticContentPageAndHeroAssetJoinDao: StaticContentPageAndHeroAssetJoinDao,
    private val staticContentPageWithMarketingSegmentJoinDao: StaticContentPageWithMarketingSegmentJoinDao,
    private val slideRepository: SlideRepository,
    private val mediaAssetRepository: MediaAssetRepository,
    private val entryIndexRepository: EntryIndexRepository,
    private val userSegments: UserSegments
) {

    /**
     * Taken from the DAO once, at construction. Unlike single, it applies no segment check.
     */
    val all: LiveData<List<StaticContentPage>> = staticContentPageDao.all()

    private suspend fun assetsForStaticContentPage(
        staticContentPageId: String,
        assetType: EAssetType
    ): List<ParametrizedAsset> {
        // Only rows whose isImage is true are kept. Other rows map to null and are dropped by
        // mapNotNull, and each kept asset is wrapped with a null second argument.
        return staticContentPageAndAssetJoinDao.assetsForStaticContentPage(staticContentPageId, assetType.name).mapNotNull {
            if (it.isImage) {
                ParametrizedAsset(it, null)
            } else {
                null
            }
        }
    }

    /**
     * Returns null both when no page has this id and when the page has no previewImageId. Only the
     * id lookup is used here, with no slug fallback.
     */
    suspend fun previewImageAsset(pageId: String): ParametrizedAsset? {
        staticContentPageDao.single(pageId)?.let {
            it.previewImageId?.let { previewImageId ->
                return mediaAssetRepository.getParametrizedAsset(previewImageId)
            }
        }
        return null
    }

    suspend fun heroAssets(pageId: String): List<ParametrizedAsset> {
        // Each hero asset id from the join table is resolved through the entry index to find its
        // content type.
        val heroAssetIds = staticContentPageAndHeroAssetJoinDao.heroAssetsForStaticContentPage(pageId)
        val heroAssets = heroAssetIds.mapNotNull { assetId ->
            entryIndexRepository.singleEntryIndex(assetId)?.let {
                // A slide resolves to the media asset named by its mediaId, and a media asset
                // resolves to itself. Any other content type, a missing index entry, or a missing
                // slide or media row yields null and is dropped. The resolved asset's id is then
                // passed to getParametrizedAsset.
                when (it.contentType) {
                    EContentType.slide -> slideRepository.singleSlide(assetId)?.let { slide ->
                        slide.mediaId?.let { it1 ->
                            mediaAssetRepository.singleMediaAsset(it1)
                        }
                    }
                    EContentType.mediaAsset -> mediaAssetRepository.singleMediaAsset(assetId)
                    else -> null
                }?.let { mediaAsset ->
                    mediaAssetRepository.getParametrizedAsset(mediaAsset.id)
                }
            }
        }
        // If no hero asset resolves, for example when all of its ids point at entries of other
        // types, the page's CoverImage assets from the asset join table are returned instead. That
        // list may also be empty.
        return heroAssets.ifEmpty {
            assetsForStaticContentPage(pageId, EAssetType.CoverImage)
        }
    }

    // Looks the page up by id, then by slug; it is only returned if the user is in its marketing segments.
    suspend fun single(idOrSlug: String): StaticContentPage? {
        // The value is tried first as an id. Only if that lookup returns null is a raw query built
        // that matches it against the seoSlug_ column of static_content_page.
        val page = staticContentPageDao.single(idOrSlug) ?: staticContentPageDao.singleRaw(
            DatabaseUtils.createQuerySelectWhereSlug(
                idOrSlug,
                "seoSlug_",
                "static_content_page"
            )
        )
        page?.let {
            marketingSegments(it.id).let { marketingSegments ->
                if (userSegments.isUserInSegments(marketingSegments.mapNotNull { segment -> segment.brazeSegmentId })) {
                    return page
                }
            }
        }
        return null
    }

    fun singleLive(idOrSlug: String): LiveData<StaticContentPage> {
        // switchMap swaps sources each time the id query emits. A non-null page is wrapped in a
        // new MutableLiveData, and a null result switches to the live slug query. No segment check
        // is applied here.
        return staticContentPageDao.singleLive(idOrSlug).switchMap { result: StaticContentPage? ->
            result?.let {
                MutableLiveData(it)
            } ?: staticContentPageDao.singleRawLive(
                DatabaseUtils.createQuerySelectWhereSlug(
                    idOrSlug,
                    "seoSlug_",
                    "static_content_page"
                )
            )
        }
    }

    fun multiple(ids: List<String>): List<StaticContentPage> {
        // Ids are passed straight to the DAO, with no slug fallback and no segment filtering.
        return staticContentPageDao.multiple(ids)
    }

    fun insertOrUpdate(vararg items: StaticContentPage) {
        val staticContentPageAndAssetJoins = arrayListOf<StaticContentPageAndAssetJoin>()
        val staticContentPageAndHeroAssetJoins = arrayListOf<StaticContentPageAndHeroAssetJoin>()
        val staticContentPageWithMarketingSegmentJoins = arrayListOf<StaticContentPageWithMarketingSegmentJoin>()

        // Each join row stores its position in the page's list, so order is kept. Cover images and
        // preview images share one table, told apart by EAssetType, and each kind is indexed from
        // 0 separately. A null list adds no rows.
        items.forEach { staticContentPage ->
            staticContentPageAndAssetJoins.addAll(
                (staticContentPage.coverImages?.mapIndexed { index, asset ->
                    StaticContentPageAndAssetJoin(staticContentPage.id, asset.id(), EAssetType.CoverImage, index)
                } ?: listOf())
                    .plus(
                        staticContentPage.previewImages?.mapIndexed { index, asset ->
                            StaticContentPageAndAssetJoin(
                                staticContentPage.id,
                                asset.id(),
                                EAssetType.PreviewImage,
                                index
                            )
                        } ?: listOf()
                    )
            )
            staticContentPageAndHeroAssetJoins.addAll(
                (staticContentPage.heroAssets?.mapIndexed { index, heroAsset ->
                    StaticContentPageAndHeroAssetJoin(staticContentPage.id, heroAsset.id(), index)
                } ?: listOf())
            )
            staticContentPageWithMarketingSegmentJoins.addAll(
                (staticContentPage.cSegments?.mapIndexed { index, marketingSegment ->
                    StaticContentPageWithMarketingSegmentJoin(staticContentPage.id, marketingSegment.id(), index)
                } ?: listOf())
            )
        }
        // Every page in the batch is listed, including one whose lists were all null and produced
        // no join rows.
        val staticContentPageIds = arrayListOf<String>()
        items.forEach {
            staticContentPageIds.add(it.id)
        }
        // Pages are saved before their join rows are handed to the three join DAOs.
        staticContentPageDao.insertOrUpdate(*items)
        staticContentPageAndAssetJoinDao.insertOrUpdateOrDelete(
            staticContentPageIds,
            *staticContentPageAndAssetJoins.toTypedArray()
        )
        staticContentPageAndHeroAssetJoinDao.insertOrUpdateOrDelete(
            staticContentPageIds,
            *staticContentPageAndHeroAssetJoins.toTypedArray()
        )
        staticContentPageWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(
            staticContentPageIds,
            *staticContentPageWithMarketingSegmentJoins.toTypedArray()
        )
    }

    fun delete(deletedSet: MutableSet<String>) {
        // The same id set goes to the page DAO and to each join DAO, so every row tied to a
        // removed page is targeted.
        staticContentPageDao.delete(deletedSet)
        staticContentPageAndAssetJoinDao.deleteStaticContentPages(deletedSet)
        staticContentPageAndHeroAssetJoinDao.deleteByStaticContentPages(deletedSet)
        staticContentPageWithMarketingSegmentJoinDao.deleteByStaticContentPages(deletedSet)
    }

    /**
     * Returns the segments joined to one page id. Only single uses it, for the segment check.
     */
    private suspend fun marketingSegments(staticContentPageId: String): List<MarketingSegment> {
        return staticContentPageWithMarketingSegmentJoinDao.marketingSegmentIdsByStaticContentPageId(
            staticContentPageId
        )
    }
}
