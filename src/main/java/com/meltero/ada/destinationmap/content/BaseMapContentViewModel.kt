/*
 * Backs a map content screen: subclasses supply the paged map items and the location LiveData,
 * while this base class turns item clicks into one-shot navigation events and tracks like toggles.
 * A click looks up the item's record on the IO dispatcher and posts a NavigationEvent wrapped in
 * SingleEvent. Like toggles go through one cached use case per content id. That use case reports
 * back through onLikedStateChanged, which updates the liked set, the check-menu flag and the last
 * changed item. The cached use cases are destroyed when the ViewModel is cleared.
 */
package com.meltero.ada.destinationmap.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.meltero.ada.destinationapikit.model.MapContentRequest
import com.meltero.ada.destinationapikit.repository.EventsRepository
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.repository.ProductRepository
import com.meltero.ada.destinationcontentkit.repository.ServiceProviderRepository
import com.meltero.ada.destinationcontentkit.repository.TourRepository
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationrouting.event.EventInformation
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwidgetsui.screens.LikeListener
import com.meltero.ada.destinationwidgetsui.screens.ToggleLikeUseCase
import com.meltero.ada.destinationwidgetsui.screens.ToggleLikeUseCaseImpl
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapApiResponseWrapper
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseMapContentViewModel(
    protected val productRepository: ProductRepository,
    protected val serviceProviderRepository: ServiceProviderRepository,
    private val tourRepository: TourRepository,
    val apiResponseWrapper: MapApiResponseWrapper,
    private val likeRepository: LikeRepository,
    private val userRepository: UserRepository,
    private val eventsRepository: EventsRepository
) : ViewModel(), LikeListener {

    /**
     * These are the destinations emitted by onContentClicked; OnError stands for a lookup that
     * found no record.
     */
    sealed class NavigationEvent {
        data class OnEvent(
            val id: String,
            val title: String,
            val eventInfo: EventInformation
        ) : NavigationEvent()

        data class OnProduct(
            val id: String,
            val title: String
        ) : NavigationEvent()

        data class OnServiceProvider(
            val id: String,
            val title: String
        ) : NavigationEvent()

        data class OnTour(
            val id: String,
            val title: String
        ) : NavigationEvent()

        object OnError : NavigationEvent()
    }

    companion object {
        private val LOADING_ITEMS = List(3) { MapItem.Loading }
        /**
         * A fixed page of three Loading items, shared by every instance.
         */
        val LOADING_SOURCE: PagingData<MapItem> = PagingData.from(LOADING_ITEMS)
    }

    private val _navigationEvent = MutableLiveData<SingleEvent<NavigationEvent>>()
    val navigationEvent: LiveData<SingleEvent<NavigationEvent>> get() = _navigationEvent

    /**
     * updateSearchQuery turns null into an empty string before storing it.
     */
    protected val searchQuery = MutableLiveData<String?>("")

    private val _likedItem = MutableLiveData<Pair<String, Boolean>>()
    val likedItem: LiveData<Pair<String, Boolean>> get() = _likedItem

    private val _displayCheckMenu = MutableLiveData(false)
    val displayCheckMenu: LiveData<Boolean> get() = _displayCheckMenu
    /**
     * Ids currently liked according to onLikedStateChanged; because it is a set, repeated likes of
     * one id count once.
     */
    private val likedItems = mutableSetOf<String>()
    /**
     * Holds one toggle use case per content id, created lazily by toggleLike and destroyed in
     * onCleared.
     */
    private val toggleLikeUseCases = mutableMapOf<String, ToggleLikeUseCase>()

    abstract val mapContentItems: LiveData<PagingData<MapItem>>
    abstract val location: MutableLiveData<MapContentRequest.LocationInput?>

    fun updateSearchQuery(query: String?) {
        searchQuery.value = query.orEmpty()
    }

    fun setLocation(location: MapContentRequest.LocationInput) {
        this.location.value = location
    }

    /**
     * Runs on the IO dispatcher, so the result is sent with postValue rather than by setting the
     * value directly; the returned Job lets callers cancel or await the lookup.
     */
    fun onContentClicked(contentItem: MapItem.MapContentItem): Job = viewModelScope.launch(Dispatchers.IO) {
        val event: NavigationEvent? = when (contentItem) {
            is MapItem.MapContentItem.ServiceProvider -> {
                val provider = serviceProviderRepository.single(contentItem.id)
                provider?.let {
                    NavigationEvent.OnServiceProvider(it.id, it.title?.getLocalized().orEmpty())
                }
            }
            is MapItem.MapContentItem.Product -> {
                val product = productRepository.singleProduct(contentItem.id)
                product?.let {
                    NavigationEvent.OnProduct(it.id, it.title?.getLocalized().orEmpty())
                }
            }
            is MapItem.MapContentItem.Event -> {
                // Events are looked up as products, and the event details are taken from the
                // clicked item rather than the stored record.
                val product = productRepository.singleProduct(contentItem.id)
                product?.let {
                    NavigationEvent.OnEvent(it.id, it.title?.getLocalized().orEmpty(), contentItem.eventInformation)
                }
            }
            is MapItem.MapContentItem.Tour -> {
                val tour = tourRepository.single(contentItem.id)
                tour?.let {
                    NavigationEvent.OnTour(it.id, it.title?.getLocalized().orEmpty())
                }
            }
        }
        // Missing content is reported as an error event
        _navigationEvent.postValue(SingleEvent(event ?: NavigationEvent.OnError))
    }

    /**
     * Repeated toggles of the same id reuse one cached use case, created with this ViewModel as
     * its LikeListener so results come back through onLikedStateChanged; userNotLoggedIn is handed
     * to the use case unchanged.
     */
    fun toggleLike(contentId: String, userNotLoggedIn: () -> Unit) {
        toggleLikeUseCases
            .getOrPut(contentId) {
                ToggleLikeUseCaseImpl(likeRepository, userRepository, eventsRepository, contentId, this)
            }
            .toggleLike(userNotLoggedIn)
    }

    /**
     * Each cached use case is shut down before the ViewModel's own cleanup in super.onCleared
     * runs.
     */
    override fun onCleared() {
        toggleLikeUseCases.forEach {
            it.value.onDestroy()
        }
        super.onCleared()
    }

    /**
     * Sets LiveData values directly, so it must be called on the main thread.
     */
    override fun onLikedStateChanged(contentId: String, isLiked: Boolean) {
        if (isLiked) {
            likedItems.add(contentId)
        } else {
            likedItems.remove(contentId)
        }
        // The menu stays shown while any id remains liked: liking A and B, then unliking A, leaves
        // {B} and keeps it true.
        _displayCheckMenu.value = likedItems.isNotEmpty()
        _likedItem.value = contentId to isLiked
    }
}
