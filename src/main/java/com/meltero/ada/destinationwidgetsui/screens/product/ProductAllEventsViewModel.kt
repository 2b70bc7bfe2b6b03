/*
 * Builds the data for a product's all-events screen and turns a tapped event into ticket
 * navigation. At creation, a coroutine first resolves the product's ticket URL, then builds one
 * EventInformation per entry of a ProductEventInformationMap, and posts both together as one
 * State. A click resolves the URL again, adds the event date for local-event tickets, and posts a
 * Navigation wrapped in SingleEvent. Every path looks the product up by productId, and LiveData is
 * written with postValue because the work runs off the main thread.
 */
package com.meltero.ada.destinationwidgetsui.screens.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ButtonLinkType
import com.meltero.ada.destinationcontentkit.repository.ContactInfoGroupRepository
import com.meltero.ada.destinationcontentkit.repository.ContactInfoRepository
import com.meltero.ada.destinationcontentkit.repository.ContactInfoTypeRepository
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.repository.LeadTimeRepository
import com.meltero.ada.destinationcontentkit.repository.LinkRepository
import com.meltero.ada.destinationcontentkit.repository.ProductAvailabilityRepository
import com.meltero.ada.destinationcontentkit.repository.ProductRepository
import com.meltero.ada.destinationcontentkit.repository.TicketRepository
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.event.EventInformation
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationshopkit.tickets.appendOrUpdateEventDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.net.URI

class ProductAllEventsViewModel(
    private val productId: String,
    private val productRepository: ProductRepository,
    private val contactInfoGroupRepository: ContactInfoGroupRepository,
    private val contactInfoRepository: ContactInfoRepository,
    private val contactInfoTypeRepository: ContactInfoTypeRepository,
    private val ticketRepository: TicketRepository,
    private val linkRepository: LinkRepository,
    private val productAvailabilityRepository: ProductAvailabilityRepository,
    private val leadTimeRepository: LeadTimeRepository
) : ViewModel() {

    /**
     * Written only once, at the end of the init coroutine, so observers get no value until the
     * ticket lookup and the event list are both finished.
     */
    private val _state = MutableLiveData<State>()
    val state: LiveData<State>
        get() {
            return _state
        }

    /**
     * Nothing writes this before the first click, and every click posts a new SingleEvent.
     */
    private val _navigation = MutableLiveData<SingleEvent<Navigation>>()
    val navigation: LiveData<SingleEvent<Navigation>>
        get() {
            return _navigation
        }

    /**
     * canBeBooked is true exactly when getTicketUrl returned a non-null URI.
     */
    data class State(
        val canBeBooked: Boolean,
        val eventInfo: List<EventInformation>
    )

    sealed class Navigation {
        object InvalidTicket : Navigation()
        /**
         * The title is nullable because the product may be missing or untitled at click time;
         * navigation still happens in that case.
         */
        data class Ticket(val ticketConfigurationURL: URI, val title: String?) : Navigation()
    }

    init {

        // The two lookups run one after the other, so the screen gets booking status and dates
        // together in a single State.
        viewModelScope.launch(Dispatchers.Default) {
            val ticketUrl = getTicketUrl()
            // The product can be booked only when a ticket URL could be resolved
            val canBeBooked = ticketUrl?.let { true } == true
            val eventInfo = setupEventInfo()
            _state.postValue(State(canBeBooked, eventInfo))
        }
    }

    /**
     * A missing product yields an empty list, so the State then carries no events at all.
     */
    private suspend fun setupEventInfo(): List<EventInformation> {
        return withContext(Dispatchers.Default) {
            val product = productRepository
                    .singleProduct(productId)
                    ?: return@withContext emptyList<EventInformation>()

            val map = ProductEventInformationMap.create(
                product,
                productRepository,
                contactInfoGroupRepository,
                contactInfoRepository,
                contactInfoTypeRepository,
                productAvailabilityRepository,
                leadTimeRepository
            )

            // Each map entry pairs an event date with its times. Every item shares the map's title
            // and location, and every item gets showSeeAllDates set to false.
            return@withContext map.map {
                EventInformation(
                    eventDate = it.key,
                    eventTimes = it.value,
                    title = map.title,
                    locationText = map.eventLocation,
                    showSeeAllDates = false,
                    todayXMLText = XMLText.Resource(R.string.Today)
                )
            }
        }
    }

    /**
     * A ticket URL that cannot be resolved posts InvalidTicket instead of a Ticket.
     */
    fun onEventClicked(eventInformation: EventInformation) {
        viewModelScope.launch(Dispatchers.IO) {
            val ticketUrl = getTicketUrl()
            if (ticketUrl == null) {
                _navigation.postValue(SingleEvent(Navigation.InvalidTicket))
                return@launch
            }
            var localTicket: URI? = ticketUrl
            // Only LOCAL_EVENT tickets get the clicked date written into the URI. Any other ticket
            // type is passed on unchanged.
            if (TicketFactory.ticketType(ticketUrl) == TicketFactory.TicketType.LOCAL_EVENT) {
                localTicket = (localTicket!!).appendOrUpdateEventDate(eventInformation.eventDate.toString())
            }

            // The product is read a second time here only to get the title. If that read fails,
            // the title is null and the ticket URI is still posted.
            val product = productRepository.singleProduct(productId)
            _navigation.postValue(
                SingleEvent(
                    Navigation.Ticket(
                        localTicket!!,
                        product?.title?.getLocalized()
                    )
                )
            )
        }
    }

    /**
     * Returns null in several cases: a missing product, a null linkType, an unknown link type, a
     * missing link or ticket, or a null url or deep link. A string that URI.create rejects also
     * gives null.
     */
    private suspend fun getTicketUrl(): URI? {
        return withContext(Dispatchers.IO) {
            val product = productRepository.singleProduct(productId) ?: return@withContext null

            // A null linkType stops the lookup early. Each known type reads its string from a
            // different source: the link repository, the ticket repository, or the product itself.
            val deepLink = when (product.linkType ?: return@withContext null) {
                ButtonLinkType.LINK -> {
                    product.linkId?.let { linkRepository.single(it) }?.url
                }

                ButtonLinkType.TICKET -> {
                    val ticket = product.ticketId?.let { ticketRepository.singleTicket(it) }
                    ticket?.deepLink
                }

                ButtonLinkType.DEEP_LINK -> {
                    product.deepLink
                }
                else -> null
            }

            var deepLinkUrl: URI? = null
            // URI.create throws on a null or malformed string. Catching the exception turns both
            // cases into a logged error and a null result.
            try {
                deepLinkUrl = URI.create(deepLink)
            } catch (exception: Exception) {
                Timber.e(exception, "Failed to init ticket Layout with $deepLink")
            }

            deepLinkUrl
        }
    }

    /**
     * Builds the ViewModel from the shared ContentRepositories, so callers only need to supply the
     * productId.
     */
    class Factory(
        private val productId: String,
        private val contentRepositories: ContentRepositories
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a request for a supertype such as ViewModel, and the
            // unchecked cast stays sound in that case.
            if (modelClass.isAssignableFrom(ProductAllEventsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ProductAllEventsViewModel(
                    productId,
                    contentRepositories.product,
                    contentRepositories.contactInfoGroup,
                    contentRepositories.contactInfo,
                    contentRepositories.contactInfoType,
                    contentRepositories.ticket,
                    contentRepositories.link,
                    contentRepositories.productAvailability,
                    contentRepositories.leadTime
                ) as T
            } else {
                // Any other requested class fails at once rather than receiving a wrong instance.
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }
        }
    }
}
