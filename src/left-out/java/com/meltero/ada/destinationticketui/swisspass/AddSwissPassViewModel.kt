/*
 * Backs a form that links a SwissPass to a traveller. The pass number, postcode, traveller and
 * terms checkbox each update a mutable State held in LiveData, and State's derived properties
 * decide whether the add button is enabled. onClickAdd passes the current values to validate,
 * which calls the personalisation repository in viewModelScope. On success it checks the
 * traveller's media and emits ShouldAddEvent when a SWISSPASS medium already exists, otherwise
 * AddEvent; on failure it emits error events and sets malformed flags. onTravellerChange must have
 * finished before onClickAdd, because the traveller id comes from the user it loads.
 */
package com.meltero.ada.destinationticketui.swisspass

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationfoundationkit.ApiException
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.ErrorDetailCode
import com.meltero.ada.destinationshopkit.common.ShopApiError
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import kotlinx.coroutines.launch

class AddSwissPassViewModel(
    private val personalisationRepository: PersonalisationRepository,
    val userRepository: UserRepository,
    private val mediaRepository: TicketMediaRepository
) : ViewModel() {
    /**
     * Kept outside State and set asynchronously by onTravellerChange; while it is null, onClickAdd
     * does nothing.
     */
    var traveller: User? = null

    val state = MutableLiveData(State())
    val event = MutableLiveData<SingleEvent<Event>>(null)

    companion object {
        // Matches the autoformatted form of 12 typed characters plus the three dashes added at
        // lengths 3, 7 and 11, e.g. "123-4567-8901-2".
        const val swisspassIdLength = 15
    }

    fun onSwissPassFocus(completion: () -> Unit) {
        state.update {
            // The "!= false" check treats a null pass the same as an empty one, so completion runs
            // only when no number has been entered yet.
            if (swissPass?.isEmpty() != false) {
                completion()
            }
        }
    }

    fun onSwissPassChanged(s: String?) {
        state.update {
            val oldText = swissPass.orEmpty()
            val newText = s.orEmpty()
            // A dash is appended only when the text grew, so deleting from "123-" back to "123"
            // does not add the dash again.
            swissPass = if (newText.length > oldText.length) {
                // Autoformat when adding the code
                if (listOf(3, 7, 11).contains(newText.length)) {
                    "$newText-"
                } else {
                    newText
                }
            } else {
                newText
            }

            // Any edit clears the flag set from a server rejection, so the add button can enable
            // again.
            swissPassMalformed = false
        }
    }

    fun onPostCodeChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        state.update {
            // A null value is stored as null, which makes postCodeValid false.
            postCode = s?.toString()
            postCodeMalformed = false
        }
    }

    fun onTravellerChange(travellerId: String?, travellerSelectable: Boolean = true) {
        viewModelScope.launch {
            // A null id clears the traveller, and travellerName then falls back to the resource,
            // which makes travellerValid false.
            traveller = travellerId?.let { userRepository.findUser(it) }
            state.update {
                travellerName = traveller?.fullName?.let { XMLText.Text(it) } ?: XMLText.Resource(R.string.Assign_Traveller)
                this.travellerSelectable = travellerSelectable
            }
        }
    }

    fun onClickAdd() {
        // Any null among pass, postcode and traveller id skips validation silently;
        // addButtonEnabled is not checked here.
        state.value?.swissPass?.let { swissPassId ->
            state.value?.postCode?.let { postcode ->
                traveller?.id?.let {
                    validate(
                        number = swissPassId,
                        postalCode = postcode,
                        travellerId = it
                    )
                }
            }
        }
    }

    fun onCheckChanged(value: Boolean) {
        state.update { termsAccepted = value }
    }

    private fun validate(number: String, postalCode: String, travellerId: String) {
        // The loading flag is set synchronously, before the coroutine starts the network call.
        state.update { isLoading = true }
        viewModelScope.launch {
            val result = personalisationRepository.validateSwisspass(travellerId, number, postalCode, true)
            // The copy is taken after the call returns, so field edits made while loading are kept
            // in the state posted at the end.
            val newState = state.value?.copy() ?: State()
            newState.isLoading = false

            when (result) {
                is Result.Success -> {
                    // Only the first medium of type SWISSPASS is considered; its presence decides
                    // which add event is sent.
                    val media = mediaRepository.getMedias(travellerId).find { it.medium == MediaType.Value.SWISSPASS }
                    if (media != null) {
                        event.postValue(
                            SingleEvent(
                                Event.ShouldAddEvent(
                                    mediaType = media.medium,
                                    number = number,
                                    postalCode = postalCode,
                                    travellerId = travellerId
                                )
                            )
                        )
                    } else {
                        event.postValue(SingleEvent(Event.AddEvent(number = number, postalCode = postalCode, travellerId = travellerId)))
                    }
                }
                is Result.Failure -> {
                    handleSwisspassApiError(result, newState)
                }
            }
            // Both branches end here: the posted state clears isLoading and carries any malformed
            // flag set by handleSwisspassApiError.
            state.postValue(newState)
        }
    }

    private fun handleSwisspassApiError(result: Result.Failure, newState: State) {
        // An error code is found only when the exception is an ApiException whose body is a
        // ShopApiError; any other failure falls through to Error.Other.
        when (((result.exception as? ApiException)?.body as? ShopApiError)?.details?.code) {
            ErrorDetailCode.malformed -> {
                // For a malformed error, the parameter name decides which input is flagged;
                // unknown names are reported as Error.Other.
                when (((result.exception as? ApiException)?.body as? ShopApiError)?.details?.parameterName) {
                    "swisspassId" -> {
                        newState.swissPassMalformed = true
                        event.postValue(SingleEvent(Event.ErrorEvent(Error.MalformedSwisspassId)))
                    }
                    "swisspassPostCode" -> {
                        newState.postCodeMalformed = true
                        event.postValue(SingleEvent(Event.ErrorEvent(Error.MalformedSwisspassPostCode)))
                    }
                    else -> {
                        event.postValue(SingleEvent(Event.ErrorEvent(Error.Other(result.exception))))
                    }
                }
            }
            else -> {
                event.postValue(SingleEvent(Event.ErrorEvent(Error.Other(result.exception))))
            }
        }
    }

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
        val swissPassValid get() = swissPass?.length == swisspassIdLength
        val postCodeValid get() = !postCode.isNullOrEmpty()
        /**
         * A traveller counts as chosen only when the name is literal text, which happens when
         * onTravellerChange found a user with a full name.
         */
        val travellerValid get() = travellerName is XMLText.Text
        /**
         * All six conditions must hold; a server-side malformed flag blocks the button even when
         * the length and content checks pass.
         */
        val addButtonEnabled get() = swissPassValid && !swissPassMalformed && postCodeValid && !postCodeMalformed && termsAccepted && travellerValid
    }

    sealed class Event {
        /**
         * Sent instead of AddEvent when the traveller already has a SWISSPASS medium; it carries
         * that medium's type.
         */
        data class ShouldAddEvent(val mediaType: MediaType.Value, val number: String, val postalCode: String, val travellerId: String) : Event()
        data class AddEvent(val number: String, val postalCode: String, val travellerId: String) : Event()
        data class ErrorEvent(val exception: Error) : Event()
    }

    sealed class Error {
        object MalformedSwisspassId : Error()
        object MalformedSwisspassPostCode : Error()
        class Other(val exception: Exception) : Error()
    }
}
