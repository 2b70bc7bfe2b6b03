/*
 * A form row for picking one of two genders; it starts with no selection and keeps FormRow's
 * default highlight and valid-state flags.
 */
package com.meltero.ada.destinationbaseui.form

data class GenderRow(
    override val id: String,
    override var changeObserver: FormRowValueChangeDelegate,
    val configuration: RowConfiguration? = null,
    val placeholder: FormRow.TextElement? = null,
    val gender: FormRowGender? = null,
    val required: Boolean = false
) : FormRow {
    enum class FormRowGender {
        MALE,
        FEMALE
    }
}
