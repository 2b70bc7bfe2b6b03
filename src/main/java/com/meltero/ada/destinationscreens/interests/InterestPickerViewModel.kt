/*
 * Builds the item list for an interest picker screen and records the user's picks. Each time the
 * live card list changes, switchMap starts a new liveData block. That block adds a header, looks
 * up each card's image asset when it has one, and marks the cards already in the liked set.
 * submitInterests splits a map of card ids into like and dislike events, updates the stored
 * interest set, then forces an event sync. The nested Factory builds the view model from the
 * screen environment.
 */
package com.meltero.ada.destinationscreens.interests

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationapikit.repository.EventsRepository
import com.meltero.ada.destinationapikit.repository.EventsRepositoryEvent
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationapikit.sync.EventsSync
import com.meltero.ada.destinationapikit.type.EventType
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.InterestCard
import com.meltero.ada.destinationcontentkit.repository.AssetRepository
import com.meltero.ada.destinationcontentkit.repository.InterestCardRepository
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationscreens.R
import java.util.Locale
import kotlinx.coroutines.Dispatchers

class InterestPickerViewModel(interestCardRepository: InterestCardRepository,
                              assetRepository: AssetRepository,
                              private val eventsRepository: EventsRepository,
                              private val likeRepository: LikeRepository,
                              private val eventsSync: EventsSync) : ViewModel() {

    private val allCards: LiveData<List<InterestCard>> = interestCardRepository.allInterestCards
    /**
     * A getter with no backing field, so every read goes back to likeRepository.
     */
    internal val myInterests get() = likeRepository.myInterests

    // Header first, then one item per card with its resolved image url and liked state
    val interestCards: LiveData<List<InterestCardItem>> = allCards.switchMap {
        // Adding Dispatchers.IO to viewModelScope's context runs the asset lookups off the main
        // thread, inside the view model's scope.
        liveData(context = viewModelScope.coroutineContext + Dispatchers.IO) {
            val list = mutableListOf<InterestCardItem>()
            list.add(InterestCardItem.Header)
            list.addAll(it.map {
                // Cards without an imageId get a null imageUrl and skip the lookup.
                val imageAsset = (it.imageId)?.let { imageId -> assetRepository.singleAsset(imageId) }
                val interestCardWithImageUrl = InterestCardItem.InterestCardWithImageUrl(it.id,
                                                                                         it.title?.getLocalized(),
                                                                                         it.subTitle?.getLocalized(),
                                                                                         imageAsset?.url?.getLocalized())

                // The liked state is read only when the list is built, so submitInterests alone
                // does not re-emit this list.
                interestCardWithImageUrl.isLiked = myInterests.contains(it.id)

                interestCardWithImageUrl
            })

            // toList emits a copy rather than the mutable builder list.
            emit(list.toList())
        }
    }

    fun submitInterests(interestCardIds: Map<String, Boolean>) {
        // For example, {"a" to true, "b" to false} gives likes [a] and dislikes [b].
        val likes = interestCardIds.filter { it.value }.keys.toList()
        val dislikes = interestCardIds.filter { !it.value }.keys.toList()

        val likeEvents = likes.map { EventsRepositoryEvent.getEvent(it, EventType.INTEREST_LIKE) }
        val dislikeEvents = dislikes.map { EventsRepositoryEvent.getEvent(it, EventType.INTEREST_DISLIKE) }
        eventsRepository.add(likeEvents + dislikeEvents)
        // Likes are added before dislikes are removed. With myInterests {b, c}, likes [a] and
        // dislikes [b], the result is {a, c}.
        likeRepository.myInterests = myInterests + likes.toSet() - dislikes.toSet()
        // Called last, so the events added above are already in the repository.
        eventsSync.forceSync()
    }

    /**
     * viewType holds a layout resource id, so an adapter can choose a layout for each item.
     */
    sealed class InterestCardItem(val viewType: Int) {
        object Header : InterestCardItem(R.layout.item_interest_header)
        data class InterestCardWithImageUrl(
                val id: String,
                val title: String?,
                val subTitle: String?,
                val imageUrl: String?
        ) : InterestCardItem(R.layout.item_interest_card) {

            /**
             * Declared in the class body, so it is left out of the data class's equals, hashCode
             * and toString.
             */
            var isLiked = false
            /**
             * Locale.ROOT keeps the upper-casing the same whatever the device locale is.
             */
            val upperCaseTitle = title?.uppercase(Locale.ROOT)
        }
    }

    class Factory(private val env: DestinationScreensEnvironment) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast to T is unchecked and relies on this assignability check.
            return if (modelClass.isAssignableFrom(InterestPickerViewModel::class.java)) {
                InterestPickerViewModel(
                    env.contentRepositories.interestCard,
                    env.contentRepositories.asset,
                    env.eventsRepository,
                    env.syncingLikeRepository,
                    env.eventsSync) as T

            } else {
                throw java.lang.IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }
        }
    }
}
