package com.meltero.ada.destinationfoundationkit.nfc

/**
 * Check digit over chipType followed by this string, which must hold only decimal digits. Example:
 * "123" with type 1 uses 1123, sum 11, result 9.
 */
fun String.calculateLuhnNumber(chipType: Int): Int {

    var chipNumber = this

    // prepend chipType to chipNumber
    chipNumber = chipType.toString() + chipNumber

    val length = chipNumber.length

    var sum = 0

    for (i in 0 until length) {
        // reverse order of chipNumber
        var dig = chipNumber[length - i - 1] - '0'
        // double every other digit, starting with the rightmost one
        if (i % 2 != 1) {
            // a doubled digit above 9 is reduced by 9
            dig = if (dig >= 5) dig * 2 - 9 else dig * 2
        }
        sum += dig
    }
    // A sum that is a multiple of 10 gives 0, not 10.
    return (10 - sum % 10) % 10
}
