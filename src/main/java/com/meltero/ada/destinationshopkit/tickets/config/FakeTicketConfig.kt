/*
 * Models a fixed, in-memory ticket with traveller, travel-date, duration and switch properties,
 * priced at a flat daily rate times the chosen duration. Typed accessors such as duration and
 * travellerId read and write through propertyValue and updateValue under the string ids in
 * FakeTicketProperties, so those ids are the only link between the accessors and the generic
 * property lookups. selectedValue and selectableValues turn the current values into
 * TicketPropertyValue objects. isPropertyEnabled unlocks the fields in order: traveller first,
 * then travel date once a traveller is set, then duration once both are set.
 */
package com.meltero.ada.destinationshopkit.tickets.config

import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketField
import com.meltero.ada.destinationshopkit.tickets.TicketFieldInputType
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationshopkit.tickets.TicketPropertyValue
import java.net.URI
import java.util.Date
import java.util.UUID

internal class FakeTicketConfig : TicketConfiguration {

    companion object {
        /**
         * Both the companion and each instance report this URI, so every instance has the same
         * identifier.
         */
        val identifier = URI("//ticket/TheFakeOne")
    }

    enum class FakeTicketProperties(val id: String) {
        TRAVEL_DATE("travelDate"),
        TRAVELLER("traveller"),
        DURATION("duration"),
        SWITCH("switch"),
        DECIMAL_STEPPER("stepper");


        companion object {
            /**
             * Linear search over the entries; returns null for an id no entry carries, so callers
             * must handle unknown ids.
             */
            fun from(id: String): FakeTicketProperties? {
                return FakeTicketProperties.values().find { it.id == id }
            }
        }
    }

    override val identifier: URI = FakeTicketConfig.identifier
    override val initialConfiguration: URI = identifier
    /**
     * A fresh random id per instance, so two configurations built from the same identifier still
     * differ.
     */
    override val id: UUID = UUID.randomUUID()

    /**
     * Never null here: with pricePerDay 10.0 and duration 3 the getter yields 30.0, and with no
     * duration stored it uses the fallback of 1 and yields 10.0.
     */
    override val price: Double?
        get() = pricePerDay * duration

    override val availablePropertyIds: Set<String> = setOf(
        FakeTicketProperties.TRAVELLER.id,
        FakeTicketProperties.TRAVEL_DATE.id,
        FakeTicketProperties.DURATION.id,
        FakeTicketProperties.SWITCH.id
    )
    override var propertiesChangedByUser: MutableList<String> = mutableListOf()
    override val properties: Array<TicketProperty> = arrayOf(
        TicketField<Any>(FakeTicketProperties.TRAVELLER.id, TicketFieldInputType.TRAVELLER),
        TicketField<Any>(FakeTicketProperties.TRAVEL_DATE.id, TicketFieldInputType.DATE),
        TicketField<Any>(FakeTicketProperties.DURATION.id, TicketFieldInputType.DURATION),
        TicketField<Any>(FakeTicketProperties.SWITCH.id, TicketFieldInputType.SWITCH)
    )

    override val currency: String = "CHF"

    override var originalPrice: Double? = null

    override var originalCurrency: String? = null

    override var restrictionLabel: String? = null

    override var restrictionId: String? = null

    override var personalizations: Array<Personalization> = arrayOf()

    override var travellerId: String?
        get() {
            return propertyValue(FakeTicketProperties.TRAVELLER.id)
        }
        set(value) {
            updateValue(value, FakeTicketProperties.TRAVELLER.id)
        }

    var duration: Int
        get() {
            // An unset duration reads as one day, which keeps price and the selected label defined
            // before anything is picked.
            return propertyValue(FakeTicketProperties.DURATION.id) ?: 1
        }
        set(value) {
            updateValue(value, FakeTicketProperties.DURATION.id)
        }

    var travelDate: Date?
        get() {
            return propertyValue(FakeTicketProperties.TRAVEL_DATE.id)
        }
        set(value) {
            updateValue(value, FakeTicketProperties.TRAVEL_DATE.id)
        }

