/*
 * Keeps one Braze SDK instance and turns its content card updates into a single banner image card
 * for observers. Construction subscribes this object to updates and asks for a refresh, and
 * fetchAd asks again. Each resulting update runs trigger, which sends the newest BannerImageCard,
 * or null, to every observer registered at that moment.
 */
package cc.belbero.android.screens.feed

import android.content.Context
import com.braze.models.cards.BannerImageCard
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber

class BrazeAdRepository(context: Context) : IEventSubscriber<ContentCardsUpdatedEvent> {
    private val braze = Braze.getInstance(context)

    init {
        braze.subscribeToContentCardsUpdates(this)

        // Get the most up-to-date content cards from server
        braze.requestContentCardsRefresh(true)
    }

    private val observers: MutableSet<BrazeAdObserver> = mutableSetOf()

    fun addObserver(observer: BrazeAdObserver) {
        observers.add(observer)
    }

    fun removeObserver(observer: BrazeAdObserver) {
        observers.remove(observer)
    }

    fun deviceId(): String {
        return braze.deviceId
    }

    fun fetchAd() {
        braze.requestContentCardsRefresh(true)
    }

    override fun trigger(event: ContentCardsUpdatedEvent) {
        // Newest banner card wins; null when there is none
        val adCard = event.allCards.filterIsInstance<BannerImageCard>().maxByOrNull {
            it.created
        }

        // An observer added after an update has no card until the next refresh delivers one.
        observers.forEach {
            it.adCardUpdate(adCard)
        }
    }


    fun interface BrazeAdObserver {
        fun adCardUpdate(card: BannerImageCard?)
    }
}
