/*
 * Models a locker ticket being configured. The room, date range, traveller, ticket type and medium
 * are stored through the inherited propertyValue/updateValue helpers. Rooms, offer and variant
 * dimensions are assigned from outside. The chosen ticket type and medium select an offer variant,
 * and that variant supplies price, currency and personalizations. selectableValues, selectedValue,
 * isPropertyEnabled and isPropertyChangeable turn this state into what a form can show and edit.
 * Until offer, rooms and variants are assigned, the related reads return null or empty lists.
 */
package com.meltero.ada.destinationshopkit.tickets.config

import com.meltero.ada.destinationfoundationkit.date.LocalDateRange
import com.meltero.ada.destinationfoundationkit.extensions.asDate
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.depot.model.locations.DepotRoom
import com.meltero.ada.destinationshopkit.depot.model.offer.DepotOffer
import com.meltero.ada.destinationshopkit.depot.model.offer.DepotOfferVariant
import com.meltero.ada.destinationshopkit.depot.model.variants.DepotVariantDimensions
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketField
import com.meltero.ada.destinationshopkit.tickets.TicketFieldInputType
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationshopkit.tickets.TicketPropertyValue

import java.net.URI
import java.util.Locale
import java.util.UUID

import timber.log.Timber

/**
 * The identifier for this configuration is `//tickets/locker`
 *
 * - ROOM_ID
 *      - [selectableValues]: [LockerTicketConfiguration.rooms]
 * - DATE_RANGE
 * - TRAVELLER
 * - TICKET_TYPE
 *      - [selectableValues]: permission type restrictions of [LockerTicketConfiguration.variants]
 * - MEDIUM
 *      - (optional for deferred tickets)
 *      - (hidden)
 *
 */
class LockerTicketConfiguration(configuration: URI = identifier) : TicketConfiguration {
    /**
     * LOCATION is listed here but has no entry in properties; it is only read from the default
     * values in init.
     */
    enum class Fields(val id: String) {
        LOCATION("location"),
        ROOM_ID("roomId"),
        DATE_RANGE("date_range"),
        TRAVELLER("traveller"),
        TICKET_TYPE("ticketType"),
        MEDIUM("medium");

        companion object {
            /**
             * Linear search over the ids; returns null for an unknown id.
             */
            fun from(rawValue: String): Fields? = Fields.values().firstOrNull { it.id == rawValue }
        }
    }

    enum class TicketType(val type: String) {
        INITIAL("initial"),
        DEFERRED("deferred"),
        CANCEL("cancel");

        companion object {
            /**
             * Accepts null and returns null for null or for any string that matches no type.
             */
            fun from(rawValue: String?): TicketType? = TicketType.values().firstOrNull { it.type == rawValue }
        }
    }

    companion object {
        /**
         * The identifier for this configuration
         */
        val identifier: URI = URI("//tickets/locker")
    }

    /**
     * Offer whose variants are searched by variant, and whose personalization is the fallback when
     * the variant has none.
     */
    var offer: DepotOffer? = null

    override var originalCurrency: String? = null

    override var originalPrice: Double? = null
    override var restrictionId: String? = null
    override var restrictionLabel: String? = null

    /**
     * Its permissionTypeRestrictions supply the ticket type choices and decide whether that field
     * is enabled.
     */
    var variants: DepotVariantDimensions? = null

    /**
     * Null until a variant resolves, which needs a ticket type and, for INITIAL, a medium;
     * originalPrice is not consulted here.
     */
    override val price: Double?
        get() = variant?.price?.value

    override val currency: String?
        get() = variant?.price?.currency

    override val initialConfiguration: URI = configuration

    override val identifier: URI = Companion.identifier

    /**
     * A fresh random id per instance, so two configurations built from the same URI still differ.
     */
    override val id: UUID = UUID.randomUUID()

    override val properties: Array<TicketProperty> = arrayOf(
        TicketField<Any>(Fields.ROOM_ID.id, TicketFieldInputType.SELECTION),
        TicketField<Any>(Fields.DATE_RANGE.id, TicketFieldInputType.DATE),
        TicketField<Any>(Fields.TRAVELLER.id, TicketFieldInputType.TRAVELLER),
        TicketField<Any>(Fields.TICKET_TYPE.id, TicketFieldInputType.SELECTION),
        TicketField<Any>(Fields.MEDIUM.id, TicketFieldInputType.MEDIUM),
    )

