package com.meltero.ada.destinationfoundationkit.form

/**
 * A rule for a form value; a missing value is passed as null.
 */
fun interface Validation<T> {
    fun isValid(value: T?): Boolean
}
