/*
 * Models a restaurant table booking as a ticket configuration whose field values are stored and
 * read through updateValue and propertyValue from TicketConfiguration, with one typed Kotlin
 * property wrapping each field. The init block seeds every field from defaultValues(). Callers set
 * rooms and timeSlots afterwards, and these lists drive the selectable values, which fields are
 * hidden and whether a field can be changed. The same object is also the value stepper data source
 * for the people count.
 */
package com.meltero.ada.destinationshopkit.tickets.config

import com.meltero.ada.destinationfoundationkit.ApiDateFormatter
import com.meltero.ada.destinationfoundationkit.date.startOfDay
import com.meltero.ada.destinationlunchgateapi.availabilities.TableAvailabilities
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketField
import com.meltero.ada.destinationshopkit.tickets.TicketFieldInputType
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationshopkit.tickets.TicketPropertyValue
import com.meltero.ada.destinationshopkit.tickets.ValueStepperDataSource
import java.net.URI
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import timber.log.Timber

class RestaurantTicketConfiguration(override val initialConfiguration: URI = identifier) : TicketConfiguration, ValueStepperDataSource {

    companion object {
        /**
         * Serves both as the default initialConfiguration and as the identifier every instance
         * reports.
         */
        val identifier = URI("//tickets/restaurant")
        /**
         * Uses the device locale and default time zone, and only formats the label of the DATE
         * field.
         */
        val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).apply { timeZone = Calendar.getInstance().timeZone }
    }

    // Fields enum

    enum class Fields(val id: String) {
        RESTAURANT_HASH("restaurantHash"),
        RESTAURANT_NAME("restaurantName"),
        ROOM_ID("roomId"),
        PEOPLE("people"),
        TRAVELLER("traveller"),
        TRAVELLER_PHONE("phone"),
        DATE("date"),
        TIME("time"),
        NOTE("note");

        companion object {
            /**
             * Linear scan over the ids, not the enum names, so "phone" maps to TRAVELLER_PHONE
             * while "TRAVELLER_PHONE" returns null.
             */
            fun from(rawValue: String): Fields? {
                for (value in values()) if (value.id == rawValue) return value
                return null
            }
        }
    }

    // Properties

    override val id: UUID = UUID.randomUUID()
    override val identifier: URI = RestaurantTicketConfiguration.identifier
    /**
     * Lists seven of the nine fields; RESTAURANT_HASH and TRAVELLER_PHONE have no TicketField here
     * but still appear in availablePropertyIds.
     */
    override val properties: Array<TicketProperty> = arrayOf(
        TicketField<Any>(Fields.RESTAURANT_NAME.id, TicketFieldInputType.SELECTION),
        TicketField<Any>(Fields.PEOPLE.id, TicketFieldInputType.VALUE_STEPPER),
        TicketField<Any>(Fields.DATE.id, TicketFieldInputType.DATE),
        TicketField<Any>(Fields.ROOM_ID.id, TicketFieldInputType.SELECTION),
        TicketField<Any>(Fields.TIME.id, TicketFieldInputType.SELECTION),
        TicketField<Any>(Fields.TRAVELLER.id, TicketFieldInputType.TRAVELLER),
        TicketField<Any>(Fields.NOTE.id, TicketFieldInputType.NOTE)
    )
    override val availablePropertyIds: Set<String> = Fields.values().map { it.id }.toSet()
    override val optionalPropertyIds: Set<String>
        get() = setOf(Fields.ROOM_ID.id, Fields.NOTE.id)
    override val currency: String? get() = _currency
    override var price: Double? = null
        private set

    var restaurantHash: String? = null
    var rooms: List<TableAvailabilities.Availability.Room> = emptyList()
    var timeSlots: List<ZonedDateTime> = emptyList()
    var travellerPhone: String? = null

    override var personalizations: Array<Personalization> = emptyArray()
    override var propertiesChangedByUser: MutableList<String> = mutableListOf()

    private var _currency: String? = null
    override var originalCurrency: String? = null
    override var originalPrice: Double? = null
    override var restrictionId: String? = null
    override var restrictionLabel: String? = null

    /**
     * Always false, so no field of this ticket is copied to or from other tickets.
     */
    override fun shouldPropertyValueBeSyncedWithOtherTickets(propertyId: String, selectedProperty: TicketProperty?) = false

    /**
     * Only ROOM_ID and TIME offer choices. A time slot is labelled by its local time, so a slot at
     * 19:30 shows "19:30", but the option's value is the whole ZonedDateTime. Every other id gets
     * an empty list.
     */
    override fun selectableValues(propertyId: String) = when (propertyId) {
        Fields.ROOM_ID.id -> rooms.map {
            TicketPropertyValue(
                propertyId = Fields.ROOM_ID.id,
                label = it.roomName,
                value = it.roomId,
                null
            )
        }
        Fields.TIME.id -> timeSlots.map {
            TicketPropertyValue(
                propertyId = Fields.TIME.id,
                label = it.toLocalTime().toString(),
                value = it,
                null
            )
        }
        else -> emptyList()
    }

    /**
     * Each branch returns null while its field is unset. For ROOM_ID and TIME the label comes from
     * the matching entry in rooms or timeSlots, so it is null when the stored value matches none
     * of them even though the value is present.
     */
    override fun selectedValue(propertyId: String) = when (propertyId) {
        Fields.RESTAURANT_NAME.id -> restaurantName?.let { TicketPropertyValue(propertyId, it, it, null) }
        Fields.RESTAURANT_HASH.id -> restaurantHash?.let { TicketPropertyValue(propertyId, it, it, null) }
        Fields.ROOM_ID.id -> roomId?.let { roomId ->
            TicketPropertyValue(
                propertyId = propertyId,
                label = room?.roomName,
                value = roomId,
                null
            )
        }
        Fields.PEOPLE.id -> nrOfPeople?.let { nrOfPeople ->
            TicketPropertyValue(
                propertyId = propertyId,
                label = nrOfPeople.toString(),
                value = nrOfPeople,
                null
            )
        }
        Fields.TRAVELLER.id -> travellerId?.let { TicketPropertyValue(propertyId, it, it, null) }
        Fields.DATE.id -> date?.let { TicketPropertyValue(propertyId, simpleDateFormat.format(it), it, null) }
        Fields.TIME.id -> time?.let { time ->
            TicketPropertyValue(
                propertyId = propertyId,
                label = timeSlot?.toLocalTime()?.toString(),
                value = time,
                null
            )
        }
        Fields.NOTE.id -> note?.let {
            TicketPropertyValue(
                propertyId = propertyId,
                label = it,
                value = it,
                null
            )
        }
        else -> null
    }

    /**
     * RESTAURANT_NAME is excluded outright, so it is never enabled even when it is neither
     * read-only nor hidden.
     */
    override fun isPropertyEnabled(propertyId: String) = !isReadOnly(propertyId) && !isHidden(propertyId) && propertyId != Fields.RESTAURANT_NAME.id

    override fun hiddenPropertyIds(): Set<String> {
        val hiddenProperties = super.hiddenPropertyIds().toMutableSet()
        // Adds to whatever the base implementation hides: the room field is hidden while rooms is
        // empty and the time field while timeSlots is empty.
        if (rooms?.isEmpty() != false) hiddenProperties.add(Fields.ROOM_ID.id)
        if (timeSlots?.isEmpty() != false) hiddenProperties.add(Fields.TIME.id)
        return hiddenProperties
    }

    /**
     * Needs at least two choices. One room gives a list of size 1 and returns false. Fields
     * without a selection list, such as PEOPLE or DATE, get an empty list and so also return
     * false.
     */
    override fun isPropertyChangeable(propertyId: String): Boolean {
        if (!isPropertyEnabled(propertyId)) return false
        val selectableValues = selectableValues(propertyId)
        return selectableValues.isNotEmpty() && selectableValues.size != 1
    }

    var restaurantName: String?
        get() = propertyValue(Fields.RESTAURANT_NAME.id)
        set(value) {
            // Each setter catches and logs any exception from updateValue, so a failed update is
            // never raised to the caller.
            try {
                updateValue(value, Fields.RESTAURANT_NAME.id)
            } catch (e: Exception) {
                Timber.e(e, "Set RestaurantTicketConfiguration restaurant name")
            }
        }

    /**
     * With exactly one room, the getter returns that room's id whatever is stored, so a single
     * room counts as selected without any user choice.
     */
    var roomId: String?
        get() = if (rooms.size == 1) rooms.first().roomId else propertyValue(Fields.ROOM_ID.id)
        set(value) {
            try {
                updateValue(value, Fields.ROOM_ID.id)
            } catch (e: Exception) {
                Timber.e(e, "Set RestaurantTicketConfiguration room")
            }
        }
    /**
     * Resolved on every read from the current roomId; null when no room has that id.
     */
    private val room get() = rooms.firstOrNull { it.roomId == roomId }

    var nrOfPeople: Int?
        get() = propertyValue(Fields.PEOPLE.id)
        set(value) {
            try {
                updateValue(value, Fields.PEOPLE.id)
            } catch (e: Exception) {
                Timber.e(e, "Set RestaurantTicketConfiguration nr of people")
            }
        }

    override var travellerId: String?
        get() = propertyValue(Fields.TRAVELLER.id)
        set(value) {
            try {
                updateValue(value, Fields.TRAVELLER.id)
            } catch (e: Exception) {
                Timber.e(e, "Set RestaurantTicketConfiguration traveller")
            }
        }

    var date: Date?
        get() = propertyValue(Fields.DATE.id)
        set(value) {
            try {
                // Stores the start of the day, so a value set at 14:05 reads back at midnight of
                // the same day.
                updateValue(value?.startOfDay, Fields.DATE.id)
            } catch (e: Exception) {
                Timber.e(e, "Set RestaurantTicketConfiguration date")
            }
        }

    var time: ZonedDateTime?
        get() = propertyValue(Fields.TIME.id)
        set(value) {
            try {
                updateValue(value, Fields.TIME.id)
            } catch (e: Exception) {
                Timber.e(e, "Set RestaurantTicketConfiguration time")
            }
        }
    /**
     * Uses ZonedDateTime equality, which also compares the zone, so the same instant expressed in
     * another zone finds no slot.
     */
    private val timeSlot get() = timeSlots.firstOrNull { it == time }

    var note: String?
        get() = propertyValue(Fields.NOTE.id)
        set(value) {
            try {
                updateValue(value, Fields.NOTE.id)
            } catch (e: Exception) {
                Timber.e(e, "Set RestaurantTicketConfiguration note")
            }
        }

    /**
     * Declared after properties so the setters below run once the fields exist.
     */
    init {
        val defaultValues = defaultValues()

        // Assigned directly rather than through updateValue, yet selectedValue still reports it
        // under RESTAURANT_HASH.
        restaurantHash = defaultValues[Fields.RESTAURANT_HASH.id]
        restaurantName = defaultValues[Fields.RESTAURANT_NAME.id]
        roomId = defaultValues[Fields.ROOM_ID.id]
        // A missing or non-numeric value falls back to one person, so "abc" gives 1 and "4" gives
        // 4.
        nrOfPeople = defaultValues[Fields.PEOPLE.id]?.toIntOrNull() ?: 1
        // The value "main" is treated as no specific traveller and stored as null.
        travellerId = defaultValues[Fields.TRAVELLER.id]?.takeIf { it != "main" }
        travellerPhone = defaultValues[Fields.TRAVELLER_PHONE.id]
        date = defaultValues[Fields.DATE.id]?.let {
            try {
                val date = Date()
                // A parse failure is caught below, logged, and leaves the date null.
                val day = ApiDateFormatter.day.parse(it)
                // Dates in the past fall back to today
                if (day.before(date)) date else day
            } catch (e: Exception) {
                Timber.e(e, "Parse RestaurantTicketConfiguration date url parameter")
                null
            }
        }
        // Needs a full ISO zoned date-time with an offset; anything else is logged and leaves time
        // null. Because timeSlots is still empty here, the time's label stays null until a
        // matching slot is supplied.
        time = defaultValues[Fields.TIME.id]?.let {
            try {
                ZonedDateTime.parse(it)
            } catch (e: Exception) {
                Timber.e(e, "Parse RestaurantTicketConfiguration time url parameter")
                null
            }
        }
        note = defaultValues[Fields.NOTE.id]
    }

    // Value stepper

    override val currentConfiguration get() = ValueStepperDataSource.Configuration(
        isVariable = true,
        isStepUpButtonEnabled = true,
        isStepDownButtonEnabled = true,
        currentValue = nrOfPeople.toString(),
        validation = { it == null || it.isEmpty() }
    )

    /**
     * Returns the next value without storing it. Stepping up from 3 gives 4, stepping down from 1
     * stays at 1, and a null count stays null in both directions.
     */
    override fun updateValue(stepUp: Boolean): Any? = if (stepUp) {
        nrOfPeople?.plus(1)
    } else {
        if (nrOfPeople == 1) 1 else nrOfPeople?.minus(1)
    }
}
