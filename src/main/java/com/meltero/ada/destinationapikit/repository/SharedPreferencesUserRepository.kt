/*
 * Keeps the main user, a Belbero user, fellow travellers and user segments as JSON in one private
 * SharedPreferences file, and keeps the main user and segments in step with the destination API.
 * Setters skip unchanged values, persist with apply and then notify their own observer list.
 * mainUser and belberoUser also cache the decoded object in their backing field. allUsers merges
 * the stored travellers with an empty-id copy of the main user, and the edit methods rebuild the
 * traveller list from it and drop that copy before writing back. Network calls run on
 * Dispatchers.IO and store the returned user through mainUser on the main dispatcher.
 */
package com.meltero.ada.destinationapikit.repository

import android.content.Context
import com.meltero.ada.destinationapikit.DestinationApiClient
import com.meltero.ada.destinationapikit.fragment.UserDetails
import com.meltero.ada.destinationapikit.model.AddressMapper
import com.meltero.ada.destinationapikit.model.UserMapper
import com.meltero.ada.destinationapikit.type.Gender
import com.meltero.ada.destinationapikit.type.UserUpdateInput
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.exception
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationfoundationkit.suspendFlatMap
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationgsonadapters.LocalDateTypeAdapter
import com.meltero.ada.destinationuser.model.Address
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserWithBelberoRepository
import com.apollographql.apollo3.api.Optional
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.time.LocalDate
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Suppress("deprecation")
class SharedPreferencesUserRepository(
    val context: Context,
    val destinationApiClient: DestinationApiClient,
) : UserWithBelberoRepository() {

    companion object {
        private const val preferencesName = "com.meltero.ada.destinationapikit.UsersRepository"

        /**
         * Preference keys under which each value is stored as a JSON string.
         */
        private enum class SharedPrefKeys(
            val key: String,
        ) {
            MAIN_USER("mainUser"),
            FELLOW_USER("fellowUser"),
            BELBERO_USER("belberoUser"),
            USER_SEGMENTS("userSegments"),
        }

        /**
         * Segment names that isUserInSegments adds for the current login state; they are never
         * stored with the fetched segments.
         */
        private enum class FixedUserSegments(
            val key: String,
        ) {
            LOGGED_IN("LOGGED-IN"),
            NON_LOGGED_IN("NON-LOGGED-IN"),
        }
    }

    /**
     * Registers the LocalDate adapter so birthdays survive the JSON round trip through
     * preferences.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(LocalDate::class.java, LocalDateTypeAdapter())
        .create()

    private val preferences by lazy {
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }

    /**
     * Reads always come from preferences, and the setter's change check compares against the
     * stored value, so the value survives restarts.
     */
    @get:Synchronized
    @set:Synchronized
    private var mainUserSegments: List<String> = emptyList()
        get() = preferences.getString(SharedPrefKeys.USER_SEGMENTS.key, null)
            ?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }
            .orEmpty()

        set(value) {
            if (mainUserSegments == value) return
            field = value
            val userSegmentsAsString = gson.toJson(value)
            // apply writes to disk in the background, but the in-memory preferences change at
            // once, so the getter sees the new list immediately.
            preferences.edit().putString(SharedPrefKeys.USER_SEGMENTS.key, userSegmentsAsString)
                .apply()
        }

    /**
     * Each list is a synchronizedList, and every iteration below is wrapped in synchronized on the
     * list itself, which such lists need for iteration.
     */
    private val mainUserChangeObservers: MutableList<MainUserChangeObserver> =
        Collections.synchronizedList(ArrayList())

    private val usersChangeObservers: MutableList<UsersChangeObserver> =
        Collections.synchronizedList(ArrayList())

    private val userRemoveObservers: MutableList<UserRemoveObserver> =
        Collections.synchronizedList(ArrayList())

    private val userSegmentsObservers: MutableList<UserSegmentsObserver> =
        Collections.synchronizedList(ArrayList())

    /**
     * Finds the id under which the main user is known. It tries an exact birthday and name match,
     * then a name-only match, then the first user in allUsers. These name checks are
     * case-sensitive, while isMainUserInPersonalizations ignores case. With a main user Anna and a
     * stored traveller anna, no empty-id copy is added, neither match succeeds, and the first
     * traveller's id is returned.
     */
    override val mainTravellerId: String? get() {
        val mainUser = this.mainUser ?: return null

        val mainUserInPersonalizations = allUsers.find { user ->
            mainUser.birthday != null &&
                user.birthday?.isEqual(mainUser.birthday) == true &&
                user.lastName == mainUser.lastName &&
                user.firstName == mainUser.firstName
        }
        if (mainUserInPersonalizations != null) {
            // An empty id becomes null, which is the result when the match is the empty-id main
            // user copy that allUsers adds.
            return mainUserInPersonalizations.id?.ifEmpty { null }
        }

        val mainUserInPersonalizationsByName = allUsers.find { user ->
            user.lastName == mainUser.lastName &&
                user.firstName == mainUser.firstName
        }
        if (mainUserInPersonalizationsByName != null) {
            return mainUserInPersonalizationsByName.id?.ifEmpty { null }
        }

        val someUserFromPersonalizations: User? = allUsers.firstOrNull()
        if (someUserFromPersonalizations != null) {
            return someUserFromPersonalizations.id?.ifEmpty { null }
        }

        return mainUser.id
    }

    /**
     * The getter decodes the stored JSON once and then serves the cached field; setting the
     * property replaces that cache.
     */
    override var mainUser: User? = null
    @Synchronized get() {
        field?.let {
            return it
        }
        val mainUserAsString: String = preferences.getString(SharedPrefKeys.MAIN_USER.key, null) ?: return null
        val user: User? = gson.fromJson(mainUserAsString, User::class.java)

        field = user
        return user
    }
    set(value) {
        if (mainUser == value) return
        // The comparison above goes through the getter, which has already loaded field from
        // preferences, so the previous externalId is found even on first access.
        val previousExternalId = field?.externalId
        field = value?.run {
            // might be that previous value was set with externalId, if new value has no externalId, take old one
            val externalIdToSet = externalId ?: previousExternalId
            copy(externalId = externalIdToSet)
        }
        // Preferences get the merged value. Writing null through putString removes the key, so
        // later reads see no main user.
        val mainUserAsString = if (field != null) gson.toJson(field) else null
        preferences.edit()
            .putString(SharedPrefKeys.MAIN_USER.key, mainUserAsString)
            .apply()

        synchronized(mainUserChangeObservers) {
            // Observers get value as passed, not the merged field. A new user without externalId
            // is stored with the old one but reported without it.
            mainUserChangeObservers.forEach { it.mainUserDidChange(context, value) }
        }
    }

    override var belberoUser: cc.belbero.models.user.User? = null
    @Synchronized get() = field
        ?: run {
            val json = preferences.getString(SharedPrefKeys.BELBERO_USER.key, null) ?: return null
            return gson.fromJson(json, cc.belbero.models.user.User::class.java)?.also {
                field = it
            }
        }
    set(value) {
        // As with mainUser, an equal value skips both the write and the notification.
        if (belberoUser == value) return
        field = value
        val str = if (value != null) gson.toJson(value) else null
        preferences.edit()
            .putString(SharedPrefKeys.BELBERO_USER.key, str)
            .apply()
        belberoObservers.forEach { it.belberoUserDidChange() }
    }

    /**
     * A missing key or malformed JSON gives an empty list instead of an exception; each read
     * decodes afresh.
     */
    private val storedTravellers: List<User>
        get() = preferences.getString(SharedPrefKeys.FELLOW_USER.key, null)
            ?.let {
                try {
                    gson.fromJson<List<User>>(it, object : TypeToken<List<User>>() {}.type)!!
                } catch (e: JsonSyntaxException) {
                    emptyList()
                }
            }.orEmpty()
    /**
     * The getter hands out a new mutable copy, so changes to it persist only when the list is
     * assigned back.
     */
    override var fellowTravellers: MutableList<User>?
        get() = storedTravellers.toMutableList()
        set(value) {
            // An equal list skips both the write and the usersChangeObservers notification.
            if (value == storedTravellers) return
            val str = gson.toJson(value)
            preferences.edit().putString(SharedPrefKeys.FELLOW_USER.key, str).apply()
            synchronized(usersChangeObservers) { usersChangeObservers.forEach { it.usersDidChange() } }
        }

    /**
     * Built afresh on every read. When the main user is not matched among the stored travellers,
     * an empty-id copy of it is put first.
     */
    override val allUsers: List<User>
        get() {
            val users = storedTravellers.toMutableList()

            // add main user if not already in list
            mainUser?.also { mainUser ->
                if (!isMainUserInPersonalizations(users)) {
                    users.add(0, mainUser.copy(id = ""))
                }
            }

            return users
        }

    /**
     * A traveller matches when first and last names agree ignoring case and, only if the main user
     * has a birthday, the birthdays are equal. A main user without a birthday therefore matches
     * any traveller with the same names.
     */
    override fun isMainUserInPersonalizations(travellers: List<User>): Boolean {
        val mainUser = this.mainUser ?: return false
        travellers
            .forEach { user ->
                val birthdayMatches = when {
                    mainUser.birthday != null && user.birthday != mainUser.birthday -> false
                    else -> true
                }
                val firstNameMatches = user.firstName.equals(mainUser.firstName, ignoreCase = true)
                val lastNameMatches = user.lastName.equals(mainUser.lastName, ignoreCase = true)
                if (birthdayMatches && firstNameMatches && lastNameMatches) {
                    return true
                }
            }

        return false
    }

    override fun isUserInSegments(itemSegments: List<String>?): Boolean {
        // Items without segments are shown to everyone.
        if (itemSegments.isNullOrEmpty()) return true

        val userSegments = mutableListOf<String>()
            .also { segments ->
                synchronized(mainUserSegments) {
                    segments.addAll(mainUserSegments)
                }
            }
            .also {
                // Example: stored segments [VIP] with a main user give [VIP, LOGGED-IN]. An item
                // limited to [NON-LOGGED-IN] is then rejected, while [VIP, X] is accepted, since
                // one shared segment is enough.
                val loginStatusSegment = if (mainUser != null) {
                    FixedUserSegments.LOGGED_IN.key
                } else {
                    FixedUserSegments.NON_LOGGED_IN.key
                }
                it.add(loginStatusSegment)
            }

        return userSegments.any { segment ->
            itemSegments.contains(segment)
        }
    }

    override fun addUser(user: User) {
        // if stored list is empty
        if (mainUser == null) {
            // The first user added becomes the main user, and mainUser observers are notified
            // through the setter.
            mainUser = user
            return
        }

        // if user is already stored, keep the stored one
        if (allUsers.find { it.id == user.id } != null) return

        // if user is not stored, but stored list is not empty
        val travellers = fellowTravellers.orEmpty().toMutableList()
        // New travellers go to the end. Because the duplicate check above runs over allUsers, a
        // user with an empty id counts as stored whenever the empty-id main user copy is present.
        travellers.add(user)
        fellowTravellers = travellers
    }

    /**
     * A user whose id matches the main user replaces it through the mainUser setter. Any other
     * known user is moved to the end of the list with its new data, and an unknown id changes
     * nothing.
     */
    override fun updateUser(user: User) {
        mainUser?.let { mainUser ->
            if (mainUser.id == user.id) {
                this.mainUser = user
                return
            }
        }

        val travellers = allUsers.toMutableList()
        val currentIndex = allUsers.indexOfFirst { it.id == user.id }
        if (currentIndex >= 0) {
            travellers.removeAt(currentIndex)
            travellers.add(user)
            // withoutMainUserCopy drops the empty-id main user copy that allUsers added, so it is
            // not written into the traveller list.
            fellowTravellers = withoutMainUserCopy(travellers)
        }
    }

    override fun replaceUser(user: User, withUser: User) {
        mainUser?.let { mainUser ->
            if (mainUser.id == user.id) {
                this.mainUser = withUser
                return
            }
        }

        val travellers = allUsers.toMutableList()
        // Unlike updateUser, the old user is found by full equality, so a stale or edited copy of
        // it matches nothing and the call does nothing.
        val currentIndex = allUsers.indexOf(user)
        if (currentIndex >= 0) {
            travellers.removeAt(currentIndex)
            travellers.add(withUser)
            fellowTravellers = withoutMainUserCopy(travellers)
        }
    }

    /**
     * Searches allUsers, so an empty id can return the main user copy.
     */
    override fun findUser(id: String): User? {
        return allUsers.find { it.id == id }
    }

    /**
     * All three fields must be exactly equal, with case-sensitive names. A null birthDate matches
     * only users without a birthday, and a hit on the main user copy returns an empty id.
     */
    override fun findUserId(
        lastName: String?,
        firstName: String?,
        birthDate: LocalDate?,
    ): String? {
        return allUsers.find { user ->
            user.lastName == lastName &&
                user.firstName == firstName &&
                user.birthday == birthDate
        }?.id
    }

    /**
     * Returns the removed user's position in allUsers, or null when no user has that id.
     */
    override fun removeUser(id: String): Int? {
        val mainUser = this.mainUser

        // Removing the main user clears the whole repository: Belbero user, travellers and
        // segments too. The index is taken from allUsers before anything is cleared.
        fun removeMainUserAndReturnIndex(): Int {
            val index = allUsers.indexOfFirst { it.id == id }
            val currentMainUser = this.mainUser
            // Setting null notifies mainUser observers with null before the remove observers get
            // the old user.
            this.mainUser = null
            if (currentMainUser != null) {
                synchronized(userRemoveObservers) {
                    userRemoveObservers.forEach { observer -> observer.didRemoveUser(currentMainUser) }
                }
            }
            belberoUser = null
            // removeAllUsers also clears travellers and segments and notifies segment observers;
            // its own mainUser reset is then a no-op.
            removeAllUsers()
            return index
        }

        // With no main user, the subject is null and never equals id, so the traveller branch
        // runs.
        when (mainUser?.id) {
            id -> return removeMainUserAndReturnIndex()
            else -> {
                val travellers = allUsers.toMutableList()

                // The index counts the empty-id main user copy when allUsers holds it. With
                // travellers [A, B] and an unmatched main user, allUsers is [copy, A, B], so
                // removing B returns 2.
                val indexIfAny = travellers.indexOfFirst { it.id == id }.takeIf { it >= 0 }

                if (indexIfAny == null) return null
                val removedUser = travellers.removeAt(indexIfAny)
                synchronized(userRemoveObservers) {
                    userRemoveObservers.forEach { observer -> observer.didRemoveUser(removedUser) }
                }

                // make sure main user is not in there
                travellers.removeAll { it.id == this.mainUser?.id }
                fellowTravellers = withoutMainUserCopy(travellers)

                return indexIfAny
            }
        }
    }

    /**
     * The order is Belbero user, main user, travellers, then segments, and each setter notifies
     * its own observers where the value changed. Segment observers are notified afterwards even if
     * the segments were already empty.
     */
    override fun removeAllUsers() {
        belberoUser = null
        mainUser = null
        fellowTravellers = mutableListOf()
        mainUserSegments = emptyList()
        synchronized(userSegmentsObservers) {
            userSegmentsObservers.forEach { it.userSegmentsDidChange() }
        }
    }

    /**
     * Segments are refreshed first, and their failure is only logged, so the user fetch runs
     * regardless.
     */
    override suspend fun fetchMainUser(): Result<User> = withContext(Dispatchers.IO) {
        updateUserSegments()

        val userResult = destinationApiClient
            .fetchUserWithTrackingAndInterests()
            .map {
                it.asUser
            }

        if (userResult is Result.Success) {
            val mainUser = userResult.value
            // Waiting for the main-dispatcher assignment means callers see the new mainUser once
            // this returns. The setter keeps the stored externalId when the fetched user has none.
            withContext(Dispatchers.Main.immediate) {
                this@SharedPreferencesUserRepository.mainUser = mainUser
            }
        } else {
            Timber.e("Fetch user with tracking and interests failed: ${userResult.exception}")
        }

        return@withContext userResult
    }

    override suspend fun updateUserSegments() {
        withContext(Dispatchers.IO) {
            // On failure the stored segments stay as they were, but observers are notified either
            // way.
            destinationApiClient.fetchUserSegments().also { result ->
                if (result is Result.Success) {
                    persistUserSegments(result.value)
                } else {
                    Timber.e("Fetch user segments failed: ${result.exception}")
                }
                synchronized(userSegmentsObservers) {
                    userSegmentsObservers.forEach { it.userSegmentsDidChange() }
                }
            }
        }
    }

    override suspend fun updateMainUser(
        email: String,
        gender: com.meltero.ada.destinationuser.model.Gender,
        firstName: String,
        lastName: String,
        birthDate: LocalDate,
    ): Result<User> = withContext(Dispatchers.IO) {
        // birthDate.toString() gives the ISO form yyyy-MM-dd.
        val userUpdate = UserUpdateInput(
            firstname = firstName,
            lastname = lastName,
            gender = Optional.presentIfNotNull(gender?.convert),
            birthdate = Optional.presentIfNotNull(birthDate.toString()),
        )
        // A failed or rejected mutation is returned as such; otherwise the Result comes from the
        // following fetchMainUser.
        destinationApiClient.updateUser(userUpdate) suspendFlatMap { fetchMainUser() }
    }

    /**
     * A missing user or user details in the response is raised as an exception inside Result.init
     * rather than returned as a null user.
     */
    override suspend fun createAddress(address: Address): Result<User> =
        withContext(Dispatchers.IO) {
            val addressInput = AddressMapper.mapToAddressInput(address)

            val mutationResponse = destinationApiClient.createAddress(addressInput)
            val userResult: Result<User> = Result.init {
                mutationResponse.resolve().user?.userDetails?.run { UserMapper().mapToUser(this) }
                    ?: throw IllegalStateException("User was null in response")
            }

            if (userResult is Result.Success) {
                // launch runs as a child of the withContext scope, so withContext still returns
                // only after mainUser has been updated.
                launch(Dispatchers.Main.immediate) {
                    mainUser = userResult.value
                }
            }

            return@withContext userResult
        }

    /**
     * Same flow as createAddress, using the update mutation.
     */
    override suspend fun updateAddress(address: Address): Result<User> =
        withContext(Dispatchers.IO) {
            val addressInput = AddressMapper.mapToAddressInput(address)

            val mutationResponse = destinationApiClient.updateAddress(addressInput)
            val userResult: Result<User> = Result.init {
                mutationResponse.resolve().user?.userDetails?.run { UserMapper().mapToUser(this) }
                    ?: throw IllegalStateException("User was null in response")
            }

            if (userResult is Result.Success) {
                launch(Dispatchers.Main.immediate) {
                    mainUser = userResult.value
                }
            }

            return@withContext userResult
        }

    /**
     * Adding and removing observers take the same lock as the notification loops, so no list
     * changes mid-iteration.
     */
    override fun addMainUserChangeObserver(observer: MainUserChangeObserver) {
        synchronized(mainUserChangeObservers) {
            mainUserChangeObservers.add(observer)
        }
    }

    override fun removeMainUserChangeObserver(observer: MainUserChangeObserver) {
        synchronized(mainUserChangeObservers) {
            mainUserChangeObservers.remove(observer)
        }
    }

    override fun addUsersChangeObserver(observer: UsersChangeObserver) {
        synchronized(usersChangeObservers) {
            usersChangeObservers.add(observer)
        }
    }

    override fun removeUsersChangeObserver(observer: UsersChangeObserver) {
        synchronized(usersChangeObservers) {
            usersChangeObservers.remove(observer)
        }
    }

    override fun addRemoveUserObserver(observer: UserRemoveObserver) {
        synchronized(userRemoveObservers) {
            userRemoveObservers.add(observer)
        }
    }

    override fun removeRemoveUserObserver(observer: UserRemoveObserver) {
        synchronized(userRemoveObservers) {
            userRemoveObservers.remove(observer)
        }
    }

    override fun addUserSegmentsObserver(userSegmentsObserver: UserSegmentsObserver) {
        synchronized(userSegmentsObservers) {
            userSegmentsObservers.add(userSegmentsObserver)
        }
    }

    override fun removeUserSegmentsObserver(userSegmentsObserver: UserSegmentsObserver) {
        synchronized(userSegmentsObservers) {
            userSegmentsObservers.remove(userSegmentsObserver)
        }
    }

    /**
     * Looked up through findUser, so an empty id can return the main user copy's birthday.
     */
    override fun birthday(travellerId: String): LocalDate? = findUser(travellerId)?.birthday

    /**
     * Removes only an entry equal to a fresh empty-id copy of the main user, and only when the
     * main user is not among the stored travellers; an edited copy stays. The passed list is
     * modified and returned.
     */
    private fun withoutMainUserCopy(users: MutableList<User>): MutableList<User> {
        val copy = mainUser?.copy(id = "")
        if (copy != null && !isMainUserInPersonalizations(storedTravellers)) users.remove(copy)
        return users
    }

    /**
     * Writes only when the fetched segments differ from the stored ones.
     */
    private fun persistUserSegments(userSegments: List<String>) {
        synchronized(mainUserSegments) {
            mainUserSegments
                .takeIf { it != userSegments }
                ?.run {
                    mainUserSegments = userSegments
                }
        }
    }
}

