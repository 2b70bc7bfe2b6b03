/*
 * Holds what an alert bar shows: uppercased text, tint and fill colour resources, and an optional
 * deep link. create turns an AlertBar content entry into this model on the IO dispatcher,
 * resolving the entry's link through the two repositories. The caller then sets deepLinkListener,
 * and taps go through onActionClick to that listener.
 */
package com.meltero.ada.destinationwidgetsui.widget.alertbar

import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AlertBar
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.repository.EntryIndexRepository
import com.meltero.ada.destinationcontentkit.repository.LinkRepository
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationrouting.route.DestinationRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

data class AlertBarViewModel(
    val alertText: String,
    val foregroundColorRes: Int,
    val backgroundColorRes: Int,
    val deepLink: DeepLink?,
    var deepLinkListener: ((DeepLink) -> Unit)? = null,
) {
    /**
     * Does nothing when there is no deep link or no listener has been assigned yet.
     */
    fun onActionClick() {
        deepLink?.let { deepLinkListener?.invoke(it) }
    }

    companion object {
        suspend fun create(
            alertBar: AlertBar,
            linkRepository: LinkRepository,
            entryIndexRepository: EntryIndexRepository
        ): AlertBarViewModel = withContext(Dispatchers.IO) {
            // A missing text becomes an empty string, so "closed today" becomes "CLOSED TODAY" and
            // null becomes "".
            val alertText = alertBar.alertText?.getLocalized()?.uppercase(Locale.getDefault()) ?: ""
            val linkId = alertBar.linkId
            val deepLink = if (linkId != null) {
                // The linked entry's content type picks the target: a static page routes by id or
                // slug, a link entry uses its stored URL, and any other type or a missing index
                // entry gives no deep link.
                when (entryIndexRepository.singleEntryIndex(linkId)?.contentType) {
                    EContentType.staticContentPage -> DeepLink(DestinationRoute.pages(ContentIdentifier.IdOrSlug(linkId)))
                    // A missing link entry or URL also leaves the deep link null.
                    EContentType.link -> linkRepository.single(linkId)?.url?.let {
                        try {
                            DeepLink.instance(it)
                        } catch (e: IllegalArgumentException) {
                            // A URL rejected with IllegalArgumentException still gives a tappable
                            // link, routed to the invalid-deep-link screen with the raw URL.
                            DeepLink(DestinationRoute.invalidDeepLink(it))
                        }
                    }
                    else -> null
                }
            } else {
                null
            }

            // A null or unlisted style falls back to neutral colours, and DANGER pairs dangerTint
            // with dangerFill below.
            val foregroundColorRes = when (alertBar.alertBarStyle) {
                AlertBar.Style.WARNING -> R.color.warningTint
                AlertBar.Style.DANGER -> R.color.dangerTint
                AlertBar.Style.PRIMARY -> R.color.primaryTint
                else -> R.color.neutralTint
            }
            val backgroundColorRes = when (alertBar.alertBarStyle) {
                AlertBar.Style.WARNING -> R.color.warningFill
                AlertBar.Style.DANGER -> R.color.dangerFill
                AlertBar.Style.PRIMARY -> R.color.primaryFill
                else -> R.color.neutralFill
            }

            // The listener is left null here and has to be set by the caller before clicks have
            // any effect.
            AlertBarViewModel(
                alertText = alertText,
                foregroundColorRes = foregroundColorRes,
                backgroundColorRes = backgroundColorRes,
                deepLink = deepLink,
            )
        }
    }
}
