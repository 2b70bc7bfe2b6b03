/*
 * Enqueues a one-time content sync each time the observed lifecycle owner reaches the started
 * state.
 */
package com.meltero.ada.destinationcontentkit.contentfulsync

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class SyncOnForegroundLifecycleObserver(
    private val syncManager: ContentSyncManager
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        syncManager.enqueueOneTimeSync()
    }
}
