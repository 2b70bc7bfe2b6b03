/*
 * Holds the scanner screen's UI state and one-shot events as LiveData, created through its Factory
 * from the environment's permission manager. While alive it listens for camera permission changes
 * and refreshes the stored flag. The screen reports flash availability and scanned text and
 * toggles the flash through it.
 */
package com.meltero.ada.destinationscreens.scanner

import android.Manifest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationfoundationkit.util.PermissionManager
import com.meltero.ada.destinationfoundationkit.util.PermissionRequestResult
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment

class BarcodeScannerViewModel(private val permissionManager: PermissionManager) : ViewModel(), PermissionManager.PermissionListener {

    /**
     * The permission flag starts from the manager's current answer, and flash availability stays
     * false until updateHasFlash is called.
     */
    private val _state = MutableLiveData(State(hasCameraPermissions = permissionManager.hasCameraPermission))
    val state: LiveData<State> get() = _state

    private val _event = MutableLiveData<SingleEvent<Event>>(null)
    val event: LiveData<SingleEvent<Event>> get() = _event

    init {
        permissionManager.addListener(Manifest.permission.CAMERA, this)
    }

    /**
     * Removes the listener added in init so the manager stops calling back into a cleared model.
     */
    override fun onCleared() {
        permissionManager.removeListener(Manifest.permission.CAMERA, this)
        super.onCleared()
    }

    fun onToggleFlash() {
        _state.update { it.isFlashOn = !it.isFlashOn }
    }

    fun onBarcodeResult(text: String) {
        // postValue lets the scan callback report from any thread, and each scan gets a new
        // SingleEvent.
        _event.postValue(SingleEvent(Event.OnBarcodeResult(text)))
    }

    fun updateHasFlash(hasFlash: Boolean) {
        _state.update { it.hasFlash = hasFlash }
    }

    /**
     * The result itself is ignored, and the flag is re-read from the manager on every change.
     */
    override fun permissionChanged(result: PermissionRequestResult) {
        _state.update {
            it.hasCameraPermissions = permissionManager.hasCameraPermission
        }
    }

    sealed class Event {
        data class OnBarcodeResult(var text: String) : Event()
    }

    data class State(var isFlashOn: Boolean = false, var hasFlash: Boolean = false, var hasCameraPermissions: Boolean = false)

    class Factory(private val env: DestinationScreensEnvironment) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts supertypes, so a request for ViewModel itself also
            // yields this model, while any unrelated class reaches the exception.
            if (modelClass.isAssignableFrom(BarcodeScannerViewModel::class.java)) {
                return BarcodeScannerViewModel((env.permissionManager)) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
