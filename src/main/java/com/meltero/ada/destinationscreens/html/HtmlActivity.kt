/*
 * Shows static HTML in an HtmlFragment under a toolbar titled for that content. The page comes
 * either from an HtmlContent entry passed as a serializable extra, or from a raw HTML string and
 * title packed by createIntent. onCreate reads both, fails if neither is present, and prefers the
 * entry when both are. Only entry-based pages are tracked as a StaticContent screen, on each
 * start.
 */
package com.meltero.ada.destinationscreens.html

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import cc.belbero.skilineuikit.extensions.track
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.databinding.ActivityHtmlBinding
import com.meltero.ada.destinationtracking.logging.Screen
import java.util.Locale

class HtmlActivity : AppCompatActivity() {

    companion object {

        private const val EXTRA_TITLE = "extraTitle"
        private const val EXTRA_CONTENT = "extraContent" // Should be the real HTML you want to load
        /**
         * Public so callers can attach an HtmlContent entry themselves, since createIntent only
         * sets the string extras.
         */
        const val EXTRA_CONTENT_RESOURCE = "extraContentResource"
        fun createIntent(context: Context, title: String, content: String): Intent {
            val intent = Intent(context, HtmlActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_CONTENT, content)
            return intent
        }
    }

    private var binding: ActivityHtmlBinding? = null
    private var contentResource: HtmlContent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHtmlBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // From API 33 the typed overload is used. Older versions fall back to the untyped call
        // with a safe cast, so a value of another type becomes null.
        contentResource = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                EXTRA_CONTENT_RESOURCE,
                HtmlContent::class.java
            )
        } else {
            intent.getSerializableExtra(EXTRA_CONTENT_RESOURCE) as? HtmlContent
        }
        val content = intent.getStringExtra(EXTRA_CONTENT)

        if (contentResource == null && content == null) {
            throw IllegalStateException("Please use for intent's EXTRA_CONTENT one of the HtmlContents")
        }

        // Must follow setContentView, because the toolbar comes from the inflated binding, and
        // precede the title assignments, which go through supportActionBar.
        setupActionBar()

        when {
            contentResource != null -> {
                supportActionBar?.title = getString(contentResource!!.title)

                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.frameLayoutHtml,
                        HtmlFragment.newInstance(content = contentResource!!)
                    )
                    .commit()
            }
            content != null -> {
                // The title is null if the intent carried content without EXTRA_TITLE, which
                // leaves the toolbar untitled.
                val title = intent.getStringExtra(EXTRA_TITLE)
                supportActionBar?.title = title

                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.frameLayoutHtml,
                        HtmlFragment.newInstance(content = content)
                    )
                    .commit()
            }
        }
    }

    /**
     * Post-initialization
     */
    override fun onStart() {
        super.onStart()

        // The screen name is the entry name with its first letter lowercased, so LearnMore becomes
        // learnMore and GDPR becomes gDPR. This runs on every start, not once per creation.
        contentResource?.let { (Screen.StaticContent(it.toString().replaceFirstChar { it.lowercase(Locale.getDefault()) })).track(this) }
    }

    private fun setupActionBar() {
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
