/*
 * Turns the start, finish and error callbacks of a SyncObserver into a LiveData flag that is true
 * while a sync runs. The view model registers itself as all three observers when created and
 * unregisters in onCleared, so its lifetime bounds the subscription. Factory builds it from the
 * environment's syncObserver.
 */
package com.meltero.ada.destinationwidgetsui.widget.sync

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import com.meltero.ada.destinationcontentkit.contentfulsync.SyncObserver
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment

class SyncStateViewModel(
    private val contentSync: SyncObserver
) : ViewModel(), SyncObserver.StartObserver, SyncObserver.FinishObserver, SyncObserver.ErrorObserver {

    class Factory(private val env: DestinationWidgetUiEnvironment) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(SyncStateViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return SyncStateViewModel(env.syncObserver) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }

    private val _isSyncing = MutableLiveData(false)
    /**
     * distinctUntilChanged stops an error followed by a finish, which both post false, from
     * notifying observers twice.
     */
    val isSyncing: LiveData<Boolean> = _isSyncing.distinctUntilChanged()

    init {
        contentSync.addErrorObserver(this)
        contentSync.addFinishObserver(this)
        contentSync.addStartObserver(this)
    }

    override fun onCleared() {
        contentSync.removeErrorObserver(this)
        contentSync.removeFinishObserver(this)
        contentSync.removeStartObserver(this)
        super.onCleared()
    }

    override fun onSyncError(error: Throwable) {
        // postValue lets these callbacks arrive on any thread. Observers get the value on the main
        // thread, and several posts made before dispatch collapse into the last one.
        _isSyncing.postValue(false)
    }

    override fun onSyncFinish() {
        _isSyncing.postValue(false)
    }

    override fun onSyncStart() {
        _isSyncing.postValue(true)
    }


}
