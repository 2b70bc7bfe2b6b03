/*
 * Forwards reads and writes of ticket information and its linked acquisition information to two
 * DAOs, each inside withContext(Dispatchers.IO) so the database work leaves the caller's
 * dispatcher. insertOrUpdate saves the ticket information rows first, then passes the join DAO the
 * saved ids along with join rows built from each item's acquisition list. delete removes each id
 * from both tables.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.TicketInformationAndTicketAcquisitionInformationJoinDao
import com.meltero.ada.destinationcontentkit.dao.TicketInformationDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketAcquisitionInformation
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketInformation
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketInformationAndTicketAcquisitionInformationJoin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TicketInformationRepository(
    private val dao: TicketInformationDao,
    private val ticketInformationAndTicketAcquisitionInformationJoinDao: TicketInformationAndTicketAcquisitionInformationJoinDao,
    ) {

    suspend fun single(id: String): TicketInformation? {
        return withContext(Dispatchers.IO) {
            dao.single(id)
        }
    }

    suspend fun all(): List<TicketInformation> {
        return withContext(Dispatchers.IO) {
            dao.all()
        }
    }

    suspend fun getByTicketType(ticketType: String): List<TicketInformation> {
        return withContext(Dispatchers.IO) {
            dao.getByTicketType(ticketType)
        }
    }

    /**
     * Reads through the join DAO and returns the acquisition information linked to this ticket
     * information id.
     */
    suspend fun allTicketAcquisitionInformation(ticketInformationId: String): List<TicketAcquisitionInformation> {
        return withContext(Dispatchers.IO) {
            ticketInformationAndTicketAcquisitionInformationJoinDao.ticketAcquisitionInformationForTicketInformation(ticketInformationId)
        }
    }

    suspend fun insertOrUpdate(ticketInformation: Array<out TicketInformation>) {
        withContext(Dispatchers.IO) {
            val ticketAcquisitionInformationJoins = mutableListOf<TicketInformationAndTicketAcquisitionInformationJoin>()
            // Each item's acquisition list becomes join rows whose last field is the list
            // position. For example, a list [a, b] on item t gives (t.id, a.id(), 0) and (t.id,
            // b.id(), 1). A null list adds no rows.
            ticketInformation.forEach { ti ->
                val joins = ti.ticketAcquisitionInformation?.mapIndexed { index, tai ->
                    TicketInformationAndTicketAcquisitionInformationJoin(ti.id, tai.id(), index)
                }
                if (joins != null) {
                    ticketAcquisitionInformationJoins.addAll(joins)
                }
            }
            // Ids come from every item, including items with a null list, so the join DAO receives
            // the full set of ids written in this call.
            val allTicketInformationIds = ticketInformation.map { it.id }
            dao.insertOrUpdate(*ticketInformation)
            ticketInformationAndTicketAcquisitionInformationJoinDao.insertOrUpdateOrDelete(allTicketInformationIds, *ticketAcquisitionInformationJoins.toTypedArray())
        }
    }

    suspend fun delete(deletedSet: Set<String>) {
        withContext(Dispatchers.IO) {
            deletedSet.forEach { id ->
                dao.delete(id)
                ticketInformationAndTicketAcquisitionInformationJoinDao.delete(id)
            }
        }
    }
}
