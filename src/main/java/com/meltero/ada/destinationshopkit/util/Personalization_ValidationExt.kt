/*
 * Checks a raw form value against a personalization field's validation rule and returns true when
 * it passes. Required and empty checks run first. The rule's validation type then picks the test,
 * and any branch that doesn't return early falls through to the final true.
 */
package com.meltero.ada.destinationshopkit.util

import com.meltero.ada.destinationfoundationkit.form.isValidBirthday
import com.meltero.ada.destinationfoundationkit.form.isValidEmail
import com.meltero.ada.destinationfoundationkit.form.isValidUrl
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.model.isAlphaNumberic
import timber.log.Timber

/**
 * The required flag defaults to the rule's own isRequired but can be overridden per call. Null and
 * empty values are decided before any type check: an empty value is valid only when not required.
 */
internal fun Personalization.Validation.isValid(
    value: String?,
    required: Boolean = isRequired
): Boolean {
    if (required && value.isNullOrEmpty()) return false
    if (!required && value.isNullOrEmpty()) return true
    if (value == null) return false
    when (val validationType = this.validationType) {
        is Personalization.ValidationType.Alphanum -> {
            // With a Reject list, any value not listed passes without the isAlphaNumberic check.
            // With an Accept list, only listed values pass, so Accept ["A1"] rejects "B2".
            when (validationType.restriction) {
                is Personalization.InputRestriction.Reject -> {
                    val isRejected = (validationType.restriction as Personalization.InputRestriction.Reject).restrictions.contains(value)
                    if (isRejected) return false
                }
                is Personalization.InputRestriction.Accept -> {
                    return (validationType.restriction as Personalization.InputRestriction.Accept).restrictions.contains(value)
                }
                null -> return value.isAlphaNumberic()
            }
        }
        is Personalization.ValidationType.Birthdate -> {
            return value.isValidBirthday()
        }
        is Personalization.ValidationType.Digits -> {
            val number = value.toIntOrNull() ?: return false
            val max = validationType.max
            val min = validationType.min
            // Bounds apply only when both are set, so a rule with just one bound accepts any
            // integer. Both limits are inclusive.
            if (max == null || min == null) return true
            if (number > max || number < min) return false
        }
        is Personalization.ValidationType.Email -> {
            return value.isValidEmail()
        }
        is Personalization.ValidationType.Number -> {
            val number = value.toDoubleOrNull() ?: return false
            val max = validationType.max
            val min = validationType.min
            if (max == null || min == null) return true
            // The negated comparisons also reject NaN, since every comparison with NaN is false.
            if (!(number <= max) || !(number >= min)) return false
        }
        is Personalization.ValidationType.Options -> {
            return validationType.options.any { it.value == value }
        }
        is Personalization.ValidationType.Pattern -> {
            // Slashes are stripped only when present at both ends, so "/^[0-9]+$/" becomes
            // "^[0-9]+$". matches then requires the whole value to fit.
            val pattern = validationType.pattern.removeSurrounding("/")
            val regex = Regex(pattern)
            val restriction = validationType.restriction
            if (restriction != null) {
                // Missing bounds default to 0 and Int.MAX_VALUE, so a restriction with only max 5
                // allows lengths 0 to 5.
                val min = restriction.min ?: 0
                val max = restriction.max ?: Int.MAX_VALUE
                if (value.length !in min..max) return false
            }
            if (!regex.matches(value)) return false
        }
        is Personalization.ValidationType.Url -> {
            return value.isValidUrl()
        }
        else -> {
            Timber.w("isValid for `$validationType` not implemented")
            return true
        }
    }
    return true
}
