/*
 * Stores and reads tours together with their links to related content, which live in separate join
 * tables, one per relation. On write, insertOrUpdate builds a join row for every related entity,
 * recording the entity's position in its source list, then normalizes ids and upserts the tour
 * rows. After that it passes each join DAO the ids of every written tour alongside that relation's
 * rows. delete clears the tours and each relation's join rows for a set of ids. On read, single
 * hides a tour whose marketing segments the current user does not match, and heroAssets resolves
 * assets through the media asset repository.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.TourDao
import com.meltero.ada.destinationcontentkit.dao.TourWithAccessibilityStartLocationJoinDao
import com.meltero.ada.destinationcontentkit.dao.TourWithCustomerSegmentsJoinDao
import com.meltero.ada.destinationcontentkit.dao.TourWithFilterTagsJoinDao
import com.meltero.ada.destinationcontentkit.dao.TourWithHeroAssetsJoinDao
import com.meltero.ada.destinationcontentkit.dao.TourWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.TourWithPopularRoutesJoinDao
import com.meltero.ada.destinationcontentkit.dao.TourWithProductCategoriesJoinDao
import com.meltero.ada.destinationcontentkit.dao.TourWithRegionsJoinDao
import com.meltero.ada.destinationcontentkit.dao.TourWithStoryCategoriesJoinDao
import com.meltero.ada.destinationcontentkit.dao.TourWithTourDetailsJoinDao
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategory
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Tour
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourDetail
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithAccessibilityStartLocationJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithCustomerSegmentsJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithFilterTagsJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithHeroAssetsJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithPopularRoutesJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithProductCategoriesJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithRegionsJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithStoryCategoriesJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithTourDetailsJoin
import com.meltero.ada.destinationuser.repository.UserSegments

/**
 * Holds one DAO for the tour table and one per join table, and each join DAO owns exactly one
 * relation; adding a relation means updating both insertOrUpdate and delete.
 */
