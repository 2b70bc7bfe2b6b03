/*
 * Defines what every form row exposes: showing its validation state, and a value that is either
 * valid with any payload or invalid with only the row id.
 */
package com.meltero.ada.destinationbaseui.form.row

interface FormRowUi {
    fun validateField()
    fun getRowValue(): FormRowValue

    sealed class FormRowValue {
        abstract val id: String

        data class InvalidRowValue(override val id: String) : FormRowValue()
        data class ValidRowValue(override val id: String, val value: Any?) : FormRowValue()

        /**
         * An invalid row and a valid row holding null both save as null.
         */
        fun getSaveValue(): Any? {
            return when (this) {
                is ValidRowValue -> value
                is InvalidRowValue -> null
            }
        }
    }
}
