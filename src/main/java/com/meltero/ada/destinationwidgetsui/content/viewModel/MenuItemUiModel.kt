/*
 * Builds the display model for one settings menu row from a content menu item, fetching its icon
 * asset and working out where a tap should lead. The single suspend factory does every repository
 * read on the IO dispatcher. It first turns the item's linked content into a deep link according
 * to the content's type, then falls back to the item's own URL, and finally combines the localized
 * title and icon URL with the caller's divider and background choices.
 */
package com.meltero.ada.destinationwidgetsui.content.viewModel

import androidx.annotation.DrawableRes
import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuItem
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationrouting.model.ProductRouteModel
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationwidgetsui.SettingsUiModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Immutable row model: deepLink and iconUrl stay null when nothing could be resolved, while title
 * is never null.
 */
data class MenuItemUiModel(
    val title: String,
    val iconUrl: String?,
    val deepLink: DeepLink?,
    val showDivider: Boolean,
    @DrawableRes val background: Int
) : SettingsUiModel {
    companion object {
        /**
         * Callers that omit the last two arguments get a divider and the default fill rectangle
         * background.
         */
        suspend fun create(
            menuItem: UiMenuItem,
            contentRepositories: ContentRepositories,
            showDivider: Boolean = true,
            @DrawableRes background: Int = R.drawable.default_fill_rectangle,
        ): MenuItemUiModel {
            // withContext returns the model built by the block's last expression, so all lookups
            // below run off the calling thread.
            return withContext(Dispatchers.IO) {
                val iconUrl = menuItem.iconId?.let { contentRepositories.asset.singleAsset(it) }
                // Declared var so the fallback below can replace a null result. The type comes
                // from the entry index, and an unindexed id or any type not listed gives null.
                var deepLink = menuItem.contentId?.let { contentId ->
                    val index = contentRepositories.entryIndex.singleEntryIndex(contentId)
                    when (index?.contentType) {
                        // A link entry's URL is parsed into a deep link. A URL the parser rejects
                        // with IllegalArgumentException still produces a deep link, one routed to
                        // the invalid-link destination. A link entry without a URL gives null.
                        EContentType.link -> {
                            val link = contentRepositories.link.single(contentId)
                            link?.url?.let {
                                try {
                                    DeepLink.instance(it)
                                } catch (e: IllegalArgumentException) {
                                    DeepLink(route = DestinationRoute.invalidDeepLink(it))
                                }
                            }
                        }

                        // For this and the following types, the fetched entity only confirms that
                        // the content exists. The route is built from contentId itself, for
                        // example IdOrSlug(contentId, null) for a story.
                        EContentType.story -> {
                            val story = contentRepositories.story.single(contentId)
                            if (story != null) {
                                DeepLink(route = DestinationRoute.story(ContentIdentifier.IdOrSlug(contentId, null)))
                            } else {
                                null
                            }
                        }

                        EContentType.staticContentPage -> {
                            val page = contentRepositories.staticContentPage.single(contentId)
                            if (page != null) {
                                DeepLink(route = DestinationRoute.pages(ContentIdentifier.IdOrSlug(contentId, null)))
                            } else {
                                null
                            }
                        }

                        // Maps take their own identifier type instead of IdOrSlug.
                        EContentType.map -> {
                            val map = contentRepositories.map.singleMap(contentId)
                            if (map != null) {
                                DeepLink(route = DestinationRoute.map(ContentIdentifier.MapIdentifier(contentId)))
                            } else {
                                null
                            }
                        }

                        EContentType.product -> {
                            val product = contentRepositories.product.singleProduct(contentId)
                            if (product != null) {
                                DeepLink(route = DestinationRoute.product(ProductRouteModel(contentId)))
                            } else {
                                null
                            }
                        }

                        // A service provider route takes the raw contentId with no identifier
                        // wrapper.
                        EContentType.serviceProvider -> {
                            val serviceProvider = contentRepositories.serviceProvider.single(contentId)
                            if (serviceProvider != null) {
                                DeepLink(route = DestinationRoute.serviceProvider(contentId))
                            } else {
                                null
                            }
                        }

                        else -> null
                    }
                }
                // Fall back to the menu item's own URL when the content gave no deep link
                if (deepLink == null) {
                    // Same parsing as for link entries: a null url leaves deepLink null.
                    deepLink = menuItem.url?.let {
                        try {
                            DeepLink.instance(it)
                        } catch (e: IllegalArgumentException) {
                            DeepLink(route = DestinationRoute.invalidDeepLink(it))
                        }
                    }
                }

                // A missing title becomes an empty string. iconUrl is null when there was no icon
                // id, no asset, or no URL on the asset.
                MenuItemUiModel(
                    title = menuItem.title?.getLocalized() ?: "",
                    iconUrl = iconUrl?.url?.getLocalized(),
                    deepLink = deepLink,
                    showDivider = showDivider,
                    background = background
                )
            }
        }
    }
}
