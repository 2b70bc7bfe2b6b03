package cc.belbero.android.screens.feed

import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.networking.model.AggregateFeedItem
import com.meltero.ada.destinationfoundationkit.Resource
import timber.log.Timber

private suspend fun FeedViewModel.handleFeedItemsResult(
    result: Result<List<AggregateFeedItem>>
) {
    when (result) {
        is Result.Success -> {
            // A null value is published as an empty list.
            _aggregateFeedItemsWithResorts.postValue(mapUserAggregateFeedItems(result.value.orEmpty()))
            _syncFeedState.postValue(Resource.Success(null))
        }
        is Result.Failure -> {
            // On failure the feed items keep their previous value. Only the sync state reports the
            // error.
            Timber.e(result.exception)
            _syncFeedState.postValue(Resource.Failure(exception = result.exception))
        }
        else -> Unit
    }
}
