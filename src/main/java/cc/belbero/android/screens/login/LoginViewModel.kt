/*
 * Runs a login screen by holding one bindable State, publishing one-shot error, navigation and
 * provider-logout events as LiveData, and handing the actual sign-in to LoginMediator inside
 * viewModelScope. Edits to either text field recompute loginEnabled through callbacks registered
 * in init. Google and Facebook sign-in each take two steps: the *Event method sets loading and
 * asks the view to open the provider, then the view calls back with an SsoUser, a cancel or an
 * error, and each of these clears loading. Each mutation reposts the same State instance so that
 * observers are notified again.
 */
package cc.belbero.android.screens.login

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.belbero.skilinekit.onPropertyChangedCallback
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.debug.DebugSettings
import com.meltero.ada.destinationsso.model.SsoUser
import com.meltero.ada.destinationuser.repository.UserWithBelberoRepository
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginViewModel(
    private val loginMediator: LoginMediator,
    private val userRepository: UserWithBelberoRepository,
    private val debugSettings: DebugSettings
) : ViewModel() {

    /**
     * One-shot destinations for the view, always delivered wrapped in SingleEvent so a
     * re-observing view does not act on them twice.
     */
    sealed class NavigationEvent {
        object SignUp : NavigationEvent()
        object ForgotPassword : NavigationEvent()
        object GoogleSignIn : NavigationEvent()
        object FacebookSignIn : NavigationEvent()
        object Help : NavigationEvent()
    }

    /**
     * The fields are mutated in place and reach the layout through data binding; the internal
     * setters keep code outside the module from swapping the flag objects.
     */
    class State {
        var usernameText = ObservableField<String>()
        var passwordText = ObservableField<String>()
        var loginEnabled = ObservableBoolean(false)
            internal set
        var isLoading = ObservableBoolean(false)
            internal set

        // Token login only needs the username; e-mail login needs both fields.
        fun updateLoginEnabled(tokenLogin: Boolean) {
            val email = usernameText.get()
            val password = passwordText.get()

            // Example: username "a" and password "" enable the button for token login but not for
            // e-mail login.
            val enabled = if (tokenLogin) {
                email?.isNotEmpty() == true
            } else {
                email?.isNotEmpty() == true && password?.isNotEmpty() == true
            }

            loginEnabled.set(enabled)
        }
    }

    private val _state = MutableLiveData<LoginViewModel.State>()
    val state: LiveData<LoginViewModel.State> = _state

    private val _errorEvent = MutableLiveData<SingleEvent<LoginErrorEvent>>()
    val errorEvent: LiveData<SingleEvent<LoginErrorEvent>> = _errorEvent

    private val _navigationEvent = MutableLiveData<SingleEvent<NavigationEvent>>()
    val navigationEvent: LiveData<SingleEvent<NavigationEvent>> = _navigationEvent

    private val _logoutFromGoogle = MutableLiveData<SingleEvent<String>>()
    val logoutFromGoogle: LiveData<SingleEvent<String>> = _logoutFromGoogle

    private val _logoutFromFacebook = MutableLiveData<SingleEvent<String>>()
    val logoutFromFacebook: LiveData<SingleEvent<String>> = _logoutFromFacebook

    /**
     * Snapshot taken at construction, while the methods below reread debugSettings.forceTokenLogin
     * on every call, so the two can disagree if the setting changes later.
     */
    val forcedTokenLogin: LiveData<Boolean> = MutableLiveData(debugSettings.forceTokenLogin)

    /**
     * Prefers the main user's id, falls back to the other user, and is null when neither exists.
     */
    val userId: String?
        get() = userRepository.mainUser?.id ?: userRepository.belberoUser?.id

    init {
        val state = LoginViewModel.State()
        // Registered before the state is published, so every keystroke in either field reaches
        // updateLoginEnabled.
        state.usernameText.onPropertyChangedCallback { _, _ -> updateLoginEnabled() }
        state.passwordText.onPropertyChangedCallback { _, _ -> updateLoginEnabled() }
        _state.value = state
    }

    private fun updateLoginEnabled() {
        _state.value?.updateLoginEnabled(debugSettings.forceTokenLogin)
        notifyStateChange()
    }

    fun login() {
        // Ignores taps while any login, including a pending provider sign-in, still has loading
        // set.
        if (_state.value?.isLoading?.get() == true) return
        // Stored users are cleared before the attempt, so they are gone even if this login then
        // fails.
        userRepository.removeAllUsers()
        mutateState { it.isLoading.set(true) }

        _state.value?.let { state ->
            val email = state.usernameText.get().orEmpty()
            val password = state.passwordText.get().orEmpty()

            viewModelScope.launch {
                val result = if (debugSettings.forceTokenLogin) {
                    loginMediator.loginWithToken(email)
                } else {
                    loginMediator.loginWithEmail(email, password)
                }

                // Loading is cleared before the result is checked, so success and failure both end
                // it; success emits no event from here.
                mutateState { it.isLoading.set(false) }
                result.onFailure { error ->
                    Timber.e(error, "signInWithEmail failed.")
                    _errorEvent.postValue(SingleEvent(LoginErrorEvent.fromError(error)))
                }
            }
        }
    }

    fun forgotPassword() {
        _navigationEvent.postValue(SingleEvent(NavigationEvent.ForgotPassword))
    }

    fun loginFacebookEvent() {
        // Sets loading before the external sign-in opens; only loginFacebook,
        // authenticationCanceled or ssoAuthenticationError clear it again.
        if (_state.value?.isLoading?.get() == true) return
        mutateState { it.isLoading.set(true) }
        _navigationEvent.postValue(SingleEvent(NavigationEvent.FacebookSignIn))
    }

    fun loginFacebook(ssoUser: SsoUser) {
        viewModelScope.launch {
            val result = loginMediator.loginFacebook(ssoUser)

            mutateState { it.isLoading.set(false) }
            result.onFailure { error ->
                Timber.e(error)
                _errorEvent.postValue(SingleEvent(LoginErrorEvent.fromError(error)))
            }
            // The provider logout token is posted whether the login succeeded or failed.
            _logoutFromFacebook.postValue(SingleEvent(ssoUser.token))
        }
    }

    fun loginGoogleEvent() {
        if (_state.value?.isLoading?.get() == true) return
        mutateState { it.isLoading.set(true) }
        _navigationEvent.postValue(SingleEvent(NavigationEvent.GoogleSignIn))
    }

    fun createAccount() {
        _navigationEvent.postValue(SingleEvent(NavigationEvent.SignUp))
    }

    fun openHelp() {
        _navigationEvent.postValue(SingleEvent(NavigationEvent.Help))
    }

    fun loginGoogle(ssoUser: SsoUser) {
        viewModelScope.launch {

            val result = loginMediator.loginGoogle(ssoUser)

            mutateState { it.isLoading.set(false) }
            result.onFailure { error ->
                Timber.e(error)
                _errorEvent.postValue(SingleEvent(LoginErrorEvent.fromError(error)))
            }
            // A missing auth token is still posted, replaced by an empty string.
            _logoutFromGoogle.postValue(SingleEvent(ssoUser.authToken ?: ""))
        }
    }

    /**
     * Called when the user backs out of provider sign-in; without it the loading guard would block
     * every later login.
     */
    fun authenticationCanceled() {
        mutateState { it.isLoading.set(false) }
    }

    fun ssoAuthenticationError(ex: Throwable) {
        mutateState { it.isLoading.set(false) }
        _errorEvent.postValue(SingleEvent(LoginErrorEvent.fromError(ex)))
    }

    /**
     * Does nothing while _state has no value; init always sets one before any other method can
     * run.
     */
    private fun mutateState(closure: (LoginViewModel.State) -> Unit) {
        _state.value?.let {
            val state = it
            closure(state)
            notifyStateChange()
        }
    }

    private fun notifyStateChange() {
        // Reposting the same instance re-notifies LiveData observers, and postValue lets this run
        // from any thread, though posts made before the main thread runs may merge into one.
        _state.postValue(_state.value)
    }
}
