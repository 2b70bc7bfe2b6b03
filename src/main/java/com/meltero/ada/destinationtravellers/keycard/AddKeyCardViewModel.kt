/*
 * Backs a screen that attaches a keycard number to a traveller and turns the input into add or
 * override events. On creation it looks up the traveller in a coroutine, stores the number
 * validation rule, sets the keycard type from the configured media type, and loads ticket media
 * items on the IO dispatcher or posts an empty list. Number edits, traveller lookup and type
 * changes feed validate, which derives keyCardValid and showWarning in the shared state.
 * onClickAdd checks the traveller's existing media and emits either an override prompt or, through
 * addKeycard, the add event.
 */
package com.meltero.ada.destinationtravellers.keycard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationcontentkit.repository.TicketAcquisitionInformationRepository
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.ticketmedia.Medium
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository
import com.meltero.ada.destinationshopkit.util.isValid
import com.meltero.ada.destinationtravellers.DestinationTravellersEnvironment
import com.meltero.ada.destinationtravellers.models.TicketMediaUiModel
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationresources.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddKeyCardViewModel(
    val userRepository: UserRepository,
    private val mediaRepository: TicketMediaRepository,
    internal val ticketAcquisitionInformationRepository: TicketAcquisitionInformationRepository,
    parameters: AddKeyCardFragment.Parameters
) : ViewModel() {

    /**
     * Stays null until the coroutine in updateTraveller finishes; while null, onClickAdd and
     * addKeycard return without posting, and validate marks the card invalid.
     */
    var traveller: User? = null

    var state = MutableLiveData(State())
    /**
     * Uses postValue, so it can be set from any thread; observers see only the latest pending
     * event.
     */
    var addKeyCardEvent = MutableLiveData<SingleEvent<Event>?>(null)

    internal val _mediaItems = MutableLiveData<List<TicketMediaUiModel>>()
    val mediaItems: LiveData<List<TicketMediaUiModel>> = _mediaItems

    /**
     * Null means no format rule, so validate accepts any non-empty number.
     */
    private var personalizationValidation: Personalization.Validation? = null

    sealed class Event {
        data class OnAddKeycard(val keycardNumber: String,
                                val keycardType: Medium.Keycard.ModelType,
                                val travellerId: String
        ) : Event()
        data class ShouldOverrideKeycard(val mediaType: MediaType.Value) : Event()
    }

    /**
     * Fields are var because they are changed in place inside state.update.
     */
    data class State(
        var keyCardNumber: String? = null,
        var keyCardType: Medium.Keycard.ModelType? = null,
        var travellerName: XMLText = XMLText.Resource(R.string.Assign_Traveller),
        var travellerSelectable: Boolean = false,
        var keyCardValid: Boolean = false,
        var showWarning: Boolean = false
    )

    class Factory(private val env: DestinationTravellersEnvironment,
                  private val parameters: AddKeyCardFragment.Parameters
    ): ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(AddKeyCardViewModel::class.java)) {
                return AddKeyCardViewModel(
                    env.userRepository,
                    env.ticketMediaRepository,
                    env.ticketAcquisitionInformationRepository,
                    parameters
                ) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }

    init {
        // The traveller can be picked on screen only when the parameters supply no traveller id.
        updateTraveller(parameters.travellerId, parameters.travellerId == null)
        updateValidation(parameters.validation)
        update(MediaType.Value.fromMediaType(parameters.configuration.mediaType))
        // With no acquisition-info id, an empty list is posted so observers of mediaItems still
        // receive a value.
        parameters.ticketAcquisitionInfoId?.let { id ->
            loadMediaItems(id)
        } ?: run {
            _mediaItems.postValue(listOf())
        }
    }

    private fun updateTraveller(travellerId: String?, travellerSelectable: Boolean = true) {
        viewModelScope.launch {
            traveller = travellerId?.let { userRepository.findUser(it) }
            // If the id is null or no user is found, the name falls back to the Assign_Traveller
            // resource.
            state.update { state ->
                state.travellerName = traveller?.fullName?.let { fullName ->
                    XMLText.Text(fullName)
                } ?: XMLText.Resource(R.string.Assign_Traveller)
                state.travellerSelectable = travellerSelectable
            }
            // Validation is repeated here because keyCardValid depends on traveller being
            // non-null.
            validate()
        }
    }

    private fun loadMediaItems(id: String) {
        // Assets without a url are dropped, and postValue is needed because this runs off the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            val assets = ticketAcquisitionInformationRepository.assets(id)
            val mediaUiModelList = assets.mapNotNull { asset ->
                asset.url?.let { TicketMediaUiModel(it, asset.description) }
            }
            _mediaItems.postValue(mediaUiModelList)
        }
    }

    /**
     * Validation runs only when onFocusChange is true, so while typing, keyCardValid and
     * showWarning keep the result of the last check.
     */
    fun update(keyCardNumber: String?, onFocusChange: Boolean) {
        state.update {
            state.value?.keyCardNumber = keyCardNumber
        }
        if (onFocusChange) {
            validate()
        }
    }

    fun onClickAdd() {
        // The local traveller holds only the id and shadows the property.
        val traveller = traveller?.id ?: return
        val modelType = state.value?.keyCardType ?: return
        val mediaType = mediaRepository.convertModelTypeToMediaType(modelType)
        // Reads the traveller's stored media at once on the calling thread; a match on media type
        // asks for an override instead of adding.
        if (mediumExists(mediaType, traveller)) {
            addKeyCardEvent.postValue(SingleEvent(Event.ShouldOverrideKeycard(mediaType)))
        } else {
            addKeycard()
        }
    }

    fun addKeycard() {
        val travellerId = traveller?.id ?: return
        // An empty or null number ends the call with no event; keyCardValid is not consulted here.
        val keyCardNumber = state.value?.keyCardNumber?.takeIf { it.isNotEmpty() } ?: return
        val keyCardType = state.value?.keyCardType ?: return
        addKeyCardEvent.postValue(SingleEvent(Event.OnAddKeycard(keyCardNumber, keyCardType, travellerId)))
    }

    private fun update(keyCardType: Medium.Keycard.ModelType) {
        state.update { state ->
            state.keyCardType = keyCardType
        }
        validate()
    }

    private fun updateValidation(validation: Personalization.Validation?) {
        this.personalizationValidation = validation
    }

    private fun mediumExists(mediaType: MediaType.Value, travellerId: String): Boolean {
        return mediaRepository.getMedias(travellerId).any { it.medium == mediaType }
    }

    /**
     * Examples: empty number gives keyCardValid false and showWarning false; "123" rejected by the
     * rule gives false and true; "123" accepted but traveller still null gives false and false.
     */
    private fun validate() {
        state.update { state ->
            val isKeyCardNumberEmpty = state.keyCardNumber.isNullOrEmpty()

            val isKeyCardNumberValidated = personalizationValidation?.isValid(state.keyCardNumber) ?: true

            state.keyCardValid = !isKeyCardNumberEmpty && isKeyCardNumberValidated && traveller != null
            state.showWarning = !isKeyCardNumberEmpty && !isKeyCardNumberValidated
        }
    }

}
