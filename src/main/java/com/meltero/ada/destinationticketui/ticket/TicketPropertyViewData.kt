/*
 * Models the kinds of ticket property a screen can present as one sealed family, so a `when` over
 * the variants can be exhaustive. Every variant carries a title, a mutable current value, a
 * property id and a mutable input type, and adds its own data: choices with a selection callback,
 * station filters, a ticket configuration, or picker settings whose run type comes from a picker
 * activity's companion.
 */
package com.meltero.ada.destinationticketui.ticket

import android.text.InputType
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketFieldInputType
import com.meltero.ada.destinationshopkit.tickets.TicketPropertyValue
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationticketui.transportConnectionPicker.TransportConnectionPickerActivity
import com.meltero.ada.destinationticketui.transportVBahnPicker.TransportVBahnConnectionPickerActivity
import com.meltero.ada.destinationticketui.transportVBahnPicker.VBahnPickerConfiguration
import java.net.URI
import java.util.UUID

/**
 * Subclasses override all four properties, so reads through this base type return the subclass's
 * fields, and `currentValue` can be changed in place on any variant.
 */
sealed class TicketPropertyViewData(
        open val title: String,
        open var currentValue: Any?,
        open val propertyId: String,
        open var propertyInputType: TicketFieldInputType
) {
    /**
     * Only `validation` (null) and `inputType` (plain text) have defaults. Because this is a data
     * class, equality includes the `selection` function, so two otherwise identical instances
     * built with different lambdas are not equal.
     */
    data class StandardProperty(
            override val title: String,
            override var currentValue: Any?,
            var choice: List<TicketPropertyValue>,
            override val propertyId: String,
            var selection: (Any?) -> Unit,
            override var propertyInputType: TicketFieldInputType,
            var validation: Personalization.Validation? = null,
            var inputType: Int = InputType.TYPE_CLASS_TEXT,
    ) : TicketPropertyViewData(title, currentValue, propertyId, propertyInputType)

    /**
     * `stationFilterId` and `stationIds` may be null, while `hideSearchBar` has no default, so
     * every caller must set it.
     */
    data class StationProperty(
            override val title: String,
            override var currentValue: Any?,
            override val propertyId: String,
            override var propertyInputType: TicketFieldInputType,
            val stationFilterId: String?,
            val stationIds: List<Int>?,
            val hideSearchBar: Boolean,
    ) : TicketPropertyViewData(title, currentValue, propertyId, propertyInputType)

    /**
     * Adds only the ticket configuration to the shared fields.
     */
    data class RouteProperty(
            override val title: String,
            override var currentValue: Any?,
            override val propertyId: String,
            override var propertyInputType: TicketFieldInputType,
            val ticket: TicketConfiguration,
    ) : TicketPropertyViewData(title, currentValue, propertyId, propertyInputType)

    /**
     * `selectedConnectId` may be null, unlike the connection key and ticket id.
     */
    data class PriorityBoardingConnectionProperty(
            override val title: String,
            override var currentValue: Any?,
            override val propertyId: String,
            override var propertyInputType: TicketFieldInputType,
            val connectionKey: TransportRepository.ConnectionIdentifier,
            val ticketId: UUID,
            val selectedConnectId: String?,
            val runType: TransportConnectionPickerActivity.Companion.RunType,
    ) : TicketPropertyViewData(title, currentValue, propertyId, propertyInputType)

    /**
     * Unlike the connection variant, this one holds a configuration URI and a picker configuration
     * object.
     */
    data class PriorityBoardingEpr3Property(
            override val title: String,
            override var currentValue: Any?,
            override val propertyId: String,
            override var propertyInputType: TicketFieldInputType,
            val ticketConfig: URI,
            val vbahnConfiguration: VBahnPickerConfiguration,
            val runType: TransportVBahnConnectionPickerActivity.Companion.RunType,
            val priorityTicketId: UUID,
    ) : TicketPropertyViewData(title, currentValue, propertyId, propertyInputType)
}
