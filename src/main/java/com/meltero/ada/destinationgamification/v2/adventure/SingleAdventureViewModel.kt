/*
 * Builds and publishes the single-adventure screen as a Resource-wrapped SingleAdventureState in
 * LiveData. Each refresh loads the local adventure and the remote one, then builds a fixed top
 * section, one flow of elements per level and a bottom section. It posts a new Success each time
 * any level flow emits. Refreshes run on startup and on every UpdateAdventureEvent from the event
 * bus. startAdventure starts the adventure remotely and emits that event, so the screen refreshes
 * through the same path. Only the latest refresh job is kept; starting a new one cancels the
 * previous one.
 */
package com.meltero.ada.destinationgamification.v2.adventure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cc.belbero.skilineuikit.R as UiKitR
import cc.belbero.skilineuikit.stdListElements.AttachedDetachedNotifier
import cc.belbero.skilineuikit.stdListElements.ClickableText
import cc.belbero.skilineuikit.stdListElements.ElementMargin
import cc.belbero.skilineuikit.stdListElements.StdElement
import cc.belbero.skilineuikit.stdListElements.StyledText

import com.meltero.ada.destinationapikit.repository.EventsRepository
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventure
import com.meltero.ada.destinationcontentkit.repository.GamificationAdventureRepository
import com.meltero.ada.destinationcontentkit.repository.GamificationAwardRepository
import com.meltero.ada.destinationcontentkit.repository.GamificationBadgeRepository
import com.meltero.ada.destinationcontentkit.repository.GamificationGeofenceRepository
import com.meltero.ada.destinationcontentkit.repository.GamificationLevelRepository
import com.meltero.ada.destinationcontentkit.repository.GamificationLevelStepRepository
import com.meltero.ada.destinationexternalapi.resolve
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationgamification.UpdateAdventureEvent
import com.meltero.ada.destinationgamification.v2.adventure.usecases.GetAdventureLevelsUseCase
import com.meltero.ada.destinationgamification.v2.adventure.usecases.GetAdventureStatsUseCase
import com.meltero.ada.destinationgamification.v2.adventure.usecases.GetAdventureTagsUseCase
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureRemote
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureStatusRemote
import com.meltero.ada.destinationgamificationapi.v2.repository.GamificationAdventureRemoteRepository
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwidgetsui.screens.LikeableViewModel

import java.util.UUID
import kotlin.collections.filterNotNull
import kotlin.collections.flatten
import kotlin.collections.listOfNotNull

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

import timber.log.Timber

/**
 * Id of the AttachedDetachedNotifier that ends the list only for NOT_STARTED adventures.
 */
private const val BOTTOM_BUTTON_ATTACHED_NOTIFIER_ID = 0
/** Identifies the bottom spacer element. */
internal val BOTTOM_SPACER_ID = UUID.randomUUID().hashCode()
/**
 * Id of the "Show More" link. It is random and fixed once per process start, so any click handling
 * must compare against this constant, never a literal value.
 */
val DESCRIPTION_SHOW_MORE_ID = UUID.randomUUID().hashCode()

