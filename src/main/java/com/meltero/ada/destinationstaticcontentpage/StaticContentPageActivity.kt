/*
 * Hosts the static content page. An intent built by create carries the page id or slug. onCreate
 * inflates the layout, sets up the toolbar and adds the page fragment for that id into the
 * container once.
 */
package com.meltero.ada.destinationstaticcontentpage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationstaticcontentpage.databinding.ActivityStaticContentPageBinding

class StaticContentPageActivity : AppCompatActivity() {

    /**
     * Kept as a field so setupActionBar, which runs after it is assigned, can reach the toolbar.
     */
    private var binding: ActivityStaticContentPageBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityStaticContentPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.binding = binding

        setupActionBar()

        // After a configuration change the fragment manager restores the tagged fragment itself,
        // so adding it again would stack a second copy.
        if (supportFragmentManager.findFragmentByTag(STATIC_CONTENT_PAGE_FRAGMENT_TAG) == null) {
            embedFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes this activity rather than opening a parent screen, and the event
        // still passes to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun embedFragment() {
        supportFragmentManager.beginTransaction().apply {
            // A missing extra becomes an empty id.
            add(
                R.id.layout_container,
                StaticContentPageFragment.create(
                    intent.getStringExtra(ARG_STATIC_CONTENT_PAGE_ID) ?: ""
                ),
                STATIC_CONTENT_PAGE_FRAGMENT_TAG
            )
        }.commit()
    }

    private fun setupActionBar() {
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }
    }

    companion object {
        const val ARG_STATIC_CONTENT_PAGE_ID = "staticContentPageIdOrSlug"

        private const val STATIC_CONTENT_PAGE_FRAGMENT_TAG = "StaticContentPageFragmentTag"

        fun create(
            context: Context,
            staticContentPageIdOrSlug: String
        ): Intent {
            return Intent(context, StaticContentPageActivity::class.java).apply {
                putExtra(ARG_STATIC_CONTENT_PAGE_ID, staticContentPageIdOrSlug)
            }
        }
    }
}
