/*
 * Models a ski-pass ticket as named properties (region, start day, duration, traveller, reduction,
 * medium, cutoff time) that are read and written through the TicketConfiguration property storage.
 * The constructor restores values from defaultValues() keyed by field id. It resolves region and
 * duration against the repository, then lets a cutoff-time calendar strategy adjust the start day.
 * Availability cascades: a region enables the start day, and region plus start day yield
 * durations. Region, start day and duration together give variant options, which supply the
 * reductions and media. The extension functions at the end derive these lists from the repository
 * on every call.
 */
package com.meltero.ada.destinationshopkit.tickets.config

import com.meltero.ada.destinationfoundationkit.date.getFormattedDayString
import com.meltero.ada.destinationshopkit.common.model.DurationUiModel
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.common.model.Season
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.skipass.SkipassRepository
import com.meltero.ada.destinationshopkit.skipass.model.SkipassOffer
import com.meltero.ada.destinationshopkit.skipass.model.SkipassOfferVariant
import com.meltero.ada.destinationshopkit.skipass.model.SkipassReduction
import com.meltero.ada.destinationshopkit.skipass.model.SkipassRegion
import com.meltero.ada.destinationshopkit.skipass.model.SkipassVariantOptions
import com.meltero.ada.destinationshopkit.skipass.model.dateRange
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationshopkit.ticketmedia.isNotPersonal
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketCountRestriction
import com.meltero.ada.destinationshopkit.tickets.TicketField
import com.meltero.ada.destinationshopkit.tickets.TicketFieldInputType
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationshopkit.tickets.TicketPropertyValue
import com.meltero.ada.destinationshopkit.tickets.seasonal.CutoffTimeCalendarStrategy
import com.meltero.ada.destinationshopkit.tickets.seasonal.SeasonalCalendarConfig

import java.net.URI
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

import timber.log.Timber

/**
 * The constructor declares ParseException because a restored start day is parsed directly with a
 * fixed pattern. The configuration defaults to the shared skipass identifier.
 */
