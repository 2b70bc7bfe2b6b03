/*
 * Hosts a navigation graph chosen at launch. create packs a graph id, an optional title resource
 * and an argument bundle into an Intent, and onCreate inflates that graph into the layout's
 * NavHostFragment with those arguments. The action bar is wired to the nav controller only when a
 * graph was set up, and the up-button fallback finishes the activity. A title resource, when
 * given, replaces the toolbar title.
 */
package com.meltero.ada.destinationrouting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.meltero.ada.destinationrouting.databinding.ActivityDeepLinkBinding

class DeepLinkActivity : AppCompatActivity() {

    companion object {
        private const val GRAPH_ID_EXTRA = "GRAPH_ID_EXTRA"
        private const val TITLE_RES_EXTRA = "TITLE_RES_EXTRA"
        private const val ARGS_EXTRA = "ARGS_EXTRA"

        fun create(context: Context, graphId: Int?, titleRes: Int?, args: Bundle?) =
            Intent(context, DeepLinkActivity::class.java).apply {
                // A null id or title is stored as a null extra, which the lazy readers below turn
                // back into null through the -1 default.
                putExtra(GRAPH_ID_EXTRA, graphId)
                putExtra(TITLE_RES_EXTRA, titleRes)
                args?.run { putExtra(ARGS_EXTRA, this) }
            }
    }

    private lateinit var binding: ActivityDeepLinkBinding
    private lateinit var navController: NavController

    /**
     * -1 marks a missing extra, so a real id of -1 would also read as null.
     */
    private val graphId: Int? by lazy {
        val id = intent.getIntExtra(GRAPH_ID_EXTRA, -1)
        if (id == -1) null else id
    }

    private val titleRes: Int? by lazy {
        val id = intent.getIntExtra(TITLE_RES_EXTRA, -1)
        if (id == -1) null else id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeepLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupContent()
        setupActionBar()
    }

    private fun setupContent() {
        // Without a graph id, navController stays uninitialized, and setupActionBar checks for
        // that before wiring the toolbar.
        val graphId = graphId ?: return

        // Also returns silently if the host fragment is missing or of another type.
        val navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment) as? NavHostFragment ?: return
        navController = navHost.navController

        val args = intent.getBundleExtra(ARGS_EXTRA)
        val graph = navController.navInflater.inflate(graphId)
        // args become the start destination's arguments and are null when create received no
        // bundle.
        navController.setGraph(graph, args)
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)

        val appBarConfiguration = AppBarConfiguration.Builder()
            .setFallbackOnNavigateUpListener {
                finish()
                // Runs when the nav controller cannot navigate up: the activity finishes and the
                // default up result is returned.
                super.onSupportNavigateUp()
            }
            .build()

        if (::navController.isInitialized) {
            setupActionBarWithNavController(navController, appBarConfiguration)
            binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        }

        // Set after the nav-controller wiring, which otherwise sets the title from the destination
        // label.
        titleRes?.let { supportActionBar?.title = getString(it) }
    }
}
