/*
 * Declares ticket queries, for all tickets or one user's, with or without skiing days, as
 * LiveData, Flow or lists, plus a merge that syncs a user's local tickets with a remote list.
 */
package cc.belbero.skilinekit.model

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

abstract class TicketEntityDao : BaseDao<TicketEntity> {

    abstract fun all(): LiveData<List<TicketEntity>>

    abstract fun allAsList(): List<TicketEntity>

    abstract fun allOfUser(userId : String) :  LiveData<List<TicketEntity>>

    abstract fun allWithNoSkiingDaysOfUser(userId: String) : List<TicketEntity>

    abstract fun numberOfTicketsAsInt() : Int

    abstract fun allWithNoSkiingDaysOfUserFlow(userId : String) :  Flow<List<TicketEntity>>

    abstract fun allOfUserAsList(userId : String) :  List<TicketEntity>

    abstract fun allSkiingDaysOfUser(userId : String) :  List<TicketWithSkiingDays>

    abstract fun findWithSkiingDaysById(id: Long): LiveData<TicketWithSkiingDays>

    abstract fun findById(id: Long): LiveData<TicketEntity>

    abstract fun findByIdAsObject(id: Long): TicketEntity

    abstract fun allWithNoSkiingDays(): LiveData<List<TicketEntity>>

    abstract fun latestWithNoSkiingDaysAsObject(): TicketEntity

    abstract fun allWithSkiingDays(): LiveData<List<TicketWithSkiingDays>>

    abstract fun allWithSkiingDaysAsList(): List<TicketWithSkiingDays>

    open fun merge(userId: String, remote: List<TicketEntity>, filter: (List<TicketEntity>) -> List<TicketEntity>) {
        // The filter narrows which of the user's local tickets may be deleted; remote tickets are
        // all passed to insertOrUpdate regardless of it.
        val local = filter(this.allOfUserAsList(userId))
        // The as? cast keeps only entries that are TicketEntity instances; any other kind is
        // dropped.
        val toDelete = removedObjects(local, remote).mapNotNull { it as? TicketEntity }
        toDelete.forEach { this.delete(it) }
        //merge
        remote.forEach { insertOrUpdate(it) }
    }
}