class SkipassConfiguration @Throws(ParseException::class) constructor(
    configuration: URI = Companion.identifier,
    val skipassRepository: SkipassRepository
) : TicketConfiguration {

    /**
     * Seven declared fields, one for each Fields entry except REGION_ID, which is only read as a
     * fallback key when the region is restored.
     */
    override val properties: Array<TicketProperty> = arrayOf(
        TicketField<Any>(Fields.REGION.id, inputType = TicketFieldInputType.REGION),
        TicketField<Any>(Fields.START_DAY.id, inputType = TicketFieldInputType.DATE),
        TicketField<Any>(Fields.DURATION.id, inputType = TicketFieldInputType.DURATION),
        TicketField<Any>(Fields.TRAVELLER.id, inputType = TicketFieldInputType.TRAVELLER),
        TicketField<Any>(Fields.REDUCTION.id, inputType = TicketFieldInputType.SINGLE_SELECT),
        TicketField<Any>(Fields.MEDIUM.id, inputType = TicketFieldInputType.MEDIUM),
        TicketField<Any>(Fields.CUTOFF_TIME.id, inputType = TicketFieldInputType.SINGLE_SELECT)
    )

    /**
     * Unlike properties, this set includes all eight Fields ids, REGION_ID among them.
     */
    override val availablePropertyIds: Set<String> = Fields.values().map { it.id }.toSet()

    var offer: SkipassOffer? = null
    var variant: SkipassOfferVariant? = null

    /**
     * Price and currency come from the selected variant and stay null until a variant is assigned.
     */
    override val price: Double?
        get() = variant?.price?.value

    override val currency: String?
        get() = variant?.price?.currency

    /**
     * The identifier is the same for every skipass ticket, while id is a fresh random UUID per
     * instance.
     */
    override val identifier: URI = Companion.identifier
    override val id: UUID = UUID.randomUUID()
    override val initialConfiguration: URI = configuration
    var ticketCountRestriction: TicketCountRestriction = TicketCountRestriction()
    override var personalizations: Array<Personalization> = arrayOf()
    override var propertiesChangedByUser: MutableList<String> = mutableListOf()

    override var originalPrice: Double? = null
    override var originalCurrency: String? = null
    override var restrictionId: String? = null
    override var restrictionLabel: String? = null

    /**
     * Holds the raw restored duration string. It is only assigned in init, before it is matched to
     * a DurationUiModel.
     */
    var durationId: String? = null

    /**
     * Holds the raw restored region id, taken from the "region" key or the "regionId" key.
     */
    var regionId: String? = null

    /**
     * Cutoff time is the only optional property. The getter builds a new set on each access.
     */
    override val optionalPropertyIds: Set<String>
        get() = setOf(
            Fields.CUTOFF_TIME.id
        )

    /**
     * Only duration and reduction have option lists. Every other id gets an empty list, so
     * isPropertyChangeable is false for them unless they are special-cased there.
     */
    override fun selectableValues(propertyId: String): List<TicketPropertyValue> {
        return when {
            propertyId == Fields.DURATION.id -> {
                // Duration options carry the whole DurationUiModel as their value, not just an id.
                selectableDurations().map {
                    TicketPropertyValue(
                        propertyId,
                        label = it.label,
                        value = it,
                        null
                    )
                }
            }

            propertyId == Fields.REDUCTION.id -> {
                // The birthday is only looked up when a traveller is set; without one, every
                // reduction stays enabled.
                val travellerBirthday = travellerId?.let { skipassRepository.travellerRepository.birthday(it) }

                selectableReductions().map {
                    var enabled: Boolean? = null
                    if (travellerBirthday != null) {
                        // A reduction with no age restriction stays enabled. Otherwise it is
                        // enabled only if its age range, as a date range, contains the traveller's
                        // birthday.
                        enabled = it.ageRestriction?.dateRange()?.contains(travellerBirthday) ?: true
                    }
                    // The value is the reduction name; the label falls back to that name when no
                    // label is given.
                    TicketPropertyValue(
                        propertyId,
                        label = it.label ?: it.name,
                        value = it.name,
                        null,
                        isEnabled = enabled ?: true
                    )
                }
            }

            else -> {
                listOf()
            }
        }
    }

    /**
     * Returns null for any unset property, and always for CUTOFF_TIME, REGION_ID and unknown ids.
     */
    override fun selectedValue(propertyId: String): TicketPropertyValue? {
        return when {
            propertyId == Fields.REGION.id -> {
                val skipassRegion = region

                skipassRegion?.let {
                    // The region is exposed with its id as the value and its name as the label.
                    TicketPropertyValue(propertyId, label = skipassRegion.name, value = skipassRegion.id, null)
                }
            }
            propertyId == Fields.START_DAY.id -> {
                startDay?.let {
                    TicketPropertyValue(propertyId, label = null, value = it, null)
                }
            }
            propertyId == Fields.DURATION.id -> {
                duration?.let {
                    TicketPropertyValue(propertyId, label = it.label, value = it, null)
                }
            }
            propertyId == Fields.TRAVELLER.id -> {
                travellerId?.let {
                    TicketPropertyValue(propertyId, label = null, value = it, null)
                }
            }
            propertyId == Fields.REDUCTION.id -> {
                // The label comes from the matching reduction in the repository's copy of the
                // current region. If there is no region, or no reduction whose name matches, the
                // raw reduction id is used as both label and value.
                reductionId?.let { reductionId ->
                    (region?.id?.let { id -> skipassRepository.region(id) }?.reductions?.firstOrNull { value ->
                        value.name == reductionId
                    })?.let { reduction ->
                        TicketPropertyValue(
                            propertyId,
                            label = reduction.label,
                            value = reductionId,
                            null
                        )
                    } ?: TicketPropertyValue(
                        propertyId,
                        label = reductionId,
                        value = reductionId,
                        null
                    )
                }
            }
            propertyId == Fields.MEDIUM.id -> {
                medium?.let {
                    TicketPropertyValue(propertyId, label = null, value = it, null)
                }
            }
            else -> {
                null
            }
        }
    }

    override fun isPropertyChangeable(propertyId: String): Boolean {
        // A property must first be enabled. Medium is then changeable when there are at least two
        // media, or exactly one that is not pickup; a sole pickup option is fixed. Any other
        // property needs more than one enabled option.
        return isPropertyEnabled(propertyId) && if (propertyId == Fields.MEDIUM.id) {
            selectableMediaIds().let {
                it.size > 1
                        || (it.isNotEmpty() && it[0] != MediaType.Value.PICKUP.rawValue)
            }
        } else {
            selectableValues(propertyId).count { it.isEnabled } > 1
        }
    }

    override fun isPropertyEnabled(propertyId: String): Boolean {
        // Read-only or hidden properties are never enabled, whatever their data.
        return if (!isReadOnly(propertyId) && !isHidden(propertyId)) {
            when {
                propertyId == Fields.REGION.id -> {
                    skipassRepository.regions().isNotEmpty()
                }

                propertyId == Fields.START_DAY.id -> {
                    region != null
                }

                propertyId == Fields.DURATION.id -> {
                    // Duration is enabled only when region and start day are both set and the
                    // repository returns at least one duration for that region id and formatted
                    // day.
                    region
                            ?.id
                            ?.let {
                                startDay?.let { start ->
                                    skipassRepository.durations(it, start.getFormattedDayString())
                                }
                            }
                            ?.isNotEmpty() == true
                }

                propertyId == Fields.TRAVELLER.id -> {
                    true
                }

                propertyId == Fields.MEDIUM.id -> {
                    // Medium also needs a traveller, and media exist only once region, start day
                    // and duration have yielded variant options.
                    travellerId != null && selectableMediaIds().isNotEmpty()
                }

                propertyId == Fields.REDUCTION.id -> {
                    selectableReductions().isNotEmpty()
                }

                else -> {
                    // CUTOFF_TIME and REGION_ID end up here; cutoff time is hidden in any case.
                    false
                }
            }
        } else {
            false
        }
    }

    override fun shouldPropertyValueBeSyncedWithOtherTickets(
        propertyId: String,
        selectedProperty: TicketProperty?
    ): Boolean {
        // Unknown ids map to null from Fields.from and fall to the else branch.
        return when (Fields.from(propertyId)) {
            Fields.START_DAY,
            Fields.REGION,
            Fields.DURATION,
            Fields.CUTOFF_TIME -> findProperty(propertyId)?.value == null

            // Medium syncing depends on whether the current medium is non-personal with respect to
            // the selected property. Traveller and reduction are never synced.
            Fields.MEDIUM -> medium.isNotPersonal(selectedProperty)
            else -> false
        }
    }

    override fun hiddenPropertyIds(): Set<String> {
        // Cutoff time is always hidden, in addition to the inherited hidden ids.
        return super.hiddenPropertyIds().toMutableSet().apply {
            add(Fields.CUTOFF_TIME.id)
        }
    }

    /**
     * Like the other property-backed accessors below, the getter reads the stored value by field
     * id. The setter logs and swallows any exception from updateValue, so an assignment never
     * throws.
     */
    var duration: DurationUiModel?
        get() = propertyValue(Fields.DURATION.id)
        set(value) {
            try {
                updateValue(value, Fields.DURATION.id)
            } catch (e: Exception) {
                Timber.e(e, "Set SkipassConfiguration DURATION")
            }
        }

    var startDay: Date?
        get() = propertyValue(Fields.START_DAY.id)
        set(value) {
            try {
                updateValue(value, Fields.START_DAY.id)
            } catch (e: Exception) {
                Timber.e(e, "Set SkipassConfiguration startDay")
            }
        }

    var region: SkipassRegion?
        get() = propertyValue(Fields.REGION.id)
        set(value) {
            try {
                updateValue(value, Fields.REGION.id)
            } catch (e: Exception) {
                Timber.e(e, "Set SkipassConfiguration region")
            }
        }

    override var travellerId: String?
        get() = propertyValue(Fields.TRAVELLER.id)
        set(value) {
            try {
                updateValue(value, Fields.TRAVELLER.id)
            } catch (e: Exception) {
                Timber.e(e, "Set SkipassConfiguration traveller")
            }
        }

    var medium: TicketMedium?
        get() = propertyValue(Fields.MEDIUM.id)
        set(value) {
            try {
                updateValue(value, Fields.MEDIUM.id)
            } catch (e: Exception) {
                Timber.e(e, "Set SkipassConfiguration medium")
            }
        }

    var reductionId: String?
        get() = propertyValue(Fields.REDUCTION.id)
        set(value) {
            try {
                updateValue(value, Fields.REDUCTION.id)
            } catch (e: Exception) {
                Timber.e(e, "Set SkipassConfiguration reduction")
            }
        }

    /**
     * Private; it is read only when seasonalCalendarConfig is built.
     */
    private var cutoffTime: String?
        get() = propertyValue(Fields.CUTOFF_TIME.id)
        set(value) {
            try {
                updateValue(value, Fields.CUTOFF_TIME.id)
            } catch (e: Exception) {
                Timber.e(e, "Set SkipassConfiguration cutoffTime")
            }
        }

    /**
     * Restores state in a fixed order. Region and duration must exist before variant options, and
     * therefore media, can be found, and cutoff time must be set before the seasonal config reads
     * it.
     */
    init {
        val restoredConfiguration = defaultValues()
        durationId = restoredConfiguration[Fields.DURATION.id]
        duration = durationId?.let {
            // The restored duration is matched case-insensitively against the value of all
            // durations; with no match it stays null.
            skipassRepository.allDurations().firstOrNull { item -> item.value.equals(it, true) }
        }

        // The "region" key wins over the "regionId" key.
        regionId = restoredConfiguration[Fields.REGION.id] ?: restoredConfiguration[Fields.REGION_ID.id]
        region = regionId?.let { skipassRepository.region(it) }
        reductionId = restoredConfiguration[Fields.REDUCTION.id]

        // An explicit restored medium is used first; otherwise pickup is preselected if it is the
        // only option. Because the start day is restored only further down, this check may not see
        // any options yet.
        val mediaType = (
                restoredConfiguration[Fields.MEDIUM.id]
                    ?: if (isOnlyPickupPresent) selectableMediaIds()[0] else null
                )?.let { MediaType.Value.from(it) }
        medium = mediaType?.let {
            TicketMedium(it, null)
        }
        travellerId = restoredConfiguration[Fields.TRAVELLER.id]
        // Assigned before the start-day block because seasonalCalendarConfig reads it.
        cutoffTime = restoredConfiguration[Fields.CUTOFF_TIME.id]

        restoredConfiguration[Fields.START_DAY.id]?.let {
            // The restored start day must be in year-month-day form with hyphens and is read as
            // UTC. A malformed value throws ParseException out of the constructor.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            startDay = dateFormat.parse(it)

            // Combines the just-parsed start day, the region's season bounds and the restored
            // cutoff time.
            val seasonalCalendarConfig = seasonalCalendarConfig(region?.season)

            // Possibly adjust start date based on season and cutoff time
            val calendarConfig = CutoffTimeCalendarStrategy()
            // The parsed start day is replaced by the strategy's suggested date for that season
            // and cutoff.
            startDay = calendarConfig.suggestedDate(seasonalCalendarConfig)
        }

        // Repeats the pickup preselection now that the start day is known and variant options can
        // be resolved.
        if (medium == null && isOnlyPickupPresent) {
            medium = MediaType.Value.from(selectableMediaIds()[0])?.let { TicketMedium(it, null) }
        }
    }

    /**
     * Takes a snapshot of the current start day and cutoff time. A null season leaves both season
     * bounds null.
     */
    fun seasonalCalendarConfig(season: Season?): SeasonalCalendarConfig {
        return SeasonalCalendarConfig(
            startDate = startDay,
            seasonStartDate = season?.start,
            seasonEndDate = season?.end,
            cutoffTime = cutoffTime
        )
    }

    companion object {
        val identifier: URI = URI("//tickets/skipass")
    }

    /**
     * The ids serve both as property ids and as keys in the restored configuration.
     */
    enum class Fields(val id: String) {
        DURATION("duration"),
        START_DAY("startDay"),
        REGION("region"),
        /**
         * Only a fallback key for restoring the region; it has no declared property.
         */
        REGION_ID("regionId"),
        TRAVELLER("traveller"),
        MEDIUM("medium"),
        REDUCTION("reduction"),
        CUTOFF_TIME("cutoffTime");

        companion object {
            /**
             * Returns null for an id that matches no entry.
             */
            fun from(rawValue: String) = values().firstOrNull {
                it.id == rawValue
            }
        }
    }
}

