/*
 * Each time the owner reaches the started state, this launches a coroutine that syncs access logs
 * and then runs the main sync with the throttling switch.
 */
package cc.belbero.skilinekit.sync

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class BelberoSyncLifecycleObserver(
    private val sync: Sync,
    private val disableSyncThrottling: Boolean
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The coroutine runs in the owner's lifecycle scope, so it is cancelled when the owner is
        // destroyed.
        owner.lifecycleScope.launch {
            sync.syncAccessLogs()
            sync.sync(disableSyncThrottling, false)
        }
    }
}
