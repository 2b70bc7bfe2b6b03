/*
 * Fans sync lifecycle signals out to two kinds of listeners: event lists fixed at construction,
 * which run before observers in every notify path, and observers registered at runtime. Error and
 * finish observers sit in synchronized sets, while start observers use a plain set. isSyncing can
 * be set only within this module and lets start observers added mid-sync catch up.
 */
package com.meltero.ada.destinationcontentkit.contentfulsync

import com.meltero.ada.destinationcontentkit.contentfulsync.syncevent.SuspendSyncEvent
import com.meltero.ada.destinationcontentkit.contentfulsync.syncevent.SyncEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber
import java.util.Collections

class SyncObserver(
    private val startSyncEvents: List<SuspendSyncEvent> = emptyList(),
    private val errorSyncEvents: List<SyncEvent> = emptyList(),
    private val finishSyncEvents: List<SuspendSyncEvent> = emptyList()
) {

    interface ErrorObserver {
        fun onSyncError(error: Throwable)
    }

    interface FinishObserver {
        fun onSyncFinish()
    }

    interface StartObserver {
        fun onSyncStart()
    }

    var isSyncing: Boolean = false
        internal set

    /**
     * Only errorObservers and finishObservers are synchronized, and they are read under their own locks.
     */
    private val errorObservers = Collections.synchronizedSet(mutableSetOf<ErrorObserver>())
    private val finishObservers = Collections.synchronizedSet(mutableSetOf<FinishObserver>())
    private val startObservers = mutableSetOf<StartObserver>()

    /**
     * Coroutine failure path: logs the stack trace, clears isSyncing, then runs error events and
     * notifies error observers while holding their lock, unlike invokeErrorObservers, which
     * notifies a copy.
     */
    internal val errorHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e("Coroutine Error while Sync: %s", exception.stackTraceToString())
        isSyncing = false
        errorSyncEvents.forEach { it.invoke() }
        synchronized(errorObservers) {
            errorObservers.forEach { it.onSyncError(exception) }
        }
    }

    fun addErrorObserver(errorObserver: ErrorObserver) {
        synchronized(errorObservers) {
            errorObservers.add(errorObserver)
        }
    }

    fun removeErrorObserver(errorObserver: ErrorObserver) {
        synchronized(errorObservers) {
            errorObservers.remove(errorObserver)
        }
    }

    fun addFinishObserver(finishObserver: FinishObserver) {
        finishObservers.add(finishObserver)
    }

    fun removeFinishObserver(finishObserver: FinishObserver) {
        finishObservers.remove(finishObserver)
    }

    fun addStartObserver(startObserver: StartObserver) {
        startObservers.add(startObserver)
        // An observer added while a sync is already in progress is notified at once, so it does
        // not miss the start.
        if (isSyncing) {
            startObserver.onSyncStart()
        }
    }

    fun removeStartObserver(startObserver: StartObserver) {
        startObservers.remove(startObserver)
    }

    suspend fun invokeStartObservers() {
        startSyncEvents.forEach {
            it.invoke()
        }
        startObservers.forEach {
            it.onSyncStart()
        }
    }

    suspend fun invokeFinishObservers() {
        finishSyncEvents.forEach {
            it.invoke()
        }
        // The copy is taken under the set's lock and callbacks run outside it, so an observer
        // removing itself in onSyncFinish, as ContentSyncWorker does, leaves the iteration intact.
        synchronized(finishObservers) { finishObservers.toSet() }.forEach {
            it.onSyncFinish()
        }
    }

    fun invokeErrorObservers(error: Throwable) {
        errorSyncEvents.forEach { it.invoke() }
        synchronized(errorObservers) { errorObservers.toSet() }.forEach {
            it.onSyncError(error)
        }
    }
}
