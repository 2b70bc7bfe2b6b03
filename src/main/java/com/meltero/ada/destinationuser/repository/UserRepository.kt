package com.meltero.ada.destinationuser.repository

import android.content.Context
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationuser.model.Address
import com.meltero.ada.destinationuser.model.Gender
import com.meltero.ada.destinationuser.model.User
import java.time.LocalDate
import java.util.UUID

/**
 * Storage and access to all information related to a user.
 */
abstract class UserRepository : TravellerRepository, UserSegments, UpdateUserSegments {

    /**
     * All registered users.
     */
    abstract val allUsers: List<User>

    /**
     * The main user.
     */
    abstract var mainUser: User?

    /**
     * The fellow travellers list.
     */
    abstract var fellowTravellers: MutableList<User>?

    /**
     * Asynchronously fetch the main user.
     */
    abstract suspend fun fetchMainUser(): Result<User>

    /**
     * Update the main user on backend.
     */
    abstract suspend fun updateMainUser(email: String, gender: Gender, firstName: String, lastName: String, birthDate: LocalDate): Result<User>?

    /**
     * Create a new [Address]
     */
    abstract suspend fun createAddress(address: Address): Result<User?>?

    /**
     * Update an existing [Address]
     */
    abstract suspend fun updateAddress(address: Address): Result<User?>?

    /**
     * Add user to local user list.
     *
     * @param user The [User] to add.
     */
    abstract fun addUser(user: User)

    /**
     * Remove a user for a given [id].
     *
     * @return Returns the removed users index or `null` if no user was removed.
     */
    abstract fun removeUser(id: String): Int?

    /**
     * Remove all users.
     */
    abstract fun removeAllUsers()

    /**
     * Replace an existing [User] with a new [User] instance.
     *
     * @param user A [User] instance with the new information.
     */
    abstract fun updateUser(user: User)

    /**
     * Replace an existing [User] with another existing [User] instance.
     *
     * @param user A [User] instance with the new information.
     */
    abstract fun replaceUser(user: User, withUser: User)

    /**
     * Find the `ID` of a [User] given the information of the user.
     *
     * @return The [User] `ID`, or `null` if there was no user found.
     */
    abstract fun findUserId(lastName: String?, firstName: String?, birthDate: LocalDate?): String?

    /**
     * @return [User] instance for a given `ID`.
     */
    abstract fun findUser(id: String): User?

    /**
     * Adds a UserRemoveObserver.
     */
    abstract fun addRemoveUserObserver(observer: UserRemoveObserver)

    /**
     * Removes a UserRemoveObserver.
     */
    abstract fun removeRemoveUserObserver(observer: UserRemoveObserver)

    /**
     * Adds a UserChangeObserver.
     */
    abstract fun addUsersChangeObserver(observer: UsersChangeObserver)

    /**
     * Removes a UserChangeObserver.
     */
    abstract fun removeUsersChangeObserver(observer: UsersChangeObserver)

    abstract fun addBelberoObserver(observer: BelberoObserver)
    abstract fun removeBelberoObserver(observer: BelberoObserver)

    abstract fun addUserSegmentsObserver(userSegmentsObserver: UserSegmentsObserver)
    abstract fun removeUserSegmentsObserver(userSegmentsObserver: UserSegmentsObserver)

    abstract fun addMainUserChangeObserver(observer: MainUserChangeObserver)
    abstract fun removeMainUserChangeObserver(observer: MainUserChangeObserver)

    /**
     * Determine if the main user is in the personalization profiles.
     */
    abstract fun isMainUserInPersonalizations(travellers: List<User>): Boolean

    /**
     * Observer for changes regarding the `users`.
     */
    interface UserRemoveObserver {

        /**
         * User has been removed from `users`
         *
         * @param user The removed user.
         */
        fun didRemoveUser(user: User)
    }

    /**
     * Observer for changes regarding the `users`.
     */
    interface UsersChangeObserver {

        /**
         * The `users` have been modified e.g. `addUser`, or `removeUser`.
         */
        fun usersDidChange()
    }

    /**
     * Observer for changes main user.
     */
    interface MainUserChangeObserver {

        /**
         * The `user` main has been modified
         */
        fun mainUserDidChange(context: Context, user: User?)
    }

    /**
     * Observer for changes regarding the Belbero user.
     */
    interface BelberoObserver {

        /**
         * The Belbero user has changed.
         */
        fun belberoUserDidChange()
    }

    /**
     * Observer for changes on user segments
     */
    interface UserSegmentsObserver {

        /**
         * The user segments have changed.
         */
        fun userSegmentsDidChange()
    }

    /**
     * Looks up a user by first and last name, ignoring case, and creates one only when none
     * matches. Email, gender, birthdate and addresses are not compared. An existing match is
     * returned unchanged, so the values passed here are dropped for it.
     */
    fun getOrCreateUser(
        firstName: String,
        lastName: String,
        email: String?,
        gender: Gender?,
        birthdate: LocalDate?,
        shippingAddress: Address?,
        billingAddress: Address?,
    ): User {
        // If several users share the name, the first one in allUsers wins.
        val user = allUsers.firstOrNull {
            // A stored user whose lastName is null never matches, because a null String? is never
            // equal to the non-null lastName passed in.
            it.firstName.equals(firstName, ignoreCase = true) && it.lastName.equals(lastName, ignoreCase = true)
        }

        if (user != null) {
            return user
        }

        // The id is a bare UUID without the local prefix, so isLocalOnly is false for this user,
        // unlike users made by User.createLocalUser.
        val newUser = User(
            id = UUID.randomUUID().toString(),
            firstName = firstName,
            lastName = lastName,
            gender = gender,
            birthday = birthdate,
            email = email,
            billingAddress = billingAddress,
            shippingAddress = shippingAddress,
        )
        // Passed to addUser before it is returned. Nothing is added when a match was found above.
        addUser(newUser)
        return newUser
    }
}
