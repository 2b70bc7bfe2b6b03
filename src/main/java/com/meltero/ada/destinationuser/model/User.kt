/*
 * Parcelable user record whose read-time properties build display strings and a lookup key from
 * the stored names and birthday; createLocalUser makes users whose id carries a prefix that
 * isLocalOnly later detects.
 */
package com.meltero.ada.destinationuser.model

import android.os.Parcelable
import java.time.LocalDate
import java.time.Period
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Model of a user.
 */
@Parcelize
data class User(
    val id: String,
    val firstName: String,
    val lastName: String?,
    val birthday: LocalDate?,
    val gender: Gender?,
    val email: String?,
    val billingAddress: Address?,
    val shippingAddress: Address?,
    val externalId: String? = null,
    val brazeUserId: String? = null,
) : Parcelable {

    /**
     * Computed once when the instance is built, not on each read, and left out of the parcel; it
     * holds whole elapsed years and is null without a birthday.
     */
    @IgnoredOnParcel
    val age: Int? = birthday?.let { Period.between(it, LocalDate.now()).years }
    /**
     * The outer trim drops the trailing space when lastName is null or blank, so " Ann " with a
     * null lastName gives "Ann".
     */
    val fullName: String get() = "${firstName.trim()} ${lastName?.trim().orEmpty()}".trim()
    val initials: String get() = "${firstName.firstOrNull() ?: ""}${lastName?.firstOrNull() ?: ""}"
    val isLocalOnly get() = id.startsWith(LOCAL_USER_ID_PREFIX)

    /**
     * A null lastName or birthday appears as the text "null", so "Ann" with neither gives
     * "annnullnull".
     */
    val identifier: String get() = "${firstName.lowercase()}${lastName?.lowercase()}$birthday"

    companion object {
        /**
         * A null firstName becomes "user", and addresses always start null.
         */
        fun createLocalUser(firstName: String?, lastName: String?, birthday: LocalDate?, gender: Gender?, email: String?, externalId: String? = null) =
            User(
                id = "$LOCAL_USER_ID_PREFIX${UUID.randomUUID()}",
                firstName = firstName ?: INVALID_FIRSTNAME_REPLACEMENT,
                lastName = lastName,
                birthday = birthday,
                gender = gender,
                email = email,
                billingAddress = null,
                shippingAddress = null,
                externalId = externalId,
            )

        private const val INVALID_FIRSTNAME_REPLACEMENT = "user"
        private const val LOCAL_USER_ID_PREFIX = "local_"
    }
}
