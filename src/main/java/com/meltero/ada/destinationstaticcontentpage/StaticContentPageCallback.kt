/*
 * Events a static content page reports: no content, content loaded, or a deep link clicked.
 */
package com.meltero.ada.destinationstaticcontentpage

import com.meltero.ada.destinationrouting.DeepLink

interface StaticContentPageCallback {
    fun onEmptyContent()
    fun onLoadedContent()
    fun onClick(deepLink: DeepLink)
}