    /**
     * Holds all six ids, including LOCATION, while properties holds five.
     */
    override val availablePropertyIds: Set<String> = Fields.values().map { it.id }.toSet()

    override val optionalPropertyIds: Set<String>
        get() {
            // For DEFERRED the inherited set is replaced, not extended, so MEDIUM is then the only
            // optional id.
            return when (ticketType) {
                TicketType.DEFERRED -> setOf(Fields.MEDIUM.id)
                else -> super.optionalPropertyIds
            }
        }

    override var personalizations: Array<Personalization> = emptyArray()
        get() {
            // Precedence is variant personalization, then offer personalization, then empty; a
            // variant whose personalization is null falls through to the offer.
            return variant?.let { v ->
                v.personalization?.map { Personalization.fromAttribute(it) }?.toTypedArray()
            } ?: offer?.let { o ->
                o.personalization?.map { Personalization.fromAttribute(it) }?.toTypedArray()
            } ?: emptyArray()
        }
        set(value) {
            field = value
        }


    override var propertiesChangedByUser: MutableList<String> = mutableListOf()

    override var travellerId: String?
        get() = propertyValue(Fields.TRAVELLER.id)
        set(value) {
            // Failures from updateValue are logged and swallowed, so the caller sees no exception
            // and the stored value may be unchanged.
            try {
                updateValue(value, Fields.TRAVELLER.id)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

    var roomId: String?
        get() = propertyValue(Fields.ROOM_ID.id)
        set(value) {
            try {
                updateValue(value, Fields.ROOM_ID.id)
            } catch (e: Exception) {
                Timber.e(e, "Set LockerTicketConfiguration ROOM_ID")
            }
        }

    var rooms: List<DepotRoom> = emptyList()

    var location: String? = null

    val room: DepotRoom?
        get() {
            // Looked up on every read; null when rooms is empty or when no room has the stored id.
            return rooms.firstOrNull { it.id == roomId }
        }

    var dateRange: LocalDateRange?
        get() = propertyValue(Fields.DATE_RANGE.id)
        set(value) {
            try {
                updateValue(value, Fields.DATE_RANGE.id)
            } catch (e: Exception) {
                Timber.e(e, "Set LockerTicketConfiguration DURATION")
            }
        }

    var ticketType: TicketType?
        get() {
            // The type is stored as its raw string, and unknown strings read back as null.
            return TicketType.from(propertyValue<String>(Fields.TICKET_TYPE.id))
        }
        set(value) {
            try {
                updateValue(value?.type, Fields.TICKET_TYPE.id)
            } catch (e: Exception) {
                Timber.e(e, "Set LockerTicketConfiguration TICKET_TYPE")
            }
        }

    var medium: TicketMedium?
        get() = propertyValue<TicketMedium>(PriorityBoardingConfiguration.Fields.MEDIUM.id)
        set(value) {
            // Unlike the other setters, this one has no try/catch, so an exception from
            // updateValue reaches the caller.
            updateValue(value, PriorityBoardingConfiguration.Fields.MEDIUM.id)
        }

    val variant: DepotOfferVariant?
        get() {
            when (ticketType) {
                TicketType.INITIAL -> {
                    // INITIAL needs a medium; without one there is no variant, so price and
                    // currency are null.
                    val currentMediumType = medium ?: return null
                    // jsr cards and ticket corner media share the keycard variants
                    val currentString = currentMediumType.medium.rawValue
                    // For example, a JSR_CARD medium searches for the KEYCARD value, so it matches
                    // the same variant as a keycard.
                    val mediaValue =
                        if (currentString == MediaType.Value.JSR_CARD.rawValue || currentString == MediaType.Value.TICKET_CORNER.rawValue) {
                            MediaType.Value.KEYCARD.rawValue
                        } else {
                            currentString
                        }

                    // The first variant in offer order whose media type restrictions contain the
                    // value wins.
                    return offer?.variants?.firstOrNull {
                        it.mediaTypeRestrictions?.map { r -> r.value }?.contains(mediaValue) == true
                    }
                }

                TicketType.DEFERRED -> {
                    // DEFERRED ignores the medium and takes the first variant of the offer.
                    return offer?.variants?.firstOrNull()
                }

                else -> return null
            }
        }

    /**
     * Runs after the property initializers above, so properties exists before the setters call
     * updateValue.
     */
    init {
        val defaultValues = defaultValues()
        location = defaultValues[Fields.LOCATION.id]
        roomId = defaultValues[Fields.ROOM_ID.id]
        // A default traveller of "main" is dropped, which leaves travellerId unset.
        travellerId = defaultValues[Fields.TRAVELLER.id]?.takeIf { it != "main" }
    }

    override fun selectableValues(propertyId: String): List<TicketPropertyValue> {
        return when (propertyId) {
            Fields.ROOM_ID.id -> rooms.map { TicketPropertyValue(Fields.ROOM_ID.id, it.name, it.id, null) }
            Fields.TICKET_TYPE.id -> {
                // The first restriction decides the order: [initial, deferred] is reversed to
                // [deferred, initial], while [deferred, initial] is kept as it is.
                var restrictions = variants?.permissionTypeRestrictions
                val type = restrictions?.firstOrNull()?.value
                if (type != TicketType.DEFERRED.type) {
                    restrictions = restrictions?.reversed()
                }
                // Each choice has a null label and carries the raw type string as its value.
                restrictions?.map { TicketPropertyValue(Fields.TICKET_TYPE.id, null, it.value, null) } ?: listOf()
            }

            else -> listOf()
        }
    }

    override fun selectedValue(propertyId: String): TicketPropertyValue? {
        return when (propertyId) {
            Fields.ROOM_ID.id -> room?.let { TicketPropertyValue(Fields.ROOM_ID.id, it.name, it.id, null) }
            Fields.TRAVELLER.id -> travellerId?.let { TicketPropertyValue(propertyId, null, it, null) }
            Fields.DATE_RANGE.id -> {
                // The label reads "start - end" in the shared duration format, while the value
                // holds the range object itself.
                val dateRange = dateRange ?: return null
                val value = dateRange.let {
                    TicketConfiguration.durationSimpleDateFormat.format(it.start.asDate) + " - " + TicketConfiguration.durationSimpleDateFormat.format(
                        it.endInclusive.asDate
                    )
                }
                return TicketPropertyValue(propertyId, value, dateRange, null)
            }

            Fields.TICKET_TYPE.id -> {
                val ticketType = ticketType ?: return null
                // Returns null when the stored type is not among the current choices, for example
                // before variants is assigned.
                val selectedTicketType =
                    selectableValues(Fields.TICKET_TYPE.id).find { it.value == ticketType.type }
                        ?: return null
                val mediumType =
                    medium ?: return selectedTicketType
                // The medium raw value gets its first letter titlecased in the default locale, and
                // any medium-specific label is appended in parentheses, e.g. "Keycard (label)".
                val mediumText = mediumType.medium.run {
                    rawValue.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(
                            Locale.getDefault()
                        ) else it.toString()
                    }
                }
                val mediumLabel = mediumType.mediumSpecific?.label()
                selectedTicketType.copy(
                    label = mediumLabel?.let { "$mediumText ($it)" } ?: "$mediumText"
                )

            }

            else -> null
        }
    }

    override fun isPropertyEnabled(propertyId: String): Boolean {
        // These checks come first, so MEDIUM, which hiddenPropertyIds always adds, is disabled
        // before its own branch is reached.
        if (isReadOnly(propertyId) || isHidden(propertyId)) {
            return false
        }
        return when (propertyId) {
            Fields.TRAVELLER.id -> {
                true
            }

            Fields.ROOM_ID.id -> {
                rooms.isNotEmpty()
            }

            Fields.DATE_RANGE.id -> true
            Fields.TICKET_TYPE.id -> {
                // The ticket type needs a chosen traveller and at least one permission type
                // restriction.
                if (travellerId == null) {
                    false
                } else {
                    val type = variants?.permissionTypeRestrictions
                    type?.isNotEmpty() ?: false
                }
            }

            Fields.MEDIUM.id -> {
                false
            }

            else -> {
                false
            }
        }
    }

    override fun isPropertyChangeable(propertyId: String): Boolean {
        if (!isPropertyEnabled(propertyId)) return false
        val values = selectableValues(propertyId)
        // Changeable only with two or more choices; traveller and date range have no selectable
        // values here, so they never count as changeable.
        return values.isNotEmpty() && values.size != 1
    }

    override fun hiddenPropertyIds(): Set<String> {
        // Extends the inherited hidden set with MEDIUM rather than replacing it.
        return super.hiddenPropertyIds().toMutableSet().apply {
            add(Fields.MEDIUM.id)
        }
    }

    override fun shouldPropertyValueBeSyncedWithOtherTickets(
        propertyId: String,
        selectedProperty: TicketProperty?,
    ): Boolean {
        // No property of a locker ticket is copied to other tickets.
        return false
    }
}
