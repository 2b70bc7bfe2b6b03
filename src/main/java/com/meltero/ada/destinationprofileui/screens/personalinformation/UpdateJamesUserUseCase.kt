/*
 * Applies an edited first name, last name and birthday to the main user through the repository,
 * and only when one of them has changed. Email and gender are not editable here and are passed on
 * from the given user.
 */
package com.meltero.ada.destinationprofileui.screens.personalinformation

import com.meltero.ada.destinationbaseui.form.row.FormRowUi
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserWithBelberoRepository

import java.time.LocalDate

internal class UpdateJamesUserUseCase(
    private val userRepository: UserWithBelberoRepository
) {
    suspend operator fun invoke(values: List<FormRowUi.FormRowValue>, user: User): Result<Unit> {
        val firstName = values.find { it.id == "FIRSTNAME" }?.getSaveValue() as? String ?: user.firstName
        val lastName = values.find { it.id == "LASTNAME" }?.getSaveValue() as? String ?: user.lastName
        // As with the name fields, a missing BIRTHDAY row or one that is not a LocalDate falls
        // back to the stored birthday.
        val birthday = (values.find { it.id == "BIRTHDAY" }?.getSaveValue() as? LocalDate) ?: user.birthday

        val email = user.email

        if (user.firstName != firstName || user.lastName != lastName || user.birthday != birthday) {
            // Returns a failure without calling the repository when email, last name, gender or
            // birthday is missing.
            if (email == null || lastName == null || user.gender == null || birthday == null) {
                return Result.Failure(IllegalStateException("email, firstname, lastname was null"))
            }

            // A null result from the repository is treated as success; otherwise map { } turns it
            // into Result<Unit>.
            return userRepository.updateMainUser(
                email = email,
                gender = user.gender,
                firstName = firstName,
                lastName = lastName,
                birthDate = birthday
            )?.map { } ?: Result.Success(Unit)
        }
        // Nothing changed, so no repository call is made.
        return Result.Success(Unit)
    }
}
