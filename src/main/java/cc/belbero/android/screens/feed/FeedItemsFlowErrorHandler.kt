package cc.belbero.android.screens.feed

import cc.belbero.skilinekit.networking.model.AggregateFeedItem

import com.meltero.ada.destinationfoundationkit.SingleEvent

import timber.log.Timber

internal class FeedItemsFlowErrorHandler(private val model: FeedUserProfileViewModel) :
    suspend (Throwable, List<AggregateFeedItem>?) -> Unit {

    override suspend fun invoke(cause: Throwable, aggregateFeedItems: List<AggregateFeedItem>?) {
        Timber.e(cause)
        // Wrapped in SingleEvent so the error is handled once.
        model._errorEvent.postValue(SingleEvent(cause))
        // The items argument is ignored, so any error empties the feed.
        model.aggregateFeedItemsWithResorts.postValue(listOf())
    }
}
