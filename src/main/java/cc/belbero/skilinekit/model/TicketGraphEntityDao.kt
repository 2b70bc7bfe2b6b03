package cc.belbero.skilinekit.model

import androidx.lifecycle.LiveData

abstract class TicketGraphEntityDao : BaseDao<TicketGraphEntity> {

    abstract fun all(): LiveData<List<TicketGraphEntity>>

    abstract fun allAsList(): List<TicketGraphEntity>

    abstract fun findById(id: Long): LiveData<TicketGraphEntity>

    abstract fun findByIdAsObject(id: Long): TicketGraphEntity?

    abstract fun ticketGraphExists(id: Long): Boolean

    abstract fun findBySkiingDayIdAsObject(id: Long): TicketGraphEntity?

    /**
     * doOnConflict picks the stored graphs that may be deleted when remote lacks them; every
     * remote graph is upserted.
     */
    open fun merge(remote: List<TicketGraphEntity>, doOnConflict: (List<TicketGraphEntity>) -> List<TicketGraphEntity>) {
        val local = doOnConflict(allAsList())
        removedObjects(local, remote).filterIsInstance<TicketGraphEntity>().forEach { delete(it) }
        remote.forEach { insertOrUpdate(it) }
    }
}
