/*
 * Runs a three-step sign-up form (account details, user details, success) and, in completion mode,
 * a form that fills in the rest of an existing user's profile. Field text lives in
 * ObservableFields inside one State object; a change callback on each field recomputes its invalid
 * flag and reposts the State through LiveData so the view re-renders. Moving forward goes through
 * continueTo, which blocks the step change and emits an InvalidInput error while the current step
 * has invalid fields. The final action either creates a user in the background and keeps the
 * returned sign-up completion for getStarted, or updates the persisted main user that
 * updateCompletenessUI loaded earlier; failures are mapped onto RegistrationText values.
 */
package cc.belbero.android.screens.register

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.belbero.android.app.Environment
import cc.belbero.android.screens.more.DateComponentFormatter
import cc.belbero.models.common.Address
import cc.belbero.models.common.PrivacyLevelEnum
import cc.belbero.models.common.ValidationFailedException
import cc.belbero.models.user.DuplicateEmailException
import cc.belbero.models.user.DuplicateUsernameException
import cc.belbero.models.user.EmailBlockedException
import cc.belbero.models.user.EmailRejectedException
import cc.belbero.models.user.GenderEnum
import cc.belbero.models.user.LanguageEnum
import cc.belbero.models.user.PasswordRejectedException
import cc.belbero.models.user.Preferences
import cc.belbero.models.user.PrivacySettings
import cc.belbero.models.user.User
import cc.belbero.skilinekit.onPropertyChangedCallback
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.mapping.mapFrom
import cc.belbero.skilinekit.model.Language
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.persistence.AppSettings
import cc.belbero.skilinekit.repository.Country
import cc.belbero.skilinekit.repository.CountryRepository
import cc.belbero.skilinekit.repository.SyncJamesUsersUseCase
import cc.belbero.skilinekit.repository.UserIdNullAfterLoginException
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilineuikit.extensions.track
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationtracking.logging.Event
import java.time.DateTimeException
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds the form state, the current step and one-shot navigation and error events; the country
 * repository is only handed to the country list provider.
 */
