/*
 * Configures a priority boarding transport ticket: stations, date, class, outward and return runs,
 * traveller, reduction and medium, each stored through propertyValue and updateValue under a
 * Fields id. Lists of choices and displayed selections are looked up in TransportRepository, which
 * supplies stations, frequently requested stations, variants keyed by route id, and connections.
 * Construction reads defaultValues(), including an EPR3 flag and a base64 wallet edit
 * configuration. Afterwards, initialTicketConfiguration can copy values from another configuration
 * and a user. Nested EPR3 tickets, keyed by run direction, contribute to the price. The
 * ticketConfigurationUrl extension turns the property values back into a query string.
 */
package com.meltero.ada.destinationshopkit.tickets.config

import com.meltero.ada.destinationfoundationkit.date.getFormattedTime
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.common.model.Price
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationshopkit.ticketmedia.isNotPersonal
import com.meltero.ada.destinationshopkit.tickets.TicketField
import com.meltero.ada.destinationshopkit.tickets.TicketFieldInputType
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationshopkit.tickets.TicketPropertyValue
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationshopkit.transport.model.TransportOffer
import com.meltero.ada.destinationshopkit.transport.model.TransportRoute
import com.meltero.ada.destinationshopkit.transport.request.TransportRouteIdentifier
import com.meltero.ada.destinationuser.model.User
import java.net.URI
import java.net.URLEncoder
import java.util.Date
import java.util.UUID

