/*
 * Manages a traveller's ticket media for a view model: it removes a medium, and it adds
 * keycard-style media or a SwissPass from an NFC tag, a QR code or manual input. Results leave
 * through the injected LiveData objects. ticketItemsLiveData holds the list, loadingLiveData holds
 * the busy flag and errorLiveData holds one-shot errors. setNfcMediaType must be called before
 * convertNfcTagToMediaId, because the stored type is read only when the tag is processed. All add
 * paths end in addMediumUseCase, then resolve(), then the optional processResult.
 */
package com.meltero.ada.destinationtravellers

import android.nfc.Tag
import androidx.lifecycle.MutableLiveData
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.errors.DangerErrorWithResource
import com.meltero.ada.destinationfoundationkit.getException
import com.meltero.ada.destinationfoundationkit.nfc.NfcHelper
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.common.model.pattern
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.ticketmedia.Medium
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationshopkit.useCases.AddMediumUseCase
import com.meltero.ada.destinationshopkit.useCases.RemoveMediumUseCase
import com.meltero.ada.destinationtravellers.nfc.NfcNumberProvider
import com.meltero.ada.destinationtravellers.nfc.NfcNumberProviderIncludedWtpByMediaType
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

internal class UserCardsViewModelDelegateImpl(
    private val travellerId: String?,
    private val mediaRepository: TicketMediaRepository,
    private val personalisationRepository: PersonalisationRepository,
    private val features: Configurations.Configuration.Features,
    internal val ticketItemsLiveData: MutableLiveData<List<TicketItem>>,
    private val loadingLiveData: MutableLiveData<Boolean>,
    internal val errorLiveData: MutableLiveData<SingleEvent<Throwable>>,
    private val addMediumUseCase: AddMediumUseCase,
    private val addMediumViewModelUseCase: AddMediumViewModelUseCase?,
    private val viewModelScope: CoroutineScope
) : UserCardsViewModelDelegate {
    /**
     * Built lazily from mediaRepository the first time an NFC tag yields data.
     */
    private val nfcNumberProvider: NfcNumberProvider by lazy {
        NfcNumberProviderIncludedWtpByMediaType(mediaRepository)
    }

    // Media type applied to the next scanned NFC tag
    private var nfcMediaType = MediaType.Value.KEYCARD

    internal val removeMediumUseCase: RemoveMediumUseCase by lazy {
        RemoveMediumUseCase(mediaRepository, personalisationRepository)
    }

    private val nfcHelper by lazy {
        NfcHelper()
    }

    /**
     * Returns without any feedback when the list is not loaded, the position is out of range, the
     * item is not a filled ticket or travellerId is null. On success nothing more is posted here,
     * so the filled item is left showing its loading state.
     */
    override fun deleteItem(position: Int) {
        val currentTicketItems = ticketItemsLiveData.value?.toMutableList() ?: return
        val ticketItem = currentTicketItems.getOrNull(position) as? TicketItem.FilledTicketUiModel ?: return
        val travellerId = travellerId ?: return
        viewModelScope.launch {
            // The loading flag is set on a copy, so ticketItem itself stays unflagged and can be
            // put back if removal fails.
            currentTicketItems[position] = ticketItem
                .copy()
                .apply { isLoading = true }
            // toList() posts a snapshot, so the later revert writes into a list the observers do
            // not hold.
            ticketItemsLiveData.postValue(currentTicketItems.toList())
            val result = removeMediumUseCase.invoke(ticketItem.ticketMedium.id, travellerId)
            // This block runs only when the result carries an exception. The item is restored
            // unflagged and the error is surfaced once.
            result.getException()?.also { exception ->
                // Revert deletion
                currentTicketItems[position] = ticketItem.copy()
                ticketItemsLiveData.postValue(currentTicketItems)
                errorLiveData.postValue(SingleEvent(exception))
            }
        }
    }

    /**
     * Returns null when the list is not loaded or holds no selection item for mediaType. Otherwise
     * it returns the first match.
     */
    override fun findSelectionItem(mediaType: MediaType.Value): TicketItem.SelectionTicketUiModel? {
        return ticketItemsLiveData.value?.filterIsInstance<TicketItem.SelectionTicketUiModel>()
            ?.find { it.mediaTypeValue == mediaType }
    }

    override fun setNfcMediaType(type: MediaType.Value) {
        nfcMediaType = type
    }

    /**
     * The tag is read inside the coroutine, and the media type is resolved from nfcMediaType at
     * that moment.
     */
    override fun convertNfcTagToMediaId(tag: Tag) {
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            val nfcData = nfcHelper.readTag(tag)
            val mediaType = nfcMediaType
                .let {
                    // A type whose feature is disabled falls back to KEYCARD. For example,
                    // JSR_CARD with features.jsrCard false becomes KEYCARD, and the TICKET_CORNER
                    // check below then leaves it unchanged.
                    if (features.jsrCard || it != MediaType.Value.JSR_CARD) it
                    else MediaType.Value.KEYCARD
                }
                .let {
                    if (features.ticketCorner || it != MediaType.Value.TICKET_CORNER) it
                    else MediaType.Value.KEYCARD
                }
            // Null when the tag yields no data or the provider finds no number.
            val number = nfcData?.let { nfcNumberProvider.provideNfcNumber(it) }
            travellerId?.also {
                // A null number exits only this lambda. also still returns the non-null
                // travellerId, so the run branch is skipped and no error is posted.
                addKeyCardToTraveller(MediaType.Value.fromMediaType(mediaType), number ?: return@also, it, false)
            } ?: run {
                errorLiveData.postValue(SingleEvent(IllegalArgumentException("Traveler id is null")))
            }
            loadingLiveData.postValue(false)
        }
    }

    override fun convertQrToMediaId(qrCode: String) {
        // Validation runs before the coroutine starts, so a bad code posts an error without ever
        // toggling the loading flag.
        if (!isKeycardValid(qrCode)) {
            errorLiveData.postValue(SingleEvent(DangerErrorWithResource(R.string.Incorrect_keycard_code)))
            return
        }
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            travellerId?.also {
                // fromMediaType converts the KEYCARD media type into the model type that
                // addKeyCardToTraveller expects.
                addKeyCardToTraveller(MediaType.Value.fromMediaType(MediaType.Value.KEYCARD), qrCode, it, false)
            } ?: run {
                errorLiveData.postValue(SingleEvent(IllegalArgumentException("Traveler id is null")))
            }
            loadingLiveData.postValue(false)
        }
    }

    override fun addKeyCard(number: String, modelType: Medium.Keycard.ModelType, travellerId: String, addedManually: Boolean) {
        // Runs on the IO dispatcher and uses the travellerId argument rather than the field.
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            addKeyCardToTraveller(modelType, number, travellerId, addedManually)
            loadingLiveData.postValue(false)
        }
    }

    override fun addSwissPass(number: String, postalCode: String, addedManually: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // With a null travellerId field, nothing is posted at all: no loading flag and no
            // error.
            travellerId?.also {
                loadingLiveData.postValue(true)
                try {
                    val medium = TicketMedium(
                        MediaType.Value.SWISSPASS,
                        Medium.SwissPass(number, postalCode),
                        travellerId
                    ).apply { this.addedManually = addedManually }
                    addMediumUseCase.invoke(medium, it).also {
                        // resolve() runs before processResult. If it throws, processResult is
                        // skipped and the exception reaches errorLiveData through the catch.
                        it.resolve()
                        addMediumViewModelUseCase?.processResult(it)
                    }
                } catch (exception: Exception) {
                    errorLiveData.postValue(SingleEvent(exception))
                }
                // This sits after the catch, so the flag is cleared on both success and failure.
                loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Exceptions are reported to errorLiveData instead of escaping, so callers can reset the
     * loading flag right after this returns.
     */
    private suspend fun addKeyCardToTraveller(
        modelType: Medium.Keycard.ModelType,
        number: String,
        travellerId: String,
        addedManually: Boolean
    ) {
        try {
            // The repository maps the model type to a media type. An unsupported result makes
            // keycardMedium return null, and the method then returns without reporting an error.
            val medium =
                keycardMedium(
                    number,
                    modelType,
                    mediaRepository.convertModelTypeToMediaType(modelType),
                    travellerId
                ) ?: return
            medium.addedManually = addedManually
            addMediumUseCase.invoke(medium, travellerId)
                .also {
                    it.resolve()
                    addMediumViewModelUseCase?.processResult(it)
                }
        } catch (exception: Exception) {
            errorLiveData.postValue(SingleEvent(exception))
        }
    }

    /**
     * Only KEYCARD keeps the model type. TICKET_CORNER and JSR_CARD media carry just the number.
     */
    private fun keycardMedium(
        number: String,
        modelType: Medium.Keycard.ModelType,
        mediaType: MediaType.Value,
        travellerId: String
    ): TicketMedium? {
        return when (mediaType) {
            MediaType.Value.KEYCARD -> {
                TicketMedium(mediaType, Medium.Keycard(number, modelType), travellerId)
            }
            MediaType.Value.TICKET_CORNER -> {
                TicketMedium(mediaType, Medium.TicketCorner(number), travellerId)
            }
            MediaType.Value.JSR_CARD -> {
                TicketMedium(mediaType, Medium.JSRCard(number), travellerId)
            }
            else -> {
                Timber.e("Unsupported keycard mediatype")
                null
            }
        }
    }

    private fun isKeycardValid(code: String): Boolean {
        // With no KEYCARD pattern configured, every code is rejected. Regex.matches requires the
        // whole code to match, not just a substring.
        val pattern = MediaType.Value.KEYCARD.pattern ?: return false
        return pattern.toRegex().matches(code)
    }
}
