/*
 * Builds the ticket card list for one traveller and publishes it through LiveData. Acquisition
 * information is fetched once, filtered by feature flags, keyed by media type and cached. Stored
 * media come from the repository on every refresh, and both sources are merged by
 * TicketItemsProvider, sorted and posted. When active, the view model observes the media
 * repository and refreshes on every change, with each refresh running on the IO dispatcher through
 * a shared ControlledRunner. Card actions are forwarded to a lazily built delegate that writes
 * into the same LiveData objects.
 */
package com.meltero.ada.destinationtravellers

import android.nfc.Tag
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketAcquisitionInformation
import com.meltero.ada.destinationcontentkit.repository.TicketAcquisitionInformationRepository
import com.meltero.ada.destinationcontentkit.repository.TicketInformationRepository
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.util.ControlledRunner
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.ticketmedia.Medium
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepositoryObserver
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationshopkit.useCases.AddMediumUseCase
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import com.meltero.ada.destinationwidgetsui.ticket.GetTicketAcquisitionInfosUseCase
import com.meltero.ada.destinationwidgetsui.ticket.GetTicketInfoAcquisitionInfosImpl
import com.meltero.ada.destinationwidgetsui.ticket.TicketItemsProvider
import com.meltero.ada.destinationwidgetsui.ticket.models.AcquisitionInformationModel
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketItem
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketVariantMedium
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * When isActive is false, no observer is registered and no refresh runs, so the ticket list stays
 * unset unless the delegate writes it.
 */
