/*
 * Carries a user input object in which firstname, lastname, email and password are required, while
 * each Optional field defaults to Absent and is then omitted rather than sent as null.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.Optional

data class UserInput(
    val firstname: String,
    val lastname: String,
    val username: Optional<String?> = Optional.Absent,
    val email: String,
    val password: String,
    val birthdate: Optional<String?> = Optional.Absent,
    val gender: Optional<Gender?> = Optional.Absent,
    val newsletter: Optional<Boolean?> = Optional.Absent,
    val disableEmailTracking: Optional<Boolean?> = Optional.Absent
)
