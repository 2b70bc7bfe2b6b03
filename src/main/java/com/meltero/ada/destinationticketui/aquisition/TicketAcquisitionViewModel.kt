/*
 * Backs a ticket acquisition screen by keeping a sorted list of ticket items in LiveData and
 * rebuilding it whenever the media repository reports a change or reloadState supplies a new
 * screen configuration. The rebuild runs on an IO coroutine, reads the user's media from the
 * repository and hands them to TicketItemsProvider. Adding, converting and deleting cards is
 * forwarded to a lazily built delegate that writes into this class's own item, loading, error and
 * event LiveData, so the screen observes one shared set of state. availableMedias starts empty and
 * only reloadState fills it.
 */
package com.meltero.ada.destinationticketui.aquisition

import android.nfc.Tag
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.TicketAcquisitionInformationRepository
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.ticketmedia.Medium
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepositoryObserver
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationshopkit.useCases.AddMediumUseCase
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationtravellers.UserCardsViewModelDelegate
import com.meltero.ada.destinationtravellers.UserCardsViewModelDelegateImpl
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import com.meltero.ada.destinationwidgetsui.ticket.TicketItemsProvider
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketItem
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketVariantMedium
import com.meltero.ada.destinationwidgetsui.ticket.models.localValidation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TicketAcquisitionViewModel(
    private val userId: String?,
    private val mediaRepository: TicketMediaRepository,
    private val ticketAcquisitionInformationRepository: TicketAcquisitionInformationRepository,
    private val personalisationRepository: PersonalisationRepository,
    private val contentViewItemParser: ContentViewItemParser,
    private val features: Configurations.Configuration.Features,
) : ViewModel(),
    TicketMediaRepositoryObserver,
    UserCardsViewModelDelegate {

    /**
     * Built on first use from constructor values; only updateState reads it, to turn available and
     * owned media into displayable items.
     */
    private val ticketItemsProvider: TicketItemsProvider by lazy {
        TicketItemsProvider(
            features,
            userId,
            ticketAcquisitionInformationRepository,
            contentViewItemParser
        )
    }

    private val _ticketItemsLiveData = MutableLiveData<List<TicketItem>>()
    /**
     * Exposes the very instance in _ticketItemsLiveData, which the delegate also writes, so both
     * sources of updates reach the same observers.
     */
    val ticketItemsLiveData: MutableLiveData<List<TicketItem>> = _ticketItemsLiveData

    /**
     * Errors arrive wrapped in SingleEvent; this class never posts one itself, only the delegate
     * receives the backing LiveData.
     */
    private val _errorLiveData = MutableLiveData<SingleEvent<Throwable>>()
    val errorLiveData: LiveData<SingleEvent<Throwable>> = _errorLiveData

    /**
     * Starts as null. AddMediumViewModelUseCaseImpl receives this LiveData, so key card completion
     * events reach the screen through it.
     */
    private val _event = MutableLiveData<SingleEvent<AddKeyCardCompleted>>(null)
    val event: LiveData<SingleEvent<AddKeyCardCompleted>> = _event

    /**
     * Starts false, and this class never changes it; only the delegate receives the mutable
     * reference.
     */
    private val _loadingLiveData = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    /**
     * Lazy, and shared with the delegate, so both use the same use case instance.
     */
    private val addMediumUseCase: AddMediumUseCase by lazy {
        AddMediumUseCase(
            ticketMediaRepository = mediaRepository,
            personalisationRepository = personalisationRepository,
        )
    }

    /**
     * Created on the first forwarded call. It gets viewModelScope, so coroutines it starts there
     * are cancelled when this view model is cleared.
     */
    private val userCardsViewModelDelegate: UserCardsViewModelDelegateImpl by lazy {
        UserCardsViewModelDelegateImpl(
            travellerId = userId,
            mediaRepository = mediaRepository,
            personalisationRepository = personalisationRepository,
            features = features,
            ticketItemsLiveData = _ticketItemsLiveData,
            loadingLiveData = _loadingLiveData,
            errorLiveData = _errorLiveData,
            addMediumUseCase = addMediumUseCase,
            addMediumViewModelUseCase = AddMediumViewModelUseCaseImpl(_event),
            viewModelScope = viewModelScope,
        )
    }

    /**
     * These three fields are written only by reloadState and hold the latest screen configuration.
     */
    private var availableMedias: List<TicketVariantMedium> = listOf()
    private var nfcKeycardEnabled = false
    private var selectedMediaId: String? = null

    init {
        // Registers for ticketMediasDidChange; onCleared removes it again so the repository no
        // longer calls a cleared view model.
        mediaRepository.addObserver(this)
    }

    override fun onCleared() {
        mediaRepository.removeObserver(this)
        super.onCleared()
    }

    fun reloadState(
        configuration: TicketAcquisitionFragment.Configuration,
        nfcSupported: Boolean
    ) {
        availableMedias = configuration.availableMedias
        selectedMediaId = configuration.selectedId
        // True only when NFC is supported and at least one available media type is KEYCARD,
        // JSR_CARD or TICKET_CORNER. For example, media types [KEYCARD, another] with nfcSupported
        // true give true, while nfcSupported false always gives false.
        nfcKeycardEnabled = nfcSupported && availableMedias
            .map { it.mediaType.value }
            .intersect(
                listOf(
                    MediaType.Value.KEYCARD,
                    MediaType.Value.JSR_CARD,
                    MediaType.Value.TICKET_CORNER,
                )
            )
            .isNotEmpty()
        // Rebuilds the list so the new media set and selection take effect.
        updateState()
    }

    override fun addSwissPass(number: String, postalCode: String, addedManually: Boolean) {
        userCardsViewModelDelegate.addSwissPass(number, postalCode, addedManually)
    }

    override fun convertQrToMediaId(qrCode: String) {
        userCardsViewModelDelegate.convertQrToMediaId(qrCode)
    }

    override fun convertNfcTagToMediaId(tag: Tag) {
        userCardsViewModelDelegate.convertNfcTagToMediaId(tag)
    }

    override fun deleteItem(position: Int) {
        userCardsViewModelDelegate.deleteItem(position)
    }

    override fun findSelectionItem(mediaType: MediaType.Value): TicketItem.SelectionTicketUiModel? =
        userCardsViewModelDelegate.findSelectionItem(mediaType)

    override fun setNfcMediaType(type: MediaType.Value) {
        userCardsViewModelDelegate.setNfcMediaType(type)
    }

    override fun addKeyCard(
        number: String,
        modelType: Medium.Keycard.ModelType,
        travellerId: String,
        addedManually: Boolean
    ) {
        userCardsViewModelDelegate.addKeyCard(number, modelType, travellerId, addedManually)
    }

    /**
     * Collects media from filled and addition items only, skipping other item types, and returns
     * the first medium whose id matches. It returns null when the list has no value yet or nothing
     * matches.
     */
    fun ticketMediumWithId(id: String): TicketMedium? =
        ticketItemsLiveData.value?.mapNotNull {
            when (it) {
                is TicketItem.FilledTicketUiModel -> it.ticketMedium
                is TicketItem.AdditionTicketUiModel -> it.ticketMedium
                else -> null
            }
        }?.find { it.id == id }

    fun personalizationValidation(mediaTypeValue: MediaType.Value): Personalization.Validation? {
        // The local validation of the first media with this type is preferred. Its plain
        // validation is the fallback, and the result is null when no available media has the type.
        return availableMedias.find { it.mediaType.value == mediaTypeValue }?.localValidation
            ?: availableMedias.find { it.mediaType.value == mediaTypeValue }?.validation
    }

    private fun updateState() {
        // Runs off the main thread, which is why the result is delivered with postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // Without a user id, or when the repository returns no media on the next line, nothing
            // is posted and the previous list stays visible.
            val userId = this@TicketAcquisitionViewModel.userId ?: return@launch
            val medias = mediaRepository.getMedias(userId) ?: return@launch
            val items =
                ticketItemsProvider.createItemsForSelection(
                    availableMedias,
                    medias,
                    selectedMediaId,
                    true,
                    true
                )
            // Sorted ascending by order. postValue means several rapid rebuilds may deliver only
            // the last list.
            _ticketItemsLiveData.postValue(items.sortedBy { it.order })
        }
    }

    override fun ticketMediasDidChange() {
        updateState()
    }

    /**
     * Builds the view model from the environment's repositories and configuration. It ignores
     * modelClass and casts, so it is only meant for requesting TicketAcquisitionViewModel.
     */
    class Factory(
        private val travellerId: String?,
        private val env: DestinationTicketUiEnvironment,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            TicketAcquisitionViewModel(
                userId = travellerId,
                mediaRepository = env.ticketMediaRepository,
                ticketAcquisitionInformationRepository = env.ticketAcquisitionInformationRepository,
                personalisationRepository = env.personalisationRepository,
                contentViewItemParser = env.contentViewItemParser,
                features = env.configuration.features,
            ) as T
    }

    /**
     * Payload of the event LiveData, carrying the medium that was added.
     */
    data class AddKeyCardCompleted(val ticketMedium: TicketMedium)
}
