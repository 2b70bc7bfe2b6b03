/*
 * Handles ordering of simple products, which are accessory and coupon tickets, on top of
 * BaseOrderViewModel. addTicketToOrder loads the product from the catalog, fetches variants,
 * fetches and caches an initial offer, then appends and seeds a ticket. requestOffersForOrder
 * fetches offers in parallel, one per accessory unit and one per coupon ticket, and
 * extractTicketOrderFromOffer consumes the responses in that same ticket order.
 * addOrderToCartInternal requests offers again and sends one cart request per offer, including the
 * ticket's personalizations, and reports the outcome through a LiveData. The top-level extensions
 * match the dimensions of selected variants against offer variants.
 */
package com.meltero.ada.destinationticketui.simpleProduct

import android.util.Range
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.exception
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationshopkit.catalog.CatalogRepository
import com.meltero.ada.destinationshopkit.checkout.CheckoutRepository
import com.meltero.ada.destinationshopkit.common.model.Price
import com.meltero.ada.destinationshopkit.common.model.TicketGuestCardVariant
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.simpleProduct.SimpleProductRepository
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductCartRequest
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOffer
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOfferResponse
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOfferVariant
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductVariantResponse
import com.meltero.ada.destinationshopkit.skipass.model.SkipassRegion
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationshopkit.tickets.TicketFieldInputType
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationshopkit.tickets.config.AccessoryProductTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.CouponProductTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.SimpleProductTicketConfiguration
import com.meltero.ada.destinationticketui.order.BaseOrderViewModel
import com.meltero.ada.destinationticketui.order.CalendarConfiguration
import com.meltero.ada.destinationticketui.order.OrderConfiguration
import com.meltero.ada.destinationticketui.order.OrderViewModel
import com.meltero.ada.destinationticketui.order.PluralizedTitle
import com.meltero.ada.destinationticketui.order.ProductDetailsFactory
import com.meltero.ada.destinationticketui.order.TicketOrder
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import com.meltero.ada.destinationtravellers.PersonViewModel
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketVariantMedium
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import timber.log.Timber
import java.net.URI
import java.util.Date
import java.util.UUID

