package cc.belbero.android.screens.main

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import cc.belbero.skilinekit.sync.Sync
import com.meltero.ada.destinationresources.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The states which hand too much detail about the underlying sync info.
 * Just the necessary ones, needed to be shown.
 */
sealed class SyncIndicationState(val shown: Boolean) {

    /**
     * Should not be shown
     */
    object Hidden: SyncIndicationState(false)

    /**
     * Should be shown in one of the specific states
     */
    sealed class Shown(
        @StringRes val text: Int
    ): SyncIndicationState(true) {

        object Scheduled: Shown(R.string.Syncing_Ski_Passes_Waiting_Connection)

        object Running: Shown(R.string.Syncing_Ski_Passes)

        object Failed: Shown(R.string.Syncing_Ski_Passes_Interrupted)
    }

    companion object {

        /**
         * Translates the [Sync.State] to [SyncIndicationState].
         * [SyncIndicationState.Shown.Failed] is only shown for 3 seconds.
         */
        fun fromSyncState(
            sync: LiveData<Sync.State>,
            coroutineScope: CoroutineScope
        ): LiveData<SyncIndicationState> = MediatorLiveData<SyncIndicationState>().apply {
            // One pending job per returned LiveData, shared by every emission of the source.
            var job: Job? = null
            addSource(sync) { syncState ->

                job?.cancel()
                // Cancelling first means only the newest sync state is posted. A state replaced
                // within 500 ms never reaches the UI.
                job = coroutineScope.launch {

                    delay(500)

                    val newIndicationState = fromSyncState(syncState)
                    // postValue, because the coroutine scope may run off the main thread.
                    postValue(newIndicationState)

                    // The Failed text hides itself after 3 s, unless a newer sync state cancels
                    // this job first.
                    if (newIndicationState == SyncIndicationState.Shown.Failed) {
                        delay(3000)
                        postValue(SyncIndicationState.Hidden)
                    }
                }
            }
        }

        /**
         * The when is exhaustive, so every new Sync.State needs a branch here.
         */
        private fun fromSyncState(syncState: Sync.State): SyncIndicationState = when (syncState) {
            // Enqueued shows the same waiting-for-connection text as Scheduled.
            Sync.State.Running.Enqueued -> Shown.Scheduled
            Sync.State.Running.Executing -> Shown.Running
            Sync.State.Scheduled -> Shown.Scheduled
            Sync.State.CompletedSuccessfully -> Hidden
            Sync.State.CompletedWithError -> Shown.Failed
            Sync.State.Undefined -> Hidden
        }
    }
}
