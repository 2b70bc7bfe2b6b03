/*
 * Turns a content-model offer button into something the UI can act on. The result is either a
 * Routed item that carries a navigation route, or an OfferMenu item that points at a nested offer
 * menu. The companion's create function reads the button's localized title and link type. It then
 * looks up only the data that link type names, through the matching repository, and builds the
 * item from it. It returns null whenever the title, link type or referenced data is missing or
 * cannot become a route.
 */
package com.meltero.ada.destinationwidgetsui.screens.offermenu

import com.meltero.ada.destinationcontentkit.entity.OfferButton
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ButtonLinkType
import com.meltero.ada.destinationcontentkit.repository.LinkRepository
import com.meltero.ada.destinationcontentkit.repository.OfferMenuRepository
import com.meltero.ada.destinationcontentkit.repository.ProductRepository
import com.meltero.ada.destinationcontentkit.repository.TicketRepository
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.model.ProductRouteModel
import com.meltero.ada.destinationrouting.route.DestinationRoute

import java.net.URI
import java.net.URISyntaxException

import timber.log.Timber

sealed class OfferButtonViewItem {
    abstract val title: String

    data class Routed(
        override val title: String,
        val route: Route,
    ) : OfferButtonViewItem()

    data class OfferMenu(
        override val title: String,
        val offerMenuId: String,
    ) : OfferButtonViewItem()

    companion object {

        /**
         * Only the branch for the button's link type touches a repository. The offer menu branch
         * makes two calls, and each other branch makes at most one.
         */
        suspend fun create(
            offerButton: OfferButton,
            ticketRepository: TicketRepository,
            productRepository: ProductRepository,
            offerMenuRepository: OfferMenuRepository,
            linkRepository: LinkRepository,
        ): OfferButtonViewItem? {
            // The button title is required here. The ticket route gets its own title from
            // offerButton.title, which may be null without failing.
            val title = offerButton.buttonTitle?.getLocalized() ?: return null

            return when (offerButton.linkType ?: return null) {
                ButtonLinkType.TICKET -> {
                    // A missing ticket id, a missing ticket or a ticket without a deep link all
                    // give null.
                    offerButton.ticketId?.let { ticketRepository.singleTicket(it) }?.deepLink?.let { deepLink ->
                        try {
                            Routed(title, DestinationRoute.tickets(URI(deepLink), null, title = offerButton.title?.getLocalized()))
                        } catch (e: IllegalArgumentException) {
                            Timber.e(e)
                            null
                        } catch (e: URISyntaxException) {
                            Timber.e(e)
                            null
                        }
                    }
                }
                ButtonLinkType.PRODUCT -> {
                    offerButton.productId?.let { productRepository.singleProduct(it) }?.let {
                        Routed(title, DestinationRoute.product(ProductRouteModel(it.id)))
                    }
                }
                ButtonLinkType.DEEP_LINK -> {
                    offerButton.deepLink?.let {
                        try {
                            // A null from DeepLink.instance or a thrown IllegalArgumentException
                            // both give null. Unlike the ticket branch, nothing is logged here.
                            DeepLink.instance(it)?.let { deepLink ->
                                Routed(
                                    title = title,
                                    route = deepLink.route,
                                )
                            }
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    }
                }
                ButtonLinkType.LINK -> {
                    offerButton.linkId?.let { linkRepository.single(it) }?.url?.let {
                        // Unparseable link URLs still route, to the invalid deep link screen
                        val link = try {
                            DeepLink.instance(it)
                        } catch (e: IllegalArgumentException) {
                            DeepLink(DestinationRoute.invalidDeepLink(it))
                        }
                        // A null from DeepLink.instance still drops the button.
                        link?.let { deepLink -> Routed(title, deepLink.route) }
                    }
                }
                ButtonLinkType.OFFER_MENU -> {
                    // These early returns leave create directly with null, which is the same
                    // result as a null branch value.
                    val offerMenuId = offerButton.offerMenuId ?: return null
                    val offerMenu = offerMenuRepository.single(offerMenuId) ?: return null
                    val offerMenuItems = offerMenuRepository.offerMenuItemsForOfferMenu(offerMenuId)
                    // A menu with no items gives null, so an empty nested menu is never shown as a
                    // button.
                    if (offerMenuItems.isNotEmpty()) {
                        OfferMenu(title, offerMenu.id)
                    } else {
                        null
                    }
                }
            }
        }
    }
}
