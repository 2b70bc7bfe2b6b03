/*
 * Copies edited form values onto the given User and saves it only when one of the compared fields
 * has changed. Each value is found by its row id, falls back to the user's current value, and is
 * then compared and written onto that same User object.
 */
package com.meltero.ada.destinationprofileui.screens.personalinformation

import cc.belbero.models.user.User
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.foundation.map
import cc.belbero.skilinekit.repository.UserRepository

import com.meltero.ada.destinationbaseui.form.GenderRow
import com.meltero.ada.destinationbaseui.form.row.FormRowUi

import java.util.Locale

internal class UpdateBelberoUserUseCase(
    private val belberoUserRepository: UserRepository
) {
    suspend operator fun invoke(values: List<FormRowUi.FormRowValue>, belberoUser: User): Result<Unit> {
        // A missing row, or a save value of another type, falls back to the current value, so it
        // never counts as a change.
        val firstName = values.find { it.id == "FIRSTNAME" }?.getSaveValue() as? String ?: belberoUser.firstName
        val lastName = values.find { it.id == "LASTNAME" }?.getSaveValue() as? String ?: belberoUser.lastName
        val gender = values.find { it.id == "GENDER" }?.getSaveValue() as? GenderRow.FormRowGender ?: belberoUser.gender.toFormRowGender()
        val zip = values.find { it.id == "POST_CODE" }?.getSaveValue() as? String ?: belberoUser.address.zipCode
        val country = values.find { it.id == "COUNTRY" }?.getSaveValue() as? Locale ?: belberoUser.address.country.toLocale()

        if (belberoUser.firstName != firstName ||
            belberoUser.lastName != lastName ||
            belberoUser.gender.toFormRowGender() != gender ||
            belberoUser.address.zipCode != zip ||
            belberoUser.address.country.toLocale() != country
        ) {
            belberoUser.firstName = firstName
            belberoUser.lastName = lastName
            // Gender is reassigned only when it differs, while the other fields are written even
            // if they are unchanged.
            if (belberoUser.gender.toFormRowGender() != gender) belberoUser.gender = gender?.toGenderEnum()
            belberoUser.address.zipCode = zip
            // Stores the Locale's country code on the existing country object instead of replacing
            // that object.
            belberoUser.address.country.code = country.country

            return belberoUserRepository.updatePersistedMainUser(belberoUser).map { }
        }
        return Result.Success(Unit)
    }
}
