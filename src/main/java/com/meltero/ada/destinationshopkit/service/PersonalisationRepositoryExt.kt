/*
 * Derives a copy of a User with gender and email read from personalization values, exposed to Java
 * as PersonalisationRepositoryKt.
 */
@file:JvmName("PersonalisationRepositoryKt")

package com.meltero.ada.destinationshopkit.service

import com.meltero.ada.destinationshopkit.common.model.Gender
import com.meltero.ada.destinationshopkit.model.PersonalizationId
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationuser.model.User

fun User.update(personalizationValues: List<PersonalizationValue>): User {
    // When an id repeats, the first matching entry wins.
    val gender =
        personalizationValues.firstOrNull { it.id == PersonalizationId.GENDER.id }?.value?.let {
            Gender.from(it)?.userGender
        }
    val email =
        personalizationValues.firstOrNull { it.id == PersonalizationId.EMAIL.id }?.value
    // A missing entry, or a gender that Gender.from maps to null, sets that field to null rather
    // than keeping the user's old value.
    return copy(
        gender = gender,
        email = email,
    )
}
