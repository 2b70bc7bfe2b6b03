/*
 * Has no overrides, so the default WebViewClient loading behaviour applies.
 */
package com.meltero.ada.destinationwidgetsui.views.customWidget

import android.webkit.WebViewClient

class CustomWidgetWebClient : WebViewClient()
