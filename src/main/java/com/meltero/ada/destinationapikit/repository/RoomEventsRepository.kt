/*
 * Keeps events in a DAO-backed store and tells registered observers about changes on the main
 * thread. Every read loads the full list from the DAO, so numberOfEvents costs as much as reading
 * all events. Each write method notifies once per call, not once per event.
 */
package com.meltero.ada.destinationapikit.repository

import com.meltero.ada.destinationapikit.database.EventDao
import com.meltero.ada.destinationapikit.model.Event
import com.meltero.ada.destinationfoundationkit.util.currency.runOnMainThread

class RoomEventsRepository internal constructor(
    private val dao: EventDao,
) : EventsRepository {

    private val observers = mutableListOf<EventsRepository.EventsRepositoryObserver>()

    override val numberOfEvents: Int
        get() = dao.all().size

    override val events: List<Event>
        get() = dao.all()

    override fun add(events: List<Event>) {
        events.forEach { dao.insert(it) }
        notifyDidUpdateEvents()
    }

    override fun remove(events: List<Event>) {
        // Each event is looked up by id and the stored row is deleted, not the passed object; ids
        // missing from the store are skipped.
        events.forEach { dao.findById(it.id)?.let { dao.delete(it) } }
        notifyDidUpdateEvents()
    }

    override fun deleteAll() {
        dao.deleteAll()
        notifyDidUpdateEvents()
    }

    override fun add(observer: EventsRepository.EventsRepositoryObserver) {
        observers.add(observer)
    }

    override fun remove(observer: EventsRepository.EventsRepositoryObserver) {
        observers.remove(observer)
    }

    private fun notifyDidUpdateEvents() = runOnMainThread {
        observers.forEach { it.didUpdateEvents() }
    }
}
