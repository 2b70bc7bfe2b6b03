package com.meltero.ada.destinationshopkit.tickets

/**
 * Sealed, so implementations such as TicketField must share this module and package. The value
 * changes only through updateValue.
 */
sealed interface TicketProperty {

    /**
     * Value identifier
     *
     * Example: date
     */
    val id: String

    /**
     * The field input type
     */
    val inputType: TicketFieldInputType

    /**
     * Display value to label the input field
     */
    val labelValue: String?

    /**
     * Updated form value
     */
    val value: Any?

    /**
     * Text of edit text field value
     */
    var text: String?

    /**
     * Updates the selected form value
     *
     * @param value the new form value
     */
    fun updateValue(value: Any?)
}
