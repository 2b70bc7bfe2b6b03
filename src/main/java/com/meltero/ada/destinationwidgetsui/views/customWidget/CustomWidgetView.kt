/*
 * A frame layout that shows an HTML snippet in a ScrollableWebView and sizes itself to the height
 * the page reports. setContent loads only when the base URL's host matches a host in
 * whiteListUrls. Before loading, it clears the cache, history and form data and installs a client
 * whose onPageFinished calls james.resize with the body's offsetHeight. It then registers this
 * view under the name "james" so that script call reaches resize. resize hands the layout change
 * to the main dispatcher, so the view must have a lifecycle owner for it to take effect.
 */
package com.meltero.ada.destinationwidgetsui.views.customWidget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.meltero.ada.destinationresources.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only the %s is replaced, so percent signs inside the content itself pass through unchanged.
 */
private const val CONTENT_WRAPPER = "<html><body>%s</body></html>"
/**
 * Scaled by display density in resize, so at density 3.0 this becomes 1200 px.
 */
private const val DEFAULT_HEIGHT = 400f

class CustomWidgetView : FrameLayout {

    private val webView: WebView by lazy { ScrollableWebView(context) }

    /**
     * Entries may be full URLs or bare hosts. They are compared by host, ignoring case. An empty
     * list rejects every base URL.
     */
    var whiteListUrls: List<String> = mutableListOf()

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
            super(context, attrs, defStyleAttr, defStyleRes)

    init {
        // resize later replaces these params, so it rebuilds the same margins.
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            val margin = resources.getDimension(R.dimen.custom_widget_margin).toInt()
            setMargins(margin, margin, margin, margin)
        }
        addView(webView)
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        webView.webViewClient = CustomWidgetWebClient()
    }

    fun setContent(baseUrl: String, content: String) {
        if (isValidUrl(baseUrl)) {
            webView.apply {
                clearCache(true)
                clearHistory()
                clearFormData()

                // Replaces the CustomWidgetWebClient set in init for the rest of this view's life.
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        webView.loadUrl("javascript:james.resize(document.body.offsetHeight)")
                    }
                }

                val mimeType = "text/html"
                val encoding = Charsets.UTF_8.name()
                val historyUrl = "about:blank"
                val data = String.format(CONTENT_WRAPPER, content)
                loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
                webView.addJavascriptInterface(this@CustomWidgetView, "james")
            }
        }
    }

    private fun isValidUrl(baseUrl: String): Boolean {
        val host = Uri.parse(baseUrl).host ?: return false
        return whiteListUrls.any { entry ->
            val allowedHost = Uri.parse(entry).host ?: entry
            host.equals(allowedHost, ignoreCase = true)
        }
    }

    @JavascriptInterface
    fun resize(height: Float) {
        // Nothing happens when no lifecycle owner is found, for example before the view is
        // attached.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {

            // Fall back to a default height when the page reports none
            val contentHeight = if (height == 0f) {
                DEFAULT_HEIGHT
            } else {
                height
            }
            // A reported height of 250 at density 2.0 gives 500 px.
            layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT, (contentHeight * resources.displayMetrics.density).toInt()
            ).apply {
                val margin = resources.getDimension(R.dimen.custom_widget_margin).toInt()
                setMargins(margin, margin, margin, margin)
            }
        }
    }
}
