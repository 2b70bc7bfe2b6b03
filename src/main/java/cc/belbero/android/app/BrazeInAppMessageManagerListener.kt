/*
 * Intercepts Braze in-app messages before display: a message with a customUrl extra is never shown
 * and its URL is queued in AppSettings as a pending deep link, while all others get the SDK's
 * default decision.
 */
package cc.belbero.android.app

import cc.belbero.skilinekit.persistence.AppSettings

import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener

class BrazeInAppMessageManagerListener(private val appSettings: AppSettings): IInAppMessageManagerListener {

    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
        if (inAppMessage.extras.containsKey(CUSTOM_URL)) {
            // queue the custom URL as a pending deep link and drop the message
            val deepLinkUrl = inAppMessage.extras[CUSTOM_URL] as? String
            // A missing or non-String value makes the safe cast yield null, so nothing is queued,
            // yet the message is still discarded.
            deepLinkUrl?.let {
                appSettings.addPendingDeepLinksUrl(deepLinkUrl)
            }
            return InAppMessageOperation.DISCARD
        } else {
            // default handling by the SDK
            return super.beforeInAppMessageDisplayed(inAppMessage)
        }
    }

    companion object {
        private const val CUSTOM_URL = "customUrl"
    }
}