/**
 * Maps API user details to the user model. A birthdate that fails to parse becomes null instead of
 * failing the whole mapping, and addresses go through AddressMapper.
 */
val UserDetails.asUser: User
    get() {
        return User(
            id = userId,
            firstName = firstname,
            lastName = lastname,
            birthday = birthdate?.let {
                try {
                    DateFormatter.parseLocalDate(it)
                } catch (e: Exception) {
                    null
                }
            },
            gender = gender?.convert,
            email = email,
            billingAddress = billingAddress?.let { AddressMapper.mapToAddress(it) },
            shippingAddress = shippingAddress?.let { AddressMapper.mapToAddress(it) },
            brazeUserId = brazeUserId,
        )
    }

/**
 * Exhaustive over the user-model genders, so a new value there must be mapped before this
 * compiles.
 */
private val com.meltero.ada.destinationuser.model.Gender.convert: Gender
    get() {
        return when (this) {
            com.meltero.ada.destinationuser.model.Gender.MALE -> Gender.MALE
            com.meltero.ada.destinationuser.model.Gender.FEMALE -> Gender.FEMALE
            com.meltero.ada.destinationuser.model.Gender.WONT_SPECIFY -> Gender.WONT_SPECIFY
        }
    }

// Values the user model does not know map to null
private val Gender.convert: com.meltero.ada.destinationuser.model.Gender?
    get() {
        return when (this) {
            Gender.MALE -> com.meltero.ada.destinationuser.model.Gender.MALE
            Gender.FEMALE -> com.meltero.ada.destinationuser.model.Gender.FEMALE
            Gender.WONT_SPECIFY -> com.meltero.ada.destinationuser.model.Gender.WONT_SPECIFY
            else -> null
        }
    }
