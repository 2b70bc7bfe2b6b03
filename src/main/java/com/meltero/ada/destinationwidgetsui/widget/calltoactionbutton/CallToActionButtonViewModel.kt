/*
 * Builds a label and an optional deep link for a call-to-action button from a content entry. The
 * create factory runs on the IO dispatcher and looks up the content type of the button's link id.
 * Product, service provider, static page and story entries map to typed routes. Link entries are
 * fetched, and their URL is parsed. Whenever a piece is missing, the model has no deep link, and
 * the label falls back to an empty string. onActionClick passes the deep link to deepLinkListener
 * only when both are set.
 */
package com.meltero.ada.destinationwidgetsui.widget.calltoactionbutton

import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CallToActionButton
import com.meltero.ada.destinationcontentkit.repository.EntryIndexRepository
import com.meltero.ada.destinationcontentkit.repository.LinkRepository
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationrouting.model.ProductRouteModel
import com.meltero.ada.destinationrouting.route.DestinationRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class CallToActionButtonViewModel(
    val actionText: String,
    val deepLink: DeepLink?
) {

    /**
     * This is declared in the class body, so it is not part of equals, hashCode or copy. A copied
     * model starts with no listener.
     */
    var deepLinkListener: ((DeepLink) -> Unit)? = null

    fun onActionClick() {
        // With no deep link, a click does nothing even when a listener is set.
        deepLink ?: return
        deepLinkListener?.invoke(deepLink)
    }

    companion object {
        suspend fun create(
            button: CallToActionButton,
            linkRepository: LinkRepository,
            entryIndexRepository: EntryIndexRepository
        ) = withContext(Dispatchers.IO) {
            var deepLink: DeepLink? = null

            // The localized text may be null. Every return path replaces null with "".
            val actionText = button.actionText?.getLocalized()
            val linkId =
                button.linkId ?: return@withContext CallToActionButtonViewModel(
                    actionText ?: "",
                    null
                )

            // If the index has no entry, contentType is null, and the when falls through to the
            // else branch.
            val entryIndex = entryIndexRepository.singleEntryIndex(linkId)

            when (entryIndex?.contentType) {
                EContentType.product -> {
                    deepLink = DeepLink(DestinationRoute.product(ProductRouteModel(linkId)))
                }
                EContentType.serviceProvider -> {
                    deepLink = DeepLink(DestinationRoute.serviceProvider(linkId))
                }
                EContentType.staticContentPage -> {
                    deepLink =
                        DeepLink(DestinationRoute.pages(ContentIdentifier.IdOrSlug(linkId)))
                }
                EContentType.story -> {
                    deepLink =
                        DeepLink(DestinationRoute.story(ContentIdentifier.IdOrSlug(linkId)))
                }
                // Link entries need a second lookup. A missing link record or a null url gives a
                // model without a deep link.
                EContentType.link -> {
                    val link = linkRepository.single(linkId)
                        ?: return@withContext CallToActionButtonViewModel(
                            actionText ?: "",
                            null
                        )

                    // By the time the catch runs, a null url has already returned. So the let in
                    // the catch always builds the invalid deep link route.
                    deepLink = try {
                        DeepLink.instance(
                            link.url
                                ?: return@withContext CallToActionButtonViewModel(
                                    actionText ?: "",
                                    null
                                )
                        )
                    } catch (e: IllegalArgumentException) {
                        // Unparsable URLs are routed to the invalid deep link screen
                        link.url?.let { DeepLink(DestinationRoute.invalidDeepLink(it)) }
                    }
                }
                else -> {
                    // This covers any other content type, including a null index result.
                    return@withContext CallToActionButtonViewModel(actionText ?: "", null)
                }
            }

            CallToActionButtonViewModel(actionText ?: "", deepLink)
        }
    }
}
