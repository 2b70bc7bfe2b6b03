/*
 * Converts a fetched UserDetails fragment into the domain User. Address and gender conversion is
 * handed to the injected mappers, and the backend's placeholder birthday is dropped.
 */
package com.meltero.ada.destinationapikit.model

import com.meltero.ada.destinationapikit.fragment.UserDetails
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationuser.model.User
import java.time.LocalDate

/**
 * Both mappers default to the objects of the same name, and passing other instances changes how
 * addresses and genders are converted.
 */
class UserMapper(private val addressMapper: AddressMapper = AddressMapper,
                 private val genderMapper: com.meltero.ada.destinationapikit.model.GenderMapper = GenderMapper) {

    fun mapToUser(userDetails: UserDetails): User {

        // Each optional part maps only when present, so a null billing address, shipping address
        // or gender stays null in the User and never reaches a mapper.
        val address = userDetails.billingAddress?.let { addressMapper.mapToAddress(it) }
        val shippingAddress = userDetails.shippingAddress?.let { addressMapper.mapToAddress(it) }
        val gender = userDetails.gender?.let { genderMapper.mapGender(it) }

        val date = userDetails.birthdate?.let {
            dateOrNullIfFallbackBirthdayDate(it)
        }


        return User(id = userDetails.userId,
            firstName = userDetails.firstname,
            lastName = userDetails.lastname,
            birthday = date,
            gender = gender,
            email = userDetails.email,
            billingAddress = address,

            shippingAddress = shippingAddress,
            brazeUserId = userDetails.brazeUserId)
    }


    /**
     * Returns null for the placeholder "1900-01-01" and for any string the formatter fails to
     * parse, so a malformed birthday gives a User without a birthday instead of an exception.
     */
    private fun dateOrNullIfFallbackBirthdayDate(birthday: String): LocalDate? {
        // The backend sends this date when no birthday is set
        if (birthday == "1900-01-01") return null
        return try {
            DateFormatter.parseLocalDate(birthday)
        } catch (ex: Exception) {
            null
        }
    }

}
