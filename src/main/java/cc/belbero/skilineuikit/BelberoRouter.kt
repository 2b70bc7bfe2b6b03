package cc.belbero.skilineuikit

import android.content.Context
import cc.belbero.skilinekit.deeplink.DeepLink

/**
 * Lets the host app decide how Belbero deep links are opened.
 */
interface BelberoRouter {
    fun handleDeepLink(context: Context, deepLink: DeepLink)
}
