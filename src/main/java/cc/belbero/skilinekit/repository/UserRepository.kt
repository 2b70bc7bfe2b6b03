/*
 * Keeps the app's user accounts in step between the remote user web service and the local
 * database. Stored users are exposed as LiveData. The suspend methods switch to the IO dispatcher,
 * call the web service, map the server users onto UserEntity objects, and hand back a Result that
 * holds either the value or the caught exception. Sign-in and sign-up produce an
 * AuthenticateCompletion, and persist() writes it together with the terms flag. A child user gets
 * its own auth token by authenticating with its id, and setCurrentUser and authenticateChild also
 * send the parent's token.
 */
package cc.belbero.skilinekit.repository

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import cc.belbero.api.user.AuthenticateRequest
import cc.belbero.api.user.CreateChildUserRequest
import cc.belbero.api.user.DeleteUserRequest
import cc.belbero.api.user.LoginRequest
import cc.belbero.api.user.CreateUserRequest
import cc.belbero.api.user.FindUsersRequest
import cc.belbero.api.user.GetLoggedInUserResponse
import cc.belbero.api.user.UserWebService
import cc.belbero.api.util.TokenProvider
import cc.belbero.models.common.DecryptedString
import cc.belbero.models.user.AuthenticationTypeEnum
import cc.belbero.models.user.BaseUser
import cc.belbero.models.user.Contract
import cc.belbero.models.user.User
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.foundation.suspendFlatMap
import cc.belbero.skilinekit.mapping.mapFrom
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.persistence.AppDatabase
import cc.belbero.skilinekit.persistence.AppSettings
import com.meltero.ada.destinationfoundationkit.extensions.asCalendar
import com.meltero.ada.destinationfoundationkit.form.isValidEmail
import com.meltero.ada.destinationsso.model.SsoUser
import com.meltero.ada.destinationuser.model.asGenderEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import timber.log.Timber
import com.meltero.ada.destinationfoundationkit.Result as CommonResult
import com.meltero.ada.destinationuser.model.User as JamesUser

