/*
 * Holds the state of a parking ticket being configured: a location, a date range, a traveller, a
 * license plate and the fetched parking offer. The date range, license plate and traveller are
 * stored through propertyValue and updateValue under the Fields ids, while location and offer are
 * plain fields. Construction takes location and traveller from defaultValues(). The license plate
 * field is enabled only when the traveller id is numeric. Once a plate is selected, price and
 * currency come from the offer's first variant. No property ever offers selectable values, so none
 * is ever reported as changeable.
 */
package com.meltero.ada.destinationshopkit.tickets.config

import com.meltero.ada.destinationfoundationkit.date.LocalDateRange
import com.meltero.ada.destinationfoundationkit.extensions.asDate
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.parking.model.LicensePlateSelection
import com.meltero.ada.destinationshopkit.parking.model.ParkingOffer
import com.meltero.ada.destinationshopkit.parking.model.ParkingOfferVariant
import com.meltero.ada.destinationshopkit.parking.model.ParkingVariantDimensions
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketField
import com.meltero.ada.destinationshopkit.tickets.TicketFieldInputType
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationshopkit.tickets.TicketPropertyValue
import timber.log.Timber
import java.net.URI
import java.util.UUID

class ParkingTicketConfiguration(
    configuration: URI = identifier
) : TicketConfiguration {
    companion object {
        // Identifier of parking ticket configurations
        val identifier = URI("//tickets/parking")
    }

    /**
     * The ids are the keys used for default values and for the property store; LOCATION is listed
     * in availablePropertyIds but has no entry in properties, so it is never an editable field.
     */
    enum class Fields(val id: String) {
        LOCATION("location"),
        DATE_RANGE("date_range"),
        TRAVELLER("traveller"),
        LICENSE_PLATE("licensePlate");

        companion object {
            /**
             * Returns the first entry whose id equals rawValue exactly, or null for an unknown id.
             */
            fun from(rawValue: String): Fields? {
                return values().firstOrNull { it.id == rawValue }
            }
        }
    }

    var location: String? = null
    override var originalPrice: Double? = null

    // The first variant of the offer, once a license plate is selected
    val variant: ParkingOfferVariant?
        get() = if (licensePlate != null) offer?.variants?.firstOrNull() else null
    var variants: ParkingVariantDimensions? = null
    var offer: ParkingOffer? = null
    /**
     * Stays null until a license plate is selected and the offer has at least one variant with a
     * price.
     */
    override val price: Double?
        get() = variant?.price?.value
    override val currency: String?
        get() = variant?.price?.currency

    override val initialConfiguration: URI = configuration

    override val identifier: URI = Companion.identifier
    /**
     * A fresh random id per instance, so two configurations built from the same defaults still
     * have different ids.
     */
    override val id = UUID.randomUUID()
    override val properties: Array<TicketProperty> =
        arrayOf(
            TicketField<Any>(
                Fields.DATE_RANGE.id,
                inputType = TicketFieldInputType.DATE
            ),
            TicketField<Any>(
                Fields.TRAVELLER.id,
                inputType = TicketFieldInputType.TRAVELLER
            ),
            TicketField<Any>(
                Fields.LICENSE_PLATE.id,
                inputType = TicketFieldInputType.LICENSE_PLATE
            )
        )

    override val availablePropertyIds: Set<String> = Fields.values().map { it.id }.toSet()

    /**
     * Recomputed from offer on every read, so it follows offer changes; a null offer or a null
     * personalization list gives an empty array.
     */
    override var personalizations: Array<Personalization> = emptyArray()
        get() = offer?.personalization?.map { Personalization.fromAttribute(it) }?.toTypedArray()
            ?: emptyArray()

    override var propertiesChangedByUser = mutableListOf<String>()

    /**
     * Any exception from updateValue is logged and not rethrown, so a failed write is invisible to
     * the caller.
     */
    var dateRange: LocalDateRange?
        get() = this.propertyValue(Fields.DATE_RANGE.id)
        set(newValue) {
            try {
                updateValue(newValue, Fields.DATE_RANGE.id)
            } catch (e: Exception) {
                Timber.e(e,"Set ParkingTicketConfiguration DURATION")
            }
        }

    var licensePlate: LicensePlateSelection?
        get() = this.propertyValue(Fields.LICENSE_PLATE.id)
        set(newValue) {
            try {
                updateValue(newValue, Fields.LICENSE_PLATE.id)
            } catch (e: Exception) {
                Timber.e(e,"Set ParkingTicketConfiguration LICENSE_PLATE")
            }
        }

    override var restrictionId: String? = null
    override var originalCurrency: String? = null
    override var restrictionLabel: String? = null

    /**
     * Besides being a field of its own, this value gates the license plate field in
     * isPropertyEnabled.
     */
    override var travellerId: String?
        get() = this.propertyValue(Fields.TRAVELLER.id)
        set(newValue) {
            try {
                updateValue(newValue, Fields.TRAVELLER.id)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

    init {
        // Take location and traveller from the default values
        val values = defaultValues()
        location = values[Fields.LOCATION.id]
        // A default of "main" is stored as null, and any other id is kept, e.g. "42" stays "42";
        // Kotlin has already run all property initializers above when these setters are called.
        travellerId = values[Fields.TRAVELLER.id].takeUnless { it == "main" }
    }

    /**
     * The checks run in order: read-only or hidden wins first, then per field. LICENSE_PLATE is
     * enabled only when travellerId parses as a Long, e.g. "42" enables it and "abc" or null does
     * not. LOCATION and unknown ids are disabled.
     */
    override fun isPropertyEnabled(propertyId: String): Boolean =
        if (isReadOnly(propertyId) || isHidden(propertyId)) {
            false
        } else if (propertyId == Fields.DATE_RANGE.id) {
            true
        } else if (propertyId == Fields.LICENSE_PLATE.id) {
            travellerId?.isSyncedId() ?: false
        } else if (propertyId == Fields.TRAVELLER.id) {
            true
        } else {
            false
        }

    /**
     * A property counts as changeable only when it has at least two selectable values; because
     * selectableValues always returns an empty list, this returns false for every id.
     */
    override fun isPropertyChangeable(propertyId: String): Boolean =
        if (!isPropertyEnabled(propertyId)) {
            false
        } else {
            val values = selectableValues(propertyId)
            values.isNotEmpty() && values.size != 1
        }

    override fun shouldPropertyValueBeSyncedWithOtherTickets(
        propertyId: String,
        selectedProperty: TicketProperty?
    ): Boolean {
        return false
    }

    override fun selectableValues(propertyId: String): List<TicketPropertyValue> {
        return emptyList()
    }

    /**
     * A range whose start equals its end shows one date. A later end appends "- " and the end date
     * to the start, giving "start- end". The traveller id is both label and value, and the license
     * plate has no label.
     */
    override fun selectedValue(propertyId: String): TicketPropertyValue? = when (propertyId) {
        Fields.DATE_RANGE.id -> {
            val selectedDate = dateRange
            if (selectedDate != null) {
                var title = TicketConfiguration.durationSimpleDateFormat.format(selectedDate.start.asDate)
                if (selectedDate.start < selectedDate.endInclusive) {
                    title += "- " + TicketConfiguration.durationSimpleDateFormat.format(selectedDate.endInclusive.asDate)
                }
                TicketPropertyValue(
                    propertyId,
                    title,
                    selectedDate,
                    null
                )
            } else {
                null
            }
        }
        Fields.LICENSE_PLATE.id -> {
            val licensePlate = licensePlate
            if (licensePlate != null) {
                TicketPropertyValue(
                    propertyId,
                    null,
                    licensePlate,
                    null
                )
            } else {
                null
            }
        }
        Fields.TRAVELLER.id -> {
            travellerId?.let {
                TicketPropertyValue(
                    propertyId,
                    it,
                    it,
                    null
                )
            }
        }
        else -> null
    }
}

/**
 * True when the whole string parses as a Long, e.g. "42" and "-7" give true, and "12a" gives
 * false.
 */
fun String.isSyncedId(): Boolean = this.toLongOrNull() != null
