/*
 * Loads the media assets for one ticket acquisition info id from the repository and publishes them
 * as TicketMediaUiModel items through LiveData. The load runs once, on the IO dispatcher, when the
 * view model is constructed, and nothing refreshes it afterwards. Factory builds the view model
 * with the repository taken from the travellers environment.
 */
package com.meltero.ada.destinationtravellers.nfcView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationcontentkit.repository.TicketAcquisitionInformationRepository
import com.meltero.ada.destinationtravellers.DestinationTravellersEnvironment
import com.meltero.ada.destinationtravellers.models.TicketMediaUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TicketTypeNfcViewModel(
    private val ticketAcquisitionInfoId: String?,
    private val ticketAcquisitionInformationRepository: TicketAcquisitionInformationRepository,
) : ViewModel() {

    private val _items = MutableLiveData<List<TicketMediaUiModel>>()
    val items: LiveData<List<TicketMediaUiModel>> = _items

    init {
        // Runs off the main thread, so results go out through postValue rather than setValue. The
        // job is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val repoResult = ticketAcquisitionInfoId
                ?.let { ticketAcquisitionInformationRepository.assets(it) }

            // Both a null id and a null repository result end up here as an empty list, so
            // observers always get a value.
            if (repoResult == null) {
                _items.postValue(emptyList())
                return@launch
            }

            // Assets without a URL are skipped
            _items.postValue(repoResult.mapNotNull {
                // For example, three assets where one has no url produce two items, each keeping
                // its asset's description.
                val url = it.url ?: return@mapNotNull null
                TicketMediaUiModel(imageUrl = url, titleUrl = it.description)
            })
        }
    }

    class Factory(
        private val ticketAcquisitionInfoId: String?,
        private val env: DestinationTravellersEnvironment,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only TicketTypeNfcViewModel or its supertypes can be requested; any other class
            // throws.
            if (modelClass.isAssignableFrom(TicketTypeNfcViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return TicketTypeNfcViewModel(
                    ticketAcquisitionInfoId,
                    env.ticketAcquisitionInformationRepository,
                ) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