class SingleAdventureViewModel(
    private val adventureId: String,
    private val adventureRemoteRepository: GamificationAdventureRemoteRepository,
    private val adventureRepository: GamificationAdventureRepository,
    private val levelRepository: GamificationLevelRepository,
    private val badgeRepository: GamificationBadgeRepository,
    private val awardRepository: GamificationAwardRepository,
    private val stepRepository: GamificationLevelStepRepository,
    private val geofenceRepository: GamificationGeofenceRepository,
    private val eventBus: JamesEventBus,
    likeRepository: LikeRepository,
    userRepository: UserRepository,
    eventsRepository: EventsRepository
) : LikeableViewModel(likeRepository, userRepository, eventsRepository) {
    // Passes the adventure id to the LikeableViewModel base class as its content id.
    override val contentId: String = adventureId

    // Starts as Loading with no data, so observers see a loading state before the first refresh
    // posts anything.
    private val _state = MutableLiveData<Resource<SingleAdventureState>>(Resource.Loading<SingleAdventureState>(null))

    /** The coroutine of the latest refresh; an earlier one is cancelled when a new refresh starts. */
    private var refreshJob: Job? = null
    val state: LiveData<Resource<SingleAdventureState>>
        get() = _state

    // Created on first use, which happens inside the first refresh job on the IO dispatcher.
    private val levelsUseCase by lazy {
        GetAdventureLevelsUseCase(
            levelRepository,
            stepRepository,
            badgeRepository,
            awardRepository,
            geofenceRepository
        )
    }

    // Order matters only in that both paths end in refresh; the subscription keeps the screen
    // current after startAdventure or any other UpdateAdventureEvent.
    init {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest drops a refresh call still pending for an older event when a newer one
            // arrives.
            eventBus.subscribe(UpdateAdventureEvent::class).collectLatest {
                refresh()
            }
        }
        // Initial load, which runs immediately on construction.
        refresh()
    }

    // Refresh can be called from the caller's thread or from the IO subscription coroutine, so all
    // state changes go through postValue.
    fun refresh() {
        // Keeps the last loaded data during Loading, so the screen can show stale content instead
        // of going blank.
        _state.postValue(Resource.Loading<SingleAdventureState>(_state.value?.data))

        // The old job may still be collecting level flows and posting states; without cancelling
        // it, an outdated refresh could overwrite newer state.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(Dispatchers.IO) {

            val adventure = adventureRepository.single(adventureId)
            val adventureRemote = getRemoteAdventure(adventureId)

            // Both sources are required. A missing local adventure with a present remote one posts
            // a Failure without previous data, while a missing remote one returns silently.
            if (adventure == null || adventureRemote == null) {
                // A null remote adventure already had its Failure posted by getRemoteAdventure.
                if (adventureRemote != null) {
                    _state.postValue(Resource.Failure(IllegalStateException("Adventure missing!")))
                }
                return@launch
            }

            // Used unchanged as the state's images for every emission of this refresh.
            val mediaAssets = adventureRepository.mediaAssets(adventureId)

            // The level count also feeds the tag row in the top section.
            val levels = levelsUseCase(adventureRemote, adventure)
            val topSection = buildTopSection(adventure, adventureRemote, levels.size)
            val bottomSection = buildBottomSection(adventureRemote)
            val levelFlows = levels.mapIndexed { index, level ->
                SingleAdventureCollapsableLevel.buildCollapsableLevelFlow(adventureId, level, index)
            }

            // Emits the latest elements of all levels, in level order, whenever one of them changes
            val stdElementsFlow = channelFlow {
                // One slot per level, null until that level first emits. For example, with three
                // levels where level 2 emits first, only level 2's elements are sent; once level 0
                // emits, level 0 followed by level 2 is sent.
                val dataHolder: MutableList<List<StdElement>?> = MutableList(levelFlows.size) { null }
                // With no levels no collector would ever send, so an empty list is sent to still
                // produce a Success with the top and bottom sections.
                if (levelFlows.isEmpty()) send(emptyList())
                levelFlows.forEachIndexed { index, levelFlow ->
                    launch {
                        levelFlow.collect {
                            dataHolder[index] = it
                            // filterNotNull skips levels that have not emitted yet, keeping the
                            // others in level order.
                            send(dataHolder.filterNotNull().flatten())
                        }
                    }
                }
            }

            // Every combined emission rebuilds the whole state as top section, then level
            // elements, then bottom section.
            stdElementsFlow.collectLatest { elements ->
                val state = SingleAdventureState(
                    status = adventureRemote.status,
                    items = topSection + elements + bottomSection,
                    images = mediaAssets,
                    mustAcceptTermsAndConditions = adventure.mustAcceptTermsAndConditions
                )
                _state.postValue(Resource.Success(state))
            }
        }
    }

    // Runs on viewModelScope's default dispatcher. It does not post Success itself; the Loading it
    // posts is replaced when the UpdateAdventureEvent triggers a refresh.
    fun startAdventure() {
        viewModelScope.launch {
            _state.postValue(Resource.Loading(_state.value?.data))
            // Any exception from the remote call or from emitting the event becomes a Failure that
            // keeps the last loaded data.
            runCatching {
                adventureRemoteRepository
                    .startAdventure(adventureId)
                    .resolve()
                eventBus.emitEvent(UpdateAdventureEvent)
            }.onFailure { throwable ->
                _state.postValue(Resource.Failure(throwable, _state.value?.data))
            }
        }
    }

    // Builds the top section in this order: stats, tags, title, short description, an optional
    // Show More link, then the "what's to do" header.
    private suspend fun buildTopSection(
        adventure: GamificationAdventure,
        adventureRemote: AdventureRemote,
        amountOfLevels: Int
    ): List<StdElement> {
        val progressBar = GetAdventureStatsUseCase(adventure, adventureRemote)
        val tags = adventureRepository.adventureTags(adventureId)
        // Combines the adventure's tags with the number of levels and the remote status.
        val adventureTags = GetAdventureTagsUseCase(tags, amountOfLevels, adventureRemote.status)
        // listOfNotNull drops any entry that is null. Title and short description fall back to
        // empty text when not localized.
        return listOfNotNull(
            progressBar,
            adventureTags,
            StyledText(
                id = 1259045987,
                xmlText = XMLText.Text(adventure.frontendTitle?.getLocalized().orEmpty()),
                styleRes = UiKitR.style.BelberoTextViewH1,
                margin = ElementMargin.Custom(leftMargin = R.dimen.grid_8)
            ),
            StyledText(
                id = 1514713351,
                xmlText = XMLText.Text(adventure.shortDescription?.getLocalized().orEmpty()),
                styleRes = UiKitR.style.BelberoTextViewRegular,
                margin = ElementMargin.Custom(leftMargin = R.dimen.grid_8)
            ),
            adventure.longDescriptionRichTextDocument?.getLocalized()?.let {
                // Present only when the localized long description is non-null. Only the link is
                // added here, not the description text itself.
                ClickableText(
                    id = DESCRIPTION_SHOW_MORE_ID,
                    xmlText = XMLText.Resource(R.string.Show_More)
                )
            },
            StyledText(
                resId = R.string.What_s_to_do_,
                styleRes = UiKitR.style.BelberoTextViewH5,
                margin = ElementMargin.Custom(leftMargin = UiKitR.dimen.main_padding)
            )
        )
    }

    // For example, with locked levels and a status other than NOT_STARTED, the result is the
    // unlock hint followed by the empty spacer text. A NOT_STARTED adventure with no locked levels
    // gets just the notifier.
    private fun buildBottomSection(
        adventureRemote: AdventureRemote
    ): List<StdElement> {
        return listOfNotNull(
            adventureRemote.hasLockedLevels.takeIf { it }?.run {
                StyledText(
                    resId = R.string.Complete_previous_levels_to_unlock,
                    styleRes = UiKitR.style.BelberoTextViewRegular
                )
            },
            when (adventureRemote.status) {
                // Only a NOT_STARTED adventure ends with the AttachedDetachedNotifier; every other
                // status ends with the empty spacer text.
                AdventureStatusRemote.NOT_STARTED -> {
                    AttachedDetachedNotifier(BOTTOM_BUTTON_ATTACHED_NOTIFIER_ID)
                }
                else -> StyledText(
                    id = BOTTOM_SPACER_ID,
                    xmlText = XMLText.Text(""),
                    styleRes = UiKitR.style.BelberoTextViewRegular
                )
            }
        )
    }

    // Returns null on any Exception, after posting a Failure that keeps the last data and logging
    // it. refresh relies on this and posts nothing further in that case.
    private suspend fun getRemoteAdventure(adventureId: String): AdventureRemote? = withContext(Dispatchers.IO) {
        try {
            adventureRemoteRepository
                .getAdventure(adventureId)
                .resolve()
        } catch (e: Exception) {
            _state.postValue(Resource.Failure(e, _state.value?.data))
            Timber.e(e)
            null
        }
    }
}
