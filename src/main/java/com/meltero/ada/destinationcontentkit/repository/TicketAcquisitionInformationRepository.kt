/*
 * Reads and writes ticket acquisition information through its DAO on the IO dispatcher, and keeps
 * a join table that links each item to its image assets in list order. insertOrUpdate saves the
 * items first, then passes the join DAO every saved id together with one join row per image, each
 * carrying the image's position. Icon and image lookups resolve assets through the asset
 * repository or the join DAO.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.TicketAcquisitionInformationDao
import com.meltero.ada.destinationcontentkit.dao.TicketAcquisitionInformationWithAssetJoinDao
import com.meltero.ada.destinationcontentkit.entity.Asset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketAcquisitionInformation
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketAcquisitionInformationWithAssetJoin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TicketAcquisitionInformationRepository(
    private val dao: TicketAcquisitionInformationDao,
    private val ticketAcquisitionInformationWithAssetJoinDao: TicketAcquisitionInformationWithAssetJoinDao,
    private val assetRepository: AssetRepository
) {
    suspend fun single(id: String): TicketAcquisitionInformation? {
        return withContext(Dispatchers.IO) {
            dao.single(id)
        }
    }

    suspend fun all(): List<TicketAcquisitionInformation> {
        return withContext(Dispatchers.IO) {
            dao.all()
        }
    }

    suspend fun insertOrUpdate(items: Array<out TicketAcquisitionInformation>) {
        withContext(Dispatchers.IO) {
            dao.insertOrUpdate(*items)

            // Every saved item's id is collected, including items without images, so the join DAO
            // receives all of them alongside the new joins.
            val ids = mutableListOf<String>()
            val joins = mutableListOf<TicketAcquisitionInformationWithAssetJoin>()
            items.forEach { ticketAcquisitionInformation ->
                ids.add(ticketAcquisitionInformation.id)
                // The index keeps image order: an item with images [a, b] yields joins (id, a, 0)
                // and (id, b, 1), while null images add none.
                joins.addAll(ticketAcquisitionInformation.images?.mapIndexed { index, cdaAsset -> TicketAcquisitionInformationWithAssetJoin(
                    ticketAcquisitionInformation.id, cdaAsset.id(), index) } ?: listOf())
            }
            ticketAcquisitionInformationWithAssetJoinDao.insertOrUpdateOrDelete(ids, *joins.toTypedArray())
        }
    }

    suspend fun delete(deletedSet: Set<String>) {
        return withContext(Dispatchers.IO) {
            dao.delete(deletedSet)
        }
    }

    /**
     * Returns null without any lookup when the item has no icon override id.
     */
    suspend fun iconOverwrite(item: TicketAcquisitionInformation): Asset? {
        return item.iconOverwriteId?.let {
            assetRepository.singleAsset(it)
        }
    }

    suspend fun assets(infoId: String): List<Asset> {
        return ticketAcquisitionInformationWithAssetJoinDao.assets(infoId)
    }
}
