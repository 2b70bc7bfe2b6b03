/*
 * Holds one group's webcam list and the currently selected webcam for a data-bound screen.
 * loadWebcams fetches the list from the repository inside viewModelScope and publishes it through
 * the webcams LiveData. selectedIndexFromId searches that published list, so it returns null until
 * a load has delivered a value. Assigning currentSelectedWebcam refreshes the name and info text
 * fields. The nested Factory builds the model from the environment's webcam group repository.
 */
package com.meltero.ada.destinationscreens.webcam

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Webcam
import com.meltero.ada.destinationcontentkit.repository.WebcamGroupRepository
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import kotlinx.coroutines.launch

class WebcamViewModel(private val webcamGroupRepository: WebcamGroupRepository) : ViewModel() {

    enum class WebcamLoadState {
        LOADING,
        FINISH,
        FINISH_WITH_ERROR,
    }

    var webcamLoadState: WebcamLoadState? = null

    val webcams = MutableLiveData<List<Webcam>>()

    fun loadWebcams(webcamGroupId: String) {
        viewModelScope.launch {
            val result = webcamGroupRepository.webcamsForGroup(webcamGroupId)
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here; a repeated load replaces the earlier list.
            webcams.value = result
        }
    }

    /**
     * The setter does not run for this initial placeholder, so webcamName and webcamInfo stay
     * empty until the first assignment.
     */
    var currentSelectedWebcam: Webcam = Webcam()
        set(value) {
            field = value
            webcamName.set(value.frontendTitle?.getLocalized())
            // A null altitude shows as "0 m"; a fractional one is truncated, so 1834.7 becomes
            // "1834 m".
            webcamInfo.set("${value.altitude?.toInt() ?: 0} m")
        }

    val webcamName = ObservableField<String>()
    val webcamInfo = ObservableField<String>()
    var expanded = true

    // Returns null when no webcams are loaded or the id is not found
    fun selectedIndexFromId(webcamId: String?): Int? {
        return webcams.value?.indexOfFirst { it.id == webcamId }?.takeIf { it >= 0 }
    }

    class Factory(private val env: DestinationScreensEnvironment) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(WebcamViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return WebcamViewModel(env.contentRepositories.webcamGroup) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
