/*
 * Displays a web map page in a WebView, launched through the companion factory with a URL and an
 * optional title. When the myPosition feature is on, the page URL gets an appApi query parameter
 * and a JavaScript bridge object is registered. Both a postMessage call from the page and the
 * location menu item lead to showMyPosition. That method reads the last known location when
 * location permission is held and calls appApi.showPosition in the page. Without a URL extra the
 * activity logs an error and finishes before analytics tracking is registered.
 */
package com.meltero.ada.destinationscreens.intermaps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.meltero.ada.destinationfoundationkit.extensions.getClassName
import com.meltero.ada.destinationfoundationkit.getValue
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.databinding.ActivityWebBinding
import com.meltero.ada.destinationshopkit.tickets.appendingQueryParameter
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.net.URI

class IntermapsActivity : AppCompatActivity() {

    companion object {

        private const val KEY_URL = "KEY_URL"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val APP_API_KEY = "appApi"
        private val APP_API_VALUE_TRUE = true
        private const val API_READY_HANDLER_NAME = "apiReadyHandler"
        /**
         * %s receives "latitude, longitude", so a location of 47.1 and 11.2 yields
         * appApi.showPosition(47.1, 11.2); with two numeric arguments.
         */
        private const val APP_API_SHOW_POSITION_CALL = "appApi.showPosition(%s);"

        fun instance(context: Context, url: String, title: String?): Intent {
            val intent = Intent(context, IntermapsActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_TITLE, title)
            return intent
        }
    }

    private var binding: ActivityWebBinding? = null
    /**
     * A missing title becomes an empty string, which is used for both the action bar and the
     * analytics page data.
     */
    private val screenTitle by lazy { intent.getStringExtra(KEY_TITLE).orEmpty() }
    private val url by lazy { intent.getStringExtra(KEY_URL) }

    private val environment = DestinationScreensEnvironment.current
    /**
     * Read once when the activity is constructed; it decides both the query parameter value and
     * whether the bridge is installed.
     */
    private var isMyPositionEnabled = environment.configuration.features.myPosition

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Only a null URL extra takes the error branch; the return inside run leaves onCreate so
        // no tracker is registered for the finishing activity.
        url?.let { url ->
            setupActionBar(screenTitle)
            prepareAndLoadUrl(url)
        } ?: run {
            Timber.e("Url was null or blank")
            finish()
            return
        }

        lifecycle.registerScreenAnalyticsTrackerWithStaticData(
            getClassName(this),
            ScreenAnalyticsTracker.PageEventData(screenTitle)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_location, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            R.id.menu_location -> {
                showMyPosition()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupActionBar(actionBarTitle: String) {
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.let {
            it.title = actionBarTitle
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    private fun prepareAndLoadUrl(targetUrl: String) {

        // The parameter value is the string "true" only when the position feature is enabled.
        val urlWithParameter = URI(targetUrl).appendingQueryParameter(
            key = APP_API_KEY,
            value = if (isMyPositionEnabled) APP_API_VALUE_TRUE.toString() else null
        ).toString()

        binding?.webView?.apply {
            settings.domStorageEnabled = true
            // JavaScript is needed for both the bridge object and the later evaluateJavascript
            // calls.
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            if (isMyPositionEnabled) {
                webChromeClient = WebChromeClient()
                addJavascriptInterface(IntermapsJsHandler(this@IntermapsActivity), API_READY_HANDLER_NAME)
            }
            loadUrl(urlWithParameter)
        }
    }

    fun showMyPosition() {
        if (environment.permissionManager.hasLocationPermission) {
            // WebView calls must happen on the UI thread. Without permission or a location value,
            // nothing is sent to the page.
            lifecycleScope.launch(Dispatchers.Main) {
                val result = environment.locationTracker.lastKnowLocation()
                result.getValue()?.let { location ->
                    evaluateShowPosition("${location.latitude}, ${location.longitude}")
                }
            }
        }
    }

    private fun evaluateShowPosition(coordinates: String) {
        // The empty callback ignores whatever value the script returns.
        binding?.webView?.evaluateJavascript(String.format(APP_API_SHOW_POSITION_CALL, coordinates)) { }
    }

    // Invoked by the web page through the JavaScript bridge to request the user's position
    private class IntermapsJsHandler(val activity: IntermapsActivity) {

        /**
         * WebView calls bridge methods on a background thread, which is why showMyPosition
         * switches to the main dispatcher.
         */
        @JavascriptInterface
        @Suppress("UNUSED_PARAMETER")
        fun postMessage(unused: String) {
            activity.showMyPosition()
        }
    }
}
