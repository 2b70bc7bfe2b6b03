/*
 * Reads and writes stories in the local database and hides any story whose marketing segments do
 * not include the current user. Every read that returns stories loads each story's segment join
 * rows and passes their brazeSegmentId values to UserSegments. Writes store the stories, then hand
 * five join DAOs (cover images, regions, categories, hero media assets, marketing segments) the
 * rows built from each story's lists, together with the written story ids. Asset reads prefer hero
 * media assets resolved through MediaAssetRepository and fall back to image assets from the
 * cover-image join.
 */
package com.meltero.ada.destinationcontentkit.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.meltero.ada.destinationcontentkit.DatabaseUtils
import com.meltero.ada.destinationcontentkit.dao.StoryAndAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.StoryAndMediaAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.StoryAndRegionJoinDao
import com.meltero.ada.destinationcontentkit.dao.StoryAndStoryCategoryJoinDao
import com.meltero.ada.destinationcontentkit.dao.StoryDao
import com.meltero.ada.destinationcontentkit.dao.StoryWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryAndAssetJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryAndMediaAssetJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryAndRegionJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryAndStoryCategoryJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryWithMarketingSegmentJoin
import com.meltero.ada.destinationuser.repository.UserSegments

/**
 * The DAOs and both repositories are supplied by the caller, and userSegments is asked once for
 * each story that a read returns.
 */
