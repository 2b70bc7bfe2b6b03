/*
 * Backs a form where a Swiss pass number, a post code, a traveller and terms acceptance are
 * entered before the pass is added. Input callbacks change one mutable State held in LiveData, and
 * State's derived properties decide whether the add button is enabled. onClickAdd hands the values
 * to validate. validate checks them with the personalisation repository and, on success, looks at
 * the traveller's stored media to pick which event to post. On failure, server "malformed" details
 * set a flag on the matching field. When an acquisition id is given, the constructor also loads
 * that acquisition's media assets.
 */
package com.meltero.ada.destinationtravellers.swisspass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationcontentkit.repository.TicketAcquisitionInformationRepository
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.errors.ApiException
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.ErrorDetailCode
import com.meltero.ada.destinationshopkit.common.ShopApiError
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository
import com.meltero.ada.destinationtravellers.DestinationTravellersEnvironment
import com.meltero.ada.destinationtravellers.models.TicketMediaUiModel
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A null ticketAcquisitionInfoId skips media loading, so mediaItems never receives a value.
 */
internal class AddSwissPassViewModel(
    ticketAcquisitionInfoId: String?,
    private val personalisationRepository: PersonalisationRepository,
    private val ticketAcquisitionInformationRepository: TicketAcquisitionInformationRepository,
    val userRepository: UserRepository,
    private val mediaRepository: TicketMediaRepository
) : ViewModel() {

    /**
     * The fields are mutable vars, so update blocks and validate change a State instance in place
     * rather than building new ones.
     */
    data class State(
        var swissPass: String? = null,
        var swissPassMalformed: Boolean = false,
        var postCode: String? = null,
        var postCodeMalformed: Boolean = false,
        var termsAccepted: Boolean = false,
        var travellerName: XMLText = XMLText.Resource(R.string.Assign_Traveller),
        var travellerSelectable: Boolean = false,
        var isLoading: Boolean = false
    ) {
        /**
         * Counts the dashes added by onSwissPassChanged. Typing 12 digits gives "123-456-789-012",
         * which is 15 characters and therefore valid.
         */
        val swissPassValid: Boolean get() = swissPass?.length == swisspassIdLength
        /**
         * A null or empty post code is invalid. No format check is done here; format errors come
         * only from the server.
         */
        val postCodeValid: Boolean get() = postCode.isNullOrEmpty().not()
        /**
         * Only a traveller name found by onTravellerChange counts. The Assign_Traveller
         * placeholder resource makes this false.
         */
        val travellerValid: Boolean get() = travellerName is XMLText.Text
        /**
         * The malformed flags are set only by a failed validate, and they keep the button disabled
         * until the matching field is edited.
         */
        val addButtonEnabled: Boolean
            get() = swissPassValid &&
                    swissPassMalformed.not() &&
                    postCodeValid &&
                    postCodeMalformed.not() &&
                    termsAccepted &&
                    travellerValid
    }
    sealed class Event {
        data class AddEvent(val number: String, val postalCode: String, val travellerId: String) : Event()
        /**
         * Posted instead of a bare AddEvent when the traveller already has a SWISSPASS medium
         * stored. The AddEvent is carried along so the observer can still go ahead.
         */
        data class ShouldAddEvent(val mediaType: MediaType.Value, val addEvent: AddEvent) : Event()
        data class ErrorEvent(val exception: AddSwissPassViewModel.Error) : Event()
    }

    sealed class Error {
        object MalformedSwisspassId : Error()
        object MalformedSwisspassPostCode : Error()
        class Other(val exception: Exception) : Error()
    }

    val state = MutableLiveData(State())
    val event = MutableLiveData<SingleEvent<Event>>().apply { value = null }
    private val _mediaItems: MutableLiveData<List<TicketMediaUiModel>> = MutableLiveData()
    val mediaItems: LiveData<List<TicketMediaUiModel>> = _mediaItems
    /**
     * Set by onTravellerChange. onClickAdd reads its id.
     */
    var traveller: User? = null

    init {
        ticketAcquisitionInfoId?.let {
            loadMediaItems(ticketAcquisitionInfoId)
        }
    }

    /**
     * completion is called only while the pass field is empty, and it runs inside the update
     * block.
     */
    fun onSwissPassFocus(completion: (() -> Unit)) {
        state.update {
            if (it.swissPass.isNullOrEmpty()) {
                completion()
            }
        }
    }

    /**
     * Example: with "12" stored, typing "3" gives length 3, which is greater than 2, so the value
     * becomes "123-". Deleting back from "123-" to "123" keeps it as "123", because the length
     * shrank.
     */
    fun onSwissPassChanged(s: String?) {
        state.update {
            val previousLength = (it.swissPass ?: "").length
            val newValue = s ?: ""
            val newLength = newValue.length
            // Append a separator after each digit group while the user is typing forward
            it.swissPass = when (newLength) {
                in listOf(3, 7, 11) ->
                    if (newLength > previousLength) newValue.plus("-") else newValue
                else -> newValue
            }
            // Editing clears the server's malformed verdict so the button can re-enable.
            it.swissPassMalformed = false
        }
    }

    /**
     * Only s is used; start, before and count are ignored.
     */
    fun onPostCodeChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        state.update {
            it.postCode = s?.toString()
            it.postCodeMalformed = false
        }
    }

    /**
     * A null id, or no user found for the id, resets the name to the placeholder, which makes
     * travellerValid false.
     */
    fun onTravellerChange(travellerId: String?, travellerSelectable: Boolean = true) {
        viewModelScope.launch {
            traveller = travellerId?.let {
                userRepository.findUser(it)
            }
            state.update{
                it.travellerName = traveller?.fullName?.let { name -> XMLText.Text(name) } ?: XMLText.Resource(R.string.Assign_Traveller)
                it.travellerSelectable = travellerSelectable
            }
        }
    }

    /**
     * Does nothing if the pass, post code or traveller is missing. addButtonEnabled is not checked
     * here.
     */
    fun onClickAdd() {
        val swissPass = state.value?.swissPass
        val postCode = state.value?.postCode
        val travellerId = traveller?.id

        if (swissPass != null && postCode != null && travellerId != null) {
            validate(
                swissPass,
                postCode,
                travellerId
            )
        }
    }

    fun onCheckChanged(value: Boolean) {
        state.update {
            it.termsAccepted = value
        }
    }

    /**
     * Runs on the IO dispatcher, so results go out with postValue. Assets without a url are
     * dropped.
     */
    private fun loadMediaItems(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val assets = ticketAcquisitionInformationRepository.assets(id)
            val mediaUiModelList = assets.mapNotNull { asset -> asset.url?.let { TicketMediaUiModel(it, asset.description) } }
            _mediaItems.postValue(mediaUiModelList)
        }
    }

    private fun validate(number: String, postalCode: String, travellerId: String) {
        // isLoading is set to true right away. Each result path in the coroutine posts a state
        // with it set back to false.
        state.update { it.isLoading = true }

        viewModelScope.launch {
            val error = personalisationRepository.validateSwisspass(travellerId, number, postalCode, true)

            // The snapshot is taken after the suspending call, so any edits made while validation
            // was pending are kept. If state holds no value, a default State is used.
            val currentState = state.value?.copy() ?: State()
            currentState.isLoading = false

            when (error) {
                is Result.Success -> {
                    // Only the first stored medium of type SWISSPASS matters; its type is passed
                    // on in ShouldAddEvent.
                    val hasSwisspassStored = mediaRepository.getMedias(travellerId).find { media ->
                        media.medium == MediaType.Value.SWISSPASS
                    }

                    if (hasSwisspassStored != null) {
                        event.postValue(SingleEvent(Event.ShouldAddEvent(hasSwisspassStored.medium, Event.AddEvent(number, postalCode, travellerId))))
                    } else {
                        event.postValue(SingleEvent(Event.AddEvent(number, postalCode, travellerId)))
                    }
                }
                is Result.Failure -> {
                    val apiError = error.exception as? ApiException
                    val serverError = apiError?.body as? ShopApiError

                    // A malformed pass id flags that field, posts the state and returns early, so
                    // the generic error event below is not also posted.
                    if (serverError?.details?.code == ErrorDetailCode.malformed &&
                        serverError.details?.parameterName == "swisspassId"
                    ) {
                        currentState.swissPassMalformed = true
                        event.postValue(SingleEvent(Event.ErrorEvent(Error.MalformedSwisspassId)))
                        state.postValue(currentState)
                        return@launch
                    }

                    // The same pattern applies to a malformed post code.
                    if (serverError?.details?.code == ErrorDetailCode.malformed &&
                        serverError.details?.parameterName == "swisspassPostCode") {
                        currentState.postCodeMalformed = true
                        event.postValue(SingleEvent(Event.ErrorEvent(Error.MalformedSwisspassPostCode)))
                        state.postValue(currentState)
                        return@launch
                    }

                    // Covers every other failure, including exceptions that are not ApiException
                    // or bodies that are not ShopApiError.
                    event.postValue(SingleEvent(Event.ErrorEvent(Error.Other(error.exception))))
                }
            }

            // Reached on success and on a generic failure, and clears the loading flag.
            state.postValue(currentState)
        }
    }

    companion object {
        const val swisspassIdLength = 15
    }

    /**
     * Builds the view model from the environment's repositories. Any other requested class is
     * rejected with IllegalArgumentException.
     */
    class Factory(
        private val ticketAcquisitionInfoId: String?,
        private val env: DestinationTravellersEnvironment
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(AddSwissPassViewModel::class.java)) {
                return AddSwissPassViewModel(
                    ticketAcquisitionInfoId,
                    env.personalisationRepository,
                    env.ticketAcquisitionInformationRepository,
                    env.userRepository,
                    env.ticketMediaRepository
                ) as T
            } else {
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }
        }
    }
}
