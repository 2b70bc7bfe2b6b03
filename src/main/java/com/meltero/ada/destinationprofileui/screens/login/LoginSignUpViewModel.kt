/*
 * Runs a login and sign-up screen: each user action is routed by LoginType to one of these flows:
 * email and password, Google or Facebook SSO, Belbero login, connection or registration, or a
 * password reset. Every flow first posts a Loading event to _authenticationEvent, then works in a
 * viewModelScope coroutine and posts a final Resource paired with a sign-up flag. Most login paths
 * call processUserResult before that final post, so the user is stored and tracked before
 * observers see the result. Separate LiveData streams carry third-party login options, the
 * interest-selection decision and one-shot SSO logout signals. Factory builds the model from
 * DestinationProfileUiEnvironment.
 */
package com.meltero.ada.destinationprofileui.screens.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationapikit.DestinationApiClient
import com.meltero.ada.destinationapikit.authentication.CredentialsRepository
import com.meltero.ada.destinationapikit.model.ThirdPartyAuthUser
import com.meltero.ada.destinationapikit.type.Gender
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.ApplicationRepository
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationprofileui.event.BelberoConnectedEvent
import com.meltero.ada.destinationprofileui.service.BelberoConnection
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository
import com.meltero.ada.destinationshopkit.useCases.SyncPersonalisationUseCase
import com.meltero.ada.destinationsso.model.SsoUser
import com.meltero.ada.destinationtracking.logging.Event
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwidgetsui.widget.LoginSignupView.LoginType
import com.meltero.ada.destinationwidgetsui.widget.LoginSignupView.LoginType.ADA
import com.meltero.ada.destinationwidgetsui.widget.LoginSignupView.LoginType.BELBERO_CONNECT
import com.meltero.ada.destinationwidgetsui.widget.LoginSignupView.LoginType.BELBERO_LOGIN
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The injected dispatcher is used only by updateThirdPartyLoginOptions.
 * showInterestSelectionAfterLogin always uses Dispatchers.IO, and the other flows launch on
 * viewModelScope's default dispatcher, the main thread.
 */