/**
 * Returns null as soon as region, start day or duration is missing. That empties both the
 * reduction and the media lists. The repository is queried again on every access.
 */
val SkipassConfiguration.variantOptions
    get(): SkipassVariantOptions? {
        val region = region ?: return null
        val startDay = startDay ?: return null
        val duration = duration ?: return null
        return skipassRepository.variantOptions(
            startDay.getFormattedDayString(),
            region,
            duration,
        )
    }

/**
 * Empty when the region id or the start day is missing.
 */
private fun SkipassConfiguration.selectableDurations(): List<DurationUiModel> = region?.id?.let { regionId ->
    startDay?.let { startDay ->
        skipassRepository.durations(regionId, startDay.getFormattedDayString())
    } ?: emptyList()
} ?: emptyList()

private fun SkipassConfiguration.selectableReductions(): List<SkipassReduction> =
    variantOptions?.reductions.orEmpty().sortedBy { it.ageRestriction?.min }
/**
 * Raw media values from the variant options, empty when there are none.
 */
fun SkipassConfiguration.selectableMediaIds(): List<String> = variantOptions?.medias?.map { it.rawValue }.orEmpty()
val SkipassConfiguration.isOnlyPickupPresent: Boolean
    get() =
        selectableMediaIds().let { it.size == 1 && it[0] == MediaType.Value.PICKUP.rawValue }
