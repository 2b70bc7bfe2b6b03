/*
 * Debounces access logging: each requested skiing day or skimovie id reaches Sync only after a
 * 5-second delay, and only if it was not cancelled in the meantime. Pending ids live in two sets.
 * A request for an id that is already pending is dropped, so repeated requests within the window
 * lead to one sync call. The public entry points and the delayed checks run on Dispatchers.Main,
 * where the sets are read and changed.
 */
package cc.belbero.skilinekit.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class AccessLogDispatcher(val sync: Sync) {

    private val deferredSkiingDayIds = mutableSetOf<Long>()
    private val deferredSkimovieIds = mutableSetOf<Long>()
    /**
     * Delay in milliseconds before a pending id is logged.
     */
    private val dispatchDelay = 5000L

    fun dispatchDeferred(type: AccessLogType) {
        GlobalScope.launch(Dispatchers.Main) {
            when (type) {
                is AccessLogType.SkiingDay -> {
                    Timber.d("[AccessLogDispatcher] deferr skiingday: ${type.id}")

                    dispatchDeferredSkiingDayId(type.id)
                }

                is AccessLogType.Skimovie -> {
                    Timber.d("[AccessLogDispatcher] deferr skimovie: ${type.id}")

                    // Calls the private Long overload below, not this method again.
                    dispatchDeferred(type.id)
                }
            }
        }
    }

    fun cancel(type: AccessLogType) {
        GlobalScope.launch(Dispatchers.Main) {
            when (type) {
                is AccessLogType.SkiingDay -> {
                    Timber.d("[AccessLogDispatcher] cancel skiingDay: ${type.id}")

                    cancelSkiingDayId(type.id)
                }

                is AccessLogType.Skimovie -> {
                    Timber.d("[AccessLogDispatcher] cancel skimovie: ${type.id}")

                    cancelSkimovieId(type.id)
                }
            }
        }
    }

    internal fun dispatchDeferredSkiingDayId(skiingDayId: Long) {
        // Only the first request starts a timer; later ones for the same pending id do nothing.
        if (deferredSkiingDayIds.contains(skiingDayId)) {
            return
        }
        deferredSkiingDayIds.add(skiingDayId)

        GlobalScope.launch(Dispatchers.Main) {
            delay(dispatchDelay)

            // Example: dispatching id 7 at 0 s and cancelling at 2 s means this check at 5 s finds
            // 7 absent and logs nothing. If 7 is dispatched again at 3 s, this check logs it at 5
            // s, and the second timer at 8 s finds it gone.
            logAccessIfNeededForSkiingDayId(skiingDayId)
        }
    }

    internal fun cancelSkiingDayId(skiingDayId: Long) {
        deferredSkiingDayIds.remove(skiingDayId)
    }

    private suspend fun logAccessIfNeededForSkiingDayId(skiingDayId: Long) {
        if (!deferredSkiingDayIds.contains(skiingDayId)) {
            return
        }
        // Removing before the sync lets a later request schedule a fresh log.
        deferredSkiingDayIds.remove(skiingDayId)

        Timber.d("[AccessLogDispatcher] dispatch skiingDay: $skiingDayId")

        sync.syncAccessForSkiingDay(skiingDayId)
    }

    private fun dispatchDeferred(skimovieId: Long) {
        if (deferredSkimovieIds.contains(skimovieId)) {
            return
        }
        // Same debounce rules as for skiing days, kept in a separate set so ids of the two kinds
        // never collide.
        deferredSkimovieIds.add(skimovieId)

        GlobalScope.launch(Dispatchers.Main) {
            delay(dispatchDelay)

            logAccessIfNeededForSkimovieId(skimovieId)
        }
    }

    internal fun cancelSkimovieId(skimovieId: Long) {
        deferredSkimovieIds.remove(skimovieId)
    }

    private suspend fun logAccessIfNeededForSkimovieId(skimovieId: Long) {
        if (!deferredSkimovieIds.contains(skimovieId)) {
            return
        }
        deferredSkimovieIds.remove(skimovieId)

        Timber.d("[AccessLogDispatcher] dispatch skimovie: $skimovieId")
        sync.syncAccessForSkimovie(skimovieId)
    }
}