class RegisterViewModel(
        private val userRepository: UserRepository,
        countryRepository: CountryRepository,
        private val appSettings: AppSettings,
        private val syncJamesUsersUseCase: SyncJamesUsersUseCase,
        private val configuration: Configurations.Configuration
) : ViewModel() {

    /**
     * UI-side gender choice, turned into GenderEnum when the user is built and read back from the
     * stored user's gender in completion mode.
     */
    enum class Gender {
        Female,
        Male,
    }

    /**
     * One mutable instance is created in init and reposted to the same LiveData on every change,
     * so observers always receive the same object.
     */
    class State {
        var isCompletion = false
        var selectedCountry: Country? = null

        // Step 1
        var firstNameText = ObservableField<String>()
        /**
         * Invalid flags start as null and are only written by the change callbacks in init, so a
         * field never touched counts as invalid in invalidInputs.
         */
        var firstNameEditTextInvalid = ObservableField<Boolean>()
        var lastNameText = ObservableField<String>()
        var lastNameEditTextInvalid = ObservableField<Boolean>()

        var usernameText = ObservableField<String>()
        var usernameEditTextInvalid = ObservableField<Boolean>()
        var emailText = ObservableField<String>()
        var emailEditTextInvalid = ObservableField<Boolean>()
        var passwordText = ObservableField<String>()
        var passwordEditTextInvalid = ObservableField<Boolean>()

        // Step 2
        var countryText = ObservableField<String>()
        var countryEditTextInvalid = ObservableField<Boolean>()
        var postalText = ObservableField<String>()
        var postalEditTextInvalid = ObservableField<Boolean>()

        var birthDayText = ObservableField<String>()
        var birthDayEditTextInvalid = ObservableField<Boolean>()
        var birthMonthText = ObservableField<String>()
        var birthMonthEditTextInvalid = ObservableField<Boolean>()
        var birthYearText = ObservableField<String>()
        var birthYearEditTextInvalid = ObservableField<Boolean>()
        /**
         * Defaults to Female, so the gender choice has a value even if neither button is clicked.
         */
        var gender = ObservableField<Gender>(Gender.Female)

        // Step 3
        var registrationSuccess = ObservableBoolean(false)
        /**
         * Also serves as the re-entry guard in createOrCompleteAccount.
         */
        var registrationLoading = ObservableBoolean(false)
        /**
         * Set to Loading before each request and later to Success or to the error value chosen by
         * updateState.
         */
        var registrationText = ObservableField<RegistrationText>(RegistrationText.Loading)

        // CreateAccount
        var createAccountButtonText: CreateAccountButtonText = CreateAccountButtonText.CreateAccount

        // ChooseCountry
        var showCountrySelection = ObservableBoolean(false)
    }

    enum class CreateAccountButtonText {
        CreateAccount,
        CompleteProfile
    }

    /**
     * Each error value matches one exception type in updateState; GenericError covers every other
     * exception.
     */
    enum class RegistrationText {
        Loading,
        Success,
        DuplicateEmail,
        DuplicateUsername,
        EmailBlocked,
        EmailRejected,
        PasswordRejected,
        ValidationError,
        GenericError;
    }

    /**
     * Finish follows a successful profile update; LeanMore, Terms and Cancel come from the
     * matching click handlers.
     */
    sealed class NavigationEvent {
        object Finish : NavigationEvent()
        object LeanMore : NavigationEvent()
        object Terms : NavigationEvent()
        object OpenDeclerationOfConsent : NavigationEvent()
        object OpenPrivacyStatement : NavigationEvent()
        object Cancel : NavigationEvent()
    }

    sealed class ErrorEvent {
        class UpdateUser(val exception: Exception) : ErrorEvent()
        /**
         * Carries string resource ids naming the invalid fields, either the list from
         * invalidInputs or the birth date alone.
         */
        class InvalidInput(val stringResources: List<Int>) : ErrorEvent()
    }

    /**
     * Set only when createUser succeeds; handleSuccessOnCreateUser needs it for the sync token and
     * getStarted persists it, so both hit IllegalStateException before a successful sign-up.
     */
    private var authenticateCompletion: UserRepository.AuthenticateCompletion.SignUp? = null

    val state = MutableLiveData<State>()
    val navigationEvent = MutableLiveData<SingleEvent<NavigationEvent>>()
    val errorEvent = MutableLiveData<SingleEvent<ErrorEvent>>()
    /**
     * Starts at AccountDetails and is changed only by continueTo, createAccount and backPressed.
     */
    val viewStep = MutableLiveData<ViewStep>()
    /**
     * The country list is loaded, sorted by name, only on first use.
     */
    val allCountries: List<Country> by lazy(SortedCountriesProvider(countryRepository))
    /**
     * Chooses in createOrCompleteAccount between createAccount and updateUserForCompleteness.
     */
    var isCompletion by CompletionObservable(false, this)

    init {
        val state = State()

        // Initial Values
        val defaultCountry = Locale.getDefault().run { Country(country, displayCountry) }
        // The country preset comes from the device locale, e.g. en_US gives key "US" with name
        // "United States"; the name is also written into countryText.
        state.selectedCountry = defaultCountry
        state.countryText.set(defaultCountry.name)

        // Each text callback flags null or blank text as invalid and reposts State: "  " is
        // invalid, while " Ann " is valid and is only trimmed when the user is built.
        state.firstNameText.onPropertyChangedCallback { _, _ ->
            state.firstNameEditTextInvalid.set(state.firstNameText.get().isNullOrBlank())
            notifyStateChange()
        }
        state.lastNameText.onPropertyChangedCallback { _, _ ->
            state.lastNameEditTextInvalid.set(state.lastNameText.get().isNullOrBlank())
            notifyStateChange()
        }

        state.usernameText.onPropertyChangedCallback { _, _ ->
            state.usernameEditTextInvalid.set(state.usernameText.get().isNullOrBlank())
            notifyStateChange()
        }
        state.emailText.onPropertyChangedCallback { _, _ ->
            state.emailEditTextInvalid.set(state.emailText.get().isNullOrBlank())
            notifyStateChange()
        }
        state.passwordText.onPropertyChangedCallback { _, _ ->
            state.passwordEditTextInvalid.set(state.passwordText.get().isNullOrBlank())
            notifyStateChange()
        }
        // The country field uses CountrySelection with this state and view model instead of a
        // blank check.
        state.countryText.onPropertyChangedCallback(CountrySelection(state, this))
        state.postalText.onPropertyChangedCallback { _, _ ->
            state.postalEditTextInvalid.set(state.postalText.get().isNullOrBlank())
            notifyStateChange()
        }

        // Birth parts are invalid unless they parse as integers: "07" passes as 7, while "7." and
        // " 7" fail. Ranges are not checked here, so 31 for February passes until LocalDate.of
        // rejects it.
        state.birthDayText.onPropertyChangedCallback { _, _ ->
            state.birthDayEditTextInvalid.set(state.birthDayText.get()?.toIntOrNull() == null)
            notifyStateChange()
        }
        state.birthMonthText.onPropertyChangedCallback { _, _ ->
            state.birthMonthEditTextInvalid.set(state.birthMonthText.get()?.toIntOrNull() == null)
            notifyStateChange()
        }
        state.birthYearText.onPropertyChangedCallback { _, _ ->
            state.birthYearEditTextInvalid.set(state.birthYearText.get()?.toIntOrNull() == null)
            notifyStateChange()
        }

        // Publishing comes after all callbacks are registered, so the first observers get a State
        // with the country preset and every invalid flag still null.
        this.state.value = state
        viewStep.value = ViewStep.AccountDetails()
    }

    //
    // Public
    //

    fun clickMale() {
        state.value?.gender?.set(Gender.Male)

        notifyStateChange()
    }

    fun clickFemale() {
        state.value?.gender?.set(Gender.Female)

        notifyStateChange()
    }

    /**
     * Advances only when no AccountDetails field is invalid.
     */
    fun continueToUserDetails() {
        continueTo(ViewStep.UserDetails())
    }

    fun createOrCompleteAccount() {
        // Ignore repeated clicks while a registration is already running.
        if (state.value?.registrationLoading?.get() == true) return

        // Checks the fields of the current step, normally UserDetails; on failure the invalid
        // field names are posted and no request starts.
        if (invalidInputsExist()) {
            errorEvent.postValue(SingleEvent(ErrorEvent.InvalidInput(invalidInputs())))
            return
        }

        if (!isCompletion) createAccount() else updateUserForCompleteness()
    }

    /**
     * The success step is shown right away while the user is created in the background.
     */
    private fun createAccount() {
        Timber.i("Create Account")

        // Loading is raised before the user is assembled, so the repeat-click guard applies from
        // here on.
        state.value?.registrationLoading?.set(true)
        state.value?.registrationText?.set(RegistrationText.Loading)
        notifyStateChange() // update registrationText/registrationLoading
        // Text inputs are trimmed before they go into the new user.
        val user = User()
        user.username = state.value?.usernameText?.get()?.trim()
        user.password = state.value?.passwordText?.get()?.trim()
        user.email = state.value?.emailText?.get()?.trim()
        user.firstName = state.value?.firstNameText?.get()?.trim()
        user.lastName = state.value?.lastNameText?.get()?.trim()
        // On an impossible date the method stops here, with loading already reset and an error
        // posted.
        if (!setupUserBirthDate(user)) {
            return
        }
        user.gender = when (state.value?.gender?.get()) {
            Gender.Female -> GenderEnum.FEMALE
            Gender.Male -> GenderEnum.MALE
            else -> null
        }
        // The country code comes from selectedCountry rather than from countryText.
        user.address = Address().apply {
            this.zipCode = state.value?.postalText?.get()?.trim()
            country = cc.belbero.models.common.Country().apply {
                code = state.value?.selectedCountry?.key
            }
        }
        user.privacySettings =
                PrivacySettings().apply {
                    // initially set all privacy settings on most public
                    basicData = PrivacyLevelEnum.EVERYBODY
                    skiCalendar = PrivacyLevelEnum.EVERYBODY
                    media = PrivacyLevelEnum.EVERYBODY
                }
        // The preferred language is derived from the device locale through Language.fromLocale and
        // LanguageEnum.fromValue.
        user.preferences =
                Preferences().apply { preferredLanguage = Locale.getDefault().let { LanguageEnum.fromValue(Language.fromLocale(it).value) } }
        // The request runs on the IO dispatcher, so both handlers change the ObservableFields off
        // the main thread, and State is reposted with postValue once either finishes.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = userRepository.createUser(user)) {
                is Result.Success -> {
                    authenticateCompletion = result.value
                    handleSuccessOnCreateUser()
                }
                is Result.Failure -> {
                    handleFailureOnCreateUser(result.exception)
                }
            }
            notifyStateChange() // update registrationLoading
        }
        // Runs right after the launch, not after the result, so the success step appears while
        // registrationLoading is still true; continueTo's check passes because the same fields
        // were just checked in createOrCompleteAccount.
        continueTo(ViewStep.Success())
    }

    /**
     * Returns true only when all three parts parse and form a real date: 2000/2/29 works,
     * 2001/2/29 throws DateTimeException, which resets loading and posts a Date_of_Birth error.
     */
    private fun setupUserBirthDate(user: User) : Boolean {
        val year = state.value?.birthYearText?.get()?.toIntOrNull()
        val month = state.value?.birthMonthText?.get()?.toIntOrNull()
        val day = state.value?.birthDayText?.get()?.toIntOrNull()
        if (year != null && month != null && day != null) {
            try {
                user.birthDate = LocalDate.of(year, month, day)
                return true
            } catch (e: DateTimeException) {
                state.value?.registrationLoading?.set(false)
                errorEvent.postValue(SingleEvent(ErrorEvent.InvalidInput(listOf(R.string.Date_of_Birth))))
                return false
            }
        }
        // Reached when any part is missing; no error is posted here, as invalidInputs already
        // flags non-numeric parts.
        return false
    }

    private fun updateUserForCompleteness() {
        // Needs updateCompletenessUI to have loaded the stored user first; otherwise the call does
        // nothing.
        val userToComplete = this@RegisterViewModel.userToComplete ?: return
        Timber.i("Update user")
        state.value?.registrationLoading?.set(true)
        state.value?.registrationText?.set(RegistrationText.Loading)
        notifyStateChange() // update registrationText/registrationLoading
        val user = User()
        // Starts from the stored user's data via mapFrom, then overwrites birth date, gender and
        // address.
        user.mapFrom(userToComplete)
        val year = state.value?.birthYearText?.get()?.toIntOrNull()
        val month = state.value?.birthMonthText?.get()?.toIntOrNull()
        val day = state.value?.birthDayText?.get()?.toIntOrNull()
        // If any birth part is missing, the birth date is left as mapFrom set it.
        if (year != null && month != null && day != null) {
            try {
                user.birthDate = LocalDate.of(year, month, day)
            } catch (e: DateTimeException) {
                state.value?.registrationLoading?.set(false)
                errorEvent.postValue(SingleEvent(ErrorEvent.InvalidInput(listOf(R.string.Date_of_Birth))))
                return
            }
        }
        user.gender = when (state.value?.gender?.get()) {
            Gender.Female -> GenderEnum.FEMALE
            Gender.Male -> GenderEnum.MALE
            else -> null
        }
        user.address = Address().apply {
            this.zipCode = state.value?.postalText?.get()
            country = cc.belbero.models.common.Country().apply {
                code = state.value?.selectedCountry?.key
            }
        }
        Timber.w("Complete Profile - User birthDate: ${user.birthDate}")
        Timber.w("Complete Profile - User gender: ${user.gender}")
        Timber.w("Complete Profile - User address: ${user.address.zipCode}")
        Timber.w("Complete Profile - User address country: ${user.address.country.code}")

        // Runs on viewModelScope's main dispatcher, so LiveData values are set directly instead of
        // posted.
        viewModelScope.launch {
            when(val result = userRepository.updatePersistedMainUser(user)) {
                is Result.Success -> {
                    // Only a successful update ends the flow with Finish.
                    navigationEvent.value = SingleEvent(NavigationEvent.Finish)
                }
                is Result.Failure -> {
                    state.value?.registrationLoading?.set(false)
                    // Both failure branches clear success and emit the same UpdateUser event; they
                    // differ only in logging, the other branch recording whether an auth token is
                    // present.
                    if (result.exception is UserIdNullAfterLoginException) {
                        Timber.e(result.exception)
                        state.value?.registrationSuccess?.set(false)
                        errorEvent.value = SingleEvent(ErrorEvent.UpdateUser(result.exception))
                    } else {
                        Timber.w("Complete Profile - Update user failed")
                        val token = Environment.current.authTokenRepository.getToken()
                        Timber.w("Complete Profile - Update user failed - Token available: ${token != null}")
                        state.value?.registrationSuccess?.set(false)
                        errorEvent.value = SingleEvent(ErrorEvent.UpdateUser(result.exception))
                    }
                }
            }
            notifyStateChange() // update registrationText/registrationLoading
        }
    }

    /**
     * Runs inside the create coroutine: it syncs using the new main user's auth token, then marks
     * success and tracks a successful signup.
     */
    private suspend fun handleSuccessOnCreateUser() {
        try {
            // Any failure here, including a null completion or token or an exception from the
            // sync, goes to handleFailureOnCreateUser; IllegalStateException has no case of its
            // own in updateState and shows as GenericError.
            val authenticateCompletion = authenticateCompletion ?: throw IllegalStateException("authenticateCompletion is null")
            val mainUser = authenticateCompletion.mainUser
            val token = mainUser.authToken?.value ?: throw IllegalStateException("mainUser.authToken is null")
            syncJamesUsersUseCase(token, authenticateCompletion.mainUser)
            state.value?.registrationLoading?.set(false)
            state.value?.registrationSuccess?.set(true)
            state.value?.registrationText?.set(RegistrationText.Success)

            // Analytics
            Event.Signup(mainUser.id, mainUser.email, "email", true).track()
        } catch (e: Exception) {
            handleFailureOnCreateUser(e)
        }
    }

    /**
     * Shared by a failed createUser result and a failure during success handling; it clears
     * loading and success, tracks a failed signup without user data and picks the error text.
     */
    private fun handleFailureOnCreateUser(exception: Exception) {
        Timber.e("handleFailureOnCreateUser Error: $exception")
        state.value?.registrationLoading?.set(false)
        state.value?.registrationSuccess?.set(false)

        // Analytics
        Event.Signup(null, null, "email", false).track()

        updateState(exception)
    }

    /**
     * Called after sign-up succeeded; with favoriteResortsAfterSignUp enabled, the two app
     * settings are set before the completion is persisted, all on the IO dispatcher.
     */
    fun getStarted() {
        try {
            val authenticateCompletion = authenticateCompletion ?: throw IllegalStateException("authenticateCompletion is null")
            viewModelScope.launch(Dispatchers.IO) {

                if (configuration.features.favoriteResortsAfterSignUp) {
                    appSettings.needsToAskForFavouriteResorts = true
                    appSettings.needsToDisplayNewcomersExplainer = true
                }

                userRepository.persist(authenticateCompletion)
            }
        } catch (e: Exception) {
            // Only a missing completion reaches this catch; exceptions inside the launched block
            // come later and do not pass through here.
            Timber.e("getStarted Error: $e")
            state.value?.registrationSuccess?.set(false)

            updateState(e)
        }
    }

    fun openLearnMore() {
        Timber.v("Learn more")
        navigationEvent.postValue(SingleEvent(NavigationEvent.LeanMore))
    }

    /**
     * Returns a new listener on each call: gaining focus shows the country selection, losing it
     * hides it.
     */
    fun onCountryFocus() =
            View.OnFocusChangeListener { v, hasFocus ->
                Timber.d("OnFocusChangeListener $hasFocus")

                state.value?.showCountrySelection?.set(hasFocus)
                notifyStateChange()
            }

    /**
     * Writing countryText also fires the CountrySelection callback registered in init; the
     * selection list is then closed.
     */
    fun selectCountry(country: Country) {
        Timber.d("Clicked Country: $country")
        state.value?.countryText?.set(country.name)
        state.value?.showCountrySelection?.set(false)

        notifyStateChange()
    }

    fun openTerms() {
        navigationEvent.postValue(SingleEvent(NavigationEvent.Terms))
    }

    fun cancel() {
        navigationEvent.postValue(SingleEvent(NavigationEvent.Cancel))
    }

    /**
     * @return True if caller should manually trigger navigation base logic (like Activity.onBackPressed())
     */
    fun backPressed(): Boolean {
        // Without a step, or on the first step, the caller's own back handling should run.
        val currentViewStep = viewStep.value ?: return true
        if (currentViewStep is ViewStep.AccountDetails) {
            return true
        }
        // Steps back by index into viewFlow: Success (2) goes to UserDetails, UserDetails (1) to
        // AccountDetails. The new value is a shared instance from viewFlow, which works because
        // steps are only compared by type.
        ViewStep.viewFlow
                .getOrNull(currentViewStep.step - 1)
                ?.also { viewStep.value = it }

        notifyStateChange()
        return false
    }

    //
    // Internal
    //
    private var userToComplete: UserEntity? = null
    /**
     * Loads the main user entity on IO for completion mode, keeps it for updateUserForCompleteness
     * and fills country, postal code, birth date and gender; nothing changes when no entity
     * exists.
     */
    internal fun updateCompletenessUI() {
        viewModelScope.launch(Dispatchers.IO) {
            val userToComplete = userRepository.mainUserEntitySync() ?: return@launch
            this@RegisterViewModel.userToComplete = userToComplete
            // The stored country key is looked up in allCountries; without a match,
            // selectedCountry and countryText become null.
            state.value?.selectedCountry = allCountries.firstOrNull { it.key == userToComplete.address?.country }
            state.value?.countryText?.set(state.value?.selectedCountry?.name)
            // These writes go through the change callbacks from init, which recompute the matching
            // invalid flags.
            state.value?.postalText?.set(userToComplete.address?.zipCode)
            userToComplete.birthDate?.let { dateIn ->
                state.value?.birthYearText?.set(DateComponentFormatter.yearFormat(dateIn))
                state.value?.birthMonthText?.set(DateComponentFormatter.monthFormat(dateIn))
                state.value?.birthDayText?.set(DateComponentFormatter.dayFormat(dateIn))
            }
            // Other gender values leave the current choice, Female by default.
            when (userToComplete.gender) {
                cc.belbero.skilinekit.model.Gender.Female -> state.value?.gender?.set(Gender.Female)
                cc.belbero.skilinekit.model.Gender.Male -> state.value?.gender?.set(Gender.Male)
                else -> { }
            }
            state.postValue(state.value)
        }
    }

    /**
     * Validation uses the step being left, not the target; on failure viewStep stays unchanged.
     */
    private fun continueTo(step: ViewStep) {
        if (invalidInputsExist()) {
            Timber.w("Prevented change to next step. There are invalid inputs on current step(${viewStep.value.toString()}).")
            errorEvent.postValue(SingleEvent(ErrorEvent.InvalidInput(invalidInputs())))
            return
        }
        viewStep.value = step
        notifyStateChange()
    }

    /** @return True if there is at least one invalid input on current view step.
     */
    private fun invalidInputsExist(): Boolean = invalidInputs().isNotEmpty()

    /** @return List of all invalid inputs on current view step.
     */
    private fun invalidInputs(): List<Int> =
            mutableListOf<Int>().apply {
                // A flag counts as invalid unless it is exactly false, so null from an untouched
                // field also adds its name; on the Success step no names are added.
                val isAccountDetailsViewStep = viewStep.value is ViewStep.AccountDetails
                if (isAccountDetailsViewStep) {
                    if (state.value?.firstNameEditTextInvalid?.get() != false) add(R.string.Firstname)
                    if (state.value?.lastNameEditTextInvalid?.get() != false) add(R.string.Lastname)
                    if (state.value?.usernameEditTextInvalid?.get() != false) add(cc.belbero.android.R.string.Username)
                    if (state.value?.emailEditTextInvalid?.get() != false) add(cc.belbero.android.R.string.EYourMail)
                    if (state.value?.passwordEditTextInvalid?.get() != false) add(R.string.Password)
                } else if (viewStep.value is ViewStep.UserDetails) {
                    if (state.value?.countryEditTextInvalid?.get() != false) add(cc.belbero.android.R.string.Country)
                    if (state.value?.postalEditTextInvalid?.get() != false) add(R.string.Postcode)
                    // The three birth parts share one entry, so a bad day and a bad year still add
                    // Date_of_Birth once.
                    if (state.value?.birthDayEditTextInvalid?.get() != false ||
                            state.value?.birthMonthEditTextInvalid?.get() != false ||
                            state.value?.birthYearEditTextInvalid?.get() != false) add(R.string.Date_of_Birth)
                }
            }

    /**
     * Maps a failure to the text shown on the success step; any exception type not listed becomes
     * GenericError.
     */
    private fun updateState(exception: Exception) {
        when (exception) {
            is DuplicateEmailException -> state.value?.registrationText?.set(RegistrationText.DuplicateEmail)
            is DuplicateUsernameException -> state.value?.registrationText?.set(RegistrationText.DuplicateUsername)
            is EmailBlockedException -> state.value?.registrationText?.set(RegistrationText.EmailBlocked)
            is EmailRejectedException -> state.value?.registrationText?.set(RegistrationText.EmailRejected)
            is PasswordRejectedException -> state.value?.registrationText?.set(RegistrationText.PasswordRejected)
            is ValidationFailedException -> state.value?.registrationText?.set(RegistrationText.ValidationError)
            else -> state.value?.registrationText?.set(RegistrationText.GenericError)
        }
    }

    /**
     * step is both the display order and the index into viewFlow, so the list order must match
     * these numbers for backPressed.
     */
    sealed class ViewStep(val step: Int) {
        companion object {
            val viewFlow = listOf<ViewStep>(AccountDetails(), UserDetails(), Success())
        }

        class AccountDetails : ViewStep(0) // ViewStep Nr. 1

        class UserDetails : ViewStep(1) // ViewStep Nr. 2
        class Success : ViewStep(2) // ViewStep Nr. 3
    }

    /**
     * Reposts the same State instance; postValue works from any thread, and several calls made
     * before the main thread runs deliver only the latest value.
     */
    internal fun notifyStateChange() {
        state.postValue(state.value)
    }
}
