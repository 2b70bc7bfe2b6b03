/*
 * Merges WorkManager unique-work status streams, one per ticket id, into a single
 * MediatorLiveData. The `sources` map records which tickets are observed, so each ticket has at
 * most one source until `stopTicketObserving` removes it.
 */
package cc.belbero.skilineuikit.screens.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager

class TicketStateMediator<T> : MediatorLiveData<T>() {
    private val sources = mutableMapOf<Long, LiveData<List<WorkInfo>>>()

    fun observeTicketStatus(ticketId: Long, observer: Observer<List<WorkInfo>>) {
        // The unique work name is the ticket id as a decimal string, so ticket 42 is looked up as
        // "42".
        val liveData = WorkManager.getInstance().getWorkInfosForUniqueWorkLiveData(ticketId.toString())
        addObserver(ticketId, liveData, observer)
    }

    private fun addObserver(ticketId: Long, liveData: LiveData<List<WorkInfo>>, observer: Observer<List<WorkInfo>>) {
        // A second call for the same id is ignored, including its new observer, so the first
        // observer stays attached.
        if (sources[ticketId] != null) return
        sources[ticketId] = liveData
        addSource(liveData, observer)
    }

    fun stopTicketObserving(ticketId: Long) {
        // An id that is not being observed returns without changing anything.
        val data: LiveData<List<WorkInfo>> = sources[ticketId] ?: return
        sources.remove(ticketId)
        removeSource(data)
    }
}
