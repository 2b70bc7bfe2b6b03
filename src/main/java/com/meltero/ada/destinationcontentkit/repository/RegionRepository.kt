/*
 * Reads and writes regions and their links to webcams, slopes, lifts and transportation entries
 * through five DAOs. Each read is a suspend function that forwards a region id to a single DAO.
 * insertOrUpdate turns each region's four optional child lists into ordered join rows and saves
 * the regions. It then hands each join DAO the batch's region ids together with that DAO's rows.
 * delete passes the id set to the region DAO alone.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.RegionDao
import com.meltero.ada.destinationcontentkit.dao.RegionWithLiftJoinDao
import com.meltero.ada.destinationcontentkit.dao.RegionWithSlopeJoinDao
import com.meltero.ada.destinationcontentkit.dao.RegionWithTransportationJoinDao
import com.meltero.ada.destinationcontentkit.dao.RegionWithWebcamJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.LiftWithCategoryAndStatus
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Region
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RegionWithLiftJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RegionWithSlopeJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RegionWithTransportationJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RegionWithWebcamJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SlopeWithCategoryAndStatus
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TransportationWithCategoryAndStatus
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Webcam

class RegionRepository(
    private val regionDao: RegionDao,
    private val regionWithWebcamJoinDao: RegionWithWebcamJoinDao,
    private val regionWithLiftJoinDao: RegionWithLiftJoinDao,
    private val regionWithTransportationJoinDao: RegionWithTransportationJoinDao,
    private val regionWithSlopeJoinDao: RegionWithSlopeJoinDao
) {
    /**
     * Each child list is fetched through the join DAO for that kind, keyed by region id, rather
     * than through the region DAO.
     */
    suspend fun webcams(regionId: String): List<Webcam> = regionWithWebcamJoinDao.webcamFromRegion(regionId)
    suspend fun slopes(regionId: String): List<SlopeWithCategoryAndStatus> = regionWithSlopeJoinDao.slopeFromRegion(regionId)
    suspend fun lifts(regionId: String): List<LiftWithCategoryAndStatus> = regionWithLiftJoinDao.liftFromRegion(regionId)
    suspend fun transportation(regionId: String): List<TransportationWithCategoryAndStatus> =
        regionWithTransportationJoinDao.transportationFromRegion(regionId)

    suspend fun single(id: String) = regionDao.singleRegion(id)

    suspend fun all() = regionDao.all()

    suspend fun getRegionByBelberoRegionId(regionId: String) =
        regionDao.getRegionByBelberoRegionId(regionId)

    /**
     * Collects join rows for the whole batch into four lists, one per child kind, so each join DAO
     * is called once per batch rather than once per region.
     */
    fun insertOrUpdate(vararg items: Region) {
        val regionWithLiftJoins = mutableListOf<RegionWithLiftJoin>()
        val regionWithSlopeJoins = mutableListOf<RegionWithSlopeJoin>()
        val regionWithTransportationJoins = mutableListOf<RegionWithTransportationJoin>()
        val regionWithwebcamJoins = mutableListOf<RegionWithWebcamJoin>()

        items.forEach { region ->

            val liftWithRegionJoins = region.lifts?.mapIndexed { index, lift ->
                RegionWithLiftJoin(region.id, lift.id(), index)
            } ?: emptyList()
            regionWithLiftJoins.addAll(liftWithRegionJoins)

            val slopeWithRegionJoins = region.slopes?.mapIndexed { index, slope ->
                RegionWithSlopeJoin(region.id, slope.id(), index)
            } ?: emptyList()
            regionWithSlopeJoins.addAll(slopeWithRegionJoins)

            val transportationWithRegionJoins = region.transportations?.mapIndexed { index, tra ->
                RegionWithTransportationJoin(region.id, tra.id(), index)
            } ?: emptyList()
            regionWithTransportationJoins.addAll(transportationWithRegionJoins)

            val webcamWithRegionJoins = region.webcams?.mapIndexed { index, webcam ->
                RegionWithWebcamJoin(region.id, webcam.id(), index)
            } ?: emptyList()
            regionWithwebcamJoins.addAll(webcamWithRegionJoins)
        }

        // Every region in the batch is listed here, even one with null or empty child lists, so
        // the join DAOs still get its id when no rows were built for it.
        val regionIds = items.map { it.id }

        // Regions are written before any join rows.
        this.regionDao.insertOrUpdate(*items)
        this.regionWithLiftJoinDao.insertOrUpdateOrDelete(
            regionIds,
            *regionWithLiftJoins.toTypedArray()
        )
        this.regionWithSlopeJoinDao.insertOrUpdateOrDelete(
            regionIds,
            *regionWithSlopeJoins.toTypedArray()
        )
        this.regionWithTransportationJoinDao.insertOrUpdateOrDelete(
            regionIds,
            *regionWithTransportationJoins.toTypedArray()
        )
        this.regionWithWebcamJoinDao.insertOrUpdateOrDelete(
            regionIds,
            *regionWithwebcamJoins.toTypedArray()
        )
    }

    /**
     * Only the region DAO receives these ids; no join DAO is called here.
     */
    fun delete(deletedSet: Set<String>) {
        this.regionDao.delete(deletedSet)
    }
}