class SimpleProductOrderViewModel(
    private val catalogRepository: CatalogRepository,
    val checkoutRepository: CheckoutRepository,
    private val simpleProductRepository: SimpleProductRepository,
    userRepository: UserRepository,
    externalServices: ExternalServices,
    ticketFactory: TicketFactory,
    personalisationRepository: PersonalisationRepository,
    jsrCard: Boolean,
    ticketCorner: Boolean,
    viewModelScope: CoroutineScope
): BaseOrderViewModel(viewModelScope, externalServices, userRepository, ticketFactory, personalisationRepository), OrderViewModel {

    /**
     * Null until addTicketToOrder has loaded the product; after that it holds the product name as
     * both singular and plural.
     */
    private var _ticketTitle: PluralizedTitle? = null

    // Initial offer handed to newly added tickets.
    private var initProductOfferResponse: SimpleProductOfferResponse? = null

    /**
     * Pending offer requests; cancelled when new offers are requested.
     */
    private var offerCalls: List<Deferred<Result<SimpleProductOfferResponse>>> = emptyList()
    override val personalizationScope: Personalization.Scope? = null

    override val ticketTitle: PluralizedTitle?
        get() = _ticketTitle

    override fun requiredTravellerFields(): List<PersonViewModel.Field>? {
        return null
    }

    override val shouldAskForTravellerWhenAdding: Boolean = false

    override fun initViewModel(
        ticketConfiguration: URI,
        configuration: OrderConfiguration,
        productDetailsFactory: ProductDetailsFactory,
        existingConfiguration: TicketConfiguration?,
        isAddOn: Boolean,
        isDiscounted: Boolean
    ) {
        // The base initialisation runs first, because the ticket type is read from order right
        // after it.
        super.initViewModel(ticketConfiguration, configuration, productDetailsFactory, existingConfiguration, isAddOn, isDiscounted)
        // Images are not shown for accessory tickets
        val type = TicketFactory.ticketType(order.ticketConfiguration)
        isToShowImages = type != TicketFactory.TicketType.ACCESSORY
    }

    override suspend fun addTicketToOrder(
        user: User?,
        ticket: TicketConfiguration?,
        selectedGuestCard: TicketGuestCardVariant?
    ): Result<TicketConfiguration> {
        // Fails before any network call when the configuration carries no product id.
        val productId = TicketFactory.ticketPathId(order.ticketConfiguration) ?: return Result.Failure(
            TicketOrderError.TicketNotAvailable("Product not found. Please contact support.")
        )
        val accessoryProduct = when (val productResource = catalogRepository.loadAccessoryProduct(productId)) {
            is Result.Failure -> return Result.Failure(productResource.exception)
            is Result.Success -> productResource.value
        }

        // The `_ticketTitle` property actually determines the title of the product
        _ticketTitle = PluralizedTitle(
            singular = accessoryProduct.name,
            plural = accessoryProduct.name
        )
        val images = accessoryProduct.images?: emptyList()

        // The variants are assigned only to tickets already in the order, so the ticket appended
        // below gets them later through handleTicketConfigurationModification.
        when (val fetchVariantsResult = fetchVariants(accessoryProduct.id)) {
            is Result.Failure -> return Result.Failure(fetchVariantsResult.exception)
            is Result.Success -> fetchVariantsResult.value /* do nothing */
        }

        // The first successful offer is cached and reused for every later ticket. A failure is not
        // cached, so the next add fetches it again.
        val initialOffer = initProductOfferResponse ?: when (val initialOfferResult = fetchInitialOffer(accessoryProduct.id)) {
            is Result.Failure -> return Result.Failure(initialOfferResult.exception)
            is Result.Success -> initialOfferResult.value.also { initProductOfferResponse = it }
        }

        val addedTicket =  when (val ticketAddResult = addTicketToOrder()) {
            is Result.Failure -> return Result.Failure(ticketAddResult.exception)
            is Result.Success -> ticketAddResult.value
        }
        when (addedTicket) {
            is SimpleProductTicketConfiguration -> {
                addedTicket.handleInitialOffer(initialOffer)
            }
        }
        // Only accessory tickets push the product's image URLs into the state. An accessory
        // product with no images sends an empty list.
        if (addedTicket is AccessoryProductTicketConfiguration) {
            state.update {
                it.updateProductImages(
                    images = images.map { image -> image.url }
                )
            }
        }

        // This fetches the variants a second time, so the ticket that was just appended also
        // receives productVariants.
        return handleTicketConfigurationModification(addedTicket, null, null, null)
    }

    override suspend fun handleTicketConfigurationModification(
        ticket: TicketConfiguration,
        propertyId: String?,
        newValue: Any?,
        oldValue: Any?,
    ): Result<TicketConfiguration> {
        // Any ticket that is not a simple product is rejected before a request is made.
        val simpleProductTicketConfig = ticket as? SimpleProductTicketConfiguration
            ?: return Result.Failure(Exception("Need SimpleProductTicketConfiguration to handle modification"))

        val productId = simpleProductTicketConfig.simpleProductId ?: return Result.Failure(
            Exception("Need SimpleProductId to handle modification")
        )

        // On success the result is replaced by the unchanged ticket, and a failure from the
        // variant fetch is passed through.
        return fetchVariants(productId).map {
            return@map ticket
        }
    }

    public override suspend fun requestOffersForOrder(order: TicketOrder): Result<TicketOrder> {
        // Cancels the deferreds of the previous request. A caller still awaiting them gets a
        // CancellationException from awaitAll instead of stale offers.
        offerCalls.forEach {
            if (it.isActive) {
                it.cancel()
            }
        }

        val simpleProductTickets = order.tickets.mapNotNull { it as? SimpleProductTicketConfiguration }

        // An accessory ticket with any unset non-static field stops the request. An order with no
        // simple product tickets passes this check but fails on the missing product id below.
        if (simpleProductTickets.any { !it.isCompleteForOffer() }) {
            return Result.Failure(TicketOrderError.OfferHasMissingParameters)

        }

        // The product id is taken from the first simple product ticket.
        val productId = simpleProductTickets.firstOrNull()?.simpleProductId
            ?: return Result.Failure(TicketOrderError.OfferHasMissingParameters)

        // One deferred per accessory unit and one per coupon ticket, in ticket order. For example,
        // accessory amount 3 followed by a coupon gives [a, a, a, c]. extractTicketOrderFromOffer
        // relies on this order. Any other subtype throws rather than returning a Failure.
        offerCalls = simpleProductTickets.map {
            when (it) {
                is AccessoryProductTicketConfiguration -> {
                    // An amount of 0 creates no requests for that ticket.
                    List(it.amount) {
                        viewModelScope.async {
                            simpleProductRepository.fetchOffer(productId)
                        }
                    }
                }
                is CouponProductTicketConfiguration -> {
                    listOf(viewModelScope.async {
                        simpleProductRepository.fetchOffer(productId)
                    })
                }
                else -> {
                    throw IllegalArgumentException("Ticket type ${it::class.java} not supported")
                }
            }
        }.flatten()

        // The results keep request order. The return leaves requestOffersForOrder with the first
        // Failure in that order.
        val fetchedOffers = offerCalls.awaitAll().map {
            when (it) {
                is Result.Failure -> {
                    return Result.Failure(it.exception)
                }
                is Result.Success -> it.value
            }
        }
        return extractTicketOrderFromOffer(order, fetchedOffers)
    }

    override fun addOrderToCartInternal(): LiveData<Resource<Any>> {
        // Starts in Loading, so an observer shows progress at once. Exactly one Failure or Success
        // follows.
        val liveData = MutableLiveData<Resource<Any>>(Resource.Loading(null))
        viewModelScope.launch {
            setLoading(true)

            // Offers are requested again at cart time, which also refreshes ticket.offers and
            // ticket.variant.
            val offerResponse = requestOffersForOrder(order)

            // Loading is reset before the early return, because the final setLoading call below is
            // skipped.
            if (offerResponse is Result.Failure) {
                liveData.postValue(Resource.Failure(offerResponse.exception))
                setLoading(false)
                return@launch
            }

            // The order's offer map is used only to pick out SimpleProduct entries and find their
            // tickets. The cart requests are built from ticket.offers. For example, an accessory
            // ticket with amount 2 holds 2 offers and yields 2 requests, each with one variant.
            val offerRequests = order.offers.mapNotNull {
                val offerId = it.key
                when (val offer = it.value) {
                    is TicketOrder.Offer.SimpleProduct -> {
                        offer to order.findTicket(offerId)
                    }
                    else -> {
                        Timber.w("Ignoring unexpected offer type: ${it.value}")
                        null
                    }
                }.let {
                    // Drops entries whose ticket is missing or is not a simple product ticket.
                    val (offer, ticket) = it ?: return@mapNotNull null
                    offer to (ticket as? SimpleProductTicketConfiguration ?: return@mapNotNull null)
                }.let {
                    val (_, ticket) = it
                    ticket.offers to ticket
                }.let {
                    val (offers, ticket) = it
                    // A ticket without offers contributes no requests.
                    offers ?: return@mapNotNull null
                    val personalizations = createTicketPersonalizations(ticket)
                    // Each offer uses the ticket's chosen variant id. If no variant is chosen, it
                    // uses the id of the offer's first variant. All requests of one ticket share
                    // the same personalization list.
                    offers.map { offer ->
                        val variants = listOf(
                            SimpleProductCartRequest.CartRequestVariant(
                                variantId = ticket.variant?.id ?: offer.variants.first().id,
                                personalization = personalizations
                            )
                        )
                        val request = SimpleProductCartRequest(
                            offerId = offer.offerId,
                            variants = variants
                        )
                        request
                    }
                }
            }

            // Exceptions thrown by the repository calls are posted as a Failure as well, so the
            // LiveData never stays in Loading.
            try {
                val result = simpleProductRepository.addToCart(
                    offerRequests.flatten()
                )
                // When adding to the cart fails, the checkout order is deleted before the failure
                // is posted. A failed delete is only logged.
                result.exception?.let {
                    checkoutRepository.deleteOrder().exception?.let { Timber.w(it, "Deleting the order failed.") }
                    liveData.postValue(Resource.Failure(it))
                } ?: run {
                    liveData.postValue(Resource.Success(result))
                }
            } catch (e: Exception) {
                liveData.postValue(Resource.Failure(e))
            }

            // Reached after both the success path and the failure path.
            setLoading(false)
        }
        return liveData
    }

    /**
     * Accessory tickets send one entry per product variant name whose selected value is a String.
     * Coupon tickets send their properties, formatted by input type. Any other subtype sends an
     * empty list.
     */
    private fun createTicketPersonalizations(ticket: SimpleProductTicketConfiguration): List<SimpleProductCartRequest.CartRequestVariant.SimpleProductCartPersonalization> {
        if (ticket is AccessoryProductTicketConfiguration) {
            return ticket.productVariants.mapNotNull {
                val selectedValue = ticket.selectedValue(it.name)?.value as? String
                if (selectedValue != null) {
                    SimpleProductCartRequest.CartRequestVariant.SimpleProductCartPersonalization(
                        id = it.name,
                        value = selectedValue
                    )
                } else {
                    null
                }
            }
        }
        if (ticket is CouponProductTicketConfiguration) {
            // Properties with these two ids are never sent as personalization.
            val excludedIds = listOf("valueFieldId", "multiVariantsId")
            return ticket.properties.filter { !excludedIds.contains(it.id) }.mapNotNull {
                // A property without a value is skipped.
                val anyValue = (it.value ?: return@mapNotNull null)
                val value = when (it.inputType) {
                    TicketFieldInputType.DATE -> {
                        // For DATE and DATE_TIME fields the value is cast to Date. DATE becomes a
                        // day string, and DATE_TIME becomes ISO 8601 without a time zone.
                        DateFormatter.dayFrom(anyValue as Date)
                    }
                    TicketFieldInputType.DATE_TIME -> {
                        val format = DateFormatter.iso8601noTimeZone
                        format.format(anyValue as Date)
                    }
                    else -> {
                        val stringValue = anyValue.toString()
                        // An empty string maps to null and is skipped by the elvis operator below.
                        if (stringValue.isNotEmpty()) stringValue else null
                    }
                } ?: return@mapNotNull null
                SimpleProductCartRequest.CartRequestVariant.SimpleProductCartPersonalization(
                    id = it.id,
                    value = value
                )
            }
        }
        return emptyList()
    }

    override fun regions(): List<SkipassRegion> {
        return emptyList()
    }

    override suspend fun mediaTypes(tickerId: UUID): List<TicketVariantMedium> {
        // `SimpleProduct`s don't support Media-Tickets
        return emptyList()
    }

    override fun calendarConfiguration(
        ticketProperty: TicketProperty,
        ticketId: UUID,
        stayDateRange: Range<Date>?
    ): CalendarConfiguration {
        // Preselects the property's current value as a single date. The value is cast to Date, so
        // it must hold one.
        return CalendarConfiguration.default.copy(
            selected = CalendarConfiguration.Selected.Single(date = ticketProperty.value as Date)
        )
    }

    /**
     * Accessory tickets count their amount and every other ticket counts 1. For example, accessory
     * amount 3 plus one coupon gives 4, which matches the number of offer requests.
     */
    override fun calculateTicketCount(): Int {
        return order.tickets.map {
            var factor = 1
            if (it is AccessoryProductTicketConfiguration) {
                factor = it.amount
            }
            return@map factor
        }.sum()
    }

    override fun displayTicketPropertyError() {
        state.update {
            it.displayTicketPropertyError = true
        }
    }

    private suspend fun fetchInitialOffer(productId: String): Result<SimpleProductOfferResponse> {
        return simpleProductRepository.fetchOffer(productId)
    }

    /**
     * Only the variant-fetch error is propagated. On success the variants are written onto the
     * current tickets.
     */
    private suspend fun fetchVariants(productId: String): Result<Unit> {
        return simpleProductRepository.fetchVariants(productId).map {
            handleFetchedVariants(it)
        }
    }

    /**
     * Every simple product ticket in the order receives the same variant list, and it replaces
     * whatever list the ticket held before.
     */
    internal fun handleFetchedVariants(result: List<SimpleProductVariantResponse>) {
        order.tickets.mapNotNull {
            it as? SimpleProductTicketConfiguration
        }.forEach {
            it.productVariants = result
        }
    }

    /**
     * A ticket that is not a simple product is logged and turned into a Failure, and any exception
     * from appendTicket becomes a Failure too.
     */
    private fun addTicketToOrder(): Result<TicketConfiguration> {
        return try {
            val addedTicket = order.appendTicket() as? SimpleProductTicketConfiguration ?:
            run {
                val message = "Adding simpleProduct ticket to order failed."
                Timber.e(message)
                return Result.Failure(Exception(message))
            }
            Result.init { addedTicket }
        }  catch (exception: Exception) {
            return Result.Failure(exception)
        }
    }

    private fun extractTicketOrderFromOffer(
        order: TicketOrder,
        offerResponses: List<SimpleProductOfferResponse>
    ): Result<TicketOrder> {
        // A local copy is consumed with removeFirst, so the caller's list stays unchanged. It must
        // be consumed in the order the requests were built.
        val offerResponses = offerResponses.toMutableList()

        order.tickets.mapNotNull {
            it as? SimpleProductTicketConfiguration
        }.forEach { ticket ->
            when (ticket) {
                is AccessoryProductTicketConfiguration -> {
                    // When adding an accessory product, we send `n` offer requests (where `n` equals the amount of selected accessory products)
                    val fetchedOffers = mutableListOf<SimpleProductOfferResponse>().apply {
                        // Takes the next amount responses for this ticket.
                        repeat(ticket.amount) {
                            add(offerResponses.removeFirst())
                        }
                    }

                    val selectedProdVariants = ticket.selectedProductVariants

                    // Each response contributes its matching (offer, variant) pairs. If the pair
                    // count differs from the response count, the order fails. For example, with
                    // amount 2 where one response has no match, 1 ≠ 2 gives OfferNotFound.
                    val validOffersWithMatchingVariants = fetchedOffers.map {
                        it.filterOffers(selectedProdVariants)
                    }.flatten()

                    if (validOffersWithMatchingVariants.size != fetchedOffers.size) {
                        return Result.Failure(TicketOrderError.OfferNotFound)
                    }

                    // Only keep the offers that match the selected variants
                    ticket.offers = validOffersWithMatchingVariants.map {
                        it.first
                    }
                    // validOffersWithMatchingVariants is filtered by selectedProductVariants so pick variants from there
                    ticket.variant = validOffersWithMatchingVariants.first().second
                }
                is CouponProductTicketConfiguration -> {
                    // A coupon ticket consumes exactly one response and reads the variants of its
                    // first offer.
                    val offerResponse = offerResponses.removeFirst()
                    // get the variants from the fetch offer so they can be selected
                    val variants = offerResponse.offers.first().variants
                    // Offers are replaced, and multi-variant choices prepared, only when the
                    // offers differ. A repeated request that returns equal offers leaves the
                    // user's earlier setup in place.
                    if (ticket.offers != offerResponse.offers) {
                        ticket.offers = offerResponse.offers
                        if (variants.size > 1) {
                            ticket.prepareMultiVariants(variants)
                        }
                    }
                    // A single variant is selected automatically, with its price set to the coupon
                    // value, or 0.0 when there is none, in the variant's currency. For example, a
                    // coupon value of 50 gives a price of 50.0.
                    if (variants.size == 1) {
                        val selectedVariant = variants.first()
                        // Use the coupon value as price
                        ticket.variant = selectedVariant.copy(
                            price = Price(
                                value = ticket.couponValue?.toDouble() ?: 0.0,
                                currency = selectedVariant.price.currency
                            )
                        )
                    }
                }
            }
        }

        return Result.init { order }
    }
}

