/*
 * Loads an offer menu's entries for display and turns a selected entry into a navigation route.
 * viewItems reads menu items on the IO dispatcher, resolves each icon's localized URL and each
 * offer's content type, and posts the list to a LiveData it creates per call.
 * offerMenuItemSelected uses the id and type kept on that view item to pick a route, posting it
 * once on onNavigate, or the type name on onInvalidNavigate when no route results. Factory builds
 * the model from the environment's content repositories.
 */
package com.meltero.ada.destinationscreens.offermenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.repository.AssetRepository
import com.meltero.ada.destinationcontentkit.repository.EntryIndexRepository
import com.meltero.ada.destinationcontentkit.repository.OfferMenuRepository
import com.meltero.ada.destinationcontentkit.repository.TicketRepository
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.model.ProductRouteModel
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment

import java.net.URI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OfferMenuViewModel(
    private val offerMenuRepository: OfferMenuRepository,
    private val assetRepository: AssetRepository,
    private val ticketRepository: TicketRepository,
    private val entryIndexRepository: EntryIndexRepository
) : ViewModel() {

    private val _onNavigate = MutableLiveData<SingleEvent<Route>>()
    private val _onInvalidNavigate = MutableLiveData<SingleEvent<String>>()

    val onNavigate: LiveData<SingleEvent<Route>>
        get() = _onNavigate

    val onInvalidNavigate: LiveData<SingleEvent<String>>
        get() = _onInvalidNavigate

    /**
     * Each call returns a new LiveData; if the menu has no items nothing is ever posted, so
     * observers get no value rather than an empty list.
     */
    fun viewItems(offerMenuId: String): LiveData<List<OfferMenuItemViewItem>> {
        val liveData = MutableLiveData<List<OfferMenuItemViewItem>>()
        viewModelScope.launch(Dispatchers.IO) {
            val offerMenuItems = offerMenuRepository.offerMenuItemsForOfferMenu(offerMenuId)
            if (offerMenuItems.isEmpty()) return@launch

            val items = offerMenuItems.map {
                // Both lookups run per item inside map on the IO thread; a missing icon asset or
                // entry index leaves icon or contentType null instead of failing.
                val icon = it.iconId?.let { iconId ->
                    assetRepository.singleAsset(iconId)?.url?.getLocalized()
                }
                val contentType = it.offerId?.let { offerId ->
                    entryIndexRepository.singleEntryIndex(offerId)?.contentType
                }
                // A missing title becomes an empty string.
                OfferMenuItemViewItem(it.title?.getLocalized().orEmpty(), icon, it.offerId, contentType)
            }

            // postValue is used because this runs off the main thread.
            liveData.postValue(items)
        }
        return liveData
    }

    fun offerMenuItemSelected(item: OfferMenuItemViewItem) {
        // Items without an offer id or resolved content type are dropped silently, with no
        // invalid-navigation event.
        val contentId = item.contentId ?: return
        val contentType = item.contentTypeId ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val route: Route? = when (contentType) {
                EContentType.story -> DestinationRoute.story(ContentIdentifier.IdOrSlug(contentId))
                EContentType.product -> DestinationRoute.product(ProductRouteModel(contentId))
                // A ticket routes only if the repository finds it and it has a deep link;
                // otherwise route stays null.
                EContentType.ticket -> ticketRepository.singleTicket(contentId)?.deepLink?.let { DestinationRoute.tickets(URI(it), null, null) }
                else -> null
            }
            if (route != null) {
                _onNavigate.postValue(SingleEvent(route))
            } else {
                // The event carries the content type's string form, for example for an unsupported
                // type or a ticket without a deep link.
                _onInvalidNavigate.postValue(SingleEvent(contentType.toString()))
            }
        }
    }

    class Factory(private val env: DestinationScreensEnvironment) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(OfferMenuViewModel::class.java)) {
                OfferMenuViewModel(
                    env.contentRepositories.offerMenu,
                    env.contentRepositories.asset,
                    env.contentRepositories.ticket,
                    env.contentRepositories.entryIndex
                ) as T
            } else {
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }
        }
    }
}
