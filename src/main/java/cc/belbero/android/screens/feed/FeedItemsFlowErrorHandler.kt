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
        // Items passed in are shown. Without them the shown list stays, and a feed without a list
        // yet gets an empty one, which ends its loading state.
        if (aggregateFeedItems != null) {
            model.aggregateFeedItemsWithResorts.postValue(model.mapUserAggregateFeedItems(aggregateFeedItems))
        } else if (model.aggregateFeedItemsWithResorts.value == null) {
            model.aggregateFeedItemsWithResorts.postValue(listOf())
        }
    }
}
