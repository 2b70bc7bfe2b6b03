/*
 * Backs a guest card wallet screen: it builds a LiveData State of the traveller's valid guest
 * cards, the selected card's position, grids of included and discounted offers, and two static
 * content page ids. Guest card info items arrive either once from OrdersRepository, when a
 * traveller identifier is given, or continuously from its infoItems LiveData. Either way, every
 * change of the list or of the selected card goes through updateState. When a service is picked,
 * guestcardServiceSelected runs a separate flow: it finds the service, card and traveller,
 * registers the card data with the category's repository, and posts an ItemData, GuestcardData and
 * deeplink URI.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import com.meltero.ada.destinationbaseui.widget.AvatarItemView
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.date.asLocalDate
import com.meltero.ada.destinationfoundationkit.date.endOfDay
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.common.model.GuestcardState
import com.meltero.ada.destinationshopkit.common.model.Season
import com.meltero.ada.destinationshopkit.guestcard.GuestcardData
import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard
import com.meltero.ada.destinationshopkit.guestcard.model.GuestcardInfoItem
import com.meltero.ada.destinationshopkit.guestcard.model.GuestcardService
import com.meltero.ada.destinationshopkit.guestcard.model.GuestcardServiceCategory
import com.meltero.ada.destinationshopkit.guestcard.model.GuestcardServicePermission
import com.meltero.ada.destinationshopkit.guestcard.model.SimpleTypeSpecific
import com.meltero.ada.destinationshopkit.guestcard.model.SkipassTypeSpecific
import com.meltero.ada.destinationshopkit.guestcard.model.TransportTypeSpecific
import com.meltero.ada.destinationshopkit.localEvents.LocalEventsRepository
import com.meltero.ada.destinationshopkit.model.PurchaseState
import com.meltero.ada.destinationshopkit.model.TravellerTemplate
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationshopkit.orders.identifier
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.simpleProduct.GuestcardSimpleProductRepository
import com.meltero.ada.destinationshopkit.skipass.GuestcardSkipassRepository
import com.meltero.ada.destinationshopkit.skipass.SkipassRepository
import com.meltero.ada.destinationshopkit.tickets.config.CouponProductTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.LocalEventConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.MountainRailwayTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.SkipassConfiguration
import com.meltero.ada.destinationshopkit.transport.GuestcardTransportRepository
import com.meltero.ada.destinationshopkit.useCases.AddTravellerUseCase
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwalletui.environment.DestinationWalletEnvironment
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel
import com.meltero.ada.destinationresources.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URI
import java.net.URISyntaxException
import java.util.Date
import java.util.Locale

/**
 * guestCardId is the card selected initially; identifier, when non-null, switches loading to a
 * one-shot load that selects that traveller's first valid card.
 */
