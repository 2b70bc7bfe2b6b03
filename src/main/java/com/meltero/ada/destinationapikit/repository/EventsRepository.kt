package com.meltero.ada.destinationapikit.repository

import com.meltero.ada.destinationapikit.model.Event

/**
 * Repository access to cached Events in the Local Cache.
 */
interface EventsRepository {
    /**
     * A Repository Observer.
     * Allows you to observe changes to the Repository.
     */
    interface EventsRepositoryObserver {
        /**
         * The Repository has been updated, for example due to newly added Events or Events that have
         * just been sent out to the server.
         */
        fun didUpdateEvents()
    }

    /**
     * The current number of Events in the Database.
     */
    val numberOfEvents: Int

    /**
     * The current Events in the Database.
     */
    val events: List<Event>

    /**
     * Adds a new observer to the Repository.
     *
     * @param observer the Observer that wants to get notified of updates.
     */
    fun add(observer: EventsRepositoryObserver)

    /**
     * Removes an observer from the Repository.
     *
     * @param observer the Observer that wants to get removed.
     */
    fun remove(observer: EventsRepositoryObserver)

    /**
     * Adds a List of Events to the Repository.
     *
     * @param events the Events to add to the repository.
     */
    fun add(events: List<Event>)

    /**
     * Removes a List of Events from the Repository.
     *
     * @param events the Events to remove from the repository.
     */
    fun remove(events: List<Event>)

    /**
     * Removes all Events from the Repository.
     */
    fun deleteAll()
}