class UserRepository(
    private val googleWebClientSecret: String,
    internal val appDatabase: AppDatabase,
    internal val userWebservice: UserWebService,
    private val appSettings: AppSettings,
    internal val tokenProvider: TokenProvider
) {

    /**
     * Emits true whenever the DAO's main-user query emits a non-null row, so deleting the main row
     * or clearing the tables turns it false.
     */
    val authenticated: LiveData<Boolean> = appDatabase.userEntityDao().mainUser().map { it: UserEntity? ->
        it != null
    }

    val mainUser: LiveData<UserEntity> = appDatabase.userEntityDao().mainUser()

    val allUsers: LiveData<List<UserEntity>> = appDatabase.userEntityDao().all()

    /**
     * Each new list from allUsers reselects the current user by id. For example, if the list is [A
     * main, B child] and B is selected, the new B instance is kept. If B was removed, A is chosen.
     * An empty list gives null. MediatorLiveData only follows its source while it is observed.
     */
    private val _currentUser: MediatorLiveData<UserEntity> =
        MediatorLiveData<UserEntity>().apply {
            addSource(allUsers) { users ->
                // keep the selected user in sync with the stored users, falling back to the main user
                value = users.firstOrNull { it.id == value?.id } ?: users.firstOrNull { !it.isChildUser }
            }
        }

    val currentUser: LiveData<UserEntity> = _currentUser

    private val okHttpClient: OkHttpClient = OkHttpClient.Builder().build()

    /**
     * A child that has no token is first authenticated with the parent's token from tokenProvider.
     * If that succeeds, the child is persisted and posted with its new token. If it fails, or
     * there is no parent token, the unchanged entity is still posted.
     */
    suspend fun setCurrentUser(userEntity: UserEntity) {
        if (userEntity.isChildUser && userEntity.authToken == null) {

            var newUser = userEntity
            // The ?.let yields null when getToken() returns null, which is why the when has a
            // separate null branch.
            when (val authenticationResult = tokenProvider.getToken()?.let { parentToken ->
                authenticateChild(
                    childId = userEntity.id,
                    parentToken = parentToken
                )
            }) {
                is Result.Failure -> {
                    Timber.e("Failed to authenticate child", authenticationResult.exception)
                }
                is Result.Success -> {
                    persistChild(authenticationResult.value)
                    newUser = authenticationResult.value
                }
                null -> {
                    Timber.e("Parent token null. Can't authenticate child.")
                }
            }

            // postValue hands the value to the main thread, so it can be called from this suspend
            // context. If several values are posted before delivery, only the last one arrives.
            _currentUser.postValue(newUser)
        } else {
            _currentUser.postValue(userEntity)
        }
    }

    /**
     * Both lookups run on the IO dispatcher because they query the database directly instead of
     * through LiveData.
     */
    suspend fun userEntityById(id: String): UserEntity? = withContext(Dispatchers.IO) {
        appDatabase.userEntityDao().userEntityById(id)
    }

    suspend fun allEntities() = withContext(Dispatchers.IO) {
        appDatabase.userEntityDao().allEntities()
    }

    /**
     * Narrows the helper's result to the SignIn variant and runs it on the IO dispatcher.
     */
    suspend fun signInWithEmail(username: String, password: String):
            Result<AuthenticateCompletion.SignIn> = withContext(Dispatchers.IO) {
        signInWithEmailResult(username, password)
    }

    suspend fun signInWithFacebook(ssoUser: SsoUser): Result<AuthenticateCompletion> =
        withContext(Dispatchers.IO) {
            signInWithFacebookResult(ssoUser)
        }

    suspend fun signInWithGoogle(
        ssoUser: SsoUser
    ): Result<AuthenticateCompletion> = withContext(Dispatchers.IO) {
        signInWithGoogleCompletion(ssoUser)
    }

    /** Creates a user on the server, logs it in and maps it to the main user entity.
     * On failure the local database and settings are cleared.
    */
    suspend fun createUser(user: User): Result<AuthenticateCompletion.SignUp> =
        withContext(Dispatchers.IO) {
            try {
                Timber.v("createUser: $user")
                // Create a new user.
                val createResponse = userWebservice.createUser(CreateUserRequest().apply { this.user = user })
                Timber.i("User created: ${createResponse.userId}")
                // Logs in with the same credentials right after creation, because the create
                // response is only used here for its userId and the auth token comes from the
                // login.
                val loginResponse = userWebservice.login(LoginRequest().apply { username = user.username; password = user.password })
                // Create a user entity from the user.
                val userEntity = mapMainUser(loginResponse.user, loginResponse.authToken)
                Result.Success(
                    AuthenticateCompletion.SignUp(
                        userEntity,
                        listOf(),
                        loginResponse.isIsConfirmTermsNecessary() ?: false
                    )
                )
            } catch (e: Exception) {
                clearDatabaseAndSettings()
                Timber.e(e)
                Result.Failure(e)
            }
        }

    /**
     * The two variants carry the same data and differ only in type, so callers can tell a sign-up
     * from a sign-in.
     */
    sealed class AuthenticateCompletion {
        abstract val mainUser: UserEntity
        abstract val childUsers: List<UserEntity>
        abstract val needsToConfirmTerms: Boolean

        companion object {
            /**
             * Picks the variant from isSignUp. For example, isSignUp = false with an empty child
             * list gives SignIn(mainUser, [], flag).
             */
            fun init(
                mainUser: UserEntity,
                childUsers: List<UserEntity>,
                isIsConfirmTermsNecessary: Boolean,
                isSignUp: Boolean
            ): AuthenticateCompletion =
                if (isSignUp) {
                    SignUp(
                        mainUser,
                        childUsers,
                        isIsConfirmTermsNecessary
                    )
                } else {
                    SignIn(
                        mainUser,
                        childUsers,
                        isIsConfirmTermsNecessary
                    )
                }
        }

        data class SignIn(
            override val mainUser: UserEntity,
            override val childUsers: List<UserEntity>,
            override val needsToConfirmTerms: Boolean = false
        ) : AuthenticateCompletion()

        data class SignUp(
            override val mainUser: UserEntity,
            override val childUsers: List<UserEntity>,
            override val needsToConfirmTerms: Boolean = false
        ) : AuthenticateCompletion()
    }

    suspend fun createChildUserByJamesUser(
        jamesUser: JamesUser
    ): Result<UserEntity> = withContext(Dispatchers.IO) {
        // Fails before any network call when no main user is stored, since the request needs the
        // parent's id.
        val mainUserEntity =
            mainUserEntity() ?: return@withContext Result.Failure(
                IllegalStateException("No main user given, can't create child user!")
            )

        val createChildUserRequest =
            CreateChildUserRequest().apply {
                parentUserId = mainUserEntity.id
                firstName = jamesUser.firstName
                lastName = jamesUser.lastName
                // A missing birthday or gender is sent as null instead of failing the request.
                birthDate = jamesUser.birthday?.asCalendar
                gender = jamesUser.gender?.asGenderEnum
            }

        createChildUser(
            createChildUserRequest = createChildUserRequest
        )
    }

    suspend fun createChildUserByName(
        name: String
    ): Result<UserEntity> = withContext(Dispatchers.IO) {
        val mainUserEntity =
            mainUserEntity() ?: return@withContext Result.Failure(
                IllegalStateException("No main user given, can't create child user!")
            )

        val createChildUserRequest =
            CreateChildUserRequest().apply {
                // Only name is set here, so the child entity built in createChildUser gets a null
                // firstName unless the child authentication later supplies one.
                this.parentUserId = mainUserEntity.id
                this.name = name
            }

        createChildUser(
            createChildUserRequest = createChildUserRequest
        )
    }

    /**
     * Create a child user.
     */
    private suspend fun createChildUser(
        createChildUserRequest: CreateChildUserRequest
    ): Result<UserEntity> = withContext(Dispatchers.IO) {
        // The ids of stored non-child users are read before the request. A response that returns
        // one of those ids is treated as a failure and not as a new child.
        val mainUserIds =
            appDatabase.userEntityDao()
                .allEntities().filter { !it.isChildUser }.map { it.id }

        return@withContext try {
            val response = userWebservice.createChildUser(createChildUserRequest)
            if (mainUserIds.contains(response.userId)) {
                Result.Failure(
                    IllegalStateException("User already exists")
                )
            } else {
                // This method writes nothing to the database. It only builds and returns the child
                // entity.
                val childUserEntity = UserEntity().apply {
                    id = response.userId
                    isChildUser = true
                    this.firstName = createChildUserRequest.firstName

                    //authenticate the child by its id to get its auth token
                    try {
                        val authenticateChildResponse =
                            userWebservice.authenticate(
                                AuthenticateRequest().apply {
                                    accessToken =
                                        response.userId // child id
                                    type =
                                        AuthenticationTypeEnum.CHILD
                                }
                            )

                        //set the auth token on the childUserEntity
                        authToken =
                            DecryptedString(authenticateChildResponse.authToken)
                        //set the user data of the child
                        this.firstName =
                            authenticateChildResponse.user.firstName
                    } catch (throwable: Throwable) {
                        // A failed child authentication is only logged. The entity is still
                        // returned as a Success, with a null authToken and the firstName taken
                        // from the request.
                        Timber.e(throwable)
                    }

                }
                Result.Success(childUserEntity)
            }
        } catch (exception: Exception) {
            // Errors from the create call itself are returned without being logged.
            Result.Failure(
                exception
            )
        }
    }

    /**
     * Deletes a child user on the server and then from the local database.
    */
    suspend fun deleteChildUser(userId: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // We are not able to remove the main user.
            if (userId == mainUser.value?.id)
                throw IllegalArgumentException("Can't delete main user.")
            // Fetch user entity.
            val userEntity = appDatabase.userEntityDao()
                .userEntityById(userId)
                ?: return@withContext Result.Failure(IllegalStateException("User to delete not in database."))
            // Ask the backend to delete the child user.
            val response = userWebservice.deleteUser(DeleteUserRequest().apply { this.userId = userId; this.authToken = userEntity.authToken?.value })
            // If the removal on the server was a success,
            // we will remove the child user from our local user table as well.
            if (response.isOk) {
                appDatabase.userEntityDao().deleteUser(userId)
                Result.Success(Unit)
            } else {
                throw Exception("Deletion of user ($userId) failed.")
            }
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    /**
     * Takes the id from the mainUser LiveData's current value. A null user or a null id ends in
     * IllegalStateException, which is returned as Failure. Settings and other tables are left
     * untouched.
     */
    suspend fun deleteMainUser(): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            mainUser.value?.let { user ->
                user.id?.let { userId ->
                    val oldEntityMainUser =
                        appDatabase.userEntityDao().userEntityById(userId)
                            ?: return@withContext Result.Failure(
                                IllegalStateException("User to delete not in database.")
                            )

                    val request = DeleteUserRequest().apply {
                        this.userId = userId
                        this.authToken =
                            oldEntityMainUser.authToken?.value
                    }
                    val response =
                        userWebservice.deleteUser(request)

                    if (response.isOk) {
                        // Removing the main row makes mainUser and authenticated emit again.
                        // authenticated turns false.
                        appDatabase.userEntityDao().deleteUser(userId)
                    } else {
                        throw Exception("Deletion of main user ($userId) failed.")
                    }
                } ?: run {
                    throw IllegalStateException("The main user must exist.")
                }
            } ?: run {
                throw IllegalStateException("The main user must exist.")
            }

            Result.Success(Unit)
        } catch (exception: Exception) {
            Result.Failure(exception)
        }
    }

    /**
     * Chains refreshWithStoredAuthToken onto the result of updateUser through suspendFlatMap. Any
     * exception thrown along the way is logged and returned as Failure.
     */
    suspend fun updatePersistedMainUser(user: User): Result<GetLoggedInUserResponse> {
        return withContext(Dispatchers.IO) {
            try {
                updateUser(user).suspendFlatMap(
                    { refreshWithStoredAuthToken() }
                )
            } catch (exception: Exception) {
                Timber.e(exception)
                return@withContext Result.Failure(exception)
            }
        }
    }

    suspend fun updateUser(user: User): Result<Unit> =
        withContext(Dispatchers.IO) {
            updateUserRequest(user)
        }

    /**
     * A null authToken is passed straight on to the loader.
     */
    suspend fun refreshPersistedMainUser(authToken: String? = null): Result<GetLoggedInUserResponse> =
        withContext(Dispatchers.IO) {
            refreshPersistedMainUserLoad(authToken)
        }

    /**
     * Maps the user onto the stored main user entity, or onto a new entity if there is none.
     */
    internal suspend fun mapMainUser(
        user: User,
        authToken: String
    ): UserEntity =
        withContext(Dispatchers.IO) {

            // Reuses the stored main row when there is one, so fields that mapFrom does not set
            // keep their stored values. Otherwise a blank entity is filled. Nothing is written
            // back here.
            val mainUserEntity = appDatabase.userEntityDao().mainUserEntity() ?: UserEntity()
            mainUserEntity.mapFrom(
                user
            )
            mainUserEntity.authToken =
                DecryptedString(authToken)

            return@withContext mainUserEntity
        }

    /**
     * Only switches to the IO dispatcher and forwards to the overload that takes the children
     * first.
     */
    internal suspend fun receiveChildUsers(
        parentToken: String,
        children: List<BaseUser>
    ): List<UserEntity> =
        withContext(Dispatchers.IO) {
            receiveChildUsers(children, parentToken)
        }

    /**
     * Authenticates the child user with the parent token to retrieve the child's own token.
     */
    internal suspend fun authenticateChild(
        childId: String,
        parentToken: String
    ): Result<UserEntity> = withContext(Dispatchers.IO) {
        // The child id goes in accessToken and the parent's token in authToken. The result is
        // marked as a child and holds the child's own token, but it is not stored here.
        // setCurrentUser stores it.
        var userEntity: UserEntity?
        try {
            val authenticateUserRequest = AuthenticateRequest().apply {
                accessToken = childId
                type = AuthenticationTypeEnum.CHILD
                authToken = parentToken
            }
            val response =
                userWebservice.authenticate(authenticateUserRequest)
            userEntity = UserEntity()
            userEntity.mapFrom(
                response.user
            )
            userEntity.isChildUser = true
            userEntity.authToken =
                DecryptedString(response.authToken)
            return@withContext Result.Success(userEntity)
        } catch (exception: Exception) {
            Timber.e(
                "Failed to authenticate child user",
                exception
            )
            return@withContext Result.Failure(exception)
        }
    }

    suspend fun searchByEmailOrUsername(searchText: String): Result<UserEntity> =
        withContext(Dispatchers.IO) {
            try {
                val request = FindUsersRequest().apply {
                    when {
                        // Text that passes isValidEmail is searched as an email, and anything else
                        // as a username.
                        isValidEmail(searchText) -> email = searchText
                        else -> username = searchText
                    }
                }
                val userList = userWebservice.findUsers(request).users
                // Succeeds only on exactly one match. Zero matches or two matches lead to the
                // failure branch. The found user is mapped onto a new entity that is not stored.
                return@withContext if (userList.size == 1) {
                    val oldEntityMainUser = UserEntity()
                    oldEntityMainUser.mapFrom(
                        userList[0]
                    )
                    Result.Success(oldEntityMainUser)
                } else {
                    Result.Failure(throw IllegalStateException("searchByEmailOrUsername failed - not a single user found"))
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                return@withContext Result.Failure(exception)
            }
        }

    /**
     * Runs the query on the calling thread. mainUserEntity() wraps the same call on the IO
     * dispatcher.
     */
    fun mainUserEntitySync(): UserEntity? =
        appDatabase.userEntityDao().mainUserEntity()

    suspend fun mainUserEntity(): UserEntity? =
        withContext(Dispatchers.IO) {
            mainUserEntitySync()
        }

    suspend fun getUserEntity(userId: String): Result<UserEntity> =
        withContext(Dispatchers.IO) {
            Result.init { UserEntityFetch(this@UserRepository, userId)() }
        }

    suspend fun updateMainUser(mainUser: UserEntity): Int = withContext(Dispatchers.IO) {
        appDatabase.userEntityDao().update(mainUser)
    }

    suspend fun getContracts(userId: String? = null): Result<List<Contract>> =
        withContext(Dispatchers.IO) {
            Result.init(ContractsFetch(userId, this@UserRepository))
        }

    suspend fun signContracts(
        userId: String? = null,
        contractIds: List<String>
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        signContractsResult(userId, contractIds)
    }

    suspend fun revokeContracts(
        userId: String? = null,
        contractIds: List<String>
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        revokeContractsResult(userId, contractIds)
    }

    /**
     * The photo calls return the other library's Result type (CommonResult), not this module's
     * Result.
     */
    suspend fun uploadPhoto(
        userId: String,
        photo: Bitmap
    ): CommonResult<String> =
        withContext(Dispatchers.IO) {
            CommonResult.init { UploadPhotoTask(this@UserRepository, userId, photo)() }
        }

    suspend fun deletePhoto(userId: String): CommonResult<Boolean> =
        withContext(Dispatchers.IO) {
            CommonResult.init { DeletePhotoCall(this@UserRepository, userId)() }
        }

    /**
     * Deletes every table and all settings. createUser calls this when any step fails.
     */
    suspend fun clearDatabaseAndSettings(): Unit = withContext(Dispatchers.IO) {
        appDatabase.clearAllTables()
        appSettings.clear()
    }

    suspend fun persist(authenticateCompletion: AuthenticateCompletion): Unit =
        withContext(Dispatchers.IO) {
            // The terms flag is stored before the users, so it is already set by the time the
            // main-user LiveData emits.
            persistTerms(authenticateCompletion.needsToConfirmTerms)
            // The main user goes first, then the children, all in one insertOrUpdate call through
            // the vararg spread.
            val userList = mutableListOf<UserEntity>(authenticateCompletion.mainUser).apply {
                addAll(authenticateCompletion.childUsers)
            }
            appDatabase
                .userEntityDao()
                .insertOrUpdate(
                    *userList.toTypedArray()
                )
        }

    /**
     * Inserts or replaces a single row, for example a child that has just been authenticated along
     * with its new token.
     */
    suspend fun persistChild(userEntity: UserEntity): Unit = withContext(Dispatchers.IO) {
        appDatabase.userEntityDao().insertOrUpdate(
            userEntity
        )
    }

    private fun persistTerms(needsToConfirmTerms: Boolean?) {
        // A null flag is stored as false.
        appSettings.needsToConfirmTerms = needsToConfirmTerms ?: false
    }
}