    var switch: Boolean
        get() {
            // Unset reads as false, so selectedValue for the switch always returns a value.
            return propertyValue(FakeTicketProperties.SWITCH.id) ?: false
        }
        set(value) {
            updateValue(value, FakeTicketProperties.SWITCH.id)
        }

    var decimalStepper: Boolean
        get() {
            return propertyValue(FakeTicketProperties.DECIMAL_STEPPER.id) ?: false
        }
        set(value) {
            updateValue(value, FakeTicketProperties.DECIMAL_STEPPER.id)
        }

    /**
     * Daily rate that price multiplies by duration.
     */
    private val pricePerDay = 10.0

    /**
     * Only duration offers a fixed choice of one to three days; every other id, traveller and date
     * included, gets an empty list.
     */
    override fun selectableValues(propertyId: String): List<TicketPropertyValue> {

        return when (propertyId) {

            FakeTicketProperties.DURATION.id -> {
                listOf(
                    TicketPropertyValue(
                        propertyId = propertyId,
                        label = "1 Day",
                        value = 1,
                        description = null
                    ),
                    TicketPropertyValue(
                        propertyId = propertyId,
                        label = "2 Days",
                        value = 2,
                        description = null
                    ),
                    TicketPropertyValue(
                        propertyId = propertyId,
                        label = "3 Days",
                        value = 3,
                        description = null
                    )
                )
            }
            else -> {
                emptyList()
            }
        }
    }

    override fun selectedValue(propertyId: String): TicketPropertyValue? {
        return when (propertyId) {

            FakeTicketProperties.DURATION.id -> {
                // The label follows the current duration, e.g. 1 gives "1 Day" and 2 gives "2
                // Days", matching the labels offered by selectableValues.
                TicketPropertyValue(
                    propertyId = propertyId,
                    label = if (duration == 1) "1 Day" else "${duration} Days",
                    value = duration,
                    description = null
                )
            }
            FakeTicketProperties.TRAVELLER.id -> {
                // Null when no traveller is set, so the caller sees no selection rather than an
                // empty value.
                travellerId?.let {
                    TicketPropertyValue(
                        propertyId = propertyId,
                        label = null,
                        value = it,
                        description = null
                    )
                }
            }
            FakeTicketProperties.TRAVEL_DATE.id -> {
                travelDate?.let {
                    TicketPropertyValue(
                        propertyId = propertyId,
                        label = null,
                        value = it,
                        description = null
                    )
                }
            }
            FakeTicketProperties.SWITCH.id -> {
                TicketPropertyValue(
                    propertyId = propertyId,
                    label = null,
                    value = switch,
                    description = null
                )
            }
            else -> {
                null
            }
        }
    }

    /**
     * Read-only and hidden checks run first and override the dependency rules below; ids not
     * listed there are disabled.
     */
    override fun isPropertyEnabled(propertyId: String): Boolean {
        if (isReadOnly(propertyId)) return false
        if (isHidden(propertyId)) return false

        return when (propertyId) {
            FakeTicketProperties.TRAVELLER.id -> true
            FakeTicketProperties.TRAVEL_DATE.id -> travellerId != null
            // Duration stays locked until both traveller and travel date exist, e.g. a traveller
            // with no date gives false.
            FakeTicketProperties.DURATION.id -> travellerId != null && travelDate != null
            FakeTicketProperties.SWITCH.id -> true
            else -> false
        }
    }

    /**
     * Uses the same rule as isPropertyEnabled, so every enabled field counts as changeable.
     */
    override fun isPropertyChangeable(propertyId: String): Boolean = isPropertyEnabled(propertyId)

    /**
     * Every property stays local to this ticket.
     */
    override fun shouldPropertyValueBeSyncedWithOtherTickets(
        propertyId: String,
        selectedProperty: TicketProperty?
    ): Boolean = false
}
