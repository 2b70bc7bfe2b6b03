/*
 * Handles the never-ask-again action for the rationale dialog. It writes the flag to settings
 * storage on the IO dispatcher and then posts a close event, wrapped in SingleEvent, through
 * closeDialogLiveData. The Factory supplies the SettingsDataStore, since this view model takes a
 * constructor argument.
 */
package com.meltero.ada.destinationbaseui.dialog.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.storage.SettingsDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationRationaleDialogViewModel(
    private val dataStoreSettings: SettingsDataStore
) : ViewModel() {

    private val _closeDialogLiveData: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    val closeDialogLiveData: LiveData<SingleEvent<Boolean>> = _closeDialogLiveData

    fun neverAskAgain() {
        // postValue is required because this runs on a background thread; the close event is
        // posted only after the settings update call returns.
        viewModelScope.launch(Dispatchers.IO) {
            dataStoreSettings.updateNeverAskNotificationPermissionDialog(true)
            _closeDialogLiveData.postValue(SingleEvent(true))
        }
    }

    class Factory(
        private val dataStoreSettings: SettingsDataStore
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only requests for this view model class, or a supertype of it, are served; any other
            // class throws IllegalArgumentException.
            return if (modelClass.isAssignableFrom(NotificationRationaleDialogViewModel::class.java)) {
                (NotificationRationaleDialogViewModel(dataStoreSettings) as T)
            } else {
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }
        }
    }
}