/**
 * Accessory tickets are complete once every property other than static text has a value. Coupon
 * tickets are always complete, and other subtypes never are.
 */
fun SimpleProductTicketConfiguration.isCompleteForOffer() =
    when (this) {
        is AccessoryProductTicketConfiguration -> properties.filterNot { it.inputType == TicketFieldInputType.STATIC_TEXT }
            .firstOrNull { it.value == null } == null
        is CouponProductTicketConfiguration -> true
        else -> false
    }

// Without a selection, only the first variant of the first offer is returned
fun SimpleProductOfferResponse.filterOffers(selectedVariants: List<Pair<String, String>>): List<Pair<SimpleProductOffer, SimpleProductOfferVariant>> =
    if (selectedVariants.isEmpty()) {
        // Yields one pair at most, and none when there is no offer or the first offer has no
        // variants.
        val offer = offers.firstOrNull()
        val variant = offer?.variants?.firstOrNull()

        if (offer != null && variant != null) {
            listOf(offer to variant)
        } else {
            emptyList()
        }
    } else {
        // Each offer contributes at most its first matching variant, and offers without a match
        // are dropped. Every selected pair must match for a variant to match.
        offers.flatMap { offer ->
            offer.variants.firstOrNull { variant ->
                selectedVariants.all { variant.containsDimension(it.first, it.second) }
            }?.let { Pair(offer, it) }?.let { listOf(it) } ?: emptyList()
        }
    }

/**
 * True when the variant has a dimension with this name that offers this value, for example name
 * "size" with options S and M, and value "M". A variant with no dimensions never matches.
 */
fun SimpleProductOfferVariant.containsDimension(name: String, value: String) =
    dimensions.takeIf { it.isNotEmpty() }?.any { dimension ->
        dimension.name == name && dimension.options.any { option -> option.value == value }
    } == true

/**
 * Builds (variant name, selected value) pairs, leaving out names that are unset or not Strings.
 * For example, variants [size, color] with only size set to "M" give [("size", "M")].
 */
val SimpleProductTicketConfiguration.selectedProductVariants: List<Pair<String, String>>
    get() = productVariants.map { it.name }.mapNotNull { name ->
        propertyValue<Any>(name)?.let { it as? String }?.let {
            Pair(name, it)
        }
    }
