/*
 * Drives a competition detail screen by loading a competition, its badges and its rankings into a
 * mutable State object that is pushed to observers through LiveData. load stores the id and calls
 * reload, which reads the local repository first, syncs from the server when nothing is cached,
 * then rebuilds State. Participation runs in a fixed order: onClickParticipate fetches terms and
 * emits a Terms navigation event, and the screen then calls register, registerWithKey or
 * termsNotAgreed. A successful register or unregister refreshes local data and reloads. User taps
 * arrive as list positions and are mapped back to items, becoming one-shot navigation or error
 * events.
 */
package cc.belbero.android.screens.competions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cc.belbero.android.screens.rankings.RankingFilterPath
import cc.belbero.api.competition.RegisterUserRequest
import cc.belbero.api.competition.UnregisterUserRequest
import cc.belbero.api.util.MaxPaging
import cc.belbero.skilinekit.extensions.getApiSeason
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.foundation.getValue
import cc.belbero.skilinekit.logging.Event
import cc.belbero.skilinekit.model.BadgeDefinitionEntity
import cc.belbero.skilinekit.model.CompetitionEntity
import cc.belbero.skilinekit.model.CompetitionInstanceEntity
import cc.belbero.skilinekit.model.CompetitionWithDetails
import cc.belbero.skilinekit.model.ParticipationState
import cc.belbero.skilinekit.model.ParticipationType
import cc.belbero.skilinekit.repository.AuthTokenRepository
import cc.belbero.skilinekit.repository.BadgeRepository
import cc.belbero.skilinekit.repository.CompetitionInstanceGroupRepository
import cc.belbero.skilinekit.repository.CompetitionInstanceRepository
import cc.belbero.skilinekit.repository.CompetitionRepository
import cc.belbero.skilinekit.repository.UserRepository

