/*
 * Posts to the main thread either a throttling mark for a key or a current-time last sync date on
 * the shared Sync instance.
 */
package cc.belbero.skilinekit.sync

import com.meltero.ada.destinationfoundationkit.util.currency.runOnMainThread
import java.util.Date

internal fun markAsUpdated(key: Throttling.Key) {
    runOnMainThread {
        Sync.current.throttling.markAsUpdated(key)
    }
}

internal fun markLastSyncDate() {
    runOnMainThread {
        Sync.current.appSettings.lastSyncDate = Date()
    }
}
