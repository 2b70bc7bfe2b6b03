/*
 * Shows one URL in a WebView under a toolbar with a title and an up arrow. Callers build the
 * launching Intent with instance(), and the lazy properties read those extras back on first
 * access. onCreate inflates and sets the layout first, then closes the screen if no URL was
 * passed. Otherwise it sets up the action bar, the optional portrait lock and the page load, and
 * each of these steps works through the stored binding.
 */
package com.meltero.ada.destinationscreens.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.meltero.ada.destinationscreens.databinding.ActivityWebBinding
import timber.log.Timber

class WebActivity : AppCompatActivity() {

    private var binding: ActivityWebBinding? = null

    /**
     * A title passed as null to instance() arrives here as an empty string.
     */
    private val titleText: String by lazy { intent.getStringExtra(KEY_TITLE) ?: "" }
    private val url: String? by lazy { intent.getStringExtra(KEY_URL) }
    /**
     * When the extra is absent this defaults to true, the same as the default in instance().
     */
    private val forcePortrait: Boolean by lazy { intent.getBooleanExtra(KEY_FORCE_PORTRAIT, true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityWebBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            binding = it
        }

        // The local copy lets the null check smart-cast the value, which a delegated property does
        // not allow.
        val url = url
        if (url == null) {
            Timber.e( "Url was null or blank")
            // Only a missing URL ends the screen here; the layout is already set, but the toolbar
            // and WebView are never configured.
            finish()
            return
        }

        setupActionBar(titleText)
        setupOrientation(forcePortrait)
        loadUrl(url)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        // Home finishes the activity, but the result is still taken from the superclass.
        return super.onOptionsItemSelected(item)
    }

    private fun setupActionBar(title: String) {
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.apply {
            this.title = title
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    @Suppress("SourceLockedOrientationActivity")
    @SuppressLint("SourceLockedOrientationActivity")
    private fun setupOrientation(forcePortrait: Boolean) {
        if (!forcePortrait) return
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrl(url: String) {
        binding?.webView?.apply {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            settings.apply {
                domStorageEnabled = true
                javaScriptEnabled = true
            }
            loadUrl(url)
        }
    }

    companion object {

        private const val KEY_FORCE_PORTRAIT = "KEY_FORCE_PORTRAIT"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_URL = "KEY_URL"

        /**
         * The returned Intent must be started by the caller; title may be null and is read back as
         * "".
         */
        fun instance(
            context: Context,
            url: String,
            title: String?,
            forcePortrait: Boolean = true,
        ): Intent {
            return Intent(context, WebActivity::class.java).apply {
                putExtra(KEY_URL, url)
                putExtra(KEY_TITLE, title)
                putExtra(KEY_FORCE_PORTRAIT, forcePortrait)
            }
        }
    }

}