class LoginSignUpViewModel(
    private val userRepository: UserRepository,
    private val credentialsRepository: CredentialsRepository,
    private val applicationRepository: ApplicationRepository,
    internal val destinationApiClient: DestinationApiClient,
    private val ticketMediaRepository: TicketMediaRepository,
    private val personalizationService: PersonalisationRepository,
    private val belberoConnection: BelberoConnection,
    private val externalTrackers: ExternalServices,
    private val configuration: Configurations.Configuration,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * These strings are the method argument of Event.Login and Event.Signup. Email is used both
     * for a plain login and for the login after a sign-up.
     */
    companion object {
        private const val AUTHENTICATION_TRACKING_METHOD_EMAIL = "email"
        private const val AUTHENTICATION_TRACKING_METHOD_FACEBOOK = "facebook"
        private const val AUTHENTICATION_TRACKING_METHOD_GOOGLE = "google"
        private const val AUTHENTICATION_TRACKING_METHOD_BELBERO = "belbero"
    }

    /**
     * This is screen state held in the ViewModel so that it outlives the view. Nothing in this
     * class reads or sets it.
     */
    var passwordResetMode = false

    /**
     * The list comes from the active application's thirdPartyLogins. It is posted as an empty list
     * when there is no active application or the list is null.
     */
    private val _thirdPartyLoginVariants = MutableLiveData<List<String>>()
    val thirdPartyLoginVariants = _thirdPartyLoginVariants as LiveData<List<String>>

    /**
     * This carries a token for the view to end the Google session. It is posted after the
     * authentication result, whether that result was a success or a failure.
     */
    private val _logoutFromGoogle = MutableLiveData<SingleEvent<String>>()
    val logoutFromGoogle = _logoutFromGoogle as LiveData<SingleEvent<String>>

    /**
     * This is the Facebook counterpart of logoutFromGoogle. Its payload is ssoUser.token, not
     * authToken.
     */
    private val _logoutFromFacebook = MutableLiveData<SingleEvent<String>>()
    val logoutFromFacebook = _logoutFromFacebook as LiveData<SingleEvent<String>>

    /**
     * The Boolean marks sign-up flows. signUp and belberoRegisterAndConnection post true, and
     * every other flow posts false, including password resets.
     */
    private val _authenticationEvent = MutableLiveData<SingleEvent<Pair<Resource<User?>, Boolean>>>()
    val authenticationEvent = _authenticationEvent as LiveData<SingleEvent<Pair<Resource<User?>, Boolean>>>

    /**
     * The first value is whether interest selection should be shown. The second is the fromSignUp
     * flag handed to showInterestSelectionAfterLogin.
     */
    private val _showInterestSelection = MutableLiveData<SingleEvent<Pair<Boolean, Boolean>>>()
    val showInterestSelection = _showInterestSelection as LiveData<SingleEvent<Pair<Boolean, Boolean>>>

    /**
     * This is built lazily from repositories the ViewModel already holds, so it is created on the
     * first processUserResult call and reused after that.
     */
    private val syncPersonalisationUseCase by lazy {
        SyncPersonalisationUseCase(
            ticketMediaRepository,
            personalizationService,
            userRepository
        )
    }

    /**
     * Only BELBERO_CONNECT prefills, from the current main user. The other login types start with
     * an empty form.
     */
    fun prefillUser(loginType: LoginType): User? = when (loginType) {
        ADA, BELBERO_LOGIN -> null
        BELBERO_CONNECT -> userRepository.mainUser
    }

    /**
     * Email and password are trimmed only in the ADA and sign-up flows. The Belbero paths pass
     * them unchanged.
     */
    fun loginOrBelberoConnect(loginType: LoginType, email: String, password: String) {
        when (loginType) {
            ADA -> login(email, password)
            BELBERO_CONNECT -> belberoLoginConnection(email, password)
            BELBERO_LOGIN -> authenticateWithBelbero(email, password)
            else -> {}
        }
    }

    private fun login(email: String, password: String) {
        // This runs synchronously before any network call, so a failed login still leaves the user
        // repository empty.
        userRepository.removeAllUsers()

        _authenticationEvent.postValue(SingleEvent(Resource.Loading<User>() to false))
        viewModelScope.launch {
            val result = credentialsRepository.authenticateUser(email.trim(), password.trim())
            // The call is awaited before the final post, so observers only see the outcome after
            // the user is added, personalisation is synced and any Belbero refresh has been tried.
            processUserResult(result, AUTHENTICATION_TRACKING_METHOD_EMAIL)

            _authenticationEvent.postValue(
                SingleEvent(
                    Resource.initWithCompletion {
                        result.resolve()
                    } to false
                )
            )
        }
    }

    /**
     * This connects a Belbero account without logging in to the backend. No users are removed,
     * processUserResult is not called, and the Loading event carries false.
     */
    private fun belberoLoginConnection(email: String, password: String) {
        _authenticationEvent.postValue(SingleEvent(Resource.Loading<User>() to false))
        viewModelScope.launch {
            val belberoConnectionResult = belberoConnection.connectBelberoAccount(email, password)
            val belberoConnectionResource = Resource.initWithCompletion {
                belberoConnectionResult.resolve()
            }

            // Only a Success emits the event. Failures reach observers only through
            // _authenticationEvent.
            if (belberoConnectionResource is Resource.Success) {
                DestinationProfileUiEnvironment.current.jamesEventBus.emitEvent(
                    BelberoConnectedEvent
                )
            }

            // A Belbero connection produces no User, so a success is mapped to a null payload.
            // BelberoConnectedEvent is emitted before this post, and only when the connection
            // succeeded.
            _authenticationEvent.postValue(
                SingleEvent(
                    belberoConnectionResource.map { null } to false
                )
            )
        }
    }

    /**
     * This routes a sign-up request by LoginType. Gender and newsLetter are used only in the ADA
     * branch, because Belbero registration takes just the name, email and password.
     */
    fun signUpOrBelberoRegister(
        loginType: LoginType,
        firstName: String,
        lastName: String,
        gender: Gender,
        email: String,
        password: String,
        newsLetter: Boolean
    ) {
        // Only ADA clears stored users before signing up. BELBERO_LOGIN has no sign-up path and is
        // ignored.
        when (loginType) {
            ADA -> {
                userRepository.removeAllUsers()
                signUp(firstName, lastName, gender, email, password, newsLetter)
            }
            BELBERO_CONNECT -> {
                belberoRegisterAndConnection(firstName, lastName, email, password)
            }
            else -> {}
        }
    }

    /**
     * The dialog is shown only when the interestsAfterSignUp feature is on and the active
     * application also asks for it. A missing application gives false. For example, with the
     * feature on and no active application, SingleEvent(false to fromSignUp) is posted.
     */
    fun showInterestSelectionAfterLogin(fromSignUp: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The feature check comes first, so when the feature is off the application repository
            // is never queried.
            val showInterestSelectionAfterLogin = if (configuration.features.interestsAfterSignUp) {
                applicationRepository.activeApplication()?.showInterestSelectionAfterLogin == true
            } else {
                false
            }
            _showInterestSelection.postValue(SingleEvent(showInterestSelectionAfterLogin to fromSignUp))
        }
    }

    fun updateThirdPartyLoginOptions() {
        viewModelScope.launch(dispatcher) {
            val application = applicationRepository.activeApplication()
            val thirdPartyLogins = application?.thirdPartyLogins.orEmpty()

            _thirdPartyLoginVariants.postValue(thirdPartyLogins)
        }
    }

    /**
     * This logs in or registers at the backend with the Google SSO token and profile.
     * processUserResult runs before the outcome is posted, and the logout event follows it.
     */
    fun authenticateWithGoogle(ssoUser: SsoUser) {
        _authenticationEvent.postValue(SingleEvent(Resource.Loading<User>() to false))
        viewModelScope.launch {
            val result = credentialsRepository.authenticateUserBySso {
                destinationApiClient.registerOrLoginWithGoogle(
                    externalAuthToken = ssoUser.token,
                    registerData = ThirdPartyAuthUser(
                        email = ssoUser.email,
                        firstName = ssoUser.firstName,
                        lastName = ssoUser.lastName
                    )
                )
            }
            processUserResult(result, AUTHENTICATION_TRACKING_METHOD_GOOGLE)

            // resolve is wrapped here because this Result is not converted with
            // initWithCompletion. An exception from it is posted as a Failure flagged false.
            try {
                _authenticationEvent.postValue(SingleEvent(Resource.Success(result.resolve()) to false))
            } catch (e: Exception) {
                _authenticationEvent.postValue(SingleEvent(Resource.Failure<User?>(e) to false))
            }
            // A null authToken becomes an empty string, so observers always receive a non-null
            // value.
            _logoutFromGoogle.postValue(SingleEvent(ssoUser.authToken ?: ""))
        }
    }

    /**
     * This mirrors authenticateWithGoogle, with the Facebook registration endpoint and a logout
     * event that carries ssoUser.token.
     */
    fun authenticateWithFacebook(ssoUser: SsoUser) {
        _authenticationEvent.postValue(SingleEvent(Resource.Loading<User>() to false))
        viewModelScope.launch {
            val result = credentialsRepository.authenticateUserBySso {
                destinationApiClient.registerOrLoginWithFacebook(
                    externalAuthToken = ssoUser.token,
                    registerData = ThirdPartyAuthUser(
                        email = ssoUser.email,
                        firstName = ssoUser.firstName,
                        lastName = ssoUser.lastName
                    )
                )
            }
            processUserResult(result, AUTHENTICATION_TRACKING_METHOD_FACEBOOK)

            try {
                _authenticationEvent.postValue(SingleEvent(Resource.Success(result.resolve()) to false))
            } catch (e: Exception) {
                _authenticationEvent.postValue(SingleEvent(Resource.Failure<User?>(e) to false))
            }
            _logoutFromFacebook.postValue(SingleEvent(ssoUser.token))
        }
    }

    /**
     * This takes two steps. The Belbero login returns an auth token and a profile, and both are
     * fed into the backend Belbero SSO login. Stored users are not cleared first.
     */
    private fun authenticateWithBelbero(email: String, password: String) {
        _authenticationEvent.postValue(SingleEvent(Resource.Loading<User>() to false))
        viewModelScope.launch {
            // The Belbero login and the backend login share one try block. A failure in either
            // step is posted as Resource.Failure instead of escaping the coroutine.
            try {
                val response = belberoConnection.loginToBelberoAccount(email, password)
                val result = credentialsRepository.authenticateUserBySso {
                    destinationApiClient.registerOrLoginWithBelbero(
                        externalAuthToken = response.authToken,
                        registerData = ThirdPartyAuthUser(
                            email = response.user.email,
                            firstName = response.user.firstName,
                            lastName = response.user.lastName
                        )
                    )
                }
                // This is inside the try block, so an exception thrown by the personalisation sync
                // is posted as a Failure even though the user was already added.
                processUserResult(result, AUTHENTICATION_TRACKING_METHOD_BELBERO)

                _authenticationEvent.postValue(SingleEvent(Resource.Success(result.resolve()) to false))
            } catch (e: Exception) {
                _authenticationEvent.postValue(SingleEvent(Resource.Failure<User?>(e) to false))
            }
        }
    }

    /**
     * Both credentials are trimmed once before launch. The same trimmed values are used for
     * account creation and for the login that follows, so these two calls see identical
     * credentials.
     */
    private fun signUp(
        firstName: String,
        lastName: String,
        gender: Gender,
        email: String,
        password: String,
        newsLetter: Boolean
    ) {
        _authenticationEvent.postValue(SingleEvent(Resource.Loading<User>() to true))
        val trimmedMail = email.trim()
        val trimmedPassword = password.trim()
        viewModelScope.launch {
            // The account is created with the trimmed email and password. firstName and lastName
            // are passed unchanged.
            val result = destinationApiClient.createAccount(
                firstName,
                lastName,
                gender,
                trimmedMail,
                trimmedPassword,
                newsLetter
            )
            // A failed account creation ends the flow here. On success the new account is logged
            // in with the same trimmed credentials. This path tracks a Signup event instead of
            // calling processUserResult, so no personalisation sync or Belbero refresh happens
            // here.
            if (result is Result.Failure) {
                _authenticationEvent.postValue(SingleEvent(Resource.Failure<User?>(result.exception) to true))
            } else {
                val loginResult = credentialsRepository.authenticateUser(
                    trimmedMail,
                    trimmedPassword
                )
                // If the login after a successful creation fails, no user is stored and no Signup
                // is tracked. The final event is then a failure with the flag set to true.
                if (loginResult is Result.Success) {
                    userRepository.addUser(loginResult.value)
                    externalTrackers.track(
                        Event.Signup(
                            loginResult.value.id,
                            loginResult.value.email,
                            AUTHENTICATION_TRACKING_METHOD_EMAIL,
                            true
                        )
                    )
                }
                // This post carries true, so the screen can tell a sign-up outcome apart from a
                // plain login.
                _authenticationEvent.postValue(
                    SingleEvent(
                        Resource.initWithCompletion {
                            loginResult.resolve()
                        } to true
                    )
                )
            }
        }
    }

    /**
     * This registers a new Belbero account and connects it in one call. Unlike the ADA sign-up, it
     * does not clear stored users.
     */
    private fun belberoRegisterAndConnection(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ) {
        _authenticationEvent.postValue(SingleEvent(Resource.Loading<User>() to true))
        viewModelScope.launch {
            val belberoConnectionResult = belberoConnection.createAndConnectBelberoAccount(
                email,
                firstName,
                lastName,
                password
            )
            // The same steps as belberoLoginConnection, but the Loading and result events carry
            // true because this flow registers a new account.
            val belberoConnectionResource = Resource.initWithCompletion {
                belberoConnectionResult.resolve()
            }
            if (belberoConnectionResource is Resource.Success) {
                DestinationProfileUiEnvironment.current.jamesEventBus.emitEvent(
                    BelberoConnectedEvent
                )
            }

            _authenticationEvent.postValue(
                SingleEvent(
                    belberoConnectionResource.map { null } to true
                )
            )
        }
    }

    fun resetPasswordForAdaOrBelbero(
        loginType: LoginType,
        email: String
    ) {
        // BELBERO_LOGIN has no password reset here, so the call does nothing for it.
        when (loginType) {
            ADA -> resetPasswordForAda(email)
            BELBERO_CONNECT -> resetPasswordForBelbero(email)
            else -> {}
        }
    }

    /**
     * The email is passed untrimmed. On success the payload becomes null, because a reset produces
     * no User, and the flag stays false.
     */
    private fun resetPasswordForAda(email: String) {
        _authenticationEvent.postValue(SingleEvent(Resource.Loading<User>() to false))
        viewModelScope.launch {
            val forgotPasswordResult = destinationApiClient.forgotPassword(email)
            val forgotPasswordResource = Resource.initWithCompletion {
                forgotPasswordResult.resolve()
            }

            _authenticationEvent.postValue(SingleEvent(forgotPasswordResource.map { null } to false))
        }
    }

    /**
     * This sends the reset request to Belbero rather than to the backend API. The posted outcome
     * has the same shape as in resetPasswordForAda.
     */
    private fun resetPasswordForBelbero(email: String) {
        _authenticationEvent.postValue(SingleEvent(Resource.Loading<User>() to false))
        viewModelScope.launch {
            val forgotPasswordResult = belberoConnection.forgotPassword(email)

            val forgotPasswordResource = Resource.initWithCompletion {
                forgotPasswordResult.resolve()
            }

            val result = Resource.initWithCompletion {
                forgotPasswordResult.resolve()
            }

            _authenticationEvent.postValue(SingleEvent(forgotPasswordResource.map { null } to false))
        }
    }

    /**
     * On success the user is added to the repository and a Login event is tracked with the given
     * method. The sync and Belbero refresh below run for failures too.
     */
    private suspend fun processUserResult(userResult: Result<User>, method: String) {
        if (userResult is Result.Success) {
            userRepository.addUser(userResult.value)
            externalTrackers.track(
                Event.Login(
                    userResult.value.id,
                    userResult.value.email,
                    method,
                    true
                )
            )
        }

        // This runs whether or not authentication succeeded. A failed Belbero refresh is only
        // logged, so it never turns a successful login into a failure.
        syncPersonalisationUseCase()
        // A refresh is attempted only when Belbero credentials are stored.
        credentialsRepository.getBelberoCredentials()?.let {
            try {
                belberoConnection.refreshBelberoUser(it.authToken).resolve()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * This builds the ViewModel from the dependencies held by DestinationProfileUiEnvironment and
     * leaves dispatcher at its default, Dispatchers.IO.
     */
    class Factory(
        private val env: DestinationProfileUiEnvironment
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The check accepts LoginSignUpViewModel and its supertypes. The unchecked cast to T
            // relies on this check.
            if (modelClass.isAssignableFrom(LoginSignUpViewModel::class.java)) {
                return LoginSignUpViewModel(
                    env.userRepository,
                    env.credentialsRepository,
                    env.contentRepositories.application,
                    env.destinationApiClient,
                    env.ticketMediaRepository,
                    env.personalisationRepository,
                    env.belberoConnection,
                    env.externalServices,
                    env.configuration()
                ) as T
            }
            // A request for any other ViewModel class fails here instead of returning a wrongly
            // typed instance.
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
