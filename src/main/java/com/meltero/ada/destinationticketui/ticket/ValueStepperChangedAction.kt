/*
 * Value stepper handler that updates the data source's value from the Boolean it receives, stores
 * the result as text and then notifies the request listener.
 */
package com.meltero.ada.destinationticketui.ticket

import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationshopkit.tickets.ValueStepperDataSource

internal class ValueStepperChangedAction(
    private val dataSource: ValueStepperDataSource,
    private val viewModel: TicketViewModel,
    private val property: TicketProperty
) : (Boolean) -> Unit {

    override fun invoke(selected: Boolean) {
        // The new value is stored before the listener call, so the listener reads the updated
        // current value from the data source.
        dataSource.currentConfiguration.currentValue = dataSource.updateValue(selected).toString()
        viewModel.requestListener?.valueStepperChanged(dataSource, property.id, selected)
    }

}
