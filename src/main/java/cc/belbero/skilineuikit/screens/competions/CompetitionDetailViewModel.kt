/*
 * Backs a competition detail screen. load resolves a competition by link name or id, using the
 * local repository first and syncing from the server only when nothing is stored, then fills one
 * mutable State object that the state LiveData publishes again. State turns the competition, its
 * badge groups and its rankings into header fields, button flags and a flat list of section
 * headers and rows, and the click handlers index into that list by position. Joining starts with
 * onClickParticipate, which fetches the terms and emits a Terms navigation event. registerWithKey
 * or unregister then call the server, refresh local data and reload. competitionId is known only
 * after a reload has succeeded, so those actions do nothing before that.
 */
package cc.belbero.skilineuikit.screens.competions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import cc.belbero.api.competition.RegisterUserRequest
import cc.belbero.api.competition.UnregisterUserRequest
import cc.belbero.api.util.MaxPaging
import cc.belbero.models.common.Paging
import cc.belbero.skilinekit.extensions.getApiSeason
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.foundation.value
import cc.belbero.skilinekit.model.BadgeDefinitionEntity
import cc.belbero.skilinekit.model.CompetitionEntity
import cc.belbero.skilinekit.model.CompetitionInstanceEntity
import cc.belbero.skilinekit.model.CompetitionWithDetails
import cc.belbero.skilinekit.model.ParticipationState
import cc.belbero.skilinekit.model.ParticipationType
import cc.belbero.skilinekit.repository.AuthTokenRepository
import cc.belbero.skilinekit.repository.BadgeRepository
import cc.belbero.skilinekit.repository.CompetitionInstanceGroupRepository
import cc.belbero.skilinekit.repository.CompetitionListItemRepository
import cc.belbero.skilinekit.repository.CompetitionRepository
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.screens.rankings.RankingFilterPath

