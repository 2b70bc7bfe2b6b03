package com.meltero.ada.destinationfoundationkit.form

import android.util.Patterns
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val emailRegex = Regex("[_.0-9A-Za-z!#$%&'*+\\-/=?^`{|}~]+@([0-9A-Za-z-]+\\.)*[0-9A-Za-z-]{2,}\\.[A-Za-z]{2,6}")
private val nameRegex = Regex("[^+!|#%\";?$=*<>^§\\\\€~{}\\[\\]_]+")
private val postalCodeRegex = Regex("[a-zA-Z0-9- ]*")

/**
 * At most 125 characters in the form local@domain.tld.
 */
fun String?.isValidEmail(): Boolean = this != null && length <= 125 && emailRegex.matches(this)

@JvmName("isValidEmailValue")
fun isValidEmail(value: String?): Boolean = value.isValidEmail()

/**
 * 1 to 50 characters, none of + ! | # % " ; ? $ = * < > ^ § \ € ~ { } [ ] _
 */
fun String?.isValidName(): Boolean = this != null && length <= 50 && nameRegex.matches(this)

@JvmName("isValidNameValue")
fun isValidName(value: String?): Boolean = value.isValidName()

/**
 * 4 to 11 letters, digits, hyphens or spaces.
 */
val String?.validPostalCode: Boolean
    get() = this != null && length in 4..11 && postalCodeRegex.matches(this)

@JvmName("validPostalCodeOf")
fun String?.getValidPostalCode(): Boolean = validPostalCode

@JvmName("validPostalCodeValue")
fun getValidPostalCode(value: String?): Boolean = value.validPostalCode

/**
 * A real day written yyyy-MM-dd that is not in the future.
 */
fun String?.isValidBirthday(): Boolean {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).apply { isLenient = false }
    val position = ParsePosition(0)
    val date = format.parse(this ?: return false, position)
    return date != null && position.index == length && !date.after(Date())
}

@JvmName("isValidBirthdayValue")
fun isValidBirthday(value: String?): Boolean = value.isValidBirthday()

fun String?.isValidUrl(): Boolean = this != null && Patterns.WEB_URL.matcher(this).matches()

/**
 * With the password rules at least 8 characters; without them any password passes.
 */
fun isValidPassword(password: String?, doesPassRules: Boolean): Boolean =
    !doesPassRules || (password?.length ?: 0) >= 8