class PriorityBoardingConfiguration(
    configuration: URI = identifier,
    private val transportRepository: TransportRepository
): TransportTicketConfiguration {

    companion object {
        val identifier: URI = URI("//tickets/priorityBoarding")

        @Suppress("unused")
        val epr3Identifier: URI = URI("//tickets/epr3PriorityBoarding")
    }

    override val identifier: URI = PriorityBoardingConfiguration.identifier

    override val id: UUID = UUID.randomUUID()

    /**
     * outwardDate and returnDate both read this one value, so setting outwardDate also changes
     * returnDate.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var dateTime: Date?
        get() = propertyValue(Fields.DATE_TIME.id)
        set(value) = updateValue(value, Fields.DATE_TIME.id)

    override var outwardDate: Date?
        get() = dateTime
        set(value) {
            dateTime = value
        }

    override val returnDate: Date?
        get() = dateTime

    override var fromStationId: Int?
        get() = propertyValue(Fields.FROM_STATION.id)
        set(value) = updateValue(value, Fields.FROM_STATION.id)

    override var toStationId: Int?
        get() = propertyValue(Fields.TO_STATION.id)
        set(value) = updateValue(value, Fields.TO_STATION.id)

    override var travellerId: String?
        get() = propertyValue(Fields.TRAVELLER.id)
        set(value) = updateValue(value, Fields.TRAVELLER.id)
    @Suppress("MemberVisibilityCanBePrivate")
    var outwardRun: String?
        get() = propertyValue(Fields.OUTWARD_RUN.id)
        set(value) = updateValue(value, Fields.OUTWARD_RUN.id)
    @Suppress("MemberVisibilityCanBePrivate")
    var returnRun: String?
        get() = propertyValue(Fields.RETURN_RUN.id)
        set(value) = updateValue(value, Fields.RETURN_RUN.id)
    override var class_: String?
        get() = propertyValue(Fields.CLASS.id)
        set(value) = updateValue(value, Fields.CLASS.id)
    override var reduction: String?
        get() = propertyValue(Fields.REDUCTION.id)
        set(value) = updateValue(value, Fields.REDUCTION.id)
    override var medium: TicketMedium?
        get() = propertyValue(Fields.MEDIUM.id)
        set(value) = updateValue(value, Fields.MEDIUM.id)

    /**
     * stationsFilterSet is the key into frequentlyRequestedStations, and the three id lists, when
     * non-null, take precedence over it in selectableValues.
     */
    override var stationsFilterSet: String? = null
    override var stationIds: List<Int>? = null
    override var fromStationIds: List<Int>? = null
    override var toStationIds: List<Int>? = null

    /**
     * When true, the traveller id is dropped from availablePropertyIds, and traveller and
     * reduction are added to hiddenPropertyIds.
     */
    override var hideTraveller: Boolean = false

    override var propertiesChangedByUser: MutableList<String> = arrayListOf()

    /**
     * Merges variant personalizations, offer-level personalizations and
     * offerResponsePersonalizations, then removes equal duplicates before converting them. Any
     * value assigned is discarded, since the setter does nothing.
     */
    override var personalizations: Array<Personalization>
        get() = (offers.flatMap { it.variants ?: emptyList() }.mapNotNull { it.personalization }.flatten() +
                offers.flatMap { it.personalization ?: emptyList() } + (offerResponsePersonalizations ?: emptyList()))
                .distinct()
                .map { Personalization.fromAttribute(it) }.toTypedArray()
        set(value) = Unit

    override var offerResponsePersonalizations: List<PersonalizationAttribute>? = null

    override var originalPrice: Double? = null

    override var originalCurrency: String? = null

    override var restrictionId: String? = null

    override var restrictionLabel: String? = null

    /**
     * Total price for all segments
     */
    override val price: Double?
        get() {
            val sum = segmentPrices.sumByDouble { it.value }
            if (sum > 0) {
                return sum
            }

            if (nestedEpr3Tickets.isNotEmpty()) {
                return nestedEpr3Tickets.values.sumByDouble{ it.price ?: 0.0 }
            }

            return offers.firstOrNull()?.variants?.firstOrNull()?.price?.value
        }
    var segmentPrices: List<Price> = emptyList()

    var segmentId: Int? = null

    override val currency: String?
        get() {
            // Nested EPR3 tickets are never consulted here, unlike in price. A price taken from
            // nested tickets therefore has its currency taken from segments or offers.
            return segmentPrices.firstOrNull()?.currency ?: offers.firstOrNull()?.variants?.firstOrNull()?.price?.currency
        }
    override var offers = listOf<TransportOffer>()
    override val properties: Array<TicketProperty> = arrayOf(
        TicketField<Any>(Fields.FROM_STATION.id, TicketFieldInputType.SELECTION),
        TicketField<Any>(Fields.TO_STATION.id, TicketFieldInputType.SELECTION),
        TicketField<Any>(Fields.DATE_TIME.id, TicketFieldInputType.DATE),
        TicketField<Any>(Fields.CLASS.id, TicketFieldInputType.SELECTION),
        TicketField<Any>(Fields.TRAVELLER.id, TicketFieldInputType.TRAVELLER),
        TicketField<Any>(Fields.OUTWARD_RUN.id, TicketFieldInputType.SELECTION),
        TicketField<Any>(Fields.RETURN_RUN.id, TicketFieldInputType.SELECTION),
        TicketField<Any>(Fields.REDUCTION.id, TicketFieldInputType.SELECTION),
        TicketField<Any>(Fields.MEDIUM.id, TicketFieldInputType.MEDIUM)
    )

    /**
     * Derived from outwardRun on every read. Setting it stores the identifier's selectedRoute() as
     * outwardRun, and null clears outwardRun.
     */
    override var routeIdentifier: TransportRouteIdentifier?
        get() {
            return outwardRun?.let { TransportRouteIdentifier.StandardRouteIdentifier(it) }
        }
        set(value) { outwardRun = value?.let { it.selectedRoute() } }

    /**
    Defines the route property field used during the configuration or changing route, default is ROUTE property
     **/
    override var routePropertyField: String = Fields.ROUTE.id

    /**
     * Every listed field must be set. returnRun is required only for non-EPR3 tickets.
     */
    override val completeForOffer: Boolean
        get() = fromStationId != null && toStationId != null && class_ != null && dateTime != null && outwardDate != null && travellerId != null && reduction != null && medium != null && (isEpr3Ticket || returnRun != null)

    /**
     * When false, both run fields are disabled through runDataComplete, and selectedValue returns
     * null for them.
     */
    var connectionHasReservation = true

    /**
     * For REDUCTION, when the selected route id equals outwardRun, the field is enabled only if
     * the repository has no variant for it or that variant has no reduction restrictions. For
     * example, a null outwardRun makes both ids null and enables the field. MEDIUM needs the
     * outward run's variant to have media restrictions. Ids not listed, such as ROUTE, default to
     * enabled.
     */
    override fun isPropertyEnabled(propertyId: String): Boolean {
        return when {
            isReadOnly(propertyId) || isHidden(propertyId) -> false
            propertyId == Fields.OUTWARD_RUN.id -> runDataComplete()
            propertyId == Fields.RETURN_RUN.id -> runDataComplete() && outwardRun != null
            propertyId == Fields.REDUCTION.id -> {
                val selectedRouteId = routeIdentifier?.selectedRoute()
                val selectedVariant = if (selectedRouteId != null) {
                    transportRepository.variants[selectedRouteId]
                } else { null }

                if (selectedRouteId != outwardRun) {
                    true
                } else {
                    selectedVariant == null || selectedVariant.reductionRestrictions.isEmpty()
                }
            }
            propertyId == Fields.MEDIUM.id -> {
                val variant = outwardRun?.let { transportRepository.variants[it] }
                variant?.mediaRestrictions?.isNotEmpty() ?: false
            }
            else -> true
        }
    }

    /**
     * A traveller is required here only for EPR3 tickets; every other field, including
     * connectionHasReservation, must always hold.
     */
    private fun runDataComplete(): Boolean {
        return fromStationId != null && toStationId != null &&
                dateTime != null && class_ != null && connectionHasReservation && (travellerId != null || !isEpr3Ticket)
    }

    /**
     * Date, stations and class are shared with other tickets. Medium is shared only when
     * isNotPersonal holds for the current medium and the selected property. Every other id stays
     * per ticket.
     */
    override fun shouldPropertyValueBeSyncedWithOtherTickets(
        propertyId: String,
        selectedProperty: TicketProperty?
    ): Boolean {
        return when {
            propertyId == Fields.DATE_TIME.id ||
            propertyId == Fields.FROM_STATION.id ||
            propertyId == Fields.TO_STATION.id ||
            propertyId == Fields.CLASS.id -> true

            propertyId == Fields.OUTWARD_RUN.id -> false
            propertyId == Fields.RETURN_RUN.id -> false
            propertyId == Fields.TRAVELLER.id -> false
            propertyId == Fields.ROUTE.id -> false
            propertyId == Fields.STATIONS_FILTER_SET.id -> false
            propertyId == Fields.REDUCTION.id -> false
            propertyId == Fields.MEDIUM.id -> medium.isNotPersonal(selectedProperty)
            else -> false
        }
    }

    override val initialConfiguration: URI = configuration

    // nested Epr3 tickets
    val nestedEpr3Tickets = mutableMapOf<String,PriorityBoardingConfiguration>()
    /**
     * Set only on the nested return ticket, pointing it at the nested outward ticket's id.
     */
    var nestedEpr3TicketId: UUID? = null; private set;

    /**
     * Written only from defaults in init; "true" in any letter case turns it on, and anything
     * else, or a missing value, turns it off.
     */
    var isEpr3Ticket: Boolean = false; private set;

    /**
     * Adding a ticket replaces any earlier one for the same direction. The return ticket is
     * re-linked after every add, so adding in either order ends with it pointing at the outward
     * ticket. If only a return ticket exists, its link is null.
     */
    fun addNestedEpr3Ticket(ticket: PriorityBoardingConfiguration, isReturn: Boolean) {
        val key = if (isReturn) Fields.RETURN_RUN.id else Fields.OUTWARD_RUN.id
        nestedEpr3Tickets[key] = ticket
        nestedEpr3Tickets[Fields.RETURN_RUN.id]?.nestedEpr3TicketId =
            nestedEpr3Tickets[Fields.OUTWARD_RUN.id]?.id
    }

    // wallet edit
    var wallerEditConfiguration: WalletEditConfiguration? = null; private set;
    override val isWalletEdit: Boolean
        get() = wallerEditConfiguration != null

    // Init
    init {
        // This block sits after every property declaration, so the backing fields used by the
        // setters below are already initialized. Class is always set to SECOND, whatever the
        // defaults say.
        val defaultValues = defaultValues()
        this.dateTime = defaultValues[Fields.DATE_TIME.id]?.let { DateFormatter.day.parse(it) }
        this.fromStationId = defaultValues[Fields.FROM_STATION.id]?.toIntOrNull()
        this.toStationId = defaultValues[Fields.TO_STATION.id]?.toIntOrNull()
        this.class_ = TransportRoute.Class.SECOND.rawValue // default value
        this.reduction = defaultValues[Fields.REDUCTION.id]
        val mediumValue = defaultValues[Fields.MEDIUM.id]?.let { MediaType.Value.from(it) }?.let { TicketMedium(it, null) }
        this.medium = mediumValue
        this.travellerId = defaultValues[Fields.TRAVELLER.id]

        stationsFilterSet = defaultValues[Fields.STATIONS_FILTER_SET.id]
        // The value is split on commas, non-numeric parts are dropped and duplicates are removed
        // in first-seen order, e.g. "3,x,5,3" becomes [3, 5].
        stationIds = defaultValues[Fields.STATION_IDS.id]?.split(",")?.mapNotNull { it.toIntOrNull() }?.toSet()?.toList()
        fromStationIds = defaultValues[Fields.FROM_STATION_IDS.id]?.split(",")?.mapNotNull { it.toIntOrNull() }?.toSet()?.toList()
        toStationIds = defaultValues[Fields.TO_STATION_IDS.id]?.split(",")?.mapNotNull { it.toIntOrNull() }?.toSet()?.toList()
        isEpr3Ticket = defaultValues[Fields.IS_EPR_3.id]?.toBoolean() ?: false
        wallerEditConfiguration = defaultValues[Fields.WALLET_EDIT_CONFIGURATION.id]?.let { WalletEditConfiguration.fromBase64(it) }

        // Runs only after every default above has been stored.
        performInitCheckIfUserMustBeHidden()
    }

    /**
     * When base is not a PriorityBoardingConfiguration, config is null and this ticket's own
     * values are kept. Two exceptions follow: class resets to SECOND, and the station filter and
     * id lists become null. A user id overrides the traveller, and a missing date falls back to
     * the current time.
     */
    override fun initialTicketConfiguration(
        base: TransportTicketConfiguration,
        user: User?,
        hideTraveller: Boolean
    ) {
        val config = base as? PriorityBoardingConfiguration

        this.travellerId = user?.id ?: this.travellerId
        this.fromStationId = config?.fromStationId ?: this.fromStationId
        this.toStationId = config?.toStationId ?: this.toStationId
        this.dateTime = config?.dateTime ?: this.dateTime ?: Date()
        // EPR3 tickets always start without runs, whatever the base holds.
        this.outwardRun = if (isEpr3Ticket) null else config?.outwardRun ?: this.outwardRun
        this.returnRun = if (isEpr3Ticket) null else config?.returnRun ?: this.returnRun
        this.class_ = config?.class_ ?: TransportRoute.Class.SECOND.rawValue
        this.stationsFilterSet = config?.stationsFilterSet
        this.stationIds = config?.stationIds
        this.toStationIds = config?.toStationIds
        this.fromStationIds = config?.fromStationIds

        if (hideTraveller) {
            this.hideTravellerAndUseAnonymous()
        }
    }

    /**
     * Station choices come from the explicit id lists, skipping ids the repository does not know.
     * Only a null list falls back to the frequent stations for stationsFilterSet, and an empty
     * list stays empty. Reductions come from the selected route's variant, otherwise from the
     * first variant found. Both run fields list every repository connection, labelled by via.
     */
    override fun selectableValues(propertyId: String): List<TicketPropertyValue> {
        return when {
            propertyId == MountainRailwayTicketConfiguration.Fields.FROM_STATION.id -> {
                var stationList = fromStationIds?.let { ids->
                    ids.mapNotNull { id ->
                        transportRepository.stations.firstOrNull { it.id == id }
                    }
                }
                if (stationList == null) {
                    stationList = transportRepository.frequentlyRequestedStations[stationsFilterSet]
                }
                stationList?.map { TicketPropertyValue(propertyId, label = it.name, value = it.id, null) }
                    ?: listOf()
            }
            propertyId == MountainRailwayTicketConfiguration.Fields.TO_STATION.id -> {
                var stationList = toStationIds?.let { ids->
                    ids.mapNotNull { id ->
                        transportRepository.stations.firstOrNull { it.id == id }
                    }
                }
                if (stationList == null) {
                    stationList = transportRepository.frequentlyRequestedStations[stationsFilterSet]
                }
                stationList?.map { TicketPropertyValue(propertyId, it.name, it.id, null) } ?: listOf()
            }
            propertyId == Fields.CLASS.id -> listOf(
                TransportRoute.Class.SECOND
            ).map { TicketPropertyValue(propertyId, label = it.rawValue, value = it.rawValue, null) }

            propertyId == Fields.REDUCTION.id -> {
                val selectedRouteId = routeIdentifier?.selectedRoute()
                val selectedVariant = if (selectedRouteId != null) {
                    transportRepository.variants[selectedRouteId]
                } else { null }

                val reductions = if (selectedVariant != null) {
                    selectedVariant.reductionRestrictions
                } else { transportRepository.variants.values.firstOrNull()?.reductionRestrictions ?: emptyList() }
                reductions.map { TicketPropertyValue(propertyId, label = it.label, value = it.value, null) }
            }

            propertyId == Fields.OUTWARD_RUN.id || propertyId == Fields.RETURN_RUN.id -> {
                transportRepository.connections.map {
                    TicketPropertyValue(
                        propertyId,
                        label = it.via,
                        value = it.id,
                        null
                    )
                }
            }

            else -> listOf()
        }
    }

    /**
     * Stations unknown to the repository are still reported, with "-" as label. Reduction
     * restrictions are looked up by outwardRun directly, so no outwardRun gives null. A run not
     * found among the connections falls back to the wallet edit value, which serves as both label
     * and value.
     */
    override fun selectedValue(propertyId: String): TicketPropertyValue? {
        return when {
            propertyId == Fields.FROM_STATION.id -> transportRepository.stations.firstOrNull { it.id == fromStationId }?.let {
                TicketPropertyValue(propertyId, it.name, it.id, null)
            } ?: fromStationId?.let {
                TicketPropertyValue(propertyId, label = "-", value = it, null)
            }

            propertyId == Fields.TO_STATION.id -> transportRepository.stations.firstOrNull { it.id == toStationId }?.let {
                TicketPropertyValue(propertyId, it.name, it.id, null)
            } ?: toStationId?.let {
                TicketPropertyValue(propertyId, label = "-", value = it, null)
            }

            propertyId == Fields.DATE_TIME.id -> dateTime?.let {
                TicketPropertyValue(propertyId, label = null, value = it, null)
            }
            propertyId == Fields.TRAVELLER.id -> travellerId?.let {
                TicketPropertyValue(propertyId, label = null, value = it, null)
            }
            propertyId == Fields.MEDIUM.id -> medium?.let {
                TicketPropertyValue(propertyId, label = null, value = it, null)
            }
            propertyId == Fields.CLASS.id -> class_?.let {
                TransportRoute.Class.from(it)?.let { value ->
                    TicketPropertyValue(propertyId, value.rawValue, value.rawValue, null)

                }
            }
            propertyId == Fields.REDUCTION.id -> {
                val reductions = outwardRun?.let {
                    transportRepository.variants[it]?.reductionRestrictions ?: transportRepository.variants.values.firstOrNull()?.reductionRestrictions
                } ?: emptyList()

                reductions.firstOrNull { it.value == reduction }?.let {
                    TicketPropertyValue(propertyId, label = it.label, value = it.value, null)
                }
            }

            propertyId == Fields.OUTWARD_RUN.id -> {
                if (connectionHasReservation) {
                    outwardRun?.let { value ->
                        transportRepository.connections.find { it.id == value }?.let {
                            TicketPropertyValue(
                                propertyId,
                                label = it.departureTime?.getFormattedTime() ?: "-",
                                value = it.id,
                                null
                            )
                        }
                    } ?: wallerEditConfiguration?.outward?.let {
                        TicketPropertyValue(
                            propertyId,
                            label = it,
                            value = it,
                            null
                        )
                    }
                } else null
            }

            propertyId == Fields.RETURN_RUN.id -> {
                if (connectionHasReservation) {
                    returnRun?.let { value ->
                        transportRepository.connections.find { it.id == value }?.let {
                            TicketPropertyValue(
                                propertyId,
                                label = it.departureTime?.getFormattedTime() ?: "-",
                                value = it.id,
                                null
                            )
                        }
                    } ?: wallerEditConfiguration?.`return`?.let {
                        TicketPropertyValue(
                            propertyId,
                            label = it,
                            value = it,
                            null
                        )
                    }
                } else null
            }
            else -> null
        }
    }

    /**
     * MEDIUM is changeable only when the selected route's variant has at least two media
     * restrictions. CLASS never is, since SECOND is its only choice.
     */
    override fun isPropertyChangeable(propertyId: String): Boolean {
        return when {
            !isPropertyEnabled(propertyId) -> false
            propertyId == Fields.MEDIUM.id -> {
                val selectedRouteId = routeIdentifier?.selectedRoute()
                val selectedVariant = if (selectedRouteId != null) {
                    transportRepository.variants[selectedRouteId]
                } else { null }
                !(selectedVariant == null || selectedVariant.mediaRestrictions.isEmpty() ||
                        selectedVariant.mediaRestrictions.size == 1)
            }
            propertyId == Fields.CLASS.id -> false
            else -> true
        }
    }

    override fun hiddenPropertyIds(): Set<String> {
        val set = super.hiddenPropertyIds().toMutableSet()
        if (hideTraveller) {
            set.addAll(listOf(Fields.TRAVELLER.id, Fields.REDUCTION.id))
        }
        return set
    }

    override fun openTravellerPickerOnAddTicket(): Boolean {
        // Restrictions come from the selected route's variant, otherwise from the first variant
        // found. The match ignores case, so a value containing the default reduction text in any
        // letter case suppresses the picker.
        val reductions = routeIdentifier?.selectedRoute()?.let { transportRepository.variants[it]?.reductionRestrictions }
            ?: transportRepository.variants.values.firstOrNull()?.reductionRestrictions ?: emptyList()
        // Only open the picker when no reduction matches the default anonymous reduction
        return reductions.none {
            it.value.contains(TransportTicketConfiguration.defaultHideTravellerReduction, true)
        }
    }

    /**
     * This includes configuration-only ids, such as IS_EPR_3 and the station id lists, that have
     * no entry in properties.
     */
    override val availablePropertyIds: Set<String>
        get() {
            return Fields.values().filter { !(hideTraveller && it.id == Fields.TRAVELLER.id) }.map { it.id }.toSet()
        }

    /**
     * In wallet edit mode this set replaces the inherited optional ids rather than adding to them.
     */
    override val optionalPropertyIds: Set<String>
        get() {
            return if (isWalletEdit) {
                setOf(Fields.RETURN_RUN.id, Fields.OUTWARD_RUN.id)
            } else {
                super.optionalPropertyIds
            }
        }

    /**
     * These ids serve as default-value keys, property-store keys and URL query names, so renaming
     * one changes all three.
     */
    enum class Fields(val id: String) {
        FROM_STATION("fromStation"),
        TO_STATION("toStation"),
        DATE_TIME("dateTime"),
        OUTWARD_RUN("outwardRun"),
        RETURN_RUN("returnRun"),
        IS_EPR_3("isEpr3Ticket"),
        ROUTE("route"),
        CLASS("class"),
        TRAVELLER("traveller"),
        REDUCTION("reduction"),
        MEDIUM("medium"),
        STATIONS_FILTER_SET("stationsFilterSet"),
        STATION_IDS("stationIds"),
        FROM_STATION_IDS("fromStationIds"),
        TO_STATION_IDS("toStationIds"),
        WALLET_EDIT_CONFIGURATION("WalletEditConfiguration");
        companion object {
            fun from(id: String) : Fields? = values().find { it.id == id }
        }
    }
}

/**
 * Each property with a non-null query value becomes id=value, URL-encoded as UTF-8 and joined by
 * "&" after "?". With no values, the result is the identifier followed by a bare "?".
 */
val PriorityBoardingConfiguration.ticketConfigurationUrl: URI
    get() {
        val fixURLParts = properties
            .mapNotNull { property ->
                queryValue(property)?.let { property.id to it }
            }

        return URI.create(identifier.toString() + fixURLParts.joinToString(separator = "&", prefix = "?") { (id, value) ->
            "$id=${URLEncoder.encode(value, "utf-8")}"
        })
    }

/**
 * The medium contributes its raw media type value, and the date is formatted with the day
 * formatter, so any time of day is dropped. Other properties use their value's toString.
 */
private fun PriorityBoardingConfiguration.queryValue(property: TicketProperty): String? =
    when (property.id) {
        PriorityBoardingConfiguration.Fields.MEDIUM.id -> {
            medium?.medium?.rawValue
        }
        PriorityBoardingConfiguration.Fields.DATE_TIME.id -> {
            dateTime?.let { DateFormatter.day.format(it) }
        }
        else -> property.value?.toString()
    }
