package com.meltero.ada.destinationapikit.repository

import com.meltero.ada.destinationapikit.fragment.UserDetails
import com.meltero.ada.destinationapikit.model.AddressMapper
import com.meltero.ada.destinationapikit.type.Gender
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationuser.model.User

/**
 * Addresses are mapped only when present and stay null otherwise.
 */
val UserDetails.asUser: User
    get() {
        return User(
            id = userId,
            firstname = firstname,
            lastname = lastname,
            birthdate = birthdate?.let {
                // An unparseable birthdate becomes null instead of failing the whole user mapping.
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

private val com.meltero.ada.destinationuser.model.Gender.convert: Gender
    get() {
        // The when is exhaustive without else, so a new user-model gender fails to compile until
        // it is mapped here.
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
