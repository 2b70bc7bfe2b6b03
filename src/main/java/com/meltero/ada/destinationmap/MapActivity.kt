/*
 * Hosts the map screens inside a navigation host and wires the toolbar to it. `create` builds the
 * launch `Intent` with a `MapIdentifier` and an optional filter cache `UUID`. `onCreate` inflates
 * the layout, then `setupNavigation` picks a graph from the identifier's `hideMap` flag. After
 * that, `setupActionBar` decides up-button behaviour from `hideMainBackButton` and may apply a
 * fixed title. The order matters: the action bar hookup reads the `NavController`, whose graph
 * must already be set.
 */
package com.meltero.ada.destinationmap

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.meltero.ada.destinationbaseui.activity.ManageableTitleActivity
import com.meltero.ada.destinationmap.databinding.ActivityMapBinding
import com.meltero.ada.destinationrouting.ContentIdentifier
import java.util.UUID

class MapActivity : AppCompatActivity(),
    ManageableTitleActivity {

    companion object {

        const val MAP_CONTENT_IDENTIFIER_EXTRA = "MAP_CONTENT_IDENTIFIER_EXTRA"
        const val FILTER_CACHE_ID_EXTRA = "FILTER_CACHE_ID_EXTRA"

        /**
         * A null `filterCacheId` is still written, so the extra key exists but holds null.
         */
        fun create(context: Context, mapIdentifier: ContentIdentifier.MapIdentifier, filterCacheId: UUID?): Intent {
            return Intent(context, MapActivity::class.java).apply {
                putExtra(MAP_CONTENT_IDENTIFIER_EXTRA, mapIdentifier)
                putExtra(FILTER_CACHE_ID_EXTRA, filterCacheId)
            }
        }
    }

    // =============================================================================================
    // Properties
    // =============================================================================================

    private var binding: ActivityMapBinding? = null

    /**
     * Looks the host fragment up on every access. The unchecked cast throws if `navHostFragment`
     * is absent or is a different fragment type, so this works only after `setContentView`.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /**
     * Read once on first use, which happens inside `onCreate` through `setupNavigation`. API 33
     * and later use the typed lookup; older versions use the untyped one with a safe cast. Missing
     * extras, a missing key or a value of another type all end in `IllegalArgumentException`.
     */
    private val contentIdentifier: ContentIdentifier.MapIdentifier by lazy {
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable(MAP_CONTENT_IDENTIFIER_EXTRA, ContentIdentifier.MapIdentifier::class.java)
        } else {
            intent.extras?.getParcelable<Parcelable>(MAP_CONTENT_IDENTIFIER_EXTRA) as? ContentIdentifier.MapIdentifier
        } ?: throw IllegalArgumentException("Parcelable $MAP_CONTENT_IDENTIFIER_EXTRA should not be null")
    }

    // =============================================================================================
    // Events
    // =============================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMapBinding.inflate(layoutInflater)
        // `binding` was assigned on the previous line, so it is non-null here.
        setContentView(binding!!.root)

        // Must come before `setupActionBar`, which attaches the toolbar to the graph set here.
        setupNavigation()
        setupActionBar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is routed through the back dispatcher, so any registered back
        // callbacks run, just as for the system back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    // =============================================================================================
    // Methods
    // =============================================================================================

    private fun setupNavigation() {
        val navController = navController
        val inflater = navController.navInflater

        // With a hidden map, open the hidden map fragment and drop the graph's start destination
        if (contentIdentifier.hideMap == true) {
            // The pop-up-to is inclusive, so the start destination pushed by setting the graph is
            // removed, and `fragment_map_hidden` becomes the only entry.
            val options = NavOptions.Builder()
                .setPopUpTo(R.id.navigation_map_bottom_sheet, inclusive = true)
                .build()
            navController.graph = inflater.inflate(R.navigation.navigation_map_bottom_sheet)
            navController.navigate(R.id.fragment_map_hidden, null, options)
        } else {
            // `hideMap` false or null leaves the graph's own start destination as the first
            // screen.
            navController.graph = inflater.inflate(R.navigation.navigation_map)
        }
    }

    private fun setupActionBar() {
        setSupportActionBar(binding?.toolbar)

        // Comparing with `== true` treats a null flag as false. Both map fragments are declared
        // top-level here, so neither shows an up arrow.
        val appBarConfiguration = if (contentIdentifier.hideMainBackButton == true) {
            AppBarConfiguration(setOf(R.id.fragment_map, R.id.fragment_map_hidden))
        } else {
            // With no top-level ids every destination shows an up arrow. When navigate-up has
            // nothing left to pop, the fallback finishes the activity.
            AppBarConfiguration.Builder()
                .setFallbackOnNavigateUpListener {
                    finish()
                    super.onSupportNavigateUp()
                }
                .build()
        }

        // Keeps the toolbar title and up arrow in step with the current destination from now on.
        setupActionBarWithNavController(navController, appBarConfiguration)

        // Applied after the hookup, so it replaces the label set for the current destination. A
        // null title keeps that label.
        contentIdentifier.startDestinationTitle?.let { startDestinationTitle ->
            binding?.toolbar?.title = startDestinationTitle
        }
    }
}
