/*
 * Shared view-model base for the product and service-provider screens. It turns content-repository
 * data into UI pieces: description, contact info with an optional map location, running price
 * lists, FAQ and business hours. It exposes them through LiveData. Subclasses supply the offer
 * button and the business-hours source and fill `_state` with the pieces built by the protected
 * setup helpers. Click handlers read the current LiveData values and post navigation events, so
 * they do nothing until the matching data has been loaded.
 */
package com.meltero.ada.destinationwidgetsui.screens.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.meltero.ada.destinationapikit.repository.EventsRepository
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationcontentkit.entity.Described
import com.meltero.ada.destinationcontentkit.entity.Location
import com.meltero.ada.destinationcontentkit.entity.OfferButton
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHours
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfo
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import com.meltero.ada.destinationwidgetsui.screens.LikeableViewModel
import com.meltero.ada.destinationwidgetsui.screens.map.MapLocationData
import com.meltero.ada.destinationwidgetsui.screens.offermenu.OfferButtonViewItem
import com.meltero.ada.destinationwidgetsui.widget.FaqItemView
import com.meltero.ada.destinationwidgetsui.widget.PriceListView
import com.meltero.ada.destinationwidgetsui.widget.businesshours.BusinessHoursUiModel
import com.meltero.ada.destinationwidgetsui.widget.contactInfo.ContactInfoItemViewItem
import com.meltero.ada.destinationwidgetsui.widget.description.DescriptionViewItem

import kotlinx.coroutines.Dispatchers

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.time.ZonedDateTime

/**
 * Contains everything which is used both in the product page and in the service provider page.
 */
