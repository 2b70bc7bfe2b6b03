/*
 * Configures a mountain-railway ticket from a URI and the data held in TransportRepository. The
 * constructor seeds the journey fields (stations, date, class, route, traveller, reduction,
 * medium) from the URI's default values; these are stored as property values and turned into
 * choices and selections from the repository's stations, routes and variants. Offers assigned from
 * outside feed price, currency and personalizations. Priority-boarding add-ons are held in two
 * maps, one by route and segment and one by add-on id, which together drive addonsPrice,
 * addonTicketConfigurations and addonsAreComplete.
 */
package com.meltero.ada.destinationshopkit.tickets.config

import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.common.model.Price
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationshopkit.ticketmedia.isNotPersonal
import com.meltero.ada.destinationshopkit.tickets.AddonCapable
import com.meltero.ada.destinationshopkit.tickets.AddonError
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationshopkit.tickets.TicketField
import com.meltero.ada.destinationshopkit.tickets.TicketFieldInputType
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationshopkit.tickets.TicketPropertyValue
import com.meltero.ada.destinationshopkit.tickets.appendingQueryParameter
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationshopkit.transport.model.TransportOffer
import com.meltero.ada.destinationshopkit.transport.model.TransportReductionRestriction
import com.meltero.ada.destinationshopkit.transport.model.TransportRoute
import com.meltero.ada.destinationshopkit.transport.request.TransportRouteIdentifier
import com.meltero.ada.destinationshopkit.transport.response.TransportVariantDimensionResponse
import com.meltero.ada.destinationuser.model.User
import java.net.URI
import java.util.Date
import java.util.UUID