class TravellerTicketViewModel(
    val isActive: Boolean,
    val travellerId: String?,
    private val mediaRepository: TicketMediaRepository,
    private val ticketInformationRepository: TicketInformationRepository,
    private val ticketAcquisitionInformationRepository: TicketAcquisitionInformationRepository,
    private val features: Configurations.Configuration.Features,
    private val contentViewItemParser: ContentViewItemParser,
    private val personalisationRepository: PersonalisationRepository
) : ViewModel(), TicketMediaRepositoryObserver, UserCardsViewModelDelegate {

    /**
     * Null means not loaded yet. Once assigned, even as an empty map, it is returned for the rest
     * of this view model's life.
     */
    private var ticketAcquisitionInfos: Map<MediaType.Value, TicketAcquisitionInformation>? = null

    internal val ticketItemsProvider: TicketItemsProvider by lazy {
        TicketItemsProvider(
            features,
            travellerId,
            ticketAcquisitionInformationRepository,
            contentViewItemParser
        )
    }

    /**
     * Invoked at most once per successful load, because getFilteredTicketAcquisitionInformations
     * caches what it builds from the result.
     */
    private val getTicketAcquisitionInfosUseCase: GetTicketAcquisitionInfosUseCase by lazy {
        GetTicketInfoAcquisitionInfosImpl(
            "General",
            ticketInformationRepository
        )
    }

    private val addMediumUseCase: AddMediumUseCase by lazy {
        AddMediumUseCase(
            mediaRepository,
            personalisationRepository
        )
    }

    /**
     * One runner shared by every refreshData call, so overlapping refreshes go through the same
     * cancelPreviousThenRun instance.
     */
    private val controlledRunner = ControlledRunner<Unit>()

    /**
     * KEYCARD is always first, and the flagged types follow in a fixed order. For example, with
     * jsrCard and swisspass on, the list is KEYCARD, JSR_CARD, SWISSPASS. This is the order
     * acquisition items reach the provider.
     */
    internal val availableMediaTypes: List<MediaType.Value> by lazy {
        mutableListOf<MediaType.Value>().apply {
            add(MediaType.Value.KEYCARD)
            if (features.jsrCard) {
                add(MediaType.Value.JSR_CARD)
            }
            if (features.ticketCorner) {
                add(MediaType.Value.TICKET_CORNER)
            }
            if (features.swisspass) {
                add(MediaType.Value.SWISSPASS)
            }
        }
    }

    internal val _ticketItemsLiveData = MutableLiveData<List<TicketItem>>()
    /**
     * Same instance as _ticketItemsLiveData. The delegate also receives it, so delegate updates
     * and refresh posts land in one stream.
     */
    val ticketItemsLiveData: MutableLiveData<List<TicketItem>> = _ticketItemsLiveData

    /**
     * Starts false, and no method here writes it. Only the delegate receives it.
     */
    private val _loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    /**
     * Errors are wrapped in SingleEvent so observers can consume each one once.
     */
    private val _errorLiveData: MutableLiveData<SingleEvent<Throwable>> = MutableLiveData()
    val errorLiveData: LiveData<SingleEvent<Throwable>> = _errorLiveData

    /**
     * Created on the first forwarded call. It runs its work in viewModelScope, which is cancelled
     * when the view model is cleared.
     */
    private val userCardsViewModelDelegate: UserCardsViewModelDelegateImpl by lazy {
        UserCardsViewModelDelegateImpl(
            travellerId,
            mediaRepository,
            personalisationRepository,
            features,
            _ticketItemsLiveData,
            _loadingLiveData,
            _errorLiveData,
            addMediumUseCase,
            null,
            viewModelScope
        )
    }

    /**
     * The observer is registered before the first refresh, so a change arriving during that
     * refresh triggers another refresh.
     */
    init {
        if (isActive) {
            mediaRepository.addObserver(this)
            refreshData()
        }
    }

    /**
     * removeObserver runs even when isActive was false and no observer was added.
     */
    override fun onCleared() {
        mediaRepository.removeObserver(this)
        super.onCleared()
    }

    /**
     * Each notification rebuilds the whole list. Acquisition info comes from the cache, and only
     * stored media are read again.
     */
    override fun ticketMediasDidChange() {
        refreshData()
    }

    /**
     * This method and the following overrides pass their arguments unchanged to the delegate.
     */
    override fun deleteItem(position: Int) {
        userCardsViewModelDelegate.deleteItem(position)
    }

    override fun findSelectionItem(mediaType: MediaType.Value): TicketItem.SelectionTicketUiModel? {
        return userCardsViewModelDelegate.findSelectionItem(mediaType)
    }

    override fun setNfcMediaType(type: MediaType.Value) {
        userCardsViewModelDelegate.setNfcMediaType(type)
    }

    override fun convertNfcTagToMediaId(tag: Tag) {
        userCardsViewModelDelegate.convertNfcTagToMediaId(tag)
    }

    override fun convertQrToMediaId(qrCode: String) {
        userCardsViewModelDelegate.convertQrToMediaId(qrCode)
    }

    /**
     * The travellerId parameter shadows the property, and the delegate receives the caller's
     * value, not this view model's.
     */
    override fun addKeyCard(
        number: String,
        modelType: Medium.Keycard.ModelType,
        travellerId: String,
        addedManually: Boolean
    ) {
        userCardsViewModelDelegate.addKeyCard(
            number,
            modelType,
            travellerId,
            addedManually
        )
    }

    override fun addSwissPass(number: String, postalCode: String, addedManually: Boolean) {
        userCardsViewModelDelegate.addSwissPass(
            number,
            postalCode,
            addedManually
        )
    }

    private fun refreshData() {
        // Runs off the main thread, so the result is published with postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            controlledRunner.cancelPreviousThenRun {
                val filteredAcqInfos = getFilteredTicketAcquisitionInformations()

                val persistedItems = getFilteredPersistedTickets()

                // Only media types with acquisition info become selectable variants. For example,
                // with infos for KEYCARD and SWISSPASS and jsrCard off, two TicketVariantMedium
                // objects are produced in the order KEYCARD, SWISSPASS.
                val acquisitionItems =
                    availableMediaTypes
                        .filter { filteredAcqInfos[it] != null }
                        .map {
                            val mediaType = MediaType.fromMediaValue(it)
                            val acquisitionInformation = filteredAcqInfos[it]
                            val info = if (acquisitionInformation != null) {
                                AcquisitionInformationModel(acquisitionInformation.id)
                            } else null
                            TicketVariantMedium(
                                mediaType,
                                null,
                                info
                            )
                        }
                val items = ticketItemsProvider.createItemsForSelection(
                    acquisitionItems,
                    persistedItems,
                    null,
                    false,
                    false
                )
                // sortedBy is stable, so items with equal order keep the provider's order.
                val orderedItems = items.sortedBy { it.order }
                _ticketItemsLiveData.postValue(orderedItems)
            }
        }
    }

    /**
     * A null travellerId gives an empty list. SWISSPASS and KEYCARD media are always kept,
     * JSR_CARD and TICKET_CORNER only when their flags are on, and any other medium is dropped.
     */
    internal fun getFilteredPersistedTickets(): List<TicketMedium> {
        return travellerId?.let { mediaRepository.getMedias(it) }.orEmpty()
            .filter {
                when (it.medium) {
                    MediaType.Value.SWISSPASS -> true
                    MediaType.Value.KEYCARD -> true
                    MediaType.Value.JSR_CARD -> features.jsrCard
                    MediaType.Value.TICKET_CORNER -> features.ticketCorner
                    else -> false
                }
            }
    }

    /**
     * The first call invokes the use case and caches the resulting map. A null result leaves the
     * map empty, and that empty map is cached too.
     */
    internal suspend fun getFilteredTicketAcquisitionInformations(): Map<MediaType.Value, TicketAcquisitionInformation> {
        // Loaded once and cached for later refreshes
        ticketAcquisitionInfos?.let { return it }

        val filteredInfos = mutableMapOf<MediaType.Value, TicketAcquisitionInformation>()
        getTicketAcquisitionInfosUseCase.invoke()
            ?.filter {
                // && binds tighter than ||, so the flags only gate the axess and ticketcorner
                // types. For example, "Axess Keycard" with jsrCard off is rejected, while
                // "SwissPass" always passes. The comparisons ignore case.
                it.acquisitionType.equals("swisspass", true)
                        || it.acquisitionType.equals("keycard", true)
                        || it.acquisitionType.equals("skidata keycard", true)
                        || it.acquisitionType.equals("axess keycard", true) && features.jsrCard
                        || it.acquisitionType.equals("ticketcorner keycard", true) && features.ticketCorner
            }
            ?.forEach { ai ->
                mapTicketAcquisitionInfoTypeToMediaTypeValue(ai)?.let { filteredInfos[it] = ai }
            }
        ticketAcquisitionInfos = filteredInfos
        return filteredInfos
    }

    /**
     * Lowercasing matches the case-insensitive filter. Any other type maps to null and is skipped
     * by the caller.
     */
    private fun mapTicketAcquisitionInfoTypeToMediaTypeValue(ai: TicketAcquisitionInformation): MediaType.Value? {
        return when (ai.acquisitionType.lowercase()) {
            "skidata keycard" -> MediaType.Value.KEYCARD
            "keycard" -> MediaType.Value.KEYCARD
            "axess keycard" -> MediaType.Value.JSR_CARD
            "ticketcorner keycard" -> MediaType.Value.TICKET_CORNER
            "swisspass" -> MediaType.Value.SWISSPASS
            else -> null
        }
    }

    /**
     * Returns a TravellerTicketViewModel whatever modelClass is requested. The cast to T is
     * unchecked, and all repositories and flags are taken from env.
     */
    class Factory(
        private val isActive: Boolean,
        private val travellerId: String?,
        private val env: DestinationTravellersEnvironment
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TravellerTicketViewModel(
                isActive = isActive,
                travellerId = travellerId,
                mediaRepository = env.ticketMediaRepository,
                ticketInformationRepository = env.ticketInformationRepository,
                ticketAcquisitionInformationRepository = env.ticketAcquisitionInformationRepository,
                features = env.features,
                contentViewItemParser = env.contentViewItemParser,
                personalisationRepository = env.personalisationRepository
            ) as T
        }
    }
}
