/*
 * Turns an attribute validation's string min and max into an Android Range of Int or Double. A
 * missing or unparsable bound gives null.
 */
@file:JvmName("Personalization_SkipassKt")

package com.meltero.ada.destinationshopkit.model

import android.util.Range

fun AttributeValidation.toIntClosedRange(): Range<Int>? {
    val minInt = min?.toIntOrNull()
    val maxInt = max?.toIntOrNull()

    // For example, min "1" and max "10" give the range from 1 to 10. Max "1.5" parses only as a
    // Double, so here the result is null.
    return if (min != null && max != null && minInt != null && maxInt != null) {
        Range(minInt, maxInt)
    } else null
}

fun AttributeValidation.toDoubleClosedRange(): Range<Double>? {
    val minDouble = min?.toDoubleOrNull()
    val maxDouble = max?.toDoubleOrNull()

    return if (min != null && max != null && minDouble != null && maxDouble != null) {
        Range(minDouble, maxDouble)
    } else null
}