class MountainRailwayTicketConfiguration(
    private var configuration: URI = identifier,
    private val transportRepository: TransportRepository,
    val isDiscounted: Boolean = false,
) : TransportTicketConfiguration, AddonCapable {

    override var routePropertyField: String = Fields.ROUTE.id

    override var offers: List<TransportOffer> = emptyList()
    override var offerResponsePersonalizations: List<PersonalizationAttribute>? = null

    // Derived from the offers; assigned values are ignored
    override var personalizations: Array<Personalization>
        get() {
            // Variant-level, offer-level and response-level attributes are merged in that order
            // and duplicates removed before conversion.
            return offers.flatMap { it.variants }
                .mapNotNull { it.personalization }
                .flatten()
                .plus(offers.flatMap { it.personalization ?: emptyList() })
                .plus(offerResponsePersonalizations ?: emptyList())
                .distinct()
                .map { Personalization.fromAttribute(it) }
                .toTypedArray()
        }
        set(_) {}

    /**
     * Route id to segment id to the chosen priority-boarding configuration;
     * setAddonTicketConfiguration drops a route's entry once its inner map is empty.
     */
    val priorityAddons = mutableMapOf<String, MutableMap<Int, PriorityBoardingConfiguration>>()
    /**
     * A var because setAddonTicketConfiguration swaps in a sorted map when an outward add-on is
     * set.
     */
    var vBahnPriorityAddons = mutableMapOf<String, TicketConfiguration>() //ticketAddonID to tickets
        private set

    enum class Fields(val id: String) {
        FROM_STATION("fromStation"),
        TO_STATION("toStation"),
        OUTWARD_DATE("outwardDate"),
        ROUTE("route"),
        CLASS("class"),
        RETURN_TRIP("returnTrip"),
        TRAVELLER("traveller"),
        REDUCTION("reduction"),
        MEDIUM("medium"),
        STATIONS_FILTER_SET("stationsFilterSet"),
        STATION_IDS("stationIds"),
        FROM_STATION_IDS("fromStationIds"),
        TO_STATION_IDS("toStationIds"),
        PRODUCT_ID("id"),
        WALLET_EDIT_CONFIGURATION("WalletEditConfiguration");

        companion object {
            fun from(id: String): Fields? {
                return entries.firstOrNull { it.id == id }
            }
        }
    }

    override val identifier: URI = Companion.identifier
    override val id = UUID.randomUUID()

    override var propertiesChangedByUser = mutableListOf<String>()
    /**
     * Fixed set and order of fields exposed by properties.
     */
    override val properties: Array<TicketProperty> = arrayOf(
        TicketField<Any>(id = Fields.OUTWARD_DATE.id, inputType = TicketFieldInputType.DATE),
        TicketField<Any>(id = Fields.FROM_STATION.id, inputType = TicketFieldInputType.SELECTION),
        TicketField<Any>(id = Fields.TO_STATION.id, inputType = TicketFieldInputType.SELECTION),
        TicketField<Any>(id = Fields.CLASS.id, inputType = TicketFieldInputType.SELECTION),
        TicketField<Any>(id = Fields.RETURN_TRIP.id, inputType = TicketFieldInputType.SWITCH),
        TicketField<Any>(id = Fields.ROUTE.id, inputType = TicketFieldInputType.SELECTION),
        TicketField<Any>(id = Fields.TRAVELLER.id, inputType = TicketFieldInputType.TRAVELLER),
        TicketField<Any>(id = Fields.REDUCTION.id, inputType = TicketFieldInputType.SELECTION),
        TicketField<Any>(id = Fields.MEDIUM.id, inputType = TicketFieldInputType.MEDIUM),
    )

    var productId: String? = null

    var isProductAvailable: Boolean? = null
    /**
     * Decoded from the WALLET_EDIT_CONFIGURATION default in init; a non-null value puts the ticket
     * in wallet-edit mode through isWalletEdit.
     */
    var walletTicketAddonDescriptions: WalletEditConfiguration? = null
        private set

    override var hideTraveller: Boolean = false

    override val isWalletEdit: Boolean get() = walletTicketAddonDescriptions != null

    override var originalPrice: Double? = null
    override var originalCurrency: String? = null
    override var restrictionId: String? = null
    override var restrictionLabel: String? = null

    override var fromStationId: Int?
        get() = propertyValue(Fields.FROM_STATION.id)
        set(value) = updateValue(value, Fields.FROM_STATION.id)

    override var toStationId: Int?
        get() = propertyValue(Fields.TO_STATION.id)
        set(value) = updateValue(value, Fields.TO_STATION.id)

    override var travellerId: String?
        get() = propertyValue(Fields.TRAVELLER.id)
        set(value) = updateValue(value, Fields.TRAVELLER.id)

    override var outwardDate: Date?
        get() = propertyValue(Fields.OUTWARD_DATE.id)
        set(value) = updateValue(value, Fields.OUTWARD_DATE.id)

    override val returnDate: Date?
        get() {
            // A return trip comes back on the outward day; unset or false gives null.
            return if (isReturnTrip == true) {
                outwardDate
            } else {
                null
            }
        }

    var isReturnTrip: Boolean?
        get() = propertyValue(Fields.RETURN_TRIP.id)
        set(value) = updateValue(value, Fields.RETURN_TRIP.id)

    override var class_: String?
        get() = propertyValue(Fields.CLASS.id)
        set(value) = updateValue(value, Fields.CLASS.id)

    override var routeIdentifier: TransportRouteIdentifier?
        get() = propertyValue(Fields.ROUTE.id)
        set(value) = updateValue(value, Fields.ROUTE.id)

    override var reduction: String?
        get() = propertyValue(Fields.REDUCTION.id)
        set(value) = updateValue(value, Fields.REDUCTION.id)

    override var medium: TicketMedium?
        get() = propertyValue(Fields.MEDIUM.id)
        set(value) = updateValue(value, Fields.MEDIUM.id)

    override var stationsFilterSet: String? = null
    override var stationIds: List<Int>? = null
    override var fromStationIds: List<Int>? = null
    override var toStationIds: List<Int>? = null

    override val initialConfiguration: URI
        get() = configuration

    override val price: Double?
        get() {
            // Null when no offer has any variant; otherwise the sum over all variants of all
            // offers, e.g. prices 12.0 and 8.0 give 20.0.
            val variants = offers.flatMap { it.variants }.ifEmpty { null } ?: return null
            return variants.fold(0.0) { acc, product -> acc + product.price.value }
        }

    override val currency: String?
        get() = offers.firstOrNull()?.variants?.firstOrNull()?.price?.currency

    override val availablePropertyIds: Set<String>
        get() {
            // Every Fields entry, filter and wallet entries included, except traveller while
            // hideTraveller is set.
            return Fields.entries.mapNotNull {
                if (hideTraveller && it.id == Fields.TRAVELLER.id) {
                    null
                } else {
                    it.id
                }
            }.toSet()
        }

    override val completeForOffer: Boolean
        get() {
            // True only when all eight journey selections are set.
            return fromStationId != null &&
                    toStationId != null &&
                    class_ != null &&
                    outwardDate != null &&
                    routeIdentifier != null &&
                    travellerId != null &&
                    reduction != null &&
                    medium != null
        }

    override val addonsPrice: Double?
        get() {
            // Null when there is no add-on at all, so totals can tell "no add-ons" from a zero
            // price; missing add-on prices count as 0.0.
            if (priorityAddons.isEmpty() && vBahnPriorityAddons.isEmpty()) {
                return null
            }
            var price = 0.0
            vBahnPriorityAddons.values.forEach {
                val addonPrice = it.price ?: 0.0
                price += addonPrice
            }
            var priorityPrice = 0.0
            priorityAddons.values.forEach {
                var addonPrice = 0.0
                it.values.forEach { priorityBoardingConfiguration ->
                    addonPrice += priorityBoardingConfiguration.price ?: 0.0
                }
                priorityPrice += addonPrice
            }
            return priorityPrice + price
        }

    override val totalPriceWithAddons: Double?
        get() = price?.plus(addonsPrice ?: 0.0)

    override val ticketAddons: List<TicketAddon>
        get() {
            val routeIdentifier = routeIdentifier ?: return emptyList()
            return when (routeIdentifier) {
                is TransportRouteIdentifier.EPR2RouteIdentifier -> {
                    // A route id the repository doesn't hold gives no add-ons.
                    val route = transportRepository.routes
                        .find { it.id == routeIdentifier.selectedRoute() }
                        ?: return emptyList()

                    // One add-on per reservation segment id found in the selected route; unknown
                    // segment ids are skipped.
                    routeIdentifier.reservationSegmentIds.mapNotNull { segmentId ->
                        route.segments.find { it.id == segmentId }?.let { segment ->
                            TicketAddon.initEPR2TicketAddon(route.id, segment, outwardDate, reduction, medium, travellerId)
                        }
                    }
                }
                is TransportRouteIdentifier.EPR3RouteIdentifier -> {
                    TicketAddon.initEPR3VbahnTicketAddon(
                        routeIdentifier,
                        vBahnPriorityAddons,
                        class_,
                        outwardDate,
                        reduction,
                        medium,
                        travellerId,
                        isWalletEdit
                    )
                }
                else -> emptyList()
            }
        }

    /**
     * Segment-level priority configurations first, then the vBahn ones in their map's order.
     */
    override val addonTicketConfigurations: List<TicketConfiguration> get() = priorityAddons.values.flatMap { it.values }.plus(vBahnPriorityAddons.values)

    init {
        val ticketId = TicketFactory.ticketPathId(configuration)

        productId = ticketId ?: defaultValues()[Fields.PRODUCT_ID.id]
        // With a product id from the path or defaults, returnTrip is forced to false and hidden
        // through query parameters appended to configuration, keeping any ids already listed as
        // hidden.
        if (productId != null) {
            val hiddenProperties = (initialConfigurationPropertyIds("hidden").toMutableSet())
            hiddenProperties.add(Fields.RETURN_TRIP.id)
            configuration = configuration
                .appendingQueryParameter(Fields.RETURN_TRIP.id, "false")
                .appendingQueryParameter(
                    "hidden",
                    hiddenProperties.joinToString(separator = ",")
                )
        }

        // Fetched after the configuration rewrite above rather than reusing an earlier result.
        val defaults = defaultValues()
        fromStationId = defaults[Fields.FROM_STATION.id]?.toIntOrNull()
        toStationId = defaults[Fields.TO_STATION.id]?.toIntOrNull()
        class_ = defaults[Fields.CLASS.id]
        reduction = defaults[Fields.REDUCTION.id]
        medium = defaults[Fields.MEDIUM.id]?.let {
            MediaType.Value.from(it)?.let {
                TicketMedium(it, null)
            }
        }
        travellerId = defaults[Fields.TRAVELLER.id]
        isReturnTrip = defaults[Fields.RETURN_TRIP.id]?.toBoolean()
        stationsFilterSet = defaults[Fields.STATIONS_FILTER_SET.id]
        productId = ticketId ?: defaults[Fields.PRODUCT_ID.id]
        // Comma lists are parsed leniently: non-numbers are dropped and duplicates removed keeping
        // first order, e.g. "3,x,3,5" gives [3, 5].
        stationIds = defaults[Fields.STATION_IDS.id]?.let {
            it.split(",").mapNotNull {
                it.toIntOrNull()
            }.toSet().toList()
        }
        fromStationIds = defaults[Fields.FROM_STATION_IDS.id]?.let {
            it.split(",").mapNotNull {
                it.toIntOrNull()
            }.toSet().toList()
        }
        toStationIds = defaults[Fields.TO_STATION_IDS.id]?.let { it ->
            it.split(",").mapNotNull {
                it.toIntOrNull()
            }.toSet().toList()
        }
        defaults[Fields.OUTWARD_DATE.id]?.let {
            outwardDate = DateFormatter.day.parse(it)
        }

        defaults[Fields.WALLET_EDIT_CONFIGURATION.id]?.let {
            walletTicketAddonDescriptions = WalletEditConfiguration.fromBase64(it)
        }

        // Runs last so it sees every default assigned above.
        performInitCheckIfUserMustBeHidden()
    }

    /**
     * Stations come from the id lists or filter set, classes from the selectable
     * TransportRoute.Class values, routes from every repository route labelled by via, and
     * reductions from the selected route's variant; other ids, such as date, traveller, medium and
     * return trip, get an empty list.
     */
    override fun selectableValues(propertyId: String): List<TicketPropertyValue> {
        return when (propertyId) {
            Fields.FROM_STATION.id -> stationValues(propertyId, fromStationIds)
            Fields.TO_STATION.id -> stationValues(propertyId, toStationIds)
            Fields.CLASS.id -> {
                TransportRoute.Class.values().filter { it.isSelectable() }.map {
                    TicketPropertyValue(
                        propertyId = propertyId,
                        label = it.rawValue,
                        value = it.rawValue,
                        null,
                    )
                }
            }

            Fields.ROUTE.id -> {
                transportRepository.routes.map {
                    TicketPropertyValue(
                        propertyId = propertyId,
                        label = it.via,
                        value = it.id,
                        null,
                    )
                }
            }

            Fields.REDUCTION.id -> {
                val restrictions = reductionRestrictionsFor(routeIdentifier?.selectedRoute())

                restrictions.map {
                    TicketPropertyValue(
                        propertyId = propertyId,
                        label = it.label,
                        value = it.value,
                        null,
                    )
                }
            }

            else -> emptyList()
        }
    }

    /**
     * An explicit id list wins, with ids missing from the repository dropped; without one the
     * frequently requested stations for stationsFilterSet are used, and with neither the list is
     * empty.
     */
    private fun stationValues(propertyId: String, stationIdsToUse: List<Int>?): List<TicketPropertyValue> {
        val stationList = stationIdsToUse?.mapNotNull { id ->
            transportRepository.stations.firstOrNull { it.id == id }
        } ?: stationsFilterSet?.let { transportRepository.frequentlyRequestedStations[stationsFilterSet] }

        return stationList?.map { station ->
            TicketPropertyValue(
                propertyId = propertyId,
                label = station.name,
                value = station.id,
                null,
            )
        } ?: emptyList()
    }

    /**
     * Falls back to the first variant in the repository's map when no route is selected or its
     * variant is missing.
     */
    private fun reductionRestrictionsFor(route: String?): List<TransportReductionRestriction> {
        val variant = route?.let { transportRepository.variants[it] }
        return variant?.reductionRestrictions
            ?: transportRepository.variants.values.firstOrNull()?.reductionRestrictions
            ?: emptyList()
    }

    /**
     * Null unless a route is selected and its variant response is loaded.
     */
    private fun selectedResponse(): TransportVariantDimensionResponse? {
        val route = routeIdentifier?.selectedRoute() ?: return null
        return transportRepository.variants[route]
    }

    /**
     * A known station is labelled with its name; an id the repository doesn't know still yields a
     * value labelled "-", and a null id yields null.
     */
    private fun selectedStation(propertyId: String, id: Int?): TicketPropertyValue? {
        transportRepository.stations.find { it.id == id }?.let { station ->
            return TicketPropertyValue(
                propertyId = propertyId,
                label = station.name,
                value = station.id,
                null,
            )
        }
        return id?.let {
            TicketPropertyValue(
                propertyId = propertyId,
                label = "-",
                value = id,
                null,
            )
        }
    }

    override fun selectedValue(propertyId: String): TicketPropertyValue? {
        return when (propertyId) {
            Fields.FROM_STATION.id -> selectedStation(propertyId, fromStationId)
            Fields.TO_STATION.id -> selectedStation(propertyId, toStationId)

            // Always returns a value; unset counts as false.
            Fields.RETURN_TRIP.id -> {
                TicketPropertyValue(
                    propertyId = propertyId,
                    label = null,
                    value = isReturnTrip ?: false,
                    null,
                )
            }

            Fields.OUTWARD_DATE.id -> {
                outwardDate?.let {
                    TicketPropertyValue(
                        propertyId = propertyId,
                        label = null,
                        value = it,
                        null,
                    )
                }
            }

            Fields.TRAVELLER.id -> {
                travellerId?.let {
                    TicketPropertyValue(
                        propertyId = propertyId,
                        label = null,
                        value = it,
                        null,
                    )
                }
            }

            Fields.MEDIUM.id -> {
                medium?.let {
                    TicketPropertyValue(
                        propertyId = propertyId,
                        label = null,
                        value = it,
                        null,
                    )
                }
            }

            Fields.CLASS.id -> {
                class_?.let {
                    // A stored class string that TransportRoute.Class doesn't recognise gives no
                    // selection.
                    TransportRoute.Class.from(it)?.let {
                        TicketPropertyValue(
                            propertyId = propertyId,
                            label = it.rawValue,
                            value = it.rawValue,
                            null,
                        )
                    }
                }
            }

            Fields.ROUTE.id -> {
                // The label is the route's via text, else "departure - arrival" with "-" for any
                // station the repository doesn't know.
                transportRepository.routes.find { it.id == routeIdentifier?.selectedRoute() }?.let { route ->
                    val departure: String = transportRepository.stations.find { it.id == route.departureStationId }?.name ?: "-"
                    val arrival: String = transportRepository.stations.find { it.id == route.arrivalStationId }?.name ?: "-"
                    TicketPropertyValue(
                        propertyId = propertyId,
                        label = route.via ?: "$departure - $arrival",
                        value = route.id,
                        null,
                    )
                }
            }

            // Unlike selectableValues there is no fallback to the first variant: without a
            // selected route no reduction is shown as selected.
            Fields.REDUCTION.id -> {
                (routeIdentifier?.selectedRoute()?.let { reductionRestrictionsFor(it) } ?: emptyList())
                    .find { it.value == reduction }
                    ?.let { restriction ->
                        TicketPropertyValue(
                            propertyId = propertyId,
                            label = restriction.label,
                            value = restriction.value,
                            null,
                        )
                    }
            }

            else -> null
        }
    }

    /**
     * Beyond being enabled, the medium needs at least two media restrictions on the selected
     * route's variant, since one leaves nothing to choose.
     */
    override fun isPropertyChangeable(propertyId: String): Boolean {
        if (!isPropertyEnabled(propertyId)) {
            return false
        }

        if (propertyId == Fields.MEDIUM.id) {
            val response = selectedResponse()
            if (response == null || response.mediaRestrictions.isEmpty() || response.mediaRestrictions.size == 1) {
                return false
            }
        }

        return true
    }

    /**
     * Read-only and hidden checks come first. The date locks only when the product is known to be
     * unavailable, null counting as available; the route needs both stations, the date and the
     * class; reduction and medium need a loaded variant with at least one restriction, and the
     * medium also needs a traveller.
     */
    override fun isPropertyEnabled(propertyId: String): Boolean {
        if (isReadOnly(propertyId) || isHidden(propertyId)) {
            return false
        }

        when (propertyId) {
            Fields.OUTWARD_DATE.id -> {
                if (isProductAvailable == false) {
                    return false
                }
            }

            Fields.ROUTE.id -> {
                if ((fromStationId == null || toStationId == null || outwardDate == null || class_ == null)) {
                    return false
                }
            }

            Fields.REDUCTION.id -> {
                val response = selectedResponse() ?: return false
                return response.reductionRestrictions.isNotEmpty()
            }

            Fields.MEDIUM.id -> {
                if (travellerId == null) {
                    return false
                }
                val response = selectedResponse() ?: return false
                return response.mediaRestrictions.isNotEmpty()
            }
        }
        return true
    }

    override fun shouldPropertyValueBeSyncedWithOtherTickets(
        propertyId: String,
        selectedProperty: TicketProperty?
    ): Boolean {
        // Journey fields are shared with other tickets, the medium only when isNotPersonal allows
        // it, and traveller and reduction never.
        when (propertyId) {
            Fields.OUTWARD_DATE.id,
            Fields.FROM_STATION.id,
            Fields.TO_STATION.id,
            Fields.ROUTE.id,
            Fields.CLASS.id,
            Fields.RETURN_TRIP.id -> {
                return true
            }
            Fields.MEDIUM.id -> {
                return medium.isNotPersonal(selectedProperty)
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Each field takes base's value, then this ticket's own, then a default: today for the date,
     * SECOND for the class, false for return trip. The traveller comes from user instead of base.
     * Filter set, station lists and productId are copied from base only, so they become null when
     * base is another configuration type.
     */
    override fun initialTicketConfiguration(
        base: TransportTicketConfiguration,
        user: User?,
        hideTraveller: Boolean
    ) {
        val from = base as? MountainRailwayTicketConfiguration

        travellerId = user?.id ?: travellerId
        outwardDate = from?.outwardDate ?: outwardDate ?: Date()
        fromStationId = from?.fromStationId ?: fromStationId
        toStationId = from?.toStationId ?: toStationId
        routeIdentifier = from?.routeIdentifier ?: routeIdentifier
        class_ = (from?.class_ ?: class_) ?: TransportRoute.Class.SECOND.rawValue
        isReturnTrip = from?.isReturnTrip ?: isReturnTrip ?: false
        stationsFilterSet = from?.stationsFilterSet
        stationIds = from?.stationIds
        toStationIds = from?.toStationIds
        fromStationIds = from?.fromStationIds
        productId = from?.productId

        if (hideTraveller) {
            hideTravellerAndUseAnonymous()
        }
    }

    override fun hasDepartureTime(addOn: TicketAddon): Boolean {
        // True only when the add-on's configuration is a PriorityBoardingConfiguration with an
        // outward date.
        val ticketConfiguration = addonTicketConfiguration(addOn) as? PriorityBoardingConfiguration
        return ticketConfiguration?.outwardDate != null
    }

    override fun setAddonTicketConfiguration(
        ticket: TicketConfiguration?,
        ticketAddon: TicketAddon
    ) {
        // Without a selected route nothing is stored.
        val routeIdentifier = routeIdentifier ?: return
        val route = routeIdentifier.selectedRoute() ?: return
        val addon = ticketAddon.addon

        when (addon) {
            is TicketAddon.Addon.PriorityBoarding -> {
                // Each route has its own segment map; a non-null ticket that isn't a
                // PriorityBoardingConfiguration throws AddonError.UnsupportedAddonType, and an
                // emptied map removes the route entry.
                val addons = priorityAddons[route] ?: mutableMapOf()
                when (ticket) {
                    is PriorityBoardingConfiguration -> {
                        addons[addon.segment.id] = ticket
                    }

                    null -> {
                        addons.remove(addon.segment.id)
                    }

                    else -> {
                        throw AddonError.UnsupportedAddonType
                    }
                }
                if (addons.isEmpty()) {
                    priorityAddons.remove(route)
                } else {
                    priorityAddons[route] = addons
                }
            }
            is TicketAddon.Addon.VbahnPickerPriorityBoarding -> {
                if (ticket != null) {
                    vBahnPriorityAddons[ticketAddon.id] = ticket
                    // The comparator puts the outward add-on id first, then the others in
                    // ascending order, and later inserts keep that order, e.g. outward "b" with
                    // "a" gives b, a.
                    if (addon.outward) {
                        // sorted map that orders the outward addon first
                        val out: MutableMap<String, TicketConfiguration> = sortedMapOf(
                            compareByDescending<String> { it == ticketAddon.id }.thenBy { it },
                            *vBahnPriorityAddons.toList().toTypedArray()
                        )
                        vBahnPriorityAddons = out
                    }
                } else {
                    vBahnPriorityAddons.remove(ticketAddon.id)
                }
            }
        }
    }

    /**
     * Removes both kinds of add-on at once, leaving addonsPrice null.
     */
    override fun removeAddonTicketConfigurations() {
        priorityAddons.clear()
        vBahnPriorityAddons.clear()
    }

    /**
     * Priority add-ons depend on the selected route; vBahn add-ons are looked up by add-on id
     * alone, but both return null without a route.
     */
    override fun addonTicketConfiguration(ticketAddon: TicketAddon): TicketConfiguration? {
        val route = routeIdentifier?.selectedRoute() ?: return null

        return when (val addon = ticketAddon.addon) {
            is TicketAddon.Addon.PriorityBoarding -> priorityAddons[route]?.get(addon.segment.id)
            is TicketAddon.Addon.VbahnPickerPriorityBoarding -> vBahnPriorityAddons[ticketAddon.id]
        }
    }

    /**
     * Empty when the add-on has no configuration; vBahn entries that aren't
     * PriorityBoardingConfiguration also give an empty list.
     */
    override fun addonPrices(ticketAddon: TicketAddon): List<Price> {
        return when (val addon = ticketAddon.addon) {
            is TicketAddon.Addon.PriorityBoarding -> {
                val route = routeIdentifier?.selectedRoute() ?: return emptyList()
                priorityAddons[route]?.get(addon.segment.id)?.segmentPrices ?: emptyList()
            }
            is TicketAddon.Addon.VbahnPickerPriorityBoarding -> {
                (vBahnPriorityAddons[ticketAddon.id] as? PriorityBoardingConfiguration)?.segmentPrices ?: emptyList()
            }
        }
    }

    /**
     * Returns the error instead of throwing it. Every required add-on must be set; in wallet edit
     * at least one vBahn add-on is then enough; otherwise, once any add-on is set, every optional
     * one must be set too, so optional add-ons are all or nothing.
     */
    override fun addonsAreComplete(): Exception? {
        val ticketAddons = ticketAddons
        val requiredTicketAddons = ticketAddons.filter { it.isRequired }
        if (requiredTicketAddons.isNotEmpty()) {
            if (!requiredTicketAddons.all { addonTicketConfiguration(it) != null }) {
                return AddonError.RequiredAddonsNotSet
            }
        }
        if (isWalletEdit) {
            if (vBahnPriorityAddons.isEmpty()) {
                return AddonError.RequiredAddonsNotSet
            } else {
                return null
            }
        }
        if (vBahnPriorityAddons.isNotEmpty() || priorityAddons.isNotEmpty()) {
            val optionalTicketAddons = this.ticketAddons.filter { !it.isRequired }
            if (!optionalTicketAddons.all { addonTicketConfiguration(it) != null }) {
                return AddonError.RequiredAddonsNotSet
            }
        }
        return null
    }

    override fun hiddenPropertyIds(): Set<String> {
        val hiddenPropertyIds = super<TransportTicketConfiguration>.hiddenPropertyIds().toMutableSet()
        // The traveller id is added to whatever the default implementation hides.
        if (hideTraveller) {
            hiddenPropertyIds.add(PriorityBoardingConfiguration.Fields.TRAVELLER.id)
        }
        return hiddenPropertyIds
    }

    /**
     * Opens the picker unless some reduction of the selected or fallback variant contains
     * defaultHideTravellerReduction, ignoring case.
     */
    override fun openTravellerPickerOnAddTicket(): Boolean {
        val restrictions = reductionRestrictionsFor(routeIdentifier?.selectedRoute())
        return restrictions.none {
            it.value.contains(TransportTicketConfiguration.defaultHideTravellerReduction, ignoreCase = true)
        }
    }

    /**
     * Add-ons always follow the other tickets.
     */
    override fun shouldAddonsBeSyncedWithOtherTickets(ticketAddon: TicketAddon): Boolean {
        return true
    }

    companion object {
        val identifier = URI("//tickets/mountainrailway")
    }
}
