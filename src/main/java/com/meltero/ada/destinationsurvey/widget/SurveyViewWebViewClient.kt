/*
 * A WebViewClient with no overrides, so links load inside the WebView itself.
 */
package com.meltero.ada.destinationsurvey.widget

import android.webkit.WebViewClient

internal class SurveyViewWebViewClient : WebViewClient()
