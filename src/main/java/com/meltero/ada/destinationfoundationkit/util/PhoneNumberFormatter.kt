package com.meltero.ada.destinationfoundationkit.util

/**
 * Normalises a phone number to a leading "+" followed by digits only.
 */
object PhoneNumberFormatter {

    fun cleanAndFormatPhoneNumberWithLeadingPlusSign(phoneNumber: String?): String? {

        if (!phoneNumber.isNullOrEmpty()) {
            var formattedPhoneNumber: String = phoneNumber
            // At first we replace a starting 00 with a +
            if (phoneNumber.startsWith("00")) {
                // The leading "00" is removed here, and the "+" is added at the return.
                formattedPhoneNumber = formattedPhoneNumber.substring(2)
            }

            formattedPhoneNumber = formattedPhoneNumber.trim()
            // Removes every non-digit, including spaces and any "+" already present. For example,
            // "0049 170-12" becomes "+4917012".
            formattedPhoneNumber = "[\\D]".toRegex().replace(formattedPhoneNumber, "")

            return "+$formattedPhoneNumber"
        } else {
            return null
        }
    }

}