class GuestcardViewModel(
    private val ordersRepository: OrdersRepository,
    private val guestcardSimpleProductRepository: GuestcardSimpleProductRepository,
    private val guestcardSkipassRepository: GuestcardSkipassRepository,
    private val guestcardTransportRepository: GuestcardTransportRepository,
    private val userRepository: UserRepository,
    private val localEventsRepository: LocalEventsRepository,
    private val personalisationRepository: PersonalisationRepository,
    private val skipassRepository: SkipassRepository,
    private val contentRepositories: ContentRepositories,
    private val guestCardId: Int,
    private val identifier: String?
) : ViewModel() {

    /**
     * Fields are vars because state.update mutates the current instance in place rather than
     * copying it.
     */
    data class State(
        var guestcards: List<WalletItemUiModel.Guestcard>? = null,
        var avatars: List<AvatarItemView.Item> = emptyList(),
        var selectedGuestcardPosition: Int = -1,
        var included: GuestcardGridView.ViewModel? = null,
        var discounted: GuestcardGridView.ViewModel? = null,
        var isExpired: Boolean = false,
        var topStaticContentPageId: String? = null,
        var bottomStaticContentPageId: String? = null
    )

    /**
     * Mediator so addInfoItemsSourceToState can attach the repository's infoItems as a source.
     */
    val state = MediatorLiveData<State>()

    /**
     * A value of -1 makes updateState return without doing anything.
     */
    private var selectedGuestCardId = guestCardId

    /**
     * Shared by every lookup below; it is assigned on the main thread, both by init and by the
     * mediator source.
     */
    internal var infoItems: List<GuestcardInfoItem> = emptyList()

    private val addTravellerUseCase: AddTravellerUseCase by lazy { AddTravellerUseCase(personalisationRepository, userRepository) }

    /**
     * The state starts with guestcards still null; an empty list is only set when the identifier
     * path fails.
     */
    init {
        state.value = State()
        if (identifier != null) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val loadedInfoItems = ordersRepository.loadInfoItems().resolve()
                    // Assigned on the main dispatcher before onTravellerSelected runs, so the
                    // lookup sees the loaded list.
                    withContext(Dispatchers.Main.immediate) {
                        infoItems = loadedInfoItems
                    }

                    // Throws NoSuchElementException when no valid card has this identifier, which
                    // lands in the catch below.
                    onTravellerSelected(identifier)
                } catch (e: Exception) {
                    state.update { it.guestcards = emptyList() }

                }
            }
        } else {
            // Without an identifier, the state follows the repository's LiveData and the initial
            // guestCardId stays selected.
            addInfoItemsSourceToState()
        }

        // The two static pages load independently; if a slug is not found, its id stays null.
        viewModelScope.launch(Dispatchers.IO) {
            contentRepositories.staticContentPage.single(
                CONTENT_TOP_SEO_SLUG
            )?.let { staticContentPage ->
                state.update { it.topStaticContentPageId = staticContentPage.id }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            contentRepositories.staticContentPage.single(
                CONTENT_BOTTOM_SEO_SLUG
            )?.let { staticContentPage ->
                state.update { it.bottomStaticContentPageId = staticContentPage.id }
            }
        }
    }

    /**
     * Text shown for a selected service; faqText is only filled for events.
     */
    data class ItemData(val bannerText: String?, val descriptionHtml: String?, val faqText: String?)

    /**
     * Pairs each guest card with its info item's name; info items with null guestcards contribute
     * nothing.
     */
    internal fun getAllGuestCards() = infoItems
        .flatMap { infoItem ->
            infoItem.guestcards?.map { infoItem.name to it }.orEmpty()
        }

    /**
     * Only VALID cards are considered, and first throws if none carries the given identifier.
     */
    fun onTravellerSelected(travellerIdentifier: String) {
        selectedGuestCardId = getAllGuestCards()
            .map { it.second }
            .filter { it.status == GuestcardState.VALID }
            .first { guestcard -> guestcard.identifier == travellerIdentifier }.id
        updateState()
    }

    fun onSnapGuestcard(position: Int) {
        // An out-of-range position or missing card id returns silently and leaves the selection
        // unchanged.
        selectedGuestCardId = state.value?.guestcards?.getOrNull(position)?.guestcard?.id ?: return
        updateState()
    }

    /**
     * Returns the LiveData at once and posts exactly one value later, except for categories
     * outside the four handled ones, which post nothing.
     */
    fun guestcardServiceSelected(permissionId: Int, guestcardId: Int): LiveData<Result<Triple<ItemData, GuestcardData, URI>>> {

        val result = MutableLiveData<Result<Triple<ItemData, GuestcardData, URI>>>()

        viewModelScope.launch(Dispatchers.IO) {

            try {
                /**
                 * 0. preparation:
                 *      handle traveller
                 *      preload data
                 *
                 * 1. add guestcard to repository
                 * 2. deeplink to product
                 *
                 */

                var service = findGuestcardService(guestcardServicePermissionId = permissionId).resolve()
                // The info item is needed only for SKIPASS, as the season fallback; resolve
                // exceptions fall into the catch below.
                val (infoItem, guestcard) = findGuestcardInfoItemAndGuestcard(guestcardId).resolve()

                val birthDate = guestcard.birthdate
                // Traveller matching and creation need a birth date, so its absence is posted as a
                // failure before any repository is touched.
                if (birthDate == null) {
                    result.postValue(Result.Failure(IllegalArgumentException("Missing Property birthday")))
                    return@launch
                }
                val traveller = findOrCreateTraveller(guestcard.lastName, guestcard.firstName, birthDate).resolve()

                // Each branch first registers the guest card data with its repository, then builds
                // the deeplink; a wrong typeSpecific subtype throws ClassCastException and is
                // posted as a failure.
                when (service.category) {
                    GuestcardServiceCategory.SIMPLE -> {
                        // The simple product repository only receives the permission id, not the
                        // guest card id.
                        guestcardSimpleProductRepository.addGuestcardData(permissionId)

                        val itemData = ItemData(bannerText = service.marketingText, descriptionHtml = service.description, faqText = null)
                        val guestcardData = getGuestcardData(guestcard, permissionId, service)

                        // The route has the form "<coupon identifier>/<productId>", e.g. ".../42"
                        // for product 42.
                        val ticketRouteUri = "${CouponProductTicketConfiguration.identifier}/${(service.typeSpecific as SimpleTypeSpecific).productId}"
                        setupResult(result, itemData, guestcardData, ticketRouteUri)
                    }
                    GuestcardServiceCategory.TRANSPORT -> {
                        guestcardTransportRepository.addGuestcardData(permissionId, guestcardId)

                        val itemData = ItemData(bannerText = service.marketingText, descriptionHtml = service.description, faqText = null)
                        val guestcardData = getGuestcardData(guestcard, permissionId, service)

                        val ticketRouteUri = "${MountainRailwayTicketConfiguration.identifier}/${(service.typeSpecific as TransportTypeSpecific).productId}"
                        setupResult(result, itemData, guestcardData, ticketRouteUri)
                    }
                    GuestcardServiceCategory.EVENT -> {

                        // The event details take priority: their description replaces the
                        // service's if present, and their FAQ fills faqText.
                        val localEvent = localEventsRepository.loadLocalEvent(service.productId.toLong(), permissionId).resolve()
                        val descriptionHtml = localEvent.description ?: service.description
                        val itemData = ItemData(bannerText = service.marketingText, descriptionHtml = descriptionHtml, faqText = localEvent.faq)
                        val guestcardData = getGuestcardData(guestcard, permissionId, service)

                        // The query pins the traveller (readonly=traveller) to the id found or
                        // created above.
                        val ticketRouteUri = "${LocalEventConfiguration.identifier}/${service.productId}?readonly=traveller&traveller=$traveller"
                        setupResult(result, itemData, guestcardData, ticketRouteUri)
                    }
                    GuestcardServiceCategory.SKIPASS -> {
                        val itemData = ItemData(bannerText = service.marketingText, descriptionHtml = service.description, faqText = null)
                        val skiPassTypeSpecific: SkipassTypeSpecific = findSkipassTypeSpecific(service).resolve()

                        // Season resolution per region: keep its own season; otherwise use the
                        // season of the repository region with the same id; if no such region
                        // exists, use the info item's validFrom to validUntil window.
                        val regions = skiPassTypeSpecific.regions.map { region ->
                            if (region.season != null) {
                                region
                            } else {
                                val repositoryRegion = skipassRepository.region(region.id)
                                repositoryRegion?.let {
                                    // A repository region with a null season still yields a Season
                                    // with null start and end here.
                                    region.copy(season = Season(start = it.season?.start, end = it.season?.end))
                                } ?: region.copy(season = Season(start = infoItem.validFrom, end = infoItem.validUntil))
                            }
                        }

                        // The completed regions are stored before the deeplink is built, so the
                        // skipass flow can read them.
                        guestcardSkipassRepository.addGuestcardData(permissionId, guestcardId, SkipassTypeSpecific(regions))
                        val guestcardData = getGuestcardData(guestcard, permissionId, service)

                        // Unlike the other routes, this one has no product id; only the traveller
                        // is passed.
                        val ticketRouteUri = "${SkipassConfiguration.identifier}?readonly=traveller&traveller=$traveller"
                        setupResult(result, itemData, guestcardData, ticketRouteUri)
                    }
                    else -> Unit
                }
            } catch (e: Exception) {
                result.postValue(Result.Failure(e))
            }
        }

        return result
    }

    /**
     * Each emission replaces infoItems, newest validFrom first, and refreshes the state; a null
     * emission throws because of the non-null assertion.
     */
    internal fun addInfoItemsSourceToState() {
        state.addSource(ordersRepository.infoItems) { infoItems ->
            this.infoItems = infoItems!!.sortedByDescending { it.validFrom }
            updateState()
        }
    }

    /**
     * The category is the enum name in lower case, e.g. SKIPASS becomes "skipass"; the duration
     * bounds are the card's validity dates.
     */
    private fun getGuestcardData(
        guestcard: Guestcard,
        permissionId: Int,
        guestcardService: GuestcardService
    ) = GuestcardData(
        guestcardId = guestcard.id,
        servicePermissionId = permissionId,
        category = guestcardService.category.toString().lowercase(Locale.ROOT),
        durationLower = guestcard.validFrom,
        durationUpper = guestcard.validUntil,
        reductionRate = guestcardService.reductionRate,
    )

    /**
     * A malformed route makes the URI constructor throw, and guestcardServiceSelected's catch
     * posts that as a failure.
     */
    @Throws(URISyntaxException::class)
    private fun setupResult(
        result: MutableLiveData<Result<Triple<ItemData, GuestcardData, URI>>>,
        itemData: ItemData,
        guestcardData: GuestcardData,
        ticketRouteUri: String
    ): LiveData<Result<Triple<ItemData, GuestcardData, URI>>> {
        val deeplinkUri = URI(ticketRouteUri)
        val triple = Triple(
            itemData,
            guestcardData,
            deeplinkUri
        )
        // postValue because this runs on the IO dispatcher.
        result.postValue(Result.init { triple })
        return result
    }

    private fun findGuestcardService(guestcardServicePermissionId: Int): Result<GuestcardService> {
        // Included services of an info item are searched before its rebated ones, and the first
        // service owning the permission id wins.
        val service = infoItems
            .flatMap { (it.includedServices.orEmpty() + it.rebatedServices.orEmpty()) }
            .firstOrNull { service ->
                service.permissions?.any { permission -> permission.id == guestcardServicePermissionId }
                    ?: false
            }
        // A missing service makes requireNotNull throw inside Result.init.
        return Result.init { requireNotNull(service) }
    }

    /**
     * Search a guest card in all infoItems and returns; if found the guest card and its related infoItem
     */
    fun findGuestcardInfoItemAndGuestcard(id: Int): Result<Pair<GuestcardInfoItem, Guestcard>> {

        // The first info item containing the id is taken, so a duplicate id in a later item is
        // never reached.
        val infoItem = infoItems.firstOrNull { infoItem ->
            infoItem.guestcards?.any { guestcard ->
                guestcard.id == id
            } ?: false
        }
        val guestcard = infoItem?.guestcards?.firstOrNull { guestcard ->
            guestcard.id == id
        }
        return Result.init { requireNotNull(infoItem) to requireNotNull(guestcard) }
    }

    private fun findSkipassTypeSpecific(guestcardService: GuestcardService): Result<SkipassTypeSpecific> {
        // The cast runs inside Result.init, so a non-skipass type shows up when the result is
        // resolved.
        return Result.init { guestcardService.typeSpecific as SkipassTypeSpecific }
    }

    private suspend fun findOrCreateTraveller(lastName: String, firstName: String, birthDate: Date?): Result<String> {
        // An existing user matching name and birth date is reused, so repeated selections do not
        // create duplicates.
        userRepository.findUserId(lastName, firstName, birthDate?.asLocalDate)?.let {
            return Result.init { it }
        }

        val traveller = TravellerTemplate(
            firstName = firstName,
            lastName = lastName,
            birthday = birthDate!!.asLocalDate,
            externalId = null
        )

        // No extra data is passed along with the template; the new traveller's id becomes the
        // result.
        return addTravellerUseCase(traveller, emptyList()).map { it.id }
    }

    /**
     * Example: one traveller has A (valid, January), B (valid, March) and C (expired), and A is
     * selected; available becomes [B, A] and the position is 1.
     */
    private fun updateState() {
        if (selectedGuestCardId == -1) return

        val allGuestCards = getAllGuestCards()

        // If the selected id is absent, selectedIdentifier is null and the filter below collects
        // the cards whose identifier is null.
        val selectedElem = allGuestCards.firstOrNull { it.second.id == selectedGuestCardId }

        val selectedIdentifier = selectedElem?.second?.identifier

        val allGuestCardsForSelectedUser = allGuestCards.filter { it.second.identifier == selectedIdentifier }

        val availableGuestcards = allGuestCardsForSelectedUser
            // filter by valid status
            .filter { it.second.status == GuestcardState.VALID }
            .sortedByDescending { it.second.validFrom }

        // Becomes -1 when the selected card is not VALID.
        val selectedPosition = availableGuestcards.indexOfFirst { it.second.id == selectedGuestCardId }
        // The lists are computed on the caller's thread, while the state is applied on the main
        // dispatcher.
        viewModelScope.launch(Dispatchers.Main) {
            updateStateSelection(selectedPosition, availableGuestcards, allGuestCardsForSelectedUser)
        }
    }

    internal suspend fun createIncludedOffersIfNeeded(
        infoItems: List<GuestcardInfoItem>,
        selectedGuestcard: Guestcard
    ): GuestcardGridView.ViewModel? {
        // Permissions are matched against the view model's selectedGuestCardId field, not the
        // passed card's id.
        val offers = infoItems.flatMap { infoItem ->
            infoItem.includedServices.orEmpty().flatMap { service ->
                service.permissions.orEmpty()
                    .filter { permission -> permission.guestcardId == selectedGuestCardId }
                    .map { create(service, it, selectedGuestcard, true) }
            }
        }
            .distinct()

        // A null result with no offers lets the caller omit the grid entirely.
        return if (offers.isEmpty()) {
            null
        } else {
            GuestcardGridView.ViewModel(
                headline = XMLText.Resource(R.string.Included_Offers),
                subhead = XMLText.Resource(R.string.Directly_consumable_with_the_Digital_Guest_Card),
                items = offers
            )
        }
    }

    internal suspend fun createDiscountedOffersIfNeeded(
        infoItems: List<GuestcardInfoItem>,
        selectedGuestcard: Guestcard
    ): GuestcardGridView.ViewModel? {
        // Unlike the included grid, this matches permissions against selectedGuestcard.id.
        val offers = infoItems.flatMap { infoItem ->
            infoItem.rebatedServices.orEmpty().flatMap { service ->
                service.permissions.orEmpty()
                    .filter { permission -> permission.guestcardId == selectedGuestcard.id }
                    .map { create(service, it, selectedGuestcard, false) }
            }
        }
            .distinct()

        return if (offers.isEmpty()) {
            null
        } else {
            GuestcardGridView.ViewModel(
                headline = XMLText.Resource(R.string.Discounted_Offers),
                subhead = XMLText.Resource(R.string.To_be_redeemed_here),
                items = offers
            )
        }
    }

    private suspend fun create(
        service: GuestcardService,
        permission: GuestcardServicePermission,
        guestcard: Guestcard,
        isIncluded: Boolean
    ): GuestcardGridView.ViewModel.Item {
        // Included wins over everything; a non-included permission with purchase state CLOSE is
        // Redeemed; otherwise it is Discounted with a label.
        var state: GuestcardGridView.ViewModel.Item.State = if (isIncluded) {
            GuestcardGridView.ViewModel.Item.State.Included
        } else {
            if (permission.purchaseState == PurchaseState.CLOSE) {
                GuestcardGridView.ViewModel.Item.State.Redeemed
            } else {
                // The service's marketing text wins; otherwise a reduction of 15.0 formats to
                // "15.0", loses ".0" and becomes "-15%", while 12.5 becomes "-12.5%"; without a
                // reduction the label is empty.
                val marketingText = service.marketingText ?: if (service.hasReduction && service.reductionRate != null) {
                    "-${"%.1f".format(Locale.ROOT, service.reductionRate).replace(".0", "")}%"
                } else {
                    ""
                }
                GuestcardGridView.ViewModel.Item.State.Discounted(
                    marketingText = marketingText
                )
            }
        }

        // Comparing end-of-day values marks a card as expired only from the day after validUntil;
        // this overrides every earlier state, Included and Redeemed too.
        if (guestcard.validUntil.endOfDay < Date().endOfDay) {
            // expired
            state = GuestcardGridView.ViewModel.Item.State.Expired
        }

        // A content hero asset is preferred; a null contentId is queried as an empty string, and
        // the service's own first image is the fallback.
        val imageUrl = contentRepositories.product.heroAssets(service.contentId ?: "").firstOrNull()?.url ?: service.images?.firstOrNull()?.url
        return GuestcardGridView.ViewModel.Item(
            id = permission.id,
            guestCardId = permission.guestcardId,
            title = XMLText.Text(service.name),
            subtitle = service.description ?: service.marketingText.orEmpty(),

            imageUrl = imageUrl,
            state = state
        )
    }

    /**
     * Supplies the repositories from the environment together with the screen's card id and
     * optional traveller identifier.
     */
    class Factory(
        private val env: DestinationWalletEnvironment,
        private val guestCardId: Int,
        private val identifier: String?
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only GuestcardViewModel or a supertype can be requested; the unchecked cast relies
            // on that check.
            if (modelClass.isAssignableFrom(GuestcardViewModel::class.java)) {
                return GuestcardViewModel(
                    env.ordersRepository,
                    env.guestcardSimpleProductRepository,
                    env.guestcardSkipassRepository,
                    env.guestcardTransportRepository,
                    env.userWithBelberoRepository,
                    env.localEventsRepository,
                    env.personalisationRepository,
                    env.skipassRepository,
                    env.contentRepositories,
                    guestCardId,
                    identifier
                ) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }

    companion object {
        private const val CONTENT_TOP_SEO_SLUG = "guestcard-content-top"
        private const val CONTENT_BOTTOM_SEO_SLUG = "guestcard-content-bottom"

        /**
         * Public so the UI can recognise the add-avatar entry by its id.
         */
        const val NEW_AVATAR_ITEM_ID = "NEW_AVATAR_ITEM_ID"
        private val NEW_AVATAR_ITEM_ICON = R.drawable.ic_plus
        private val NEW_AVATAR_ITEM_NAME = XMLText.Resource(R.string.Add)
        /**
         * Has no image URL, only the plus icon and the "Add" label.
         */
        internal val NEW_AVATAR_ITEM_VIEW = AvatarItemView.Item(NEW_AVATAR_ITEM_ID, null, NEW_AVATAR_ITEM_ICON, NEW_AVATAR_ITEM_NAME)
    }
}