import com.meltero.ada.destinationfoundationkit.SingleEvent

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Every coroutine launched here runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
class CompetitionDetailViewModel(
    private val competitionRepository: CompetitionRepository,
    private val competitionInstanceGroupRepository: CompetitionInstanceGroupRepository,
    private val competitionInstanceRepository: CompetitionInstanceRepository,
    private val authTokenRepository: AuthTokenRepository,
    private val badgeRepository: BadgeRepository,
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * Set only by load; every action that reads it returns early until load has been called.
     */
    private var competitionId: String? = null
    /**
     * Filled only after a reload finds the competition, so the show-badges and show-rankings taps
     * do nothing before then.
     */
    private var competition: CompetitionEntity? = null

    /**
     * Given a State in init, so state.value is non-null from construction; State is mutated in
     * place and republished through notifyStateChange.
     */
    val state: MutableLiveData<State> = MutableLiveData()
    /**
     * SingleEvent wrappers let each navigation or error be consumed once, even after the observer
     * re-subscribes.
     */
    val navigationEvent = MutableLiveData<SingleEvent<NavigationEvent>>()
    val errorEvent = MutableLiveData<SingleEvent<Exception>>()

    init {
        state.value = State()
    }

    /**
     * Plain mutable holder with placeholder defaults ("--", null dates, hidden buttons) that are
     * shown until the first successful reload.
     */
    class State {
        var imageUrl: String? = null

        var title: String = "--"
        var startDate: Date? = null
        var endDate: Date? = null
        var participateEnabled = true
        var description: String = "--"
        var items = mutableListOf<InlineItems>()
        var isLoading: Boolean = false
        var showParticipateButton: Boolean = false
        var showSignOutButton: Boolean = false
        var showRegistrationKey: Boolean = false
        var showBadges: Boolean = false

        /**
         * Overwrites every field from one CompetitionWithDetails; instancesById supplies the
         * competition instance for each ranking row, looked up by its competitionInstanceId.
         */
        fun updateState(
            competitionWithDetails: CompetitionWithDetails,
            instancesById: Map<String, CompetitionInstanceEntity>,
        ) {
            val competition = competitionWithDetails.competition
            val badges = competitionWithDetails.badges
            val rankings = competitionWithDetails.rankings

            // Set before participateEnabled is computed, so that flag ends up depending only on
            // whether the competition is finished.
            isLoading = false

            imageUrl = competition.imageUrl
            title = competition.name.resolve(Locale.getDefault()) ?: "--"
            startDate = competition.startDate
            endDate = competition.endDate
            participateEnabled = !competition.finished && !isLoading

            // The description is left as "--" when the competition has none; otherwise the text is
            // wrapped in a minimal HTML page that links style.css.
            val rawDescription = competition.description
            if (rawDescription != null) {
                val resolvedText = rawDescription.resolve(Locale.getDefault())
                val css = "<html><head><link rel=\"stylesheet\" href=\"style.css\" /></head><body>"

                // Removes the literal ${badges} placeholder from the text; a null resolution
                // yields an empty body, for example "<html>...<body></body></html>".
                description = "$css${resolvedText?.replace("\${badges}", "") ?: ""}</body></html>"
            }

            // Rebuilt on every reload, so drop the entries of the previous one
            items.clear()

            // Badge entries whose definition list is empty get no row; when none remain, the badge
            // section header is omitted as well.
            val badgesWithDefinitions = badges.filter { competitionBadge -> competitionBadge.badges.isNotEmpty() }
            if (badgesWithDefinitions.isNotEmpty()) {
                items.add(InlineItems.SectionHeader(SectionTitle.BADGE))
                items.addAll(badgesWithDefinitions.map { badge -> InlineItems.Badge(EarnedBadgeViewHolderViewModel(badge)) })
            }

            if (rankings.isNotEmpty()) {
                items.add(InlineItems.SectionHeader(SectionTitle.RANKING))
                items.addAll(
                    rankings.map { competitionRanking ->
                        val instance = competitionRanking
                            .competitionInstanceId?.let { instancesById.get(it) }

                        InlineItems.Ranking(InlineRankingViewModel(competitionRanking, instance))
                    }
                )
            }

            // Shown only for registration-type competitions the user is not yet part of; open
            // competitions never show it.
            showParticipateButton = competition.participationType == ParticipationType.REGISTRATION &&
                competition.participationState != ParticipationState.PARTICIPATES
            // The key field appears only alongside the participate button, and only when
            // registration is restricted.
            showRegistrationKey = showParticipateButton && competition.restrictedRegistration
            showSignOutButton = competition.participationState == ParticipationState.PARTICIPATES
            // Counts every badge entry, including those with empty definition lists that the list
            // section above leaves out.
            showBadges = competitionWithDetails.badges.isNotEmpty()
        }
    }

    /**
     * Flat list of rows for one adapter; each subclass carries a distinct viewHolderType (0, 1 or
     * 2) so the adapter can choose a layout per position.
     */
    sealed class InlineItems {
        class SectionHeader(val title: SectionTitle) : InlineItems() {
            companion object {
                const val viewHolderType = 0
            }
        }

        class Badge(val viewModel: EarnedBadgeViewHolderViewModel) : InlineItems() {
            companion object {
                const val viewHolderType = 1
            }
        }

        class Ranking(val viewModel: InlineRankingViewModel) : InlineItems() {
            companion object {
                const val viewHolderType = 2
            }
        }
    }

    enum class SectionTitle { BADGE, RANKING; }

    /**
     * One-shot destinations posted to navigationEvent; Terms carries the version that is passed
     * back into register.
     */
    sealed class NavigationEvent {
        class Terms(
            val termsText: String,
            val termsVersion: String,
            val competitionId: String
        ) : NavigationEvent()

        class Badges(val competitionId: String) : NavigationEvent()

        class Badge(val key: String) : NavigationEvent()

        class ShareBadge(val badge: BadgeDefinitionEntity) : NavigationEvent()

        class Rankings(val competitionId: String) : NavigationEvent()
        class Ranking(val competitionId: String, val path: RankingFilterPath?) : NavigationEvent() {
        }
    }

    /**
     * Must be called before any other action, since competitionId gates them all.
     */
    fun load(competitionId: String, completion: () -> Unit) {
        this.competitionId = competitionId
        reload(completion)
    }

    /**
     * A missing token or id returns without calling completion, whereas the later token check
     * still calls it before returning.
     */
    private fun reload(completion: () -> Unit) = viewModelScope.launch(Dispatchers.Main) {
        val authToken = authTokenRepository.getToken() ?: return@launch
        val id = competitionId ?: return@launch

        // Cached data is preferred; the server sync runs only when nothing is stored locally for
        // this id.
        var competitionWithDetails = competitionRepository.getCompetitionWithRelationsByIdEntity(id)
        if (competitionWithDetails == null) {
            competitionWithDetails = competitionRepository.syncCompetition(authToken, id).getValue()
        }

        if (competitionWithDetails != null) {
            this@CompetitionDetailViewModel.competition = competitionWithDetails.competition

            // Rankings without an instance id are skipped here, so their rows are built with a
            // null instance.
            val ids = competitionWithDetails.rankings.mapNotNull { it.competitionInstanceId }
            val instances = competitionInstanceRepository.findByIds(ids)

            state.value?.updateState(competitionWithDetails, instances)
            notifyStateChange()
        }

        // The token is read again, and badge definitions are synced after the state is published,
        // so the screen can render before this network call finishes.
        val token = authTokenRepository.getToken() ?: return@launch completion()
        competitionRepository.syncBadgeDefinitions(token, id)

        completion()
    }

    /**
     * Requires a loaded competition rather than just the stored id.
     */
    fun onClickShowBadges() {
        val id = competition?.id ?: return
        navigationEvent.postValue(SingleEvent(NavigationEvent.Badges(id)))
    }

    fun onClickShowRankings() {
        val competitionId = competition?.id ?: return
        navigationEvent.postValue(SingleEvent(NavigationEvent.Rankings(competitionId)))
    }

    /**
     * Positions count section headers too, so they match adapter positions; taps on headers and
     * out-of-range positions are ignored.
     */
    fun onClickListener(position: Int) {
        val item = state.value?.items?.getOrNull(position) ?: return

        if (item is InlineItems.Badge) {
            navigationEvent.postValue(SingleEvent(NavigationEvent.Badge(item.viewModel.key)))
        } else if (item is InlineItems.Ranking) {
            findFilterPath(item.viewModel.instanceId)
        }
    }

    /**
     * Only badge rows can be shared; any other row type is ignored.
     */
    fun onShareListener(position: Int) {
        val item = state.value?.items?.getOrNull(position) ?: return

        if (item !is InlineItems.Badge) return

        shareBadge(item.viewModel.key)
    }

    fun register(version: String) {
        registerWithKey(version, null)
    }

    /**
     * A null registrationKey leaves the request field at its default; register passes null.
     */
    fun registerWithKey(version: String, registrationKey: String?) = viewModelScope.launch(Dispatchers.Main) {
        val competitionId = this@CompetitionDetailViewModel.competitionId ?: return@launch

        // The main user is read on the IO dispatcher; without a user id, registration is abandoned
        // before the loading flag is touched.
        val userId = async(Dispatchers.IO) { userRepository.mainUserEntitySync()?.id }.await()
            ?: return@launch

        val authToken = authTokenRepository.getToken() ?: return@launch

        // Loading is shown only after all preconditions pass, so an early return never leaves the
        // spinner on.
        state.value?.isLoading = true
        notifyStateChange()

        competition?.let {
            Event.CompetitionRegisterAccept(it.id, it.name.text ?: "")
        }
        val result = competitionRepository.register(
            RegisterUserRequest().apply {
                this.competitionId = competitionId
                this.userId = userId
                this.termsVersion = version

                if (registrationKey != null) {
                    this.registrationKey = registrationKey
                }
            }
        )

        // Success triggers a server refresh and then a reload; failure hands the exception to the
        // screen through errorEvent.
        when (result) {
            is Result.Success -> updateCompetitionLocalData(authToken, competitionId)
            is Result.Failure -> errorEvent.postValue(SingleEvent(result.exception))
        }

        // Reset on both outcomes. reload launches its own coroutine, so this can run before the
        // refreshed state is published.
        state.value?.isLoading = false
        notifyStateChange()
    }

    /**
     * Mirrors registerWithKey without terms or key, using the same loading, refresh and error
     * handling.
     */
    fun unregister() = viewModelScope.launch(Dispatchers.Main) {
        val competitionId = this@CompetitionDetailViewModel.competitionId ?: return@launch

        val userId = async(Dispatchers.IO) { userRepository.mainUserEntitySync()?.id }.await()
            ?: return@launch

        val authToken = authTokenRepository.getToken() ?: return@launch

        state.value?.isLoading = true
        notifyStateChange()
        competition?.let {
            Event.CompetitionUnregister(it.id, it.name.text ?: "")
        }
        val result = competitionRepository.unregister(
            UnregisterUserRequest().apply {
                this.competitionId = competitionId
                this.userId = userId
            }
        )

        when (result) {
            is Result.Success -> updateCompetitionLocalData(authToken, competitionId)
            is Result.Failure -> errorEvent.postValue(SingleEvent(result.exception))
        }

        state.value?.isLoading = false
        notifyStateChange()
    }

    /**
     * Clears the loading flag that onClickParticipate leaves set on success, for when the user
     * declines the terms.
     */
    fun termsNotAgreed() {
        state.value?.isLoading = false
        notifyStateChange()
    }

    /**
     * Lets the screen drive the spinner directly, for example around dialogs the ViewModel does
     * not see.
     */
    fun updateLoading(loading: Boolean) {
        state.value?.isLoading = loading
        notifyStateChange()
    }

    /**
     * Rows whose instance id is null emit nothing; otherwise a Ranking event is posted with a path
     * that may be null.
     */
    private fun findFilterPath(competitionInstanceId: String?) = viewModelScope.launch(Dispatchers.Main) {
        val competitionId = this@CompetitionDetailViewModel.competitionId ?: return@launch
        val instanceId = competitionInstanceId ?: return@launch

        val filterPath = filterPath(instanceId)
        navigationEvent.postValue(SingleEvent(NavigationEvent.Ranking(competitionId, filterPath)))
    }

    /**
     * Returns null when the instance is in no group, when the group yields no path, or when the
     * instance is absent from the group's items.
     */
    private suspend fun filterPath(competitionInstanceId: String): RankingFilterPath? {
        val instanceGroup = competitionInstanceGroupRepository.findGroupContaining(competitionInstanceId)
        if (instanceGroup == null) return null

        val filterPath = competitionInstanceGroupRepository.findPath(instanceGroup, competitionInstanceId, emptyList())
        if (filterPath == null) return null

        // Holds the position of the last matching item; for items [a, b, c] and id b it becomes 1.
        // Because the lambda captures this var, it cannot be smart-cast, which is why !! is used
        // below.
        var index: Int? = null
        instanceGroup.items.forEachIndexed { i, competitionInstanceEntity ->
            if (competitionInstanceEntity.id == competitionInstanceId) {
                index = i
            }
        }
        if (index == null) return null

        return RankingFilterPath(filterPath, index!!)
    }

    /**
     * Loading is cleared here only on failure; on success it stays set until the terms flow ends
     * in register, registerWithKey or termsNotAgreed.
     */
    fun onClickParticipate() = viewModelScope.launch(Dispatchers.Main) {
        val competitionId = this@CompetitionDetailViewModel.competitionId ?: return@launch

        state.value?.isLoading = true
        notifyStateChange()

        // Both codes are lowercased before the lookup, so a German-Germany locale queries country
        // "de" and language "de".
        val locale = Locale.getDefault() ?: Locale.US
        val language = locale.language ?: "en"
        val country = locale.country ?: "us"
        val result = competitionRepository.getTermsVersion(
            competitionId,
            country.lowercase(),
            language.lowercase()
        )

        when (result) {
            is Result.Success -> {
                competition?.let {
                    Event.CompetitionRegisterIntended(it.id, it.name.text ?: "")
                }
                // Fills the "{0}" slot in the terms text with the sponsor, or with an empty string
                // when there is no sponsor or no competition is loaded.
                val resolvedTerms = result.value.terms.replace("{0}", competition?.sponsor ?: "")
                navigationEvent.postValue(
                    SingleEvent(NavigationEvent.Terms(resolvedTerms, result.value.version, competitionId))
                )
            }

            is Result.Failure -> {
                errorEvent.postValue(SingleEvent(result.exception))
                state.value?.isLoading = false
                notifyStateChange()
            }

        }
    }

    /**
     * Refreshes this single competition for the season derived from today's date, using MaxPaging,
     * and reloads only if the refresh succeeds.
     */
    private suspend fun updateCompetitionLocalData(authToken: String, competitionId: String) {
        val result = competitionRepository.updateCompetitionLocalData(
            authToken,
            listOf(competitionId),
            getApiSeason(Date()),
            MaxPaging()
        )

        when (result) {
            is Result.Success -> reload {}
            is Result.Failure -> errorEvent.postValue(SingleEvent(result.exception))
        }
    }

    /**
     * Unlike the other launches, no dispatcher is given, so it runs on viewModelScope's default;
     * an unknown key posts nothing.
     */
    private fun shareBadge(key: String) = viewModelScope.launch {
        val badge = badgeRepository.getBadgeAsObject(key) ?: return@launch
        navigationEvent.postValue(SingleEvent(NavigationEvent.ShareBadge(badge)))
    }

    /**
     * Reassigning the same object forces LiveData to notify observers, which is needed because
     * State's fields are changed in place.
     */
    private fun notifyStateChange() {
        state.value = state.value
    }
}
