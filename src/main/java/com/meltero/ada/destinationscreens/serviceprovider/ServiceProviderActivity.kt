/*
 * Shows one service provider's navigation graph, picked by a string identifier carried in the
 * launch intent. create builds that intent. onCreate inflates the layout and calls setContentView
 * before anything else. setupContent then passes the identifier to the graph as fragment
 * arguments, and setupActionBar wires the toolbar to the same NavController.
 */
package com.meltero.ada.destinationscreens.serviceprovider

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.meltero.ada.destinationbaseui.activity.ManageableTitleActivity
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.databinding.ActivityServiceProviderBinding

class ServiceProviderActivity : AppCompatActivity(), ManageableTitleActivity {

    private var binding: ActivityServiceProviderBinding? = null

    /**
     * Looks up the NavHostFragment in the inflated layout on every call. The cast throws if that
     * id is missing or holds another fragment type, so this works only after setContentView.
     */
    private fun getNavController() = (supportFragmentManager
        .findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceProviderBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        setupContent()
        setupActionBar()
    }

    private fun setupContent() {
        // If the extra is absent, setGraph is never called here and no arguments reach the screen.
        intent.getStringExtra(SERVICE_PROVIDER_EXTRA)?.let { identifier ->
            val args = ServiceProviderFragmentArgs(identifier).toBundle()
            getNavController().setGraph(R.navigation.navigation_service_provider, args)
        }
    }

    /**
     * Both the action bar and the toolbar get the same configuration, so the up button behaves the
     * same on each.
     */
    private fun setupActionBar() = with(binding) {
        setSupportActionBar(binding?.toolbar)
        val appBarConfiguration = AppBarConfiguration.Builder()
            .setFallbackOnNavigateUpListener {
                // When navigate-up has nowhere to go inside the graph, the activity finishes and
                // the result of the superclass call is returned.
                finish()
                super.onSupportNavigateUp()
            }.build()
        this@ServiceProviderActivity.setupActionBarWithNavController(getNavController(), appBarConfiguration)
        this?.toolbar?.setupWithNavController(getNavController(), appBarConfiguration)
    }

    companion object {

        private const val SERVICE_PROVIDER_EXTRA = "SERVICE_PROVIDER_EXTRA"

        fun create(context: Context, serviceProviderId: String): Intent =
            Intent(context, ServiceProviderActivity::class.java).apply {
                putExtra(SERVICE_PROVIDER_EXTRA, serviceProviderId)
            }
    }
}
