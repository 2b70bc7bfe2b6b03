/*
 * Stores and reads gamification adventures together with their ordered links to adventure tags,
 * marketing segments, levels, media assets and service providers, using one DAO per link table.
 * The adventure reads single, all and firstByActionId can pass results through a private segment
 * check that loads the adventure's marketing segment links and keeps it only when UserSegments
 * accepts their brazeSegmentId values. Writes flatten each adventure's related lists into join
 * rows, save the adventures, then hand each join DAO the rows along with the written adventure
 * ids. Deletion clears the adventure rows and then each of the five join tables for the same ids.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureDao
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureWithAdventureTagJoinDao
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureWithGamificationLevelJoinDao
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureWithMarketingSegmentTagJoinDao
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureWithMediaAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureWithServiceProviderJoinDao
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureTag
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventure
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventureWithAdventureTagJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventureWithGamificationLevelJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventureWithMarketingSegmentTagJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventureWithMediaAssetJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventureWithServiceProviderJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationuser.repository.UserSegments

class GamificationAdventureRepository(
        private val gamificationAdventureDao: GamificationAdventureDao,
        private val gamificationAdventureWithAdventureTagJoinDao: GamificationAdventureWithAdventureTagJoinDao,
        private val gamificationAdventureWithMarketingSegmentTagJoinDao: GamificationAdventureWithMarketingSegmentTagJoinDao,
        private val gamificationAdventureWithGamificationLevelJoinDao: GamificationAdventureWithGamificationLevelJoinDao,
        private val gamificationAdventureWithMediaAssetJoinDao: GamificationAdventureWithMediaAssetJoinDao,
        private val gamificationAdventureWithServiceProviderJoinDao: GamificationAdventureWithServiceProviderJoinDao,
        private val mediaAssetRepository: MediaAssetRepository,
        private val userSegments: UserSegments
) {
    /**
     * Returns null both when no row matches the id and when the user fails the segment check for
     * the row found.
     */
    suspend fun single(id: String) : GamificationAdventure? {
        return gamificationAdventureDao.single(id)?.filterSegment()
    }

    /**
     * With ignoreMarketingSegments true the DAO list comes back untouched; otherwise each
     * adventure costs one segment-link query, and those failing the check are dropped, so the list
     * may shrink. A null from the DAO stays null.
     */
    suspend fun all(ignoreMarketingSegments: Boolean = false) : List<GamificationAdventure>? {
        val all = gamificationAdventureDao.all()
        if (ignoreMarketingSegments) {
            return all
        }
        return all?.mapNotNull { it.filterSegment() }
    }

    /**
     * The segment check runs only on the one row the DAO returns, and no other row is tried when
     * it fails.
     */
    suspend fun firstByActionId(actionId: String) : GamificationAdventure? {
        return gamificationAdventureDao.firstByActionId(actionId)?.filterSegment()
    }

    /**
     * Tags are read without the segment check, so they come back even for adventures the user
     * cannot see.
     */
    suspend fun adventureTags(gamificationAdventureId: String) : List<AdventureTag> =
            gamificationAdventureWithAdventureTagJoinDao.adventureTagsForGamificationAdventure(gamificationAdventureId)

    /**
     * Each linked asset id is resolved through mediaAssetRepository, and ids for which no
     * parametrized asset is returned are dropped rather than failing the call.
     */
    suspend fun mediaAssets(gamificationAdventureId: String) : List<ParametrizedAsset> {
        return gamificationAdventureWithMediaAssetJoinDao
                .mediaAssetsForGamificationAdventure(gamificationAdventureId)
                .mapNotNull { item -> mediaAssetRepository.getParametrizedAsset(item.id) }
                .takeIf { it.isNotEmpty() } ?: emptyList()
    }

    /**
     * Every join row stores the item's position in its source list, so order survives the round
     * trip; for example adventure "a" with tags [t1, t2] yields (a, t1, 0) and (a, t2, 1). A null
     * list adds no rows for that adventure.
     */
    suspend fun insertOrUpdate(items: Array<GamificationAdventure>) {
        val adventureWithTags = mutableListOf<GamificationAdventureWithAdventureTagJoin>()
        val adventureWithCustomers = mutableListOf<GamificationAdventureWithMarketingSegmentTagJoin>()
        val adventureWithLevels = mutableListOf<GamificationAdventureWithGamificationLevelJoin>()
        val adventureWithMediaAssets = mutableListOf<GamificationAdventureWithMediaAssetJoin>()
        val adventureWithServiceProviders = mutableListOf<GamificationAdventureWithServiceProviderJoin>()
        items.forEach { item ->
            item.adventureTags?.forEachIndexed { index, it ->
                adventureWithTags.add(GamificationAdventureWithAdventureTagJoin(item.id, it.id(), index))
            }
            // These segment rows are the ones filterSegment later reads, so they decide which
            // users see the adventure.
            item.cSegments?.forEachIndexed { index, segment ->
                adventureWithCustomers.add(GamificationAdventureWithMarketingSegmentTagJoin(item.id, segment.id(), index))
            }
            item.levels?.forEachIndexed { index, level ->
                adventureWithLevels.add(GamificationAdventureWithGamificationLevelJoin(item.id, level.id(), index))
            }
            item.images?.forEachIndexed { index, mediaAsset ->
                adventureWithMediaAssets.add(GamificationAdventureWithMediaAssetJoin(item.id, mediaAsset.id(), index))
            }
            item.serviceProviders?.forEachIndexed { index, serviceProvider ->
                adventureWithServiceProviders.add(GamificationAdventureWithServiceProviderJoin(item.id, serviceProvider.id(), index))
            }
        }
        // All written ids go to each join DAO, including ids whose lists were null or empty, so
        // the DAO knows which adventures the new row set covers.
        val gamificationAdventureIds = items.map { it.id }
        // Adventures are saved before any join rows are written for them.
        gamificationAdventureDao.insertOrUpdate(*items)
        gamificationAdventureWithAdventureTagJoinDao.insertOrUpdateOrDelete(gamificationAdventureIds, *adventureWithTags.toTypedArray())
        gamificationAdventureWithMarketingSegmentTagJoinDao.insertOrUpdateOrDelete(gamificationAdventureIds, *adventureWithCustomers.toTypedArray())
        gamificationAdventureWithGamificationLevelJoinDao.insertOrUpdateOrDelete(gamificationAdventureIds, *adventureWithLevels.toTypedArray())
        gamificationAdventureWithMediaAssetJoinDao.insertOrUpdateOrDelete(gamificationAdventureIds, *adventureWithMediaAssets.toTypedArray())
        gamificationAdventureWithServiceProviderJoinDao.insertOrUpdateOrDelete(gamificationAdventureIds, *adventureWithServiceProviders.toTypedArray())
    }

    /**
     * Each join table is cleared by the same id set, so links to removed adventures are removed
     * with them.
     */
    suspend fun delete(deletedSet: Set<String>) {
        gamificationAdventureDao.delete(deletedSet)
        gamificationAdventureWithAdventureTagJoinDao.deleteByGamificationAdventures(deletedSet)
        gamificationAdventureWithMarketingSegmentTagJoinDao.deleteByGamificationAdventures(deletedSet)
        gamificationAdventureWithGamificationLevelJoinDao.deleteByGamificationAdventures(deletedSet)
        gamificationAdventureWithMediaAssetJoinDao.deleteByGamificationAdventures(deletedSet)
        gamificationAdventureWithServiceProviderJoinDao.deleteByGamificationAdventures(deletedSet)
    }

    /**
     * Segments whose brazeSegmentId is null are skipped; links to segments "s1" and one with no id
     * give isUserInSegments(["s1"]).
     */
    private suspend fun GamificationAdventure.filterSegment() : GamificationAdventure? {
        if (userSegments.isUserInSegments(marketingSegmentTags(this.id).mapNotNull { it.brazeSegmentId })) {
            return this
        }
        return null
    }

    /**
     * Used only by filterSegment, so the segment links are read once per adventure checked.
     */
    private suspend fun marketingSegmentTags(gamificationAdventureId: String) : List<MarketingSegment> {
        return gamificationAdventureWithMarketingSegmentTagJoinDao.customerSegmentTagsForGamificationAdventure(gamificationAdventureId)
    }
}
