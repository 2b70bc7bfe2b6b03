/*
 * Hands out one of two grid item builders, both made from the same content and like repositories.
 * Each builder is created on its first request and then reused, so repeated calls with the same
 * flag return the same instance.
 */
package com.meltero.ada.destinationwidgetsui.widget.content

import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories

internal class GridBuilderFactoryImpl(
    private val contentRepositories: ContentRepositories,
    private val likeRepository: LikeRepository
) : GridBuilderFactory {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first requests still create only one
     * builder.
     */
    private val favoriteGridViewItemBuilderImpl: ContentGridViewItemBuilder by lazy {
        FavoriteGridViewItemBuilderImpl(contentRepositories, likeRepository)
    }

    private val contentGridViewItemBuilderImpl: ContentGridViewItemBuilder by lazy {
        ContentGridViewItemBuilderImpl(contentRepositories, likeRepository)
    }

    override suspend fun createBuilder(isFavorite: Boolean): ContentGridViewItemBuilder {
        // True gives the favorite builder and false the plain content builder.
        return if (isFavorite) {
            favoriteGridViewItemBuilderImpl
        } else {
            contentGridViewItemBuilderImpl
        }
    }
}
