/*
 * Configures a ticket for a local event from a URI: the constructor checks the path, takes the
 * event id and default values from it and seeds the typed properties. Selections live as property
 * values (variant type, category, traveller, day and time slot), while the event is looked up in
 * LocalEventsRepository on every read of event; that getter also realigns the variant selection
 * when the loaded event differs and adds or removes the traveller field according to the event's
 * personalization. Assigning availableTimeSlots or dateTime reruns updatePropertiesIfNeeded, which
 * shows or hides the time-slot field. Price, currency, availability and personalizations derive
 * from the selected variant or the event.
 */
package com.meltero.ada.destinationshopkit.tickets.config

import android.util.Range
import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationfoundationkit.ApiDateFormatter
import com.meltero.ada.destinationfoundationkit.date.afterOrSameTimeAs
import com.meltero.ada.destinationfoundationkit.date.formattedDayString
import com.meltero.ada.destinationfoundationkit.date.startOfDay
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.extension.extractId
import com.meltero.ada.destinationshopkit.localEvents.LocalEventsRepository
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEvent
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsContingent
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsContingentCategory
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsPersonalization
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsVariant
import com.meltero.ada.destinationshopkit.localEvents.model.categories
import com.meltero.ada.destinationshopkit.localEvents.model.variant
import com.meltero.ada.destinationshopkit.localEvents.model.variantTypes
import com.meltero.ada.destinationshopkit.localEvents.model.variantsByCategory
import com.meltero.ada.destinationshopkit.localEvents.model.variantsByType
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketContingent
import com.meltero.ada.destinationshopkit.tickets.TicketField
import com.meltero.ada.destinationshopkit.tickets.TicketFieldInputType
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationshopkit.tickets.TicketPropertyValue
import java.net.URI
import java.time.DateTimeException
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.UUID
import java.util.regex.Pattern
import timber.log.Timber

/**
 * Construction throws IllegalArgumentException from init when the URI path is not an event path.
 */