class StoryRepository(
        private val storyDao: StoryDao,
        private val assetJoinDao: StoryAndAssetJoinDao,
        private val storyAndRegionJoinDao: StoryAndRegionJoinDao,
        private val storyAndStoryCategoryJoinDao: StoryAndStoryCategoryJoinDao,
        private val storyAndMediaAssetJoinDao: StoryAndMediaAssetJoinDao,
        private val storyWithMarketingSegmentJoinDao: StoryWithMarketingSegmentJoinDao,
        private val mediaAssetRepository: MediaAssetRepository,
        private val userSegments: UserSegments) {

    // Only stories whose marketing segments include the current user are returned
    suspend fun allByTitle(): List<Story> {
        // The raw query leaves out stories marked as excluded for Android, so only those stories
        // reach the segment check, at one extra segment query each.
        val stories = storyDao.allByTitleRaw(createQuerySelectAllByTitle())
        // Segment rows without a brazeSegmentId are dropped before the check, so only non-null ids
        // reach UserSegments.
        return stories.filter { userSegments.isUserInSegments(marketingSegments(it.id).mapNotNull { it.brazeSegmentId }) }
    }

    suspend fun single(idOrSlug: String): Story? {
        // The slug query runs only when the plain lookup returns null, and only that query adds
        // the excludedFrom condition.
        val story = storyDao.single(idOrSlug) ?: storyDao.singleRaw(prepareRawQuery(idOrSlug))
        return story?.takeIf { userSegments.isUserInSegments(marketingSegments(it.id).mapNotNull { it.brazeSegmentId }) }
    }

    private fun prepareRawQuery(idOrSlug: String): SimpleSQLiteQuery {
        // The DatabaseUtils slug query is extended with an AND clause that drops rows whose
        // excludedFrom text contains Android anywhere. Null excludedFrom counts as not excluded.
        return SimpleSQLiteQuery(
            "${DatabaseUtils.createQuerySelectWhereSlug(idOrSlug, "seoSlug_", "story").sql} AND " +
                    "(excludedFrom IS NULL OR excludedFrom NOT LIKE '%Android%')"
        )
    }

    fun singleLive(idOrSlug: String): LiveData<Story?> {
        // Each time the id query emits null, the result switches to the live slug query. A story
        // found by id is wrapped as a fixed value. As in single(), a story whose marketing segments
        // do not include the user comes out as null.
        return storyDao.singleLive(idOrSlug).switchMap {
            it?.let {
                // A fixed wrapper is enough because the outer id query is live: a changed row
                // emits again and this wrapper is replaced.
                MutableLiveData(it)
            } ?: storyDao.singleRawLive(prepareRawQuery(idOrSlug))
        }.switchMap { story ->
            liveData { emit(story?.takeIf { userSegments.isUserInSegments(marketingSegments(it.id).mapNotNull { it.brazeSegmentId }) }) }
        }
    }

    /**
     * Join rows for all stories are collected first, so each join DAO is called once per batch
     * rather than once per story.
     */
    suspend fun insertOrUpdate(items: Array<Story>) {
        val storyAndAssetJoins = ArrayList<StoryAndAssetJoin>()
        val storyAndRegionJoins = ArrayList<StoryAndRegionJoin>()
        val storyAndStoryCategoryJoins = ArrayList<StoryAndStoryCategoryJoin>()
        val storyAndMediaAssetJoins = ArrayList<StoryAndMediaAssetJoin>()
        val storyWithMarketingSegmentJoins = ArrayList<StoryWithMarketingSegmentJoin>()

        // A null list adds no rows, and entryPos keeps list order. For example, coverImages [a, b]
        // gives (story, a, 0) and (story, b, 1).
        items.forEach { story ->
            storyAndAssetJoins.addAll(
                story.coverImages?.mapIndexed { entryPos, asset ->
                    StoryAndAssetJoin(story.id, asset.id(), entryPos)
                } ?: emptyList()
            )

            storyAndRegionJoins.addAll(
                story.regions?.mapIndexed { entryPos, region ->
                    StoryAndRegionJoin(story.id, region.id(), entryPos)
                } ?: emptyList()
            )

            storyAndStoryCategoryJoins.addAll(
                story.storyCategories?.mapIndexed { entryPos, category ->
                    StoryAndStoryCategoryJoin(story.id, category.id(), null, entryPos)
                } ?: emptyList())
            storyAndMediaAssetJoins.addAll(
                story.heroAssets?.mapIndexed { entryPos, mediaAsset ->
                    StoryAndMediaAssetJoin(story.id, mediaAsset.id(), entryPos)
                } ?: emptyList()
            )
            storyWithMarketingSegmentJoins.addAll(
                story.cSegments?.mapIndexed { entryPos, cSegment ->
                    StoryWithMarketingSegmentJoin(story.id, cSegment.id(), entryPos)
                } ?: emptyList()
            )
        }

        // Every join DAO receives the full id list, including ids of stories that added no rows to
        // that join.
        val ids = items.map { it.id }

        // Stories are written before their join rows.
        storyDao.insertOrUpdate(*items)
        assetJoinDao.insertOrUpdateOrDelete(ids, *storyAndAssetJoins.toTypedArray())
        storyAndRegionJoinDao.insertOrUpdateOrDelete(ids, *storyAndRegionJoins.toTypedArray())
        storyAndStoryCategoryJoinDao.insertOrUpdateOrDelete(ids, *storyAndStoryCategoryJoins.toTypedArray())
        storyAndMediaAssetJoinDao.insertOrUpdateOrDelete(ids, *storyAndMediaAssetJoins.toTypedArray())
        storyWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(ids, *storyWithMarketingSegmentJoins.toTypedArray())
    }

    suspend fun delete(ids: Array<String>) {
        // Region and category joins are deleted one id at a time, while the other three joins take
        // the whole id set in a single call. An empty array makes no per-id calls and passes empty
        // sets.
        ids.forEach {
            storyDao.delete(it)
            storyAndRegionJoinDao.delete(it)
            storyAndStoryCategoryJoinDao.delete(it)
        }

        assetJoinDao.deleteByStories(ids.toSet())
        storyAndMediaAssetJoinDao.deleteByStories(ids.toSet())
        storyWithMarketingSegmentJoinDao.deleteByStories(ids.toSet())
    }

    /**
     * Returns null if no story matches the id, if the story has no previewImageId, or if the media
     * repository resolves nothing.
     */
    suspend fun previewImageAsset(storyId: String): ParametrizedAsset? {
        return storyDao.single(storyId)
            ?.previewImageId
            ?.let {
                mediaAssetRepository.getParametrizedAsset(it)
            }
    }

    suspend fun heroAssets(storyId: String): List<ParametrizedAsset> {
        // Hero assets that resolve to null are dropped. If none remain, including when the story
        // has no hero rows, the cover-image assets are returned instead, and that list can also be
        // empty.
        return storyAndMediaAssetJoinDao.mediaAssetsForStory(storyId)
            .mapNotNull { mediaAssetRepository.getParametrizedAsset(it.id) }
            .takeIf { it.isNotEmpty() } ?: assets(storyId)
    }

    private suspend fun assets(storyId: String): List<ParametrizedAsset> {
        // Only assets flagged as images are kept, each wrapped with a null second argument.
        return assetJoinDao.assetsForStory(storyId)
                .filter { it.isImage }
                .map { ParametrizedAsset(it, null) }
    }

    private fun createQuerySelectAllByTitle(): SupportSQLiteQuery {
        // Sort columns come from LocalizedString's fields by reflection. For example, fields en
        // and de would give ORDER BY title_en,title_de, so columns follow field order.
        val sort = LocalizedString::class.java.declaredFields
            .joinToString(",") { "title_${it.name}" }
        return SimpleSQLiteQuery(
            "SELECT * FROM story WHERE excludedFrom IS NULL " +
                    "OR excludedFrom NOT LIKE '%Android%' ORDER BY $sort"
        )
    }

    suspend fun categoriesForStory(storyId: String): List<StoryAndStoryCategoryJoin> {
        // Unlike the story reads, the category and region lookups below apply no segment check.
        return storyAndStoryCategoryJoinDao.categoriesForStory(storyId)
    }

    suspend fun regionsForStory(storyId: String): List<StoryAndRegionJoin> {
        return storyAndRegionJoinDao.regionsForStory(storyId)
    }

    private suspend fun marketingSegments(id: String): List<MarketingSegment> {
        // Called once per story by every segment check, so a list of n stories costs n queries.
        return storyWithMarketingSegmentJoinDao.marketingSegmentIdsByStoryId(id)
    }

}
