/*
 * Keeps stored adventures and their ordered links to activities, badges, awards and regions in
 * step, through one adventure DAO and four join DAOs. Reads go straight to one DAO: the adventure
 * DAO for adventures, and a join DAO for the entities linked to one adventure. insertOrUpdate
 * first turns each adventure's linked entry lists into join rows. It then writes the adventures
 * and hands each join DAO the batch's adventure ids together with its new rows. delete removes
 * adventures by id, then the join rows keyed by the same ids.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.MyMomentsAdventureDao
import com.meltero.ada.destinationcontentkit.dao.MyMomentsAdventureWithMyMomentsActivityJoinDao
import com.meltero.ada.destinationcontentkit.dao.MyMomentsAdventureWithMyMomentsAwardJoinDao
import com.meltero.ada.destinationcontentkit.dao.MyMomentsAdventureWithMyMomentsBadgeJoinDao
import com.meltero.ada.destinationcontentkit.dao.MyMomentsAdventureWithRegionJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsActivity
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventure
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventureWithMyMomentsActivityJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventureWithMyMomentsAwardJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventureWithMyMomentsBadgeJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventureWithRegionJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAward
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsBadge

/**
 * The constructor is internal, so instances are only built inside this module; each join DAO pairs
 * adventures with one kind of linked entity.
 */
class MyMomentsAdventureRepository internal constructor(
    private val myMomentsAdventureDao: MyMomentsAdventureDao,
    private val myMomentsAdventureWithMyMomentsActivityJoinDao: MyMomentsAdventureWithMyMomentsActivityJoinDao,
    private val myMomentsAdventureWithMyMomentsBadgeJoinDao: MyMomentsAdventureWithMyMomentsBadgeJoinDao,
    private val myMomentsAdventureWithMyMomentsAwardJoinDao: MyMomentsAdventureWithMyMomentsAwardJoinDao,
    private val myMomentsAdventureWithRegionJoin: MyMomentsAdventureWithRegionJoinDao
) {

    suspend fun single(id: String): MyMomentsAdventure =
        myMomentsAdventureDao.single(id)

    suspend fun all(): List<MyMomentsAdventure> =
        myMomentsAdventureDao.all()

    /**
     * Resolves the activities linked to one adventure through the activity join table rather than
     * from the adventure row itself.
     */
    suspend fun activities(adventureId: String): List<MyMomentsActivity> =
        myMomentsAdventureWithMyMomentsActivityJoinDao.activitiesForAdventure(adventureId)

    suspend fun badges(adventureId: String): List<MyMomentsBadge> =
        myMomentsAdventureWithMyMomentsBadgeJoinDao.badgesForAdventure(adventureId)

    suspend fun awards(adventureId: String): List<MyMomentsAward> =
        myMomentsAdventureWithMyMomentsAwardJoinDao.awardsForAdventure(adventureId)

    /**
     * Callers pass a batch of adventures whose linked lists still hold entries; the method writes
     * the adventures plus one join row per linked entry, for all four link kinds.
     */
    suspend fun insertOrUpdate(items: Array<MyMomentsAdventure>) {
        val myMomentsAdventureJoinedWithMyMomentsActivity: MutableList<MyMomentsAdventureWithMyMomentsActivityJoin> =
            mutableListOf()
        val myMomentsAdventureJoinedWithMyMomentsBadge: MutableList<MyMomentsAdventureWithMyMomentsBadgeJoin> =
            mutableListOf()
        val myMomentsAdventureJoinedWithMyMomentsAward: MutableList<MyMomentsAdventureWithMyMomentsAwardJoin> =
            mutableListOf()
        val myMomentsAdventureJoinedWithRegion: MutableList<MyMomentsAdventureWithRegionJoin> =
            mutableListOf()

        // Join rows keep the position of each linked entry within the adventure
        items.forEach { achievement ->
            myMomentsAdventureJoinedWithMyMomentsActivity.addAll(
                achievement.activities.orEmpty().mapIndexed { index, cdaEntry ->
                    MyMomentsAdventureWithMyMomentsActivityJoin(
                        achievement.id,
                        cdaEntry.id(),
                        index
                    )
                }
            )
            // A null list yields no rows because of orEmpty. For example, adventure A with badges
            // [b1, b2] gives the rows (A, b1, 0) and (A, b2, 1).
            myMomentsAdventureJoinedWithMyMomentsBadge.addAll(
                achievement.badges.orEmpty().mapIndexed { index, cdaEntry ->
                    MyMomentsAdventureWithMyMomentsBadgeJoin(
                        achievement.id,
                        cdaEntry.id(),
                        index
                    )
                }
            )
            myMomentsAdventureJoinedWithMyMomentsAward.addAll(
                achievement.awards.orEmpty().mapIndexed { index, cdaEntry ->
                    MyMomentsAdventureWithMyMomentsAwardJoin(
                        achievement.id,
                        cdaEntry.id(),
                        index
                    )
                }
            )
            // Region is handled as a list like the others, so one adventure may link several
            // regions, and each row carries its index.
            myMomentsAdventureJoinedWithRegion.addAll(
                achievement.region.orEmpty().mapIndexed { index, cdaEntry ->
                    MyMomentsAdventureWithRegionJoin(achievement.id, cdaEntry.id(), index)
                }
            )
        }

        // The ids are captured before updateIds runs. This same list goes to every join DAO,
        // including adventures that have no links of a given kind.
        val myMomentsAdventureIds = items.map { it.id }
        // updateIds is called on every item only after all join rows have been built from the
        // linked entries, and before the adventures are written.
        items.forEach { it.updateIds() }
        myMomentsAdventureDao.insertOrUpdate(*items)

        // Each join DAO gets the full id list plus the rows built above; for an empty batch, both
        // are empty.
        myMomentsAdventureWithMyMomentsActivityJoinDao.insertOrUpdateOrDelete(
            myMomentsAdventureIds, *myMomentsAdventureJoinedWithMyMomentsActivity.toTypedArray()
        )
        myMomentsAdventureWithMyMomentsBadgeJoinDao.insertOrUpdateOrDelete(
            myMomentsAdventureIds, *myMomentsAdventureJoinedWithMyMomentsBadge.toTypedArray()
        )
        myMomentsAdventureWithMyMomentsAwardJoinDao.insertOrUpdateOrDelete(
            myMomentsAdventureIds, *myMomentsAdventureJoinedWithMyMomentsAward.toTypedArray()
        )
        myMomentsAdventureWithRegionJoin.insertOrUpdateOrDelete(
            myMomentsAdventureIds, *myMomentsAdventureJoinedWithRegion.toTypedArray()
        )
    }

    /**
     * Removes the adventures in deletedSet, then calls deleteByBanners on each join DAO with the
     * same ids; an empty set is passed through unchanged.
     */
    suspend fun delete(deletedSet: Set<String>) {
        myMomentsAdventureDao.delete(deletedSet)
        myMomentsAdventureWithMyMomentsActivityJoinDao.deleteByBanners(deletedSet)
        myMomentsAdventureWithMyMomentsBadgeJoinDao.deleteByBanners(deletedSet)
        myMomentsAdventureWithMyMomentsAwardJoinDao.deleteByBanners(deletedSet)
        myMomentsAdventureWithRegionJoin.deleteByBanners(deletedSet)
    }
}