import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationtracking.logging.Event

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompetitionDetailViewModel(
    private val competitionRepository: CompetitionRepository,
    private val competitionInstanceGroupRepository: CompetitionInstanceGroupRepository,
    private val authTokenRepository: AuthTokenRepository,
    private val badgeRepository: BadgeRepository,
    private val userRepository: UserRepository,
    private val competitionListItemRepository: CompetitionListItemRepository
) : ViewModel() {
    /**
     * Rows of the inline list. Each subclass carries its own viewHolderType constant (header 0,
     * badge 1, ranking 2) that tells the row kinds apart.
     */
    sealed class InlineItems {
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

        class SectionHeader(val title: SectionTitle) : InlineItems() {
            companion object {
                const val viewHolderType = 0
            }
        }
    }

    enum class SectionTitle {
        BADGE,
        RANKING
    }

    /**
     * Screen model that is changed in place and then announced through notifyStateChange. Its
     * fields keep their placeholders ("--", nulls, hidden buttons) until the first successful
     * reload.
     */
    class State {
        var imageUrl: String? = null
        var title: String = "--"
        var description: String = "--"
        var startDate: Date? = null
        var endDate: Date? = null
        var participateEnabled: Boolean = true
        var showRegistrationKey: Boolean = false
        var showParticipateButton: Boolean = false
        var showSignOutButton: Boolean = false
        var showBadges: Boolean = false
        var isLoading: Boolean = false

        /**
         * Flat list in display order: an optional badge header with one row per non-empty badge
         * group, then an optional ranking header with one row per ranking. With two non-empty
         * badge groups and one ranking it is [BADGE header, badge, badge, RANKING header,
         * ranking], positions 0 to 4, and onClickListener and onShareListener use those positions
         * directly.
         */
        var items = mutableListOf<InlineItems>()

        fun updateState(
            competitionWithDetails: CompetitionWithDetails,
            instancesById: Map<String, CompetitionInstanceEntity>
        ) {
            val competition = competitionWithDetails.competition
            val badges = competitionWithDetails.badges
            val rankings = competitionWithDetails.rankings

            isLoading = false

            imageUrl = competition.imageUrl

            val localizedName = competition.name
                .resolve(Locale.getDefault())
            // Falls back to "--" when the name resolves to no text for the default locale.
            title = localizedName ?: "--"

            startDate = competition.startDate
            endDate = competition.endDate

            // isLoading was set to false a few lines above, so this depends only on whether the
            // competition is finished.
            participateEnabled = !competition.finished && !isLoading

            // When the competition has no description, the previous value is kept, which is "--"
            // on the first load.
            competition.description
                ?.let { description ->
                    val resolved = description.resolve(Locale.getDefault())
                    // Wraps the localized text in an HTML page that links style.css and removes
                    // every literal ${badges} token. A null resolution gives an empty body.
                    this.description =
                        "<html><head><link rel=\"stylesheet\" href=\"style.css\" /></head><body>${resolved?.replace("\${badges}", "") ?: ""}</body></html>"
                }

            // Rebuild the list so repeated reloads do not duplicate sections
            items.clear()

            // Groups with an empty badge list get no row, and if every group is empty the BADGE
            // header is left out as well.
            val badgesWithItems = badges
                .filter { it.badges.isNotEmpty() }

            if (badgesWithItems.isNotEmpty()) {
                items.add(InlineItems.SectionHeader(SectionTitle.BADGE))
                items.addAll(
                    badgesWithItems.map {
                        InlineItems.Badge(
                            EarnedBadgeViewHolderViewModel(it)
                        )
                    }
                )
            }

            if (rankings.isNotEmpty()) {
                items.add(InlineItems.SectionHeader(SectionTitle.RANKING))
                // A ranking with no instance id, or whose id is missing from instancesById, gets a
                // null instance.
                items.addAll(rankings.map { ranking ->
                    InlineItems.Ranking(
                        InlineRankingViewModel(
                            ranking,
                            ranking.competitionInstanceId?.let { instancesById[it] }
                        )
                    )
                })
            }

            // Joining is offered only for registration-type competitions the user does not yet
            // take part in. The key field also needs restrictedRegistration. Sign-out shows
            // exactly when the user participates, so the join and sign-out buttons are never
            // visible together.
            val showParticipation =
                competition.participationType == ParticipationType.REGISTRATION &&
                        competition.participationState != ParticipationState.PARTICIPATES
            showParticipateButton =
                showParticipation
            showRegistrationKey =
                showParticipation &&
                        competition.restrictedRegistration
            showSignOutButton =
                competition.participationState == ParticipationState.PARTICIPATES
            // Counts every badge group, including the ones with no badges that the list above
            // skipped.
            showBadges = competitionWithDetails.badges.isNotEmpty()
        }
    }

    /**
     * Holds the same State instance from init onward. Changes are made on that instance and
     * announced by notifyStateChange.
     */
    val state = MutableLiveData<State>()
    /**
     * Set by reload from the loaded competition. The register, unregister, participate and
     * ranking-navigation actions return early while it is null.
     */
    private var competitionId: String? = null
    /**
     * Kept from load so that reloads after a registration change resolve the same competition.
     */
    private var linkNameOrId: String? = null
    /**
     * Source of the ids for the badges and rankings navigation, the names for the analytics events
     * and the sponsor for the terms text.
     */
    private var competition: CompetitionEntity? = null

    /**
     * Terms carries the text with the sponsor already substituted, together with the version
     * returned for it.
     */
    sealed class NavigationEvent {
        class ShareBadge(val badge: BadgeDefinitionEntity) : NavigationEvent()

        class Badge(val key: String) : NavigationEvent()

        class Ranking(val competitionId: String, val path: RankingFilterPath?) : NavigationEvent()

        class Rankings(val competitionId: String) : NavigationEvent()

        class Badges(val competitionId: String) : NavigationEvent()

        class Terms(
            val termsText: String,
            val termsVersion: String,
            val competitionId: String
        ) : NavigationEvent()
    }

    /**
     * Navigation and errors are emitted with postValue, which may be called from any thread,
     * unlike the setValue used for state.
     */
    val navigationEvent = MutableLiveData<SingleEvent<NavigationEvent>>()
    val errorEvent = MutableLiveData<SingleEvent<Exception>>()

    init {
        this.state.value = State()
    }

    /**
     * Stores the key and reloads on the main dispatcher. completion runs when the reload finishes,
     * except when the token or key is missing, in which case reload returns without calling it.
     */
    fun load(linkNameOrId: String, completion: () -> Unit) {
        this.linkNameOrId = linkNameOrId

        viewModelScope.launch(Dispatchers.Main) {
            reload(completion)
        }
    }

    /**
     * Reads the competition locally first and calls syncCompetition only when nothing is stored. A
     * null from both ends the reload through completion. After updating State it syncs badge
     * definitions, so completion runs only once that sync has returned.
     */
    private suspend fun reload(completion: () -> Unit) {
        val authToken = authTokenRepository.getToken() ?: return
        val linkNameOrId = this.linkNameOrId ?: return

        val competitionWithDetails = competitionRepository.getCompetitionWithRelationsByLinkNameOrId(linkNameOrId)
            ?: competitionRepository.syncCompetition(authToken, linkNameOrId).value

        if (competitionWithDetails == null) {
            return completion()
        }

        this.competition = competitionWithDetails.competition
        val competitionId = competitionWithDetails.competition.id
        this.competitionId = competitionId

        // Only rankings tied to an instance contribute ids. State.updateState then looks up each
        // ranking's instance by id in the returned map.
        val instanceIds = competitionWithDetails.rankings
            .mapNotNull { it.competitionInstanceId }
        val instances = competitionInstanceGroupRepository.findCompetitionInstancesByIds(instanceIds)

        this.state.value?.updateState(competitionWithDetails, instances)
        notifyStateChange()

        // The token is read again here. If it is gone, the badge sync is skipped but completion
        // still runs.
        val badgeSyncAuthToken = authTokenRepository.getToken() ?: return completion()
        competitionRepository.syncBadgeDefinitions(badgeSyncAuthToken, competitionId)

        completion()
    }

    fun onClickShowBadges() {
        this.competition?.id?.let {
            this.navigationEvent.postValue(SingleEvent(NavigationEvent.Badges(it)))
        }
    }

    fun onClickShowRankings() {
        this.competition?.id?.let {
            this.navigationEvent.postValue(SingleEvent(NavigationEvent.Rankings(it)))
        }
    }

    /**
     * position indexes into the state items, headers included. Out-of-range positions and header
     * rows do nothing, and ranking rows resolve their filter path asynchronously before
     * navigating.
     */
    fun onClickListener(position: Int) {
        this.state.value?.items?.let {
            when (val item = it.getOrNull(position)) {
                is InlineItems.Badge -> {
                    this.navigationEvent.postValue(
                        SingleEvent(NavigationEvent.Badge(item.viewModel.key))
                    )
                }

                is InlineItems.Ranking -> {
                    this.findFilterPath(item.viewModel.instanceId)
                }

                else -> Unit
            }
        }
    }

    /**
     * Only badge rows can be shared; every other position is ignored.
     */
    fun onShareListener(position: Int) {
        this.state.value?.items?.let {
            when (val item = it.getOrNull(position)) {
                is InlineItems.Badge -> {
                    this.shareBadge(item.viewModel.key)
                }

                else -> Unit
            }
        }
    }

    fun register(version: String) {
        this.registerWithKey(version, null)
    }

    /**
     * Needs competitionId from a reload, the main user's id read on the IO dispatcher, and a
     * token. If any of them is missing it returns before touching isLoading. The loading flag is
     * set before the request and cleared after either outcome. On success, the local data refresh
     * starts a reload that may finish after the flag has been cleared.
     */
    fun registerWithKey(version: String, registrationKey: String?) = viewModelScope.launch(Dispatchers.Main) { 
        val competitionId = this@CompetitionDetailViewModel.competitionId ?: return@launch
        val userId = async(Dispatchers.IO) { userRepository.mainUserEntitySync()?.id }.await() ?: return@launch
        val authToken = authTokenRepository.getToken() ?: return@launch

        this@CompetitionDetailViewModel.state.value?.isLoading = true
        this@CompetitionDetailViewModel.notifyStateChange()

        competition?.let { competition ->
            Event.CompetitionRegisterAccept(competition.id, competition.name.text ?: "")
        }

        val request = RegisterUserRequest()
        request.competitionId = competitionId
        request.userId = userId
        request.termsVersion = version
        // The key is set only when one is given; otherwise the request keeps its default.
        registrationKey?.let { request.registrationKey = it }

        when (val result = this@CompetitionDetailViewModel.competitionRepository.register(request)) {
            is Result.Success -> {
                this@CompetitionDetailViewModel.updateCompetitionLocalData(
                    authToken,
                    competitionId
                )
            }

            is Result.Failure -> {
                this@CompetitionDetailViewModel.errorEvent.postValue(SingleEvent(result.exception))
            }
        }

        this@CompetitionDetailViewModel.state.value?.isLoading = false
        this@CompetitionDetailViewModel.notifyStateChange()
    }

    /**
     * Follows the same steps as registerWithKey, but sends an unregister request with no terms
     * version or key.
     */
    fun unregister() = viewModelScope.launch(Dispatchers.Main) {
        val competitionId = this@CompetitionDetailViewModel.competitionId ?: return@launch
        val userId = async(Dispatchers.IO) { userRepository.mainUserEntitySync()?.id }.await() ?: return@launch
        val authToken = authTokenRepository.getToken() ?: return@launch

        state.value?.isLoading = true
        notifyStateChange()

        competition?.let { competition ->
            Event.CompetitionUnregister(competition.id, competition.name.text ?: "")
        }

        val request = UnregisterUserRequest()
        request.competitionId = competitionId
        request.userId = userId

        when (val result = this@CompetitionDetailViewModel.competitionRepository.unregister(request)) {
            is Result.Success -> {
                updateCompetitionLocalData(authToken, competitionId)
            }

            is Result.Failure -> {
                errorEvent.postValue(SingleEvent(result.exception))
            }
        }

        this@CompetitionDetailViewModel.state.value?.isLoading = false
        this@CompetitionDetailViewModel.notifyStateChange()
    }

    fun termsNotAgreed() {
        this.state.value?.isLoading = false
        this.notifyStateChange()
    }

    /**
     * Updates through notifyStateChange, which uses setValue, so this and termsNotAgreed must run
     * on the main thread.
     */
    fun updateLoading(loading: Boolean) {
        this.state.value?.isLoading = loading
        this.notifyStateChange()
    }

    /**
     * Resolves the path on the main dispatcher and posts a Ranking event. A null path from
     * filterPath still navigates, just without a path, while a missing competition id or instance
     * id posts nothing.
     */
    private fun findFilterPath(competitionInstanceId: String?) =
        viewModelScope.launch(Dispatchers.Main) {
            val competitionId = competitionId ?: return@launch
            val instanceId = competitionInstanceId ?: return@launch
            val path = filterPath(instanceId)

            navigationEvent.postValue(SingleEvent(NavigationEvent.Ranking(competitionId, path)))
        }

    /**
     * Returns null when no group contains the instance, when findPath returns null, or when the
     * group's own items do not list the id. The index is the last match in group.items: ids [a, b,
     * a] with instance a give 2.
     */
    private suspend fun filterPath(competitionInstanceId: String): RankingFilterPath? {
        val group = competitionInstanceGroupRepository.findGroupContaining(competitionInstanceId)
            ?: return null
        val found = competitionInstanceGroupRepository.findPath(group, competitionInstanceId, mutableListOf())
            ?: return null
        val index = group.items.indexOfLast {
            it.id == competitionInstanceId
        }

        if (index == -1) {
            return null
        }

        return RankingFilterPath(found, index)
    }

    /**
     * After the terms are posted the loading flag is not cleared here. termsNotAgreed,
     * updateLoading and the end of registerWithKey clear it.
     */
    fun onClickParticipate() = viewModelScope.launch(Dispatchers.Main) {
        val competitionId = this@CompetitionDetailViewModel.competitionId ?: return@launch

        state.value?.isLoading = true
        notifyStateChange()

        // Falls back to en and us, and both codes are lowercased before the request, so a default
        // locale of de_AT sends country at and language de.
        val languageCode = Locale.getDefault()?.language ?: "en"
        val countryCode = Locale.getDefault()?.country ?: "us"

        when (val result = competitionRepository.getTermsVersion(
            competitionId,
            countryCode.lowercase(),
            languageCode.lowercase()
        )) {
            is Result.Success -> {
                competition?.let { competition ->
                    Event.CompetitionRegisterIntended(competition.id, competition.name.text ?: "")
                }

                val termsText = result.value.terms
                val sponsor = competition?.sponsor ?: ""
                // Every {0} in the terms becomes the sponsor, or is removed when there is none.
                // For example, "Offered by {0}" with sponsor S gives "Offered by S".
                val termsTextWithSponsor = termsText.replace("{0}", sponsor)
                val termsVersion = result.value.version
                navigationEvent.postValue(
                    SingleEvent(
                        NavigationEvent.Terms(
                            termsText = termsTextWithSponsor,
                            termsVersion = termsVersion,
                            competitionId = competitionId
                        )
                    )
                )
            }

            is Result.Failure -> {
                // On failure the flag is cleared here, since no terms screen will follow.
                errorEvent.postValue(SingleEvent(result.exception))
                state.value?.isLoading = false
                notifyStateChange()
            }
        }
    }

    /**
     * Refreshes this one competition from the server for the season of the current date, using
     * MaxPaging. On success it writes the returned items to the list-item repository on the IO
     * dispatcher and then reloads, all inside a new coroutine that the caller does not wait for.
     * On failure it only posts the error.
     */
    private suspend fun updateCompetitionLocalData(authToken: String, competitionId: String) {
        val competitionIds = listOf(competitionId)
        val season = getApiSeason(Date())
        val paging: Paging = MaxPaging()

        when (
            val result = this.competitionRepository.updateCompetitionLocalData(
                authToken,
                competitionIds,
                season,
                paging
            )
        ) {
            is Result.Success -> {
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        this@CompetitionDetailViewModel.competitionListItemRepository.updateLocal(
                            result.value
                        )
                    }

                    reload {
                    }
                }
            }

            is Result.Failure -> {
                errorEvent.postValue(SingleEvent(result.exception))
            }
        }
    }

    /**
     * Launched without an explicit dispatcher, so it runs on viewModelScope's main dispatcher. A
     * key with no stored badge posts nothing.
     */
    private fun shareBadge(key: String) = viewModelScope.launch {
        val badge = badgeRepository.getBadgeAsObject(key) ?: return@launch
        navigationEvent.postValue(SingleEvent(NavigationEvent.ShareBadge(badge)))
    }

    /**
     * State is mutated in place, so assigning the same instance again is what makes observers see
     * the change. setValue requires the main thread.
     */
    private fun notifyStateChange() {
        this.state.value = this.state.value
    }

    companion object {
        /**
         * Builds the view model from the repositories held by the environment. The user repository
         * comes from belberoUserRepository.
         */
        fun createFactory(
            env: BelberoUIKitEnvironment
        ): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    CompetitionDetailViewModel(
                        env.competitionRepository,
                        env.competitionInstanceGroupRepository,
                        env.authTokenRepository,
                        env.badgeRepository,
                        env.belberoUserRepository,
                        env.competitionListItemRepository
                    )
                }
            }
        }
    }
}
