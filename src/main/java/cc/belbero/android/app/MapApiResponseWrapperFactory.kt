package cc.belbero.android.app

import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapApiResponseWrapper

internal object MapApiResponseWrapperFactory : () -> MapApiResponseWrapper {
    /**
     * The cast throws ClassCastException when syncingLikeRepository does not implement
     * LikeRepository.
     */
    override fun invoke(): MapApiResponseWrapper = MapApiResponseWrapper(
        contentRepositories = Environment.current.contentRepositories,
        likeRepository = Environment.current.syncingLikeRepository as LikeRepository
    )
}
