/*
 * Builds the state for a product detail screen: the init coroutine loads the product once, fills
 * the base class's shared `_state` and `_galleryAssets`, and fills this class's own `productState`
 * and `eventInfo`. Those steps run one after another in a single coroutine, so each later
 * `_state.update` adds to what earlier steps wrote. Business hours come from a separate LiveData
 * chain, built fresh on each call, that follows the repository. A nested `Factory` takes every
 * dependency from the screen environment. A data class holds the product-only flags.
 */
package com.meltero.ada.destinationscreens.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.meltero.ada.destinationapikit.repository.EventsRepository
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entity.OfferButton
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.repository.ProductRepository
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.event.EventInformation
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import com.meltero.ada.destinationwidgetsui.screens.product.ProductEventInformationMap
import com.meltero.ada.destinationwidgetsui.screens.product.ProductServiceProviderBaseViewModel
import com.meltero.ada.destinationwidgetsui.screens.product.ProductServiceProviderNavigation
import com.meltero.ada.destinationwidgetsui.widget.content.ContentGridViewItemBuilder
import com.meltero.ada.destinationwidgetsui.widget.content.ContentGridViewItemBuilderImpl
import com.meltero.ada.destinationwidgetsui.widget.content.GridBuilderConfig
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem

import java.time.ZonedDateTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductViewModel(
    private val productId: String,
    private val preselectedDate: ZonedDateTime?,
    private val preselectedEventInfo: EventInformation?,
    private val productRepository: ProductRepository,
    private val contentRepositories: ContentRepositories,
    likeRepository: LikeRepository,
    userRepository: UserRepository,
    eventsRepository: EventsRepository,
    payment: Configurations.Configuration.Shop.Payment,
    private val configuration: Configurations.Configuration,
    contentViewItemParser: ContentViewItemParser,
    mapEnabled: Boolean
) : ProductServiceProviderBaseViewModel(
    contentId = productId,
    contentRepositories = contentRepositories,
    currency = payment.currency,
    contentViewItemParser = contentViewItemParser,
    mapEnabled = mapEnabled,
    likeRepository = likeRepository,
    userRepository = userRepository,
    eventsRepository = eventsRepository
) {

    /**
     * Builds the special-offer grid items, using the same content repositories and like repository
     * that are handed to the base class.
     */
    private val contentGridViewItemBuilder: ContentGridViewItemBuilder =
        ContentGridViewItemBuilderImpl(
            contentRepositories,
            likeRepository
        )

    /**
     * Starts with `ProductState()` defaults, an empty offer list and `isTop` false, so observers
     * get a value before the init coroutine finishes.
     */
    private val _productState: MutableLiveData<ProductState> = MutableLiveData(ProductState())
    val productState: LiveData<ProductState>
        get() = _productState

    /**
     * Has no initial value and is only set when an event is resolved, so observers may never
     * receive a value.
     */
    private val _eventInfo: MutableLiveData<EventInformation> = MutableLiveData()
    val eventInfo: LiveData<EventInformation>
        get() = _eventInfo

    // Only business hours that actually have business times are shown
    override fun getBusinessHours(): LiveData<BusinessHourState?> =
        productRepository.businessHours(productId).switchMap { productBusinessHours ->
            liveData(Dispatchers.IO) {
                // An entry whose `businessTimes` is null gives `?: true` and is dropped, as is one
                // whose times are empty. The filtering runs on `Dispatchers.IO` and runs again
                // each time the repository LiveData emits.
                emit(productBusinessHours.filterNot { it.businessTimes?.isEmpty ?: true })
            }
        }.map {
            // Turns the filtered list into the screen state through the base class's
            // `setupBusinessHourState`.
            setupBusinessHourState(it)
        }

    init {
        // The coroutine is tied to `viewModelScope`, so it is cancelled when the ViewModel is
        // cleared, possibly partway through the steps.
        viewModelScope.launch {
            // If the product can't be found, the coroutine ends here and every state keeps its
            // defaults.
            val product = productRepository.singleProduct(productIdOrSlug = productId) ?: return@launch
            val serviceProviderId = product.serviceProviderId

            _state.update {
                // Falls back to an empty string when the title or its localized value is null.
                title = product.title?.getLocalized() ?: ""
                averageDurationOfStayInMinutes = product.averageDurationOfStayInMinutes?.toInt()
                this.serviceProviderId = serviceProviderId
            }

            _galleryAssets.value = productRepository.heroAssets(productId)

            _productState.update {
                // `== true` turns a null flag into false.
                isTop = product.topProduct == true
            }

            // Tags without a localized title are left out, so three tags with one untitled yield
            // two strings.
            val productTags = productRepository.tags(productId).mapNotNull { it.title?.getLocalized() }
            _state.update {
                this.productTags = productTags
            }

            // A preselected event wins; otherwise the product is fetched again inside
            // `setupEventInfo`.
            val eventInfo = preselectedEventInfo ?: setupEventInfo(productId)

            // Only non-null results are posted, so this path never pushes null to observers.
            if (eventInfo != null) _eventInfo.postValue(eventInfo)

            // The description, important information and price list are written only when present;
            // a null result leaves the earlier value in `_state`.
            setupDescriptionState(product)?.let {
                _state.update { _ -> descriptionViewItem = it }
            }
            setupImportantInformationViewItems(product)?.let {
                _state.update { _ -> importantInformation = it }
            }
            setupPriceList(productId, true)?.let { priceListViewModel ->
                _state.update { priceListState = priceListViewModel }
            }
            val specialOfferViewItems = setupSpecialOfferViewItems(product)
            _productState.update {
                this.specialOfferViewItems = specialOfferViewItems
            }
            // Only the first contact-info group of the product is used; with no groups the contact
            // list is empty, but the location is still passed.
            setupContactInfoState(
                contactInfoItems = productRepository.contactInfoGroups(productId).firstOrNull()
                    ?.let {
                        contentRepositories.contactInfoGroup.contactInfoForGroup(it.id)
                    } ?: emptyList(),
                location = product.location
            ).also { it ->
                _state.update { _ -> contactInfoState = it }
            }
            // FAQs are always written, whatever `setupFaq` returns for the group id.
            setupFaq(product.faqGroupId).let { faqs ->
                _state.update {
                    this.faqs = faqs
                }
            }
        }
    }

    /**
     * Fetches the product again on each call and returns it as the offer button, or null if it
     * isn't found.
     */
    override suspend fun getOfferButton(): OfferButton? {
        return productRepository.singleProduct(productIdOrSlug = productId)
    }

    private suspend fun setupEventInfo(productId: String): EventInformation? {
        // With the product-list feature off, no event info is built here, so only a preselected
        // event can reach `eventInfo`.
        if(!configuration.features.productListWidget) return null

        val product = productRepository.singleProduct(productIdOrSlug = productId) ?: return null
        val eventInformationMap = ProductEventInformationMap.create(
            product = product,
            productRepository = productRepository,
            contactInfoGroupRepository = contentRepositories.contactInfoGroup,
            contactInfoRepository = contentRepositories.contactInfo,
            contactInfoTypeRepository = contentRepositories.contactInfoType,
            productAvailabilityRepository = contentRepositories.productAvailability,
            leadTimeRepository = contentRepositories.leadTime,
            preselectedDate = preselectedDate
        )

        // No dates means no event info at all.
        if (eventInformationMap.isEmpty()) return null

        // Only the first key's times are shown. With three dates in the map, `showSeeAllDates` is
        // true; with one date it is false.
        val firstDate = eventInformationMap.firstKey()
        return EventInformation(
            title = eventInformationMap.title,
            eventDate = firstDate,
            eventTimes = eventInformationMap[firstDate].orEmpty(),
            locationText = eventInformationMap.eventLocation,
            showSeeAllDates = eventInformationMap.size > 1,
            todayXMLText = XMLText.Resource(R.string.Today)
        )
    }

    /**
     * The product's special offers become entry ids for a small-layout grid with a default story
     * filter.
     */
    private suspend fun setupSpecialOfferViewItems(product: Product): List<GridItem> {
        val specialOffers = productRepository.specialOffers(product.id)
        val gridBuilderConfig = GridBuilderConfig(
            entryIds = specialOffers,
            storyFilter = Story.Filter(),
            gridLayout = GridLayout.SMALL,
            show = true
        )
        return contentGridViewItemBuilder.create(gridBuilderConfig)
    }

    private suspend fun setupImportantInformationViewItems(product: Product): List<ContentViewItem>? {
        // Returns null when the product has no important-information document or no localized
        // version of it. Otherwise the document is parsed with a parser built on each call.
        return product.importantInformationRichTextDocument?.getLocalized()?.let { document ->
            val contentViewItemParser = ContentViewItemParser(contentRepositories, configuration)
            contentViewItemParser.parse(document)
        }
    }

    /**
     * The destination is wrapped in a `SingleEvent` so the navigation is consumed once. It is
     * posted with `postValue`, so it can be called from any thread.
     */
    fun onEventInfoShowMoreClick() {
        val singleEvent = SingleEvent(
            ProductServiceProviderNavigation.OnSeeAllEventDates(productId)
        )
        _navigationEvent.postValue(singleEvent)
    }

    // region Factory

    class Factory(
        private val env: DestinationScreensEnvironment,
        private val productId: String,
        private val preselectedDate: ZonedDateTime?,
        private val preselectedEventInfo: EventInformation?,
    ) : ViewModelProvider.Factory {

        /**
         * The unchecked cast is safe only because the check just below rejects any class that
         * `ProductViewModel` can't be assigned to.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (!modelClass.isAssignableFrom(ProductViewModel::class.java))
                // Asking for any other ViewModel type from this factory fails here.
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")

            val productId = productId
            val preselectedDate = preselectedDate
            val preselectedEventInfo = preselectedEventInfo

            // Each call builds a new ViewModel whose repositories, payment currency, map flag and
            // parser come from `env`.
            return ProductViewModel(
                productId = productId,
                preselectedDate = preselectedDate,
                preselectedEventInfo = preselectedEventInfo,
                productRepository = env.contentRepositories.product,
                contentRepositories = env.contentRepositories,
                likeRepository = env.syncingLikeRepository,
                userRepository = env.userWithBelberoRepository,
                eventsRepository = env.eventsRepository,
                payment = env.configuration.shop.payment,
                contentViewItemParser = ContentViewItemParser(
                    contentRepositories = env.contentRepositories,
                    configuration = env.configuration
                ),
                mapEnabled = env.configuration.features.maps,
                configuration = env.configuration
            ) as T
        }

    }

    // endregion

    data class ProductState(
        var specialOfferViewItems: List<GridItem> = emptyList(),
        var isTop: Boolean = false,
    )
}
