/*
 * Keeps the account screen's state as LiveData. The main user comes from the user repository, and
 * the Belbero user and its photo link come from the Belbero repository. These three streams feed
 * Combined3LiveData, whose lambda builds the settings rows the screen draws. Row actions are
 * posted as SingleEvent values. Export, deletion, photo upload and removal, and logout run in
 * viewModelScope and report through their own LiveData. The two observers registered in init are
 * removed again in onCleared.
 */
package com.meltero.ada.destinationprofileui.screens.myaccount

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import cc.belbero.skilinekit.foundation.Combined3LiveData
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.repository.DeletePhotoUseCaseImpl
import cc.belbero.skilinekit.repository.UploadPhotoUseCaseImpl
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationprofileui.util.LogoutUseCase
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository.MainUserChangeObserver
import com.meltero.ada.destinationwidgetsui.SettingsUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * My-account screen state: the James and Belbero users, their photo, and the export, deletion and
 * logout requests the screen's rows start.
 */
class MyAccountViewModel(
    private val env: DestinationProfileUiEnvironment,
    private val resources: Resources,
) : ViewModel(), MainUserChangeObserver {

    /**
     * Actions a row can ask the screen to carry out. Each is posted wrapped in a fresh SingleEvent
     * on settingsOption.
     */
    enum class SettingOption {
        REQUEST_USER_DATA,
        REQUEST_ACCOUNT_DELETION,
        REQUEST_CHANGE_PICTURE
    }

    /**
     * Tells prepareContent whether a Belbero account is linked. Connected carries the user
     * repository's Belbero user, which may itself be null.
     */
    sealed class BelberoConnectionState {
        object NotConnected : BelberoConnectionState()
        data class Connected(val belberoUser: cc.belbero.models.user.User?) : BelberoConnectionState()
    }

    private val _user = MutableLiveData<User?>()
    val user: LiveData<User?> = _user

    private val _belberoUser = MutableLiveData<UserEntity?>()
    val belberoUser: LiveData<UserEntity?> = _belberoUser

    private val _photoUpdate = MutableLiveData<Resource<Uri>>()
    val photoUpdate: LiveData<Resource<Uri>> = _photoUpdate

    private val _settingsOption = MutableLiveData<SingleEvent<SettingOption>>()
    val settingsOption: LiveData<SingleEvent<SettingOption>> = _settingsOption

    private val _logoutComplete = MutableLiveData<SingleEvent<Unit>>()
    val logoutComplete: LiveData<SingleEvent<Unit>> = _logoutComplete

    private val _exportData = MutableLiveData<Resource<Unit>>()
    val exportData: LiveData<Resource<Unit>> = _exportData

    private val _deleteBelberoData = MutableLiveData<Resource<Unit>>()
    val deleteBelberoData: LiveData<Resource<Unit>> = _deleteBelberoData

    private val _deleteJamesData = MutableLiveData<Resource<Unit>>()
    val deleteJamesData: LiveData<Resource<Unit>> = _deleteJamesData

    /**
     * The lambda ignores the user and photo values; they matter only as sources. The connection
     * state is picked from the Belbero entity: a non-null entity gives
     * Connected(env.userRepository.belberoUser), and null gives NotConnected.
     */
    val myAccountContent: LiveData<List<SettingsUiModel>> = Combined3LiveData(user, belberoUser, photoUpdate) { _, belberoUser, _ ->
        prepareContent(
            resources,
            this,
            env.configuration().features,
            if (belberoUser != null) BelberoConnectionState.Connected(env.userRepository.belberoUser) else BelberoConnectionState.NotConnected
        )
    }

    /**
     * Both photo use cases work on the Belbero user repository and are invoked on Dispatchers.IO
     * in uploadPhoto and deletePhoto.
     */
    private val uploadPhotoUseCase = UploadPhotoUseCaseImpl(env.belberoUserRepository)

    private val deletePhotoUseCase = DeletePhotoUseCaseImpl(env.belberoUserRepository)

    // The header shows the stored photo link; the use cases (off the main thread: they read the database) set and clear it.
    private val belberoUserObserver = Observer<UserEntity?> {
        _belberoUser.postValue(it)
        // A missing link becomes Success with a null Uri, so the header gets a settled no-photo
        // state rather than Loading.
        _photoUpdate.postValue(Resource.Success(it?.photoUrl?.let(Uri::parse)))
    }

    /**
     * The change observer is registered before the current main user is read, so a change in
     * between still arrives. observeForever has no lifecycle owner, so only onCleared ends that
     * observation.
     */
    init {
        env.userRepository.addMainUserChangeObserver(this)
        _user.postValue(env.userRepository.mainUser)
        env.belberoUserRepository.mainUser.observeForever(belberoUserObserver)
    }

    /**
     * Called by the user repository. postValue may be called from any thread, and if several posts
     * happen before dispatch, only the latest is delivered.
     */
    override fun mainUserDidChange(context: Context, user: User?) = _user.postValue(user)

    /**
     * Undoes both registrations made in init, so the repositories stop holding this view model.
     */
    override fun onCleared() {
        super.onCleared()
        env.userRepository.removeMainUserChangeObserver(this)
        env.belberoUserRepository.mainUser.removeObserver(belberoUserObserver)
    }

    /**
     * Each call posts a new SingleEvent, so two taps produce two separate events.
     */
    fun requestChangePicture() = _settingsOption.postValue(SingleEvent(SettingOption.REQUEST_CHANGE_PICTURE))

    fun requestUserData(view: View) = _settingsOption.postValue(SingleEvent(SettingOption.REQUEST_USER_DATA))

    fun requestAccountDeletion(view: View) = _settingsOption.postValue(SingleEvent(SettingOption.REQUEST_ACCOUNT_DELETION))

    /**
     * Navigates to the map with the configured favourite-resorts id, using the clicked view's
     * context.
     */
    fun openFavoriteSkiResorts(view: View) {
        env.router.navigate(
            view.context,
            DestinationRoute.map(ContentIdentifier.MapIdentifier(env.configuration().belbero.favoriteResortsMapId))
        )
    }

    /**
     * True only while a Belbero user exists and has a stored photo link. With no Belbero user it
     * is false.
     */
    fun isPhotoDeletePossible(): Boolean = _belberoUser.value?.photoUrl != null

    /**
     * Loading is set synchronously so the screen reacts at once. The coroutine then replaces it
     * with the export outcome, reduced to Success(Unit) or Failure.
     */
    fun requestExport() {
        _exportData.value = Resource.Loading()
        viewModelScope.launch {
            _exportData.value = env.destinationApiClient.exportMe().toResource()
        }
    }

    /**
     * A connected Belbero account is deleted first; the James account follows once it is gone.
     */
    fun deleteData() {
        viewModelScope.launch {
            // Without a Belbero user the Belbero step is skipped, and only the James account is
            // deleted.
            if (_belberoUser.value != null) {
                _deleteBelberoData.value = Resource.Loading()
                // Maps the Belbero library's own Result type onto Resource, keeping the exception
                // on failure.
                val belberoResult = when (val result = env.belberoUserRepository.deleteMainUser()) {
                    is cc.belbero.skilinekit.foundation.Result.Success -> Resource.Success(Unit)
                    is cc.belbero.skilinekit.foundation.Result.Failure -> Resource.Failure(result.exception)
                }

                _deleteBelberoData.value = belberoResult
                // A failed Belbero deletion stops the coroutine here. The James account is left
                // untouched and deleteJamesData is never set.
                if (belberoResult is Resource.Failure) return@launch
            }
            _deleteJamesData.value = Resource.Loading()
            val jamesResult = env.destinationApiClient.deleteMe()
            // LogoutUseCase() is called only after a successful James deletion, and before
            // deleteJamesData receives the result.
            if (jamesResult is Result.Success) LogoutUseCase()
            _deleteJamesData.value = jamesResult.toResource()
        }
    }

    fun uploadPhoto(photo: Bitmap) {
        // Without a Belbero user id the call returns at once and photoUpdate is left as it was.
        val userId = _belberoUser.value?.id ?: return
        _photoUpdate.value = Resource.Loading()
        viewModelScope.launch {
            // The upload runs on the IO dispatcher and resumes in viewModelScope. The returned
            // string is parsed into the new photo Uri.
            _photoUpdate.value = when (val result = withContext(Dispatchers.IO) { uploadPhotoUseCase(userId, photo) }) {
                is Result.Success -> Resource.Success(Uri.parse(result.value))
                is Result.Failure -> Resource.Failure(result.exception)
            }
        }
    }

    fun deletePhoto() {
        val userId = _belberoUser.value?.id ?: return
        _photoUpdate.value = Resource.Loading()
        viewModelScope.launch {
            // On success, photoUpdate holds a Success built with no Uri argument. On failure it
            // keeps the use case's exception.
            _photoUpdate.value = when (val result = withContext(Dispatchers.IO) { deletePhotoUseCase.invoke(userId) }) {
                is Result.Success -> Resource.Success()
                is Result.Failure -> Resource.Failure(result.exception)
            }
        }
    }

    /**
     * logoutComplete fires only after LogoutUseCase() has been called inside the coroutine.
     */
    fun logout(view: View) {
        viewModelScope.launch {
            LogoutUseCase()
            _logoutComplete.value = SingleEvent(Unit)
        }
    }

    /**
     * Any success becomes Success(Unit) and its value is discarded. A failure keeps its exception.
     */
    private fun <T> Result<T>.toResource(): Resource<Unit> = when (this) {
        is Result.Success -> Resource.Success(Unit)
        is Result.Failure -> Resource.Failure(exception)
    }

    /**
     * Creates MyAccountViewModel for ViewModelProvider with the environment and Resources it
     * needs.
     */
    class Factory(
        private val env: DestinationProfileUiEnvironment,
        private val resources: Resources,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom accepts MyAccountViewModel or any supertype of it, such as
            // ViewModel. Any other class falls through to the exception below.
            if (modelClass.isAssignableFrom(MyAccountViewModel::class.java)) {
                return MyAccountViewModel(env, resources) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
