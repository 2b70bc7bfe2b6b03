/*
 * Builds a new MapApiResponseWrapper per call from the current environment's content repositories
 * and syncing like repository, both read at invocation time.
 */
package cc.belbero.android.app

import com.meltero.ada.destinationwidgetsui.screens.map.content.MapApiResponseWrapper

internal object MapApiResponseWrapperFactory : () -> MapApiResponseWrapper {
    override fun invoke(): MapApiResponseWrapper = MapApiResponseWrapper(
        contentRepositories = Environment.current.contentRepositories,
        likeRepository = Environment.current.syncingLikeRepository
    )
}
