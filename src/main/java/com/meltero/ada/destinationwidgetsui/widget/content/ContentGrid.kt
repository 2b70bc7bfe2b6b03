/*
 * Holds one content grid's display data and decides where its see-all action leads. The
 * companion's resolveSeeAllLink turns an entry id into a route before construction, and the result
 * is passed in as _seeAllLink. When that is null, seeAllRoute falls back on isFavoriteGrid, which
 * is mutable and so can change the fallback after construction.
 */
package com.meltero.ada.destinationwidgetsui.widget.content

import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ShowAdditionalContent
import com.meltero.ada.destinationcontentkit.repository.EntryIndexRepository
import com.meltero.ada.destinationcontentkit.repository.LinkRepository
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute

/**
 * The generated equals compares items in list order and includes _seeAllLink, unlike
 * compareIgnoringItemsOrder.
 */
data class ContentGrid(
    val id: String,
    val numberOfRows: Int?,
    val showAdditionalContent: ShowAdditionalContent?,
    val seeAllText: String?,
    private val _seeAllLink: Route?,
    val frontendTitle: String?,
    val layout: GridLayout,
    val items: List<GridItem>?,
    var isFavoriteGrid: Boolean = false,
) {

    val seeAllRoute: Route
        get() {
            // Checked in order: an explicit link wins, then the favorite flag, and otherwise the
            // grid detail route for id.
            return if (_seeAllLink != null) {
                _seeAllLink
            } else if (isFavoriteGrid) {
                DestinationRoute.interestSaved()
            } else {
                DestinationRoute.gridDetail(id)
            }
        }

    companion object {
        /**
         * Looks up the entry's content type in the index. Stories and static pages route by the
         * same id, while links go through their stored URL parsed as a deep link. Returns null for
         * a null or unindexed id, any other type, or a link with no record, URL or route.
         */
        suspend fun resolveSeeAllLink(
            seeAllLinkId: String?,
            entryIndexRepository: EntryIndexRepository,
            linkRepository: LinkRepository
        ) : Route? {
            val seeAllLinkId = seeAllLinkId ?: return null

            val index = entryIndexRepository.singleEntryIndex(seeAllLinkId)
            return when (index?.contentType) {
                EContentType.story -> DestinationRoute.story(ContentIdentifier.IdOrSlug(seeAllLinkId))
                EContentType.link -> {
                    val link = linkRepository.single(seeAllLinkId) ?: return null
                    val linkToRoute = link.url ?: return null
                    return DeepLink.instance(linkToRoute)?.route
                }
                EContentType.staticContentPage -> DestinationRoute.pages(ContentIdentifier.IdOrSlug(seeAllLinkId))
                else -> null
            }
        }
    }

    // region Helper Functions
    fun compareIgnoringItemsOrder(other: ContentGrid): Boolean {
        return this.let {
            // Items match by equal size plus containsAll, so [a, b] and [b, a] compare equal;
            // _seeAllLink is not compared.
            id == other.id &&
                    numberOfRows == other.numberOfRows &&
                    showAdditionalContent == other.showAdditionalContent &&
                    seeAllText == other.seeAllText &&
                    frontendTitle == other.frontendTitle &&
                    layout == other.layout &&
                    items?.size == other.items?.size &&
                    (items?.containsAll(other.items ?: emptyList()) ?: false) &&
                    isFavoriteGrid == other.isFavoriteGrid
        }
    }
    // endregion
}
