/*
 * Builds and maintains the traveller list screen. It turns the user repository into a Form of
 * traveller rows plus an add button, tracks selected ids and chosen guest card variants, and
 * reports user actions to a registered observer. The host calls updateConfiguration first, then
 * refresh; refresh posts a Loading form, runs the personalisation sync, and posts a rebuilt form
 * as Success or Failure. Row taps arrive through TravellerRow.SelectedDelegate and branch on a row
 * mode derived from the configuration and editMode. When travellersV5 is on, guest cards are
 * fetched once, cached in activeGuestCards, and overlaid with the user's own choices on every
 * rebuild.
 */
package com.meltero.ada.destinationtravellers

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationbaseui.form.ButtonRow
import com.meltero.ada.destinationbaseui.form.Form
import com.meltero.ada.destinationbaseui.form.FormRowValueChangeDelegate
import com.meltero.ada.destinationbaseui.form.row.TravellerPlaceholderRow
import com.meltero.ada.destinationbaseui.form.row.TravellerRow
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.extensions.getAsDate
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.TicketGuestCardVariant
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository
import com.meltero.ada.destinationshopkit.tickets.config.TransportTicketConfiguration
import com.meltero.ada.destinationshopkit.useCases.DeleteTravellerUseCase
import com.meltero.ada.destinationshopkit.useCases.GetGuestCardUseCase
import com.meltero.ada.destinationshopkit.useCases.GuestCardUseCaseExecutor
import com.meltero.ada.destinationshopkit.useCases.SyncPersonalisationUseCase
import com.meltero.ada.destinationtravellers.models.ResultTraveller
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import java.util.Calendar
import kotlinx.coroutines.launch
import timber.log.Timber