abstract class ProductServiceProviderBaseViewModel(
    override val contentId: String,
    private val contentRepositories: ContentRepositories,
    private val currency: String,
    private val contentViewItemParser: ContentViewItemParser,
    private val mapEnabled: Boolean,
    likeRepository: LikeRepository,
    userRepository: UserRepository,
    eventsRepository: EventsRepository
) : LikeableViewModel(likeRepository, userRepository, eventsRepository) {

    /**
     * Written only by the click handlers below and by subclasses; each navigation target is
     * wrapped in a new SingleEvent on every post.
     */
    protected val _navigationEvent = MutableLiveData<SingleEvent<ProductServiceProviderNavigation>>()
    val navigationEvent: LiveData<SingleEvent<ProductServiceProviderNavigation>>
        get() = _navigationEvent

    data class BusinessHourState(
        val businessHoursIds: List<String>,
        val businessHoursUiModel: BusinessHoursUiModel
    )

    /**
     * Mutable screen state with empty defaults, so a freshly created view-model exposes a usable
     * State before any content is loaded.
     */
    data class State(
        var title: String = "",
        var productTags: List<String> = emptyList(),
        var serviceProviderId: String? = null,

        var descriptionViewItem: DescriptionViewItem? = null,
        var contactInfoState: ContactInfoState? = null,
        var importantInformation: List<ContentViewItem>? = null,
        var priceListState: List<PriceListState>? = null,
        var averageDurationOfStayInMinutes: Int? = null,
        var faqs: FaqWithItemViews = FaqWithItemViews()
    ) {
        data class ContactInfoState(
            val mapLocationData: MapLocationData? = null,
            val contactInfoListViews: List<ContactInfoItemViewItem>
        )

        /**
         * The first element of validity is always non-null because setupPriceList keeps only lists
         * with a start date; a null second element means the list has no end.
         */
        data class PriceListState(
            val viewItems: List<PriceListView.PriceListItemViewItem>,
            val validity: Pair<ZonedDateTime, ZonedDateTime?>
        )
    }

    protected val _state = MutableLiveData(State())
    val state: LiveData<State>
        get() = _state

    private val _mapLocationEvent = MutableLiveData<SingleEvent<MapLocationData>>()
    val mapLocationEvent: LiveData<SingleEvent<MapLocationData>>
        get() = _mapLocationEvent

    protected val _galleryAssets = MutableLiveData<List<ParametrizedAsset>>()
    val galleryAssets: LiveData<List<ParametrizedAsset>>
        get() = _galleryAssets

    /**
     * The liveData builder starts on first observation and runs on the IO dispatcher. If there is
     * no button, or OfferButtonViewItem.create yields null, nothing is emitted, the value stays
     * null and onOfferMenuClicked returns early.
     */
    val offerButtonViewItem: LiveData<OfferButtonViewItem> = liveData(context = Dispatchers.IO) {
        val button = getOfferButton() ?: return@liveData
        val viewItem = OfferButtonViewItem.create(
            button,
            contentRepositories.ticket,
            contentRepositories.product,
            contentRepositories.offerMenu,
            contentRepositories.link
        ) ?: return@liveData

        emit(viewItem)
    }

    protected abstract suspend fun getOfferButton(): OfferButton?
    protected abstract fun getBusinessHours(): LiveData<BusinessHourState?>

    /**
     * Lazily builds a currency formatter for the device's default locale and blanks its symbol.
     * Prices keep the locale's grouping and fraction digits, and setupPriceList appends the
     * configured currency code after a space. The cast assumes the default currency instance is a
     * DecimalFormat.
     */
    private val currencyFormatter: DecimalFormat by lazy {
        val defaultFormatter = NumberFormat.getCurrencyInstance() as DecimalFormat
        val symbols: DecimalFormatSymbols = defaultFormatter.decimalFormatSymbols
        symbols.currencySymbol = ""
        defaultFormatter.decimalFormatSymbols = symbols
        defaultFormatter
    }

    /**
     * Starts with a value, so switchMap calls getBusinessHours as soon as businessHoursState is
     * observed. Each refresh posts Unit again, and switchMap drops the previous source and follows
     * the new LiveData.
     */
    private val businessHoursLoadTrigger = MutableLiveData(Unit)
    val businessHoursState: LiveData<BusinessHourState?> = businessHoursLoadTrigger.switchMap {
        getBusinessHours() // get new data and return it
    }

    fun refreshBusinessHours() {
        businessHoursLoadTrigger.postValue(Unit)
    }

    protected suspend fun setupDescriptionState(described: Described): DescriptionViewItem? {
        return DescriptionViewItem.create(described, contentViewItemParser)
    }

    /**
     * Keeps entries with no end date or an end after now, then sorts them by start. The UI model
     * is built from the earliest-starting one, while all kept ids are returned in that order.
     * Example: A ended yesterday, B starts later with no end, C starts earlier and ends next
     * month. The result is ids [C, B] with the model from C. It returns null when nothing is still
     * valid.
     */
    protected fun setupBusinessHourState(businessHours: List<BusinessHours>): BusinessHourState? {
        val today = ZonedDateTime.now()
        val validFilteredBusinessHours =
            businessHours.filter { it.validToDate == null || today.isBefore(it.validToDate) }
        if (validFilteredBusinessHours.isEmpty()) {
            return null
        }

        val sortedBusinessHours = validFilteredBusinessHours.sortedBy { it.validFromDate }
        return BusinessHourState(
            sortedBusinessHours.map { it.id }, BusinessHoursUiModel.build(sortedBusinessHours[0])
        )
    }

    protected suspend fun setupContactInfoState(
        contactInfoItems: List<ContactInfo>,
        location: Location? = null,
    ): State.ContactInfoState {
        val contactInfoViewItems = ContactInfoItemViewItem.buildAll(
            contactInfoItems,
            contentRepositories.contactInfo,
            contentRepositories.contactInfoType,
            contentRepositories.asset
        )
        // A map location is produced only when the map is enabled and a location is given. Its
        // coordinates are copied into a new Location, and an event is posted on every such call in
        // addition to being returned in the state.
        var itemLocationData: MapLocationData? = null
        if (mapEnabled && location != null) {
            itemLocationData = MapLocationData(
                Location(
                    latitude = location.latitude,
                    longitude = location.longitude,
                ), 0.5
            )
            _mapLocationEvent.postValue(SingleEvent(itemLocationData))
        }

        return State.ContactInfoState(itemLocationData, contactInfoViewItems)
    }

    /**
     * Keeps only lists that are running now: the start date is present and not after now, and the
     * end date is absent or still ahead. Example: a list that started yesterday and ends tomorrow
     * is kept, while one with no start date is dropped. It returns null instead of an empty list.
     */
    suspend fun setupPriceList(
        contentId: String,
        isProduct: Boolean,
    ): List<State.PriceListState>? {
        val now = ZonedDateTime.now()

        val priceLists = if (!isProduct) {
            contentRepositories.serviceProvider.priceLists(contentId)
        } else {
            contentRepositories.product.priceLists(contentId)
        }.filter {
            it.validFromDate != null && !now.isBefore(it.validFromDate) &&
                (it.validToDate == null || now.isBefore(it.validToDate))
        }
        if (priceLists.isEmpty()) {
            return null
        }

        // we display every price list that is currently running
        val list = mutableListOf<State.PriceListState>()
        // Items are fetched per list, one after another. A list without items yields no
        // PriceListState. Each item's price renders as the formatted amount, a space and the
        // currency code, and missing localized titles or descriptions become empty strings.
        priceLists.forEach { priceList ->
            val priceListItems = contentRepositories.priceList.priceListItems(priceList.id)

            val priceListState =
                if (priceListItems.isEmpty()) null
                else {
                    val viewItems = priceListItems.map {
                        PriceListView.PriceListItemViewItem(
                            it.title?.getLocalized() ?: "",
                            it.description?.getLocalized() ?: "",
                            "${currencyFormatter.format(it.price)} $currency"
                        )
                    }.toMutableList()

                    // When the list has a localized frontend title, it is inserted at index 0 as a
                    // row flagged true with empty description and price.
                    priceList.frontendTitle?.getLocalized()?.let {
                        val titleViewItem = PriceListView.PriceListItemViewItem(it, "", "", true)
                        viewItems.add(0, titleViewItem)
                    }

                    // The !! cannot fail here because the filter above already required
                    // validFromDate to be non-null.
                    State.PriceListState(
                        viewItems.toList(),
                        priceList.validFromDate!! to priceList.validToDate
                    )
                }
            if (priceListState != null) {
                list.add(priceListState)
            }
        }

        return if (list.isEmpty()) null
        else list
    }

    /**
     * A null faqId yields an empty FaqWithItemViews without touching the repository. Entries whose
     * question or answer does not localize are dropped, so the item list can be shorter than the
     * group.
     */
    protected suspend fun setupFaq(faqId: String?): FaqWithItemViews {
        if (faqId == null) {
            return FaqWithItemViews()
        }

        val faqs = contentRepositories.faq.getFaqGroup(faqId)

        val faqViewItems = faqs.faqs
            .mapNotNull { faq ->
                faq.question?.getLocalized()?.let { question ->
                    faq.answer?.getLocalized()?.let { answer ->
                        FaqItemView(question, answer)
                    }
                }
            }

        return FaqWithItemViews(faqs.title?.getLocalized(), faqViewItems)
    }

    /**
     * Depends on the current state value; nothing is posted if no description with a long text has
     * been set yet.
     */
    fun onDetailsShowMoreClick() {
        state.value?.descriptionViewItem?.longDescription?.let {
            _navigationEvent.postValue(
                SingleEvent(ProductServiceProviderNavigation.OnDescriptionDetails(it))
            )
        }
    }

    /**
     * businessHoursState only has a value after it has been observed and getBusinessHours has
     * emitted, so this reads whatever the active source last delivered.
     */
    fun onBusinessHoursShowMoreClick() {
        // Navigation is posted only if the shown business hours state holds at least one id.
        businessHoursState.value?.businessHoursIds?.takeIf { it.isNotEmpty() }?.let {
            _navigationEvent.postValue(
                SingleEvent(ProductServiceProviderNavigation.OnBusinessHours(it))
            )
        }
    }

    /**
     * Does nothing until offerButtonViewItem has emitted. An offer menu navigates by its id, and a
     * routed button navigates by its route.
     */
    fun onOfferMenuClicked() {
        val offerButton = offerButtonViewItem.value ?: return

        _navigationEvent.postValue(
            SingleEvent(
                when (offerButton) {
                    is OfferButtonViewItem.OfferMenu -> ProductServiceProviderNavigation.OnOfferMenu(
                        offerButton.offerMenuId
                    )

                    is OfferButtonViewItem.Routed -> ProductServiceProviderNavigation.OnRoute(offerButton.route)
                }
            )
        )
    }
}