class TourRepository(
        private val dao: TourDao,
        private val accessibilityInformationJoinDao: TourWithAccessibilityStartLocationJoinDao,
        private val customerSegmentsJoinDao: TourWithCustomerSegmentsJoinDao,
        private val filterTagsJoinDao: TourWithFilterTagsJoinDao,
        private val heroAssetsJoinDao: TourWithHeroAssetsJoinDao,
        private val popularRoutesJoinDao: TourWithPopularRoutesJoinDao,
        private val productCategoriesJoinDao: TourWithProductCategoriesJoinDao,
        private val regionsJoinDao: TourWithRegionsJoinDao,
        private val storyCategoriesJoinDao: TourWithStoryCategoriesJoinDao,
        private val tourDetailsJoinDao: TourWithTourDetailsJoinDao,
        private val tourWithMarketingSegmentJoinDao: TourWithMarketingSegmentJoinDao,
        private val mediaAssetRepository: MediaAssetRepository,
        private val userSegments: UserSegments
) {
    /**
     * Returns null in two cases: no stored row, or a failed segment check for the current user.
     * Segments without a brazeSegmentId are dropped before the check, so a tour linked to segments
     * with ids "x" and null is checked against ["x"] only.
     */
    suspend fun single(tourId: String): Tour? {
        val tour = dao.single(tourId) ?: return null
        if(!userSegments.isUserInSegments(marketingSegments(tour.id).mapNotNull { it.brazeSegmentId })) {
            return null
        }
        return tour
    }

    /**
     * Reads the tour's details straight from the join DAO, with no segment filtering.
     */
    suspend fun tourDetails(tourId: String): List<TourDetail> {
        return tourDetailsJoinDao.tourDetailsForTour(tourId)
    }

    /**
     * Reads the joined asset rows, then asks the media asset repository for each asset by id. Any
     * asset it returns null for is left out, so the result can be shorter than the join list.
     */
    suspend fun heroAssets(tourId: String): List<ParametrizedAsset> {
        return heroAssetsJoinDao.mediaAssetsForTour(tourId).mapNotNull {
            mediaAssetRepository.getParametrizedAsset(it.id)
        }
    }

    /**
     * Like tourDetails, this passes the join DAO's result through unchanged.
     */
    suspend fun productCategories(tourId: String): List<ProductCategory> {
        return productCategoriesJoinDao.productCategoriesForTour(tourId)
    }

    /**
     * Not suspend, so it runs on the caller's thread. Each list below gathers one relation's join
     * rows across all items, so each join DAO is called once per batch rather than once per tour.
     */
    fun insertOrUpdate(vararg items: Tour) {
        val accessibilityJoins = ArrayList<TourWithAccessibilityStartLocationJoin>()
        val customerSegmentJoins = ArrayList<TourWithCustomerSegmentsJoin>()
        val filterTagJoins = ArrayList<TourWithFilterTagsJoin>()
        val heroAssetJoins = ArrayList<TourWithHeroAssetsJoin>()
        val popularRouteJoins = ArrayList<TourWithPopularRoutesJoin>()
        val productCategoryJoins = ArrayList<TourWithProductCategoriesJoin>()
        val regionJoins = ArrayList<TourWithRegionsJoin>()
        val storyCategoryJoins = ArrayList<TourWithStoryCategoriesJoin>()
        val tourDetailJoins = ArrayList<TourWithTourDetailsJoin>()
        val marketingSegmentJoins = ArrayList<TourWithMarketingSegmentJoin>()

        for (item in items) {
            // The index keeps each entity's position in the tour's list, and a null list produces
            // no rows. For example, a tour "t1" whose list holds a and b yields (t1, a, 0) and
            // (t1, b, 1).
            accessibilityJoins.addAll(item.accessibilityStartLocation.orEmpty().mapIndexed { index, entity -> TourWithAccessibilityStartLocationJoin(item.id, entity.id(), index) })
            customerSegmentJoins.addAll(item.customerSegments.orEmpty().mapIndexed { index, entity -> TourWithCustomerSegmentsJoin(item.id, entity.id(), index) })
            filterTagJoins.addAll(item.filterTags.orEmpty().mapIndexed { index, entity -> TourWithFilterTagsJoin(item.id, entity.id(), index) })
            heroAssetJoins.addAll(item.heroAssets.orEmpty().mapIndexed { index, entity -> TourWithHeroAssetsJoin(item.id, entity.id(), index) })
            popularRouteJoins.addAll(item.popularRoutes.orEmpty().mapIndexed { index, entity -> TourWithPopularRoutesJoin(item.id, entity.id(), index) })
            productCategoryJoins.addAll(item.productCategories.orEmpty().mapIndexed { index, entity -> TourWithProductCategoriesJoin(item.id, entity.id(), index) })
            regionJoins.addAll(item.regions.orEmpty().mapIndexed { index, entity -> TourWithRegionsJoin(item.id, entity.id(), index) })
            storyCategoryJoins.addAll(item.storyCategories.orEmpty().mapIndexed { index, entity -> TourWithStoryCategoriesJoin(item.id, entity.id(), index) })
            tourDetailJoins.addAll(item.tourDetails.orEmpty().mapIndexed { index, entity -> TourWithTourDetailsJoin(item.id, entity.id(), index) })
            // Marketing segment links are taken from cSegments.
            marketingSegmentJoins.addAll(item.cSegments.orEmpty().mapIndexed { index, entity -> TourWithMarketingSegmentJoin(item.id, entity.id(), index) })
        }

        // Includes every item, even ones with no related entities, so each join DAO still receives
        // the ids of tours that now have zero rows for its relation.
        val ids: List<String> = items.map { it.id }
        // First update ids on entities!
        for (item in items) {
            // Runs before dao.insertOrUpdate so the stored tour rows carry the updated ids. The
            // join rows and ids above are built before this call.
            item.updateIds()
        }
        dao.insertOrUpdate(*items)

        // Each call gets the same id list plus the rows of one relation for all written tours.
        accessibilityInformationJoinDao.insertOrUpdateOrDelete(ids, *accessibilityJoins.toTypedArray())
        customerSegmentsJoinDao.insertOrUpdateOrDelete(ids, *customerSegmentJoins.toTypedArray())
        filterTagsJoinDao.insertOrUpdateOrDelete(ids, *filterTagJoins.toTypedArray())
        heroAssetsJoinDao.insertOrUpdateOrDelete(ids, *heroAssetJoins.toTypedArray())
        popularRoutesJoinDao.insertOrUpdateOrDelete(ids, *popularRouteJoins.toTypedArray())
        productCategoriesJoinDao.insertOrUpdateOrDelete(ids, *productCategoryJoins.toTypedArray())
        regionsJoinDao.insertOrUpdateOrDelete(ids, *regionJoins.toTypedArray())
        storyCategoriesJoinDao.insertOrUpdateOrDelete(ids, *storyCategoryJoins.toTypedArray())
        tourDetailsJoinDao.insertOrUpdateOrDelete(ids, *tourDetailJoins.toTypedArray())
        tourWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(ids, *marketingSegmentJoins.toTypedArray())
    }

    /**
     * Removes the tour rows first, then the join rows of every relation for the same ids. This
     * keeps each tour's links from outliving it.
     */
    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)

        accessibilityInformationJoinDao.deleteByTours(deletedSet)
        customerSegmentsJoinDao.deleteByTours(deletedSet)
        filterTagsJoinDao.deleteByTours(deletedSet)
        heroAssetsJoinDao.deleteByTours(deletedSet)
        popularRoutesJoinDao.deleteByTours(deletedSet)
        productCategoriesJoinDao.deleteByTours(deletedSet)
        regionsJoinDao.deleteByTours(deletedSet)
        storyCategoriesJoinDao.deleteByTours(deletedSet)
        tourDetailsJoinDao.deleteByTours(deletedSet)
        tourWithMarketingSegmentJoinDao.deleteByTours(deletedSet)
    }

    /**
     * Supplies the segments that single checks against the user; the join DAO returns
     * MarketingSegment entities, not bare ids.
     */
    private suspend fun marketingSegments(tourId: String): List<MarketingSegment> {
        return tourWithMarketingSegmentJoinDao.marketingSegmentIdsByTourId(tourId)
    }
}