@SuppressLint("StaticFieldLeak")
internal class TravellersViewModel(
    private val userRepository: UserRepository,
    private val ticketMediaRepository: TicketMediaRepository,
    private val personalisationRepository: PersonalisationRepository,
    private val features: Configurations.Configuration.Features,
    private val guestCardUseCaseExecutor: GuestCardUseCaseExecutor,
    private val getGuestCardUseCase: GetGuestCardUseCase<*>?
): ViewModel(), FormRowValueChangeDelegate, TravellerRow.SelectedDelegate, UserRepository.UsersChangeObserver {

    /**
     * Callbacks implemented by the hosting screen. Every call site uses a safe call, so nothing
     * happens while no observer is set.
     */
    interface TravellerViewModelObserver {
        fun addUser()
        fun showDetails(user: User, activeGuestCards: Collection<TicketGuestCardVariant>?)
        fun setSelectedAndFinish(travellers: List<ResultTraveller>)
        fun editModeChanged()
        fun usersChanged()
        fun requestDeleteForm(user: User)
    }

    /**
     * Creates only TravellersViewModel, taking its repositories and features from the environment
     * and wrapping the environment in a TicketGuestCardExecutor. Any other class throws.
     */
    class Factory(
            private val environment: DestinationTravellersEnvironment,
            private val getGuestCardUseCase: GetGuestCardUseCase<*>?
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val viewModel = when {
                modelClass.isAssignableFrom(TravellersViewModel::class.java) -> {
                    TravellersViewModel(
                        userRepository = environment.userRepository,
                        ticketMediaRepository = environment.ticketMediaRepository,
                        personalisationRepository = environment.personalisationRepository,
                        features = environment.features,
                        guestCardUseCaseExecutor = TicketGuestCardExecutor(environment),
                        getGuestCardUseCase = getGuestCardUseCase
                    )
                }
                else -> throw IllegalArgumentException("Unknown ViewModel - Maybe forgot to add in ViewModelFactory?")
            }
            // This unchecked cast holds because the only branch that returns has already checked
            // isAssignableFrom.
            return viewModel as T
        }
    }

    var observer: TravellerViewModelObserver? = null
    /**
     * Setting editMode pushes the new mode into the rows of the current form without rebuilding
     * it.
     */
    var editMode: Boolean = false
        set(value) {
            field = value
            updateMode()
        }

    /**
     * Both use cases are created lazily, on first use, from the injected repositories.
     */
    private val syncPersonalisationUseCase: SyncPersonalisationUseCase by lazy { SyncPersonalisationUseCase(ticketMediaRepository, personalisationRepository, userRepository) }
    private val deleteTravellerUseCase: DeleteTravellerUseCase by lazy { DeleteTravellerUseCase(personalisationRepository, userRepository) }

    /**
     * One ButtonRow instance is reused in every rebuilt form. Tapping it asks the observer to add
     * a user.
     */
    private val button: ButtonRow by lazy {
        ButtonRow(
                "addTravellerButton",
                this,
                { observer?.addUser() },
                com.meltero.ada.destinationresources.R.string.Add_new_Ticket_Holder,
                com.meltero.ada.destinationresources.R.color.form_button_text_color,
                true
        )
    }
    /**
     * The form is wrapped in a Resource so the UI can keep showing rows while a load or sync is in
     * progress, and after a failure.
     */
    val form = MutableLiveData<Resource<Form>>()
    /**
     * Holds default values until updateConfiguration replaces them.
     */
    private var travellersConfiguration = TravellersActivityConfiguration()
    /**
     * Guest card variants keyed by user id. The map is null when the feature is off or fetching
     * failed. Once it is non-null, later builds reuse it instead of fetching again.
     */
    private var activeGuestCards : Map<String, Collection<TicketGuestCardVariant>>? = null
    /**
     * User id mapped to the variant chosen in the details screen. A stored null still counts,
     * because changePreselectionToUserSelection checks whether the key is present.
     */
    private val selectedGuestCards = mutableMapOf<String, TicketGuestCardVariant?>()

    override val selectedIds = ObservableField<Set<String>>()
    /**
     * Edit mode overrides whatever mode the configuration requests.
     */
    private val configuredMode: TravellerRow.Mode
        get() {
            if (editMode) return TravellerRow.Mode.EDIT

            return when (travellersConfiguration.mode) {
                TravellersActivityConfiguration.Companion.Mode.SELECT_TRAVELLER -> TravellerRow.Mode.SELECTION_SINGLE
                TravellersActivityConfiguration.Companion.Mode.MULTIPLE_SELECTION -> TravellerRow.Mode.SELECTION_MULTIPLE
                TravellersActivityConfiguration.Companion.Mode.DISPLAY -> TravellerRow.Mode.DISPLAY
            }
        }

    init {
        // Registered here and removed again in onCleared.
        userRepository.addUsersChangeObserver(this)
    }

    fun updateConfiguration(configuration: TravellersActivityConfiguration) {
        travellersConfiguration = configuration
        // updateSelectedIds toggles the id, so calling this twice with the same selectedUser
        // leaves that id deselected.
        configuration.selectedUser?.let { updateSelectedIds(it) }
    }

    fun refresh(context: Context) {
        viewModelScope.launch {
            // The current form is reused for the Loading state, or built first if none exists, so
            // the UI always has rows to show.
            val form = form.value?.data ?: buildAndUpdateForm(context, travellersConfiguration)
            this@TravellersViewModel.form.postValue(Resource.Loading(form))

            // The form is rebuilt whatever the sync result. A Failure therefore still carries
            // up-to-date rows next to its exception.
            val syncResult = syncPersonalisationUseCase()
            val newForm = buildAndUpdateForm(context, travellersConfiguration)
            this@TravellersViewModel.form.postValue(when (syncResult) {
                is Result.Success -> Resource.Success(newForm)
                is Result.Failure -> Resource.Failure(syncResult.exception, newForm)
            })
        }
    }

    /**
     * The returned LiveData starts as Loading. The id is dropped from the selection before the
     * delete runs, whatever the delete's result turns out to be.
     */
    fun deleteUser(user: User): LiveData<Resource<Unit>> {
        val liveData = MutableLiveData<Resource<Unit>>(Resource.Loading(null))
        viewModelScope.launch {
            removeSelectedId(user.id)
            val deleteResult = deleteTravellerUseCase(user.id)
            liveData.postValue(Resource.initWithCompletion { deleteResult.resolve() })
        }
        return liveData
    }

    /**
     * Returns an empty list unless the configuration asks to show required fields. A missing scope
     * is treated as ALL.
     */
    private fun requiredFields(user: User, configuration: TravellersActivityConfiguration): List<PersonViewModel.Field> {
        if (configuration.showRequiredFields.not()) return emptyList()
        return findMissingPersonalization(
            personalisationRepository,
            user,
            configuration.requiredFields,
            configuration.personalizationScope ?: Personalization.Scope.ALL
        )
    }

    private suspend fun buildAndUpdateForm(context: Context, configuration: TravellersActivityConfiguration): Form {
        // The anonymous adult is recognised by matching full name and is never listed.
        val travellers = userRepository.allUsers.filter { it.fullName != TransportTicketConfiguration.anonymousAdult.fullName }
        if (features.travellersV5) {
            val old = activeGuestCards
            // When a cached map exists, only the user selections are laid over it again. Any
            // exception from the fetch is logged and treated as having no guest cards.
            activeGuestCards = try {
                (old ?: getGuestCardUseCase?.let { guestCardUseCaseExecutor(it)?.resolve() })?.mapValues { changePreselectionToUserSelection(it) }
            } catch (ex: java.lang.Exception) {
                Timber.e(ex)
                null
            }
        } else {
            activeGuestCards = null
        }
        val rows = if (travellers.isNotEmpty()) {
            travellers.map { user ->
                TravellerRow(
                    id = user.id,
                    selectedDelegate = this,
                    changeObserver = this,
                    mode = ObservableField(configuredMode),
                    userInitials = user.initials,
                    userName = user.fullName,
                    isAllowedToBeDeleted = user.id != userRepository.mainTravellerId,
                    description = user.ageDescription(context),
                    missingProperties = requiredFields(user, configuration).map { it.placeholder(context) },
                    guestCards = activeGuestCards?.get(user.id)?.map {
                        TravellerRow.GuestCard(
                            id = it.id,
                            label = it.label,
                            state = when (it.state) {
                                TicketGuestCardVariant.State.ENABLED -> TravellerRow.GuestCard.State.ENABLED
                                TicketGuestCardVariant.State.DISABLED -> TravellerRow.GuestCard.State.DISABLED
                                TicketGuestCardVariant.State.SELECTED -> TravellerRow.GuestCard.State.SELECTED
                                TicketGuestCardVariant.State.NOT_AVAILABLE -> TravellerRow.GuestCard.State.NOT_AVAILABLE
                            }
                        )
                    }
                )
            }
                .sortedBy { it.userName.trim().lowercase() }
        } else {
            // When there are no travellers, the list shows a single placeholder row with an empty
            // id.
            listOf(TravellerPlaceholderRow("", this))
        }
        // The form has two card groups: the traveller rows, then the add button.
        val contentSection = Form.Section(null, null, rows, true)
        val contentGroup = Form.Group(
            parentLayout = com.meltero.ada.destinationbaseui.R.layout.view_form_group_card_view,
            containerId = com.meltero.ada.destinationbaseui.R.id.llRowContainer,
            sections = listOf(contentSection)
        )
        val buttonSection = Form.Section(null, null, listOf(button), false)
        val buttonGroup = Form.Group(
            parentLayout = com.meltero.ada.destinationbaseui.R.layout.view_form_group_card_view,
            containerId = com.meltero.ada.destinationbaseui.R.id.llRowContainer,
            sections = listOf(buttonSection)
        )
        return Form(listOf(contentGroup, buttonGroup))
    }

    /**
     * If the user chose a variant that differs from the preselected one, the preselected variant
     * becomes ENABLED and the chosen one becomes SELECTED. For example, with A SELECTED and B
     * ENABLED, picking B gives A ENABLED and B SELECTED. A stored null just demotes A. Without a
     * stored entry, the list is returned unchanged.
     */
    private fun changePreselectionToUserSelection(it: Map.Entry<String, Collection<TicketGuestCardVariant>>): Collection<TicketGuestCardVariant> {
        val newDefaultVariant = it.value.firstOrNull { it.isSelected }
        val newSelection = selectedGuestCards[it.key]
        return if (selectedGuestCards.containsKey(it.key) && newDefaultVariant?.id != newSelection?.id) {
            it.value.map { variant ->
                when (variant.id) {
                    newDefaultVariant?.id -> variant.copy(state = TicketGuestCardVariant.State.ENABLED)
                    newSelection?.id -> variant.copy(state = TicketGuestCardVariant.State.SELECTED)
                    else -> variant
                }
            }
        } else {
            it.value
        }
    }

    private fun updateMode() {
        // Before the first form is posted this does nothing. Afterwards it sets each
        // TravellerRow's observable mode, so bound views update in place.
        val form = form.value?.data ?: return
        form.sections?.forEach { section ->
            section.rows.filterIsInstance<TravellerRow>().forEach { row ->
                row.mode.set(configuredMode)
            }
        }
    }

    /**
     * Acts only in MULTIPLE_SELECTION and returns true when it has handed the selection to the
     * observer. Each selected id is paired with its stored guest card variant.
     */
    fun returnSelectedAndFinish(): Boolean {
        if (travellersConfiguration.mode == TravellersActivityConfiguration.Companion.Mode.MULTIPLE_SELECTION) {
            observer?.setSelectedAndFinish(selectedIds.get().orEmpty().map { ResultTraveller(it, selectedGuestCards[it]) })
            return true
        }
        return false
    }

    /**
     * Handles a traveller that has just been saved. In single selection it marks the traveller as
     * the selected user and refreshes like refresh does. In multiple selection it stores a copy of
     * the chosen variant and toggles the id, so an id that was already selected gets deselected.
     * DISPLAY mode ignores the call.
     */
    fun processSavedTravellerId(id: String, ticketGuestCardVariant: TicketGuestCardVariant?, context: Context) {
        when (travellersConfiguration.mode) {
            TravellersActivityConfiguration.Companion.Mode.SELECT_TRAVELLER -> {
                viewModelScope.launch {
                    travellersConfiguration = travellersConfiguration.copy(selectedUser = id)
                    val form = form.value?.data ?: buildAndUpdateForm(context, travellersConfiguration)
                    this@TravellersViewModel.form.postValue(Resource.Loading(form))
                    val syncResult = syncPersonalisationUseCase()
                    val newForm = buildAndUpdateForm(context, travellersConfiguration)
                    this@TravellersViewModel.form.postValue(when (syncResult) {
                        is Result.Success -> Resource.Success(newForm)
                        is Result.Failure -> Resource.Failure(syncResult.exception, newForm)
                    })

                    // This count uses the unfiltered user list. With exactly one user and edit
                    // mode off, the row is tapped programmatically, which can end the screen.
                    if (userRepository.allUsers.size == 1 && !editMode) {
                        selectedRow(id)
                    }
                }
            }
            TravellersActivityConfiguration.Companion.Mode.MULTIPLE_SELECTION -> {
                selectedGuestCards[id] = ticketGuestCardVariant?.copy()
                updateSelectedIds(id)
                viewModelScope.launch {
                    val newForm = buildAndUpdateForm(context, travellersConfiguration)
                    this@TravellersViewModel.form.postValue(Resource.Success(newForm))
                }
            }
            else -> Unit
        }
    }

    /**
     * Unknown ids are ignored. In single selection, a user with missing fields or guest cards
     * opens details; otherwise the id is selected and the screen finishes. In multiple selection,
     * details open for missing fields, or for guest cards when the user is not yet selected;
     * otherwise the id is toggled, so tapping a selected row deselects it.
     */
    override fun selectedRow(id: String) {
        val user = userRepository.findUser(id) ?: return
        when (configuredMode) {
            TravellerRow.Mode.SELECTION_SINGLE -> if (requiredFields(user, travellersConfiguration).isNotEmpty() ||activeGuestCards?.get(user.id)?.isNotEmpty() == true) {
                observer?.showDetails(user, activeGuestCards?.get(user.id))
            } else {
                updateSelectedIds(id)
                observer?.setSelectedAndFinish(listOf(ResultTraveller(user.id, selectedGuestCards[user.id])))
            }
            TravellerRow.Mode.SELECTION_MULTIPLE -> if (requiredFields(user, travellersConfiguration).isNotEmpty() || (activeGuestCards?.get(user.id)?.isNotEmpty() == true && selectedIds.get()?.contains(id) != true)) {
                observer?.showDetails(user, activeGuestCards?.get(user.id))
            } else {
                updateSelectedIds(id)
            }
            TravellerRow.Mode.EDIT, TravellerRow.Mode.DISPLAY -> observer?.showDetails(user, null)
        }
    }

    override fun deleteRow(id: String) {
        // Deletion works only in edit mode. The main traveller cannot be deleted, so its details
        // open instead.
        if (configuredMode != TravellerRow.Mode.EDIT) return
        val user = userRepository.findUser(id) ?: return
        if (user.id != userRepository.mainTravellerId) {
            observer?.requestDeleteForm(user)
        } else {
            observer?.showDetails(user, null)
        }
    }

    /**
     * A long press switches edit mode on once and tells the observer. Further long presses do
     * nothing while it stays on.
     */
    override fun onRowLongPress() {
        if (!editMode) {
            editMode = true
            observer?.editModeChanged()
        }
    }

    /**
     * Toggles the id on a fresh copy and sets that copy as the new value, leaving the previously
     * published set unmodified.
     */
    private fun updateSelectedIds(id: String) {
        val set = selectedIds.get()?.toMutableSet() ?: mutableSetOf()
        if (set.contains(id)) {
            set.remove(id)
        } else {
            set.add(id)
        }
        selectedIds.set(set)
    }

    private fun removeSelectedId(id: String) {
        val set = selectedIds.get()?.toMutableSet() ?: mutableSetOf()
        set.remove(id)
        selectedIds.set(set)
    }

    override fun usersDidChange() {
        observer?.usersChanged()
    }

    /**
     * Unregisters from the repository and drops the observer, so pending coroutines cannot call
     * back into the screen.
     */
    override fun onCleared() {
        super.onCleared()
        userRepository.removeUsersChangeObserver(this)
        observer = null
    }

    /**
     * NONE never reports a missing field. CONTACT exempts the main user and otherwise behaves like
     * ALL. Under ALL, user fields are checked on the User itself and FIRST_NAME never counts as
     * missing. The other fields count as missing when the repository has no entry for the user id
     * and the field's personalizationId.
     */
    private fun findMissingPersonalization(
            repository: PersonalisationRepository,
            user: User,
            requiredFields: List<PersonViewModel.Field>,
            scope: Personalization.Scope
    ): List<PersonViewModel.Field> = when (scope) {
        Personalization.Scope.NONE -> emptyList()
        Personalization.Scope.CONTACT -> if (user == userRepository.mainUser) emptyList() else findMissingPersonalization(repository = repository, user = user, requiredFields = requiredFields, scope = Personalization.Scope.ALL)
        Personalization.Scope.ALL -> requiredFields.filter {
            when (it) {
                // User fields
                PersonViewModel.Field.FIRST_NAME -> false
                PersonViewModel.Field.LAST_NAME -> user.lastName.isNullOrEmpty()
                PersonViewModel.Field.BIRTHDAY -> user.birthday == null
                PersonViewModel.Field.GENDER -> user.gender == null
                PersonViewModel.Field.EMAIL -> user.email.isNullOrEmpty()

                // Personalization
                PersonViewModel.Field.TOWN,
                PersonViewModel.Field.STREET,
                PersonViewModel.Field.STREET_NUMBER,
                PersonViewModel.Field.POST_CODE,
                PersonViewModel.Field.TELEPHONE,
                PersonViewModel.Field.PHONE,
                PersonViewModel.Field.LANGUAGE,
                PersonViewModel.Field.COUNTRY,
                PersonViewModel.Field.LICENSE_PLATE,
                PersonViewModel.Field.KEYCARD_ID,
                PersonViewModel.Field.SWISSPASS_ID -> repository.personalizationInformation(user.id, it.personalizationId.id) == null
            }
        }
    }

    /**
     * Value changes in rows need no handling here.
     */
    override fun formRowValueChanged() = Unit
}

/**
 * Counts month steps from the birth date until it is no longer before now, so a partial month
 * counts as a whole one. For example, a birth date 2.5 months ago gives 3. A null birthday gives
 * null, and a birth date at or after now gives 0.
 */
val User.ageInMonths: Int?
    get() {
        val date = birthday?.getAsDate() ?: return null
        val birthday = Calendar.getInstance().apply {
            time = date
        }
        val now = Calendar.getInstance()
        var months = 0
        while (birthday.time.before(now.time)) {
            birthday.add(Calendar.MONTH, 1)
            months++
        }
        return months
    }

/**
 * A positive age is shown in years. An age of 0 or less falls back to the month count, and an
 * unknown age gives null.
 */
fun User.ageDescription(context: Context): String? {
    val age = age
    return when {
        age == null -> null
        age > 0 -> context.resources.getQuantityString(R.plurals.count_years, age, age)
        else -> ageInMonths?.let { context.resources.getQuantityString(R.plurals.count_months, it, it) }
    }
}
