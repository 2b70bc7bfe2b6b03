/*
 * Hosts the tour screen. create builds an intent that carries a tour id. onCreate inflates the
 * layout, starts the nav host's graph with that id as its start arguments, then ties the toolbar
 * to navigation. The content view must be set first, because the nav controller is looked up from
 * the fragment in the inflated layout.
 */
package com.meltero.ada.destinationscreens.tour

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.databinding.ActivityTourBinding

internal class TourActivity : AppCompatActivity() {

    companion object {

        private const val TOUR_ID_EXTRA = "TOUR_ID_EXTRA"

        /**
         * setupContent reads this same key back; it is the only path by which the id reaches
         * TourFragmentArgs.
         */
        fun create(context: Context, tourId: String) = Intent(context, TourActivity::class.java).apply {
            putExtra(TOUR_ID_EXTRA, tourId)
        }
    }

    /**
     * This is looked up again on every read, and the cast throws if the layout has no
     * NavHostFragment with this id.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    private lateinit var binding: ActivityTourBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTourBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        setupContent()
        setupActionBar()
    }

    private fun setupContent() {
        // With no tour id, the method returns before any graph is set.
        val tourId = intent.getStringExtra(TOUR_ID_EXTRA) ?: return

        navController.setGraph(
            R.navigation.navigation_tour,
            TourFragmentArgs(tourId = tourId).toBundle()
        )
    }

    private fun setupActionBar() {

        setSupportActionBar(binding.toolbar)

        val appBarConfiguration = AppBarConfiguration.Builder()
            .setFallbackOnNavigateUpListener {
                finish()
                super.onSupportNavigateUp()
            }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        with(binding.toolbar) {
            setupWithNavController(navController, appBarConfiguration)
        }
    }
}
