/*
 * Identifies users: whether one is the main traveller, and whether one matches a given first name,
 * last name and birthday.
 */
package com.meltero.ada.destinationuser.util

import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import java.time.LocalDate
import timber.log.Timber

fun User.isMain(userRepository: UserRepository) = id == userRepository.mainTravellerId

/**
 * Parses the birthday string first; if parsing throws, the exception is logged and the result is
 * no match.
 */
fun User.isEqualToUser(firstName: String?, lastName: String?, birthday: String?) =
    try {
        isEqualToUser(firstName, lastName, birthday?.let { date -> DateFormatter.parseLocalDate(date) })
    } catch (e: Exception) {
        Timber.e(e)
        false
    }

fun User.isEqualToUser(
    firstName: String?,
    lastName: String?,
    birthday: LocalDate?
): Boolean {
    // The result is false unless both birthdays are non-null and equal; names compare ignoring
    // case, and two null names count as equal.
    val isBirthdayEqual = this.birthday?.let { birthday?.isEqual(it) } ?: false
    return this.firstName.equals(firstName, ignoreCase = true) &&
            this.lastName.equals(lastName, ignoreCase = true) &&
            isBirthdayEqual
}
