/*
 * Converts the API gender enum into the user model's Gender, and maps that Gender to a fixed
 * string identifier.
 */
package com.meltero.ada.destinationapikit.model

import com.meltero.ada.destinationuser.model.Gender
import com.meltero.ada.destinationapikit.type.Gender as ApiGender

object GenderMapper {

    /**
     * Any API value other than MALE or FEMALE falls back to WONT_SPECIFY.
     */
    fun mapGender(gender: ApiGender) = when (gender) {
        ApiGender.MALE -> Gender.MALE
        ApiGender.FEMALE -> Gender.FEMALE
        else -> Gender.WONT_SPECIFY
    }

    fun getIdentifier(gender: Gender) = when (gender) {
        Gender.MALE -> "Male"
        Gender.FEMALE -> "Female"
        Gender.WONT_SPECIFY -> "Wont_Specify"
    }
}
