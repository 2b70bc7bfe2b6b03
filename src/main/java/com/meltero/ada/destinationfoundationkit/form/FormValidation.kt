package com.meltero.ada.destinationfoundationkit.form

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import com.meltero.ada.destinationfoundationkit.date.asLocalDate
import java.time.LocalDate
import java.util.Date

object FormValidation {

    val nameValidator = Validation<String> { it.isValidName() }

    /**
     * 3 to 50 characters: letters, digits and ! $ . _ -
     */
    val userNameValidator = Validation<String> { it != null && it.length in 3..50 && Regex("[!$.0-9A-Z_a-z-]*").matches(it) }

    val notEmptyValidator = Validation<String> { !it.isNullOrBlank() }

    val emailValidation = Validation<String> { it.isValidEmail() }

    /**
     * A number in international form ("+41 79 123 45 67") that libphonenumber knows as valid.
     */
    fun phoneNumberValidator(phoneNumberUtil: PhoneNumberUtil) = Validation<String> { value ->
        try {
            value != null && phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(value, null))
        } catch (e: NumberParseException) {
            false
        }
    }

    /**
     * A date on or between the days of minDate and maxDate.
     */
    fun dateStringValidatorWithMinMax(minDate: Date, maxDate: Date) = Validation<LocalDate> { value ->
        value != null && !value.isBefore(minDate.asLocalDate) && !value.isAfter(maxDate.asLocalDate)
    }
}
