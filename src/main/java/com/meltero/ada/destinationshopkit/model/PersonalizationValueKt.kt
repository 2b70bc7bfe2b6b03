/*
 * With no validation, the value always passes. Otherwise the value goes to validation.isValid, and
 * a null receiver passes a null value.
 */
@file:JvmName("PersonalizationValueKt")

package com.meltero.ada.destinationshopkit.model

import com.meltero.ada.destinationshopkit.util.isValid

fun PersonalizationValue?.isValid(validation: Personalization.Validation?, isRequired: Boolean): Boolean {
    val value = this?.value
    return if (validation != null) {
        validation.isValid(value, isRequired)
    } else {
        true
    }
}
