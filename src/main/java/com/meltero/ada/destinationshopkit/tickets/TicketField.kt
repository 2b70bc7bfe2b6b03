/*
 * Holds one typed form value for a ticket configuration. The value is exposed read-only and is
 * replaced only through updateValue, while text is a separate, independent string.
 */
package com.meltero.ada.destinationshopkit.tickets

import timber.log.Timber

class TicketField<T>(
    override val id: String,
    override val inputType: TicketFieldInputType,
    override val labelValue: String? = null,
    fieldValue: T? = null,
) : TicketProperty {

    override val value: T?
        get() = fieldValue

    override var text: String? = null

    private var fieldValue: T? = fieldValue

    override fun updateValue(value: Any?) {
        // Null clears the value directly and never reaches the cast.
        if (value == null) {
            fieldValue = null
            return
        }
        try {
            fieldValue = value as T
        } catch (exception: Exception) {
            Timber.e("Ignoring value of type $value for `$id`. Expecting value of type ${this::class.java.simpleName}.")
        }
    }
}