class LocalEventConfiguration @Throws(IllegalArgumentException::class) constructor(
    configuration: URI = LocalEventConfiguration.identifier,
    private val localEventsRepository: LocalEventsRepository
) : TicketConfiguration {
    override val initialConfiguration: URI = configuration
    override val identifier: URI = LocalEventConfiguration.identifier
    override val id: UUID = UUID.randomUUID()
    override var restrictionLabel: String? = null
    override var restrictionId: String? = null
    override var propertiesChangedByUser: MutableList<String> = mutableListOf()

    /**
     * Every Fields entry, ID and TIME_SLOT included, counts as available even while the time-slot
     * field is absent from properties.
     */
    override val availablePropertyIds: Set<String> = Fields.values().map { it.id }.toSet()

    /**
     * Held outside _properties so the same instance can be inserted and removed as time slots for
     * the selected day appear and disappear.
     */
    private val timeSlotField: TicketField<String> = TicketField(
        id = Fields.TIME_SLOT.id,
        inputType = TicketFieldInputType.SELECTION
    )

    /**
     * Synchronized because both the event getter and updatePropertiesIfNeeded change it; iterating
     * a synchronizedList requires holding its lock, as properties does.
     */
    private val _properties =
        java.util.Collections.synchronizedList(
            mutableListOf<TicketProperty>(
                TicketField<String>(
                    id = Fields.VARIANT_TYPE.id,
                    inputType = TicketFieldInputType.SELECTION
                ),
                TicketField<String>(
                    id = Fields.TRAVELLER.id,
                    inputType = TicketFieldInputType.TRAVELLER
                ),
                TicketField<String>(
                    id = Fields.VARIANT_CATEGORY.id,
                    inputType = TicketFieldInputType.SELECTION
                ),
                TicketField<String>(
                    id = Fields.DATE_TIME.id,
                    inputType = TicketFieldInputType.DATE
                )
            )
        )

    override val properties: Array<TicketProperty>
        get() = synchronized(_properties) { _properties.toTypedArray() }

    override var travellerId: String?
        get() = propertyValue(Fields.TRAVELLER.id)
        set(value) {
            // Failures while storing are logged and swallowed, so the setter never throws and the
            // previous value may remain.
            try {
                updateValue(value, Fields.TRAVELLER.id)
            } catch (ex: Exception) {
                Timber.e(ex, "Set ${LocalEventConfiguration::class.java.simpleName} travellerId")
            }
        }

    var variantTypeId: Long?
        get() = propertyValue(Fields.VARIANT_TYPE.id)
        set(value) {
            try {
                updateValue(value, Fields.VARIANT_TYPE.id)
            } catch (ex: Exception) {
                Timber.e(ex, "Set ${LocalEventConfiguration::class.java.simpleName} variantTypeId")
            }
        }
    var variantCategoryId: Long?
        get() = propertyValue(Fields.VARIANT_CATEGORY.id)
        set(value) {
            try {
                updateValue(value, Fields.VARIANT_CATEGORY.id)
            } catch (ex: Exception) {
                Timber.e(
                    ex,
                    "Set ${LocalEventConfiguration::class.java.simpleName} variantCategoryId"
                )
            }
        }

    /**
     * Parsed, sorted Date form of availableTimeSlots, rebuilt only by that property's setter.
     */
    var availableTimeSlotsDate: List<Date> = listOf()
        private set
    /**
     * Raw slot strings keyed by their day part, used to find the slots of the selected day.
     */
    private var availableTimeSlotsGrouped: Map<String, List<String>> = mapOf()

    /**
     * Assigning here rebuilds availableTimeSlotsDate and availableTimeSlotsGrouped and then
     * refreshes the time-slot field, so the raw list, its parsed form and its grouping always
     * change together.
     */
    var availableTimeSlots: List<String> = listOf()
        set(value) {
            field = value
            this.availableTimeSlotsDate = value.mapNotNull {
                try {
                    // atZoneSimilarLocal keeps the wall-clock time and only swaps the zone, so a
                    // slot at 10:00+01:00 becomes 10:00 in the device zone instead of being
                    // shifted.
                    Date.from(OffsetDateTime.parse(it).atZoneSimilarLocal(ZoneId.systemDefault()).toInstant())
                } catch (ex: DateTimeParseException) {
                    // An unparseable slot is logged and left out of the Date list but stays in the
                    // raw list and the grouping.
                    Timber.e(ex)
                    null
                }
            }
                .sorted()
            this.availableTimeSlotsGrouped =
                this.availableTimeSlots.groupBy { it.extractedDay.orEmpty() }
            updatePropertiesIfNeeded()
        }

    override var originalPrice: Double? = null
    override var originalCurrency: String? = null

    /**
     * Assigned only by updateContingents.
     */
    var contingent: TicketContingent? = null
        private set

    var eventId: Long? = null
        private set

    /**
     * Each read looks the event up again and may rewrite eventId, the variant ids and properties,
     * so callers keep the result in a local, as selectableValues and selectedValue do.
     */
    val event: LocalEvent?
        get() {
            val eventId = eventId
            val event = if (eventId != null) localEventsRepository.localEvent(eventId) else null

            // True when the repository returns an event with another id or no event at all; in the
            // latter case eventId becomes null and both variant ids are cleared.
            if (this.eventId != event?.id) {
                val selectedTypeValue = variantTypeId
                val selectedCategoryValue = variantCategoryId

                // The old ids are resolved against the newly loaded event, then the first variant
                // with the same category and type labels is kept; when none matches, both ids
                // become null.
                val selectedVariant: LocalEventsVariant? =
                    if (selectedTypeValue != null && selectedCategoryValue != null) {
                        event?.variant(selectedTypeValue, selectedCategoryValue)
                    } else {
                        null
                    }

                this.eventId = event?.id

                val newVariant: LocalEventsVariant? =
                    event?.variants?.firstOrNull {
                        it.category.label == selectedVariant?.category?.label &&
                                it.type.label == selectedVariant?.type?.label
                    }

                variantTypeId = newVariant?.type?.value
                variantCategoryId = newVariant?.category?.value
            }

            val personalizationType = event?.personalization?.type
            // A null event or personalization also differs from NONE, so the traveller field is
            // kept or added in that case.
            if (personalizationType != LocalEventsPersonalization.ModelType.NONE) {
                if (properties.none { it.inputType == TicketFieldInputType.TRAVELLER }) {
                    _properties.add(
                        TicketField<Any>(
                            id = Fields.TRAVELLER.id,
                            inputType = TicketFieldInputType.TRAVELLER
                        )
                    )
                }
            } else {
                // Filtering and refilling happen under one lock so readers never see the list half
                // rebuilt.
                synchronized(_properties) {
                    val newProps =
                        _properties.filter { it.inputType != TicketFieldInputType.TRAVELLER }

                    _properties.clear()
                    _properties.addAll(newProps)
                }
            }
            return event
        }

    /**
     * Goes through event on each read, so it carries the same side effects.
     */
    val variant: LocalEventsVariant?
        get() {
            val selectedTypeValue = variantTypeId
            val selectedCategoryValue = variantCategoryId
            return if (selectedTypeValue != null && selectedCategoryValue != null)
                event?.variant(selectedTypeValue, selectedCategoryValue) else null
        }

    override val price: Double?
        get() = variant?.price?.value

    override val currency: String?
        get() = variant?.price?.currency

    override var personalizations: Array<Personalization>
        get() {
            // Rebuilt from the event's personalization parameters on every read; assigned values
            // are ignored.
            return event?.personalization?.let {
                it.parameters.asPersonalization(it.type).toTypedArray()
            } ?: arrayOf()
        }
        set(_) {}

    var dateTime: Date?
        get() = propertyValue(Fields.DATE_TIME.id)
        set(value) {
            try {
                // Only the start of the day is stored, the time being chosen through timeSlot; the
                // refresh runs inside the try, so its failures are logged too.
                updateValue(value?.startOfDay, Fields.DATE_TIME.id)
                updatePropertiesIfNeeded()
            } catch (ex: Exception) {
                Timber.e(ex, "Set ${LocalEventConfiguration::class.java.simpleName} dateTime")
            }
        }

    var timeSlot: String?
        get() = propertyValue(Fields.TIME_SLOT.id)
        set(value) {
            try {
                updateValue(value, Fields.TIME_SLOT.id)
            } catch (ex: Exception) {
                Timber.e(ex, "Set ${LocalEventConfiguration::class.java.simpleName} timeSlot")
            }
        }

    val eventAvailableRange: Range<Date>?
        get() {
            // The variant's availability wins over the event's; a missing availability, start or
            // end gives null.
            val availability = variant?.availability ?: event?.availability ?: return null
            val eventStartDate: Date = availability.start ?: return null
            val eventEndDate: Date = availability.end ?: return null

            // When the start is not before the end, the range collapses to end..end, which keeps
            // the lower bound not above the upper as android.util.Range requires; equal start and
            // end also take this branch.
            return if (eventStartDate.before(eventEndDate)) Range(
                eventStartDate,
                eventEndDate
            ) else Range(
                eventEndDate, eventEndDate
            )
        }

    val isAvailableInFuture: Boolean
        get() = eventAvailableRange?.let {
            it.upper.afterOrSameTimeAs(Date().startOfDay)
        } ?: true

    init {
        // java.net.URI parses the identifier "//tickets/event" with "tickets" as authority and
        // "/event" as path, so both prefixes are accepted; lowercasing makes the check
        // case-insensitive.
        if (!configuration.path.lowercase()
                .startsWith("/event") && !configuration.path.lowercase()
                .startsWith("/tickets/event")
        ) {
            throw IllegalArgumentException("$configuration is not a valid local event ticket configuration")
        }

        // A missing or non-numeric id leaves eventId null, and event then stays null.
        this.eventId = configuration.extractId(Fields.ID.id, identifier)?.toLongOrNull()

        val defaults = defaultValues()
        // Dates in the past fall back to today
        this.dateTime = defaults[Fields.DATE_TIME.id]?.let {
            // A default for today parses to midnight, which is before now, so it also takes the
            // Date() fallback; the setter's startOfDay makes both give the same day.
            try {
                (ApiDateFormatter.day.parse(it) as Date?)?.takeUnless { date ->
                    @Suppress("SENSELESS_COMPARISON")
                    date == null || date.before(Date())
                }
            } catch (ex: Exception) {
                Timber.e(ex, "Parse ${LocalEventConfiguration::class.java.simpleName} datetime url parameter")
                null
            }
        } ?: Date()
        this.travellerId = defaults[Fields.TRAVELLER.id]
        this.variantTypeId = defaults[Fields.VARIANT_TYPE.id]?.toLongOrNull()
        this.variantCategoryId = defaults[Fields.VARIANT_CATEGORY.id]?.toLongOrNull()
        // Assigned after dateTime on purpose: the dateTime setter runs updatePropertiesIfNeeded,
        // which would clear any time slot while availableTimeSlots is still empty.
        this.timeSlot = defaults[Fields.TIME_SLOT.id]
    }

    /**
     * Ids serve both as property ids and as keys into defaultValues() in init.
     */
    enum class Fields(val id: String) {
        DATE_TIME("dateTime"),
        TRAVELLER("traveller"),
        VARIANT_TYPE("variantType"),
        VARIANT_CATEGORY("variantCategory"),
        TIME_SLOT("timeSlot"),
        ID("id");

        companion object {
            fun from(id: String): Fields? = values().firstOrNull { it.id == id }
        }
    }

    companion object {

        val identifier: URI = URI("//tickets/event")
    }

    /**
     * Returns an empty list, with a warning, when the event or the field is unknown; DATE_TIME,
     * TRAVELLER and ID have no fixed choices.
     */
    override fun selectableValues(propertyId: String): List<TicketPropertyValue> {
        val event = event
        if (event == null) {
            Timber.w("LocalEvent with id $eventId not found.")
            return listOf()
        }

        val field = Fields.from(propertyId)
        if (field == null) {
            Timber.w("Unknown field with id $propertyId for LocalEventTicket.")
            return listOf()
        }

        return when (field) {
            // Types are ordered by their numeric value.
            Fields.VARIANT_TYPE -> event.variantTypes(null).sortedBy { it.value }
                .map {
                    TicketPropertyValue(
                        propertyId = propertyId,
                        label = it.label,
                        value = it.value,
                        null
                    )
                }

            // Categories are limited to the selected type and deduplicated by value; the age
            // description comes from the first variant of the event that has that category.
            Fields.VARIANT_CATEGORY -> event.categories(typeId = variantTypeId).distinctBy { it.value }
                .map {
                    val variant = event.variants.firstOrNull { variant ->
                        variant.category == it
                    }
                    TicketPropertyValue(
                        propertyId = propertyId,
                        label = it.label,
                        value = it.value,
                        description(
                            variant?.ageRestriction?.min,
                            variant?.ageRestriction?.max
                        )
                    )
                }

            // Only the selected day's slots, sorted as strings; a slot ending in T09:30:00+01:00
            // is labelled "09:30", and one that doesn't parse keeps its raw text as label.
            Fields.TIME_SLOT -> availableTimeSlotsForSelectedDate().sorted()
                .map {
                    TicketPropertyValue(
                        propertyId = propertyId,
                        label = try {
                            ZonedDateTime.parse(it).toLocalTime().toString()
                        } catch (ex: DateTimeException) {
                            it
                        },
                        value = it,
                        null
                    )
                }

            Fields.DATE_TIME -> listOf()
            else -> listOf()
        }
    }

    override fun selectedValue(propertyId: String): TicketPropertyValue? {
        val event = event
        if (event == null) {
            Timber.w("LocalEvent with id $eventId not found.")
            return null
        }

        val field = Fields.from(propertyId)
        if (field == null) {
            Timber.w("Unknown field with id $propertyId for LocalEventTicket.")
            return null
        }

        return when (field) {
            // Label and value come from the first variant of the selected type; null when no type
            // is selected or no variant has it.
            Fields.VARIANT_TYPE -> {
                val selectedTypeValue = variantTypeId
                val selectedVariant = selectedTypeValue?.let { typeId ->
                    event.variantsByType(typeId).firstOrNull()
                }
                selectedVariant?.type?.let { type ->
                    TicketPropertyValue(
                        propertyId = propertyId,
                        label = type.label,
                        value = type.value,
                        null
                    )
                }
            }
            Fields.VARIANT_CATEGORY -> {
                val selectedCategoryValue = variantCategoryId
                selectedCategoryValue?.let { categoryId ->
                    event.variantsByCategory(categoryId).firstOrNull()
                }?.category?.let { category ->
                    TicketPropertyValue(
                        propertyId = propertyId,
                        label = category.label,
                        value = category.value,
                        null
                    )
                }
            }
            Fields.TIME_SLOT -> timeSlot?.let {
                val timeSlot = try {
                    ZonedDateTime.parse(it).toLocalTime().toString()
                } catch (ex: DateTimeException) {
                    it
                }
                TicketPropertyValue(
                    propertyId = propertyId,
                    label = timeSlot,
                    value = it,
                    null
                )
            }
            Fields.TRAVELLER -> travellerId?.let {
                TicketPropertyValue(
                    propertyId = propertyId,
                    label = it,
                    value = it,
                    null
                )
            }
            // ID never has a selected value.
            Fields.ID -> null
            // The label is Date.toString() of the stored start of day.
            Fields.DATE_TIME -> dateTime?.let {
                TicketPropertyValue(
                    propertyId = propertyId,
                    label = it.toString(),
                    value = it,
                    null
                )
            }
        }
    }

    /**
     * Depends only on the read-only and hidden checks; the event's data plays no part.
     */
    override fun isPropertyEnabled(propertyId: String): Boolean =
        !isReadOnly(propertyId) && !isHidden(propertyId)

    override fun isPropertyChangeable(propertyId: String): Boolean {
        if (!isPropertyEnabled(propertyId)) {
            return false
        }

        // Changeable only with at least two choices, since a single choice is fixed and none
        // leaves nothing to pick; this also reads event with its side effects.
        val props = selectableValues(propertyId)
        return props.isNotEmpty() && props.size != 1
    }

    override fun shouldPropertyValueBeSyncedWithOtherTickets(
        propertyId: String,
        selectedProperty: TicketProperty?
    ): Boolean {
        val field = Fields.from(propertyId)
        if (field == null) {
            Timber.w("Unknown field with id $propertyId for LocalEventTicket.")
            return false
        }

        // The type is shared with other tickets only while this one has none; the traveller only
        // when the event's personalization is CONTACT; the category never.
        return when (field) {
            Fields.DATE_TIME -> true
            Fields.VARIANT_TYPE -> variantTypeId == null
            Fields.VARIANT_CATEGORY -> false
            Fields.TIME_SLOT -> true
            Fields.TRAVELLER -> event?.personalization?.type == LocalEventsPersonalization.ModelType.CONTACT
            Fields.ID -> true
        }
    }

    /**
     * Needs a selected category, else the contingent is cleared. An exact match on the selected
     * time slot wins; otherwise the first contingent whose day equals the selected day is used,
     * e.g. with no slot selected and one contingent on that day, that one; with no match the
     * contingent becomes null.
     */
    fun updateContingents(contingents: List<LocalEventsContingent>) {
        val selectedCategoryValue = variantCategoryId

        if (selectedCategoryValue != null) {
            val selectedTimeSlot = timeSlot
            val eventContingent = contingents.firstOrNull { c -> c.startDateTime == selectedTimeSlot }

            if (selectedTimeSlot != null && eventContingent != null) {
                contingent = eventContingent.ticketContingent(selectedCategoryValue)
            } else {
                dateTime?.let {
                    val day = it.formattedDayString
                    val timeSlotContingent =
                        contingents.firstOrNull { it.startDateTime.extractedDay == day }

                    if (timeSlotContingent != null) {
                        contingent = timeSlotContingent.ticketContingent(selectedCategoryValue)
                    } else {
                        contingent = null
                    }
                } ?: run {
                    contingent = null
                }
            }
        } else {
            contingent = null
        }
    }

    /**
     * Called after dateTime or availableTimeSlots change. The time-slot field is appended when the
     * selected day has slots and removed when it has none; a single slot is selected
     * automatically. A selected slot missing from all available slots is then cleared.
     */
    private fun updatePropertiesIfNeeded() {
        val newTimeSlots = availableTimeSlotsForSelectedDate()
        val propertyIds = properties.map(TicketProperty::id)
        if (newTimeSlots.isNotEmpty()) {
            if (!propertyIds.contains(timeSlotField.id)) {
                _properties.add(properties.size, timeSlotField)
            }

            if (newTimeSlots.size == 1) {
                timeSlot = newTimeSlots[0]
            }
        } else if (propertyIds.contains(Fields.TIME_SLOT.id)) {
            val index = propertyIds.indexOf(timeSlotField.id)
            if (index >= 0) {
                _properties.removeAt(index)
            }
        }

        timeSlot?.let {
            if (!this.availableTimeSlots.contains(it)) timeSlot = null
        }
    }

    /**
     * Slots of the selected day only, dropping any whose time is 00:00:00 or that have no time
     * part; empty when no day is selected.
     */
    private fun availableTimeSlotsForSelectedDate(): List<String> {
        dateTime?.formattedDayString?.let { day ->
            return availableTimeSlotsGrouped[day]?.filter { time ->
                (time.extractedTime)?.let { it != "00:00:00" } ?: false
            } ?: listOf()
        }

        return listOf()
    }

    /**
     * Builds the age text from the bounds: both give the "between" string, only min the "starting
     * at" one, only max the "up to" one, neither gives null; e.g. min 6 and max 12 fill "between"
     * with "6" and "12".
     */
    private fun description(min: Int?, max: Int?): String? {
        val minString = min?.toString()
        val maxString = max?.toString()

        val resources = DestinationApiEnvironment.current.resources
        return when {
            minString != null && maxString != null -> {
                resources.getString(R.string.between____and____years, minString, maxString)
            }

            minString != null -> {
                resources.getString(R.string.starting_at____years, minString)
            }

            maxString != null -> {
                resources.getString(R.string.up_to____years, maxString)
            }

            else -> {
                null
            }
        }
    }
}

/**
 * Returns the first HH:MM:SS-shaped run anywhere in the string, or null; the pattern is compiled
 * again on each call.
 */
internal fun String.getExtractedTime(): String? {
    val pattern = Pattern.compile("\\d{2}:\\d{2}:\\d{2}")
    val matcher = pattern.matcher(this)
    return if (matcher.find()) {
        matcher.group(0)
    } else null
}

/**
 * Matches only a yyyy-MM-dd prefix at the very start, so a leading space gives null.
 */
internal fun String.getExtractedDay(): String? {
    val pattern = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}")
    val matcher = pattern.matcher(this)
    return if (matcher.find()) {
        matcher.group(0)
    } else null
}

/**
 * Uses the category's own availability when the contingent lists that category id; otherwise falls
 * back to the contingent's overall availability with a null category.
 */
internal fun LocalEventsContingent.ticketContingent(categoryId: Long): TicketContingent {
    val category: LocalEventsContingentCategory? = categoryContingents.find { it.id == categoryId }
    return category?.let { TicketContingent(category.available, categoryId, startDateTime)  } ?: TicketContingent(available, null, startDateTime)
}
