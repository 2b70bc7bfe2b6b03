/*
 * Backs a dialog that attaches a keycard to a traveller. It keeps the entered number, the card
 * type and the chosen traveller in a LiveData State and works out whether the card may be added.
 * It also sends one-off events to the view. Construction fills all of this from the dialog
 * parameters and looks up the traveller in a coroutine. onClickAdd checks the traveller's existing
 * media of the same type, then either asks for override confirmation or calls addKeycard, which
 * posts the final add request.
 */
package com.meltero.ada.destinationticketui.keycard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.ticketmedia.Medium
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository
import com.meltero.ada.destinationshopkit.util.isValid
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import kotlinx.coroutines.launch

class AddKeyCardViewModel(
    val userRepository: UserRepository,
    private val mediaRepository: TicketMediaRepository,
    parameters: AddKeyCardDialog.Parameters,
) : ViewModel() {

    /**
     * Fields are changed in place inside state.update. keyCardValid and showWarning are set only
     * by validate.
     */
    data class State(
        var keyCardNumber: String? = null,
        var keyCardType: Medium.Keycard.ModelType? = null,
        var travellerName: XMLText = XMLText.Resource(R.string.Assign_Traveller),
        var travellerSelectable: Boolean = false,
        var keyCardValid: Boolean = false,
        var showWarning: Boolean = false,
    )

    sealed class Event {
        data class OnAddKeycard(
            val keycardNumber: String,
            val keycardType: Medium.Keycard.ModelType,
            val travellerId: String,
        ) : Event()

        data class ShouldOverrideKeycard(val mediaType: MediaType.Value) : Event()
    }

    /**
     * Set once in init from the parameters and read only by validate.
     */
    private var personalizationValidation: Personalization.Validation? = null

    var traveller: User? = null
    var state: MutableLiveData<State> = MutableLiveData(State())
    var addKeyCardEvent: MutableLiveData<SingleEvent<Event>> = MutableLiveData(null)

    init {
        // The traveller is marked selectable only when the parameters carry no travellerId.
        updateTraveller(parameters.travellerId, parameters.travellerId == null)
        updateValidation(parameters.validation)
        update(MediaType.Value.fromMediaType(parameters.configuration.mediaType))
        // The number is validated here only when the configuration's auto-validation applies to
        // the NFC readout. Otherwise it is stored unchecked until another validate call.
        update(parameters.keycardNumber, parameters.configuration.useAutoValidation(parameters.nfcReadout))
    }

    fun updateTraveller(travellerId: String?, travellerSelectable: Boolean = true) {
        viewModelScope.launch {
            // A null id, or a null result from findUser, leaves traveller null. The
            // Assign_Traveller placeholder then shows and keyCardValid stays false.
            traveller = travellerId?.let { userRepository.findUser(it) }
            state.update {
                it.travellerName = traveller?.fullName?.let { XMLText.Text(it) } ?: XMLText.Resource(R.string.Assign_Traveller)
                it.travellerSelectable = travellerSelectable
            }
            // Revalidates because keyCardValid depends on traveller, which has just changed.
            validate()
        }
    }

    fun update(keyCardNumber: String?, shouldValidate: Boolean) {
        state.update { state.value?.keyCardNumber = keyCardNumber }
        if (shouldValidate) {
            validate()
        }
    }

    fun onClickAdd() {
        val traveller = traveller ?: return
        val travellerId = traveller.id ?: return
        val state = state.value ?: return
        val keyCardType = state.keyCardType ?: return
        val mediaType = mediaRepository.convertModelTypeToMediaType(keyCardType)

        // Any stored medium of this traveller whose type matches triggers the override prompt
        // instead of an immediate add.
        if (mediumExists(mediaType, travellerId)) {
            addKeyCardEvent.postValue(SingleEvent(Event.ShouldOverrideKeycard(mediaType)))
        } else {
            addKeycard()
        }
    }

    /**
     * Posts the add request without the duplicate check that onClickAdd makes. It returns silently
     * unless a traveller, its id, a non-empty number and a type are all present.
     */
    fun addKeycard() {
        val traveller = traveller ?: return
        val travellerId = traveller.id ?: return
        val state = state.value ?: return
        val keyCardNumber = state.keyCardNumber?.takeIf { it.isNotEmpty() } ?: return
        val keyCardType = state.keyCardType ?: return

        addKeyCardEvent.postValue(
            SingleEvent(
                Event.OnAddKeycard(
                    keycardNumber = keyCardNumber,
                    keycardType = keyCardType,
                    travellerId = travellerId,
                )
            )
        )
    }

    private fun update(keyCardType: Medium.Keycard.ModelType) {
        state.update { it.keyCardType = keyCardType }
        validate()
    }

    private fun updateValidation(validation: Personalization.Validation?) {
        personalizationValidation = validation
    }

    private fun mediumExists(type: MediaType.Value, travellerId: String): Boolean {
        return mediaRepository.getMedias(travellerId).any { it.medium == type }
    }

    // Without a personalization validation every non-empty number is accepted.
    private fun validate() {
        // Example: the number "123" with a validation that rejects it gives keyCardValid false and
        // showWarning true. An empty number gives both false, so no warning shows before typing.
        state.update {
            val validation = personalizationValidation
            val hasNumber = !it.keyCardNumber.isNullOrEmpty()
            val isValid = validation?.isValid(it.keyCardNumber) ?: true
            it.keyCardValid = hasNumber && isValid && traveller != null
            it.showWarning = hasNumber && !isValid
        }
    }

    class Factory(
        private val env: DestinationTicketUiEnvironment,
        private val parameters: AddKeyCardDialog.Parameters,
    ) : ViewModelProvider.Factory {
        /**
         * Serves only AddKeyCardViewModel or a class it can be assigned to; any other class
         * throws.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(AddKeyCardViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return AddKeyCardViewModel(env.userRepository, env.ticketMediaRepository, parameters) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
