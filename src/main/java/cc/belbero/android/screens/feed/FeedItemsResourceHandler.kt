/*
 * Passes a resource of aggregate feed items to a success handler or a failure handler, both built
 * from the same view model.
 */
package cc.belbero.android.screens.feed

import cc.belbero.skilinekit.networking.model.AggregateFeedItem
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.suspendHandle

internal class FeedItemsResourceHandler(
    private val viewModel: FeedUserProfileViewModel
) {
    suspend fun handle(
        resource: Resource<List<AggregateFeedItem>>
    ) {
        // New handler objects are created on every call.
        resource.suspendHandle(
            success = FeedItemsFlowSuccessHandler(viewModel),
            failure = FeedItemsFlowErrorHandler(viewModel)
        )
    }
}
