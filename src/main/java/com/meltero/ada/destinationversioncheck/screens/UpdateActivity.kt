/*
 * Hosts the update screen inside a navigation graph and passes an end-of-life flag from its
 * launching intent to the start fragment. create builds that intent, onCreate inflates the layout
 * and then the graph, and the same flag changes what back does.
 */
package com.meltero.ada.destinationversioncheck.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.meltero.ada.destinationversioncheck.R

class UpdateActivity : AppCompatActivity() {
    /**
     * A missing extra counts as not end of life.
     */
    private val isEndOfLife: Boolean by lazy { intent.extras?.getBoolean(IS_END_OF_LIFE_ID_EXTRA) ?: false }
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update)
        setupNavigation()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (isEndOfLife) {
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity, so backing out leaves the app instead of returning to it.
            finishAffinity()
        }
    }

    private fun setupNavigation() {
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.navigation_update)
        val args = UpdateFragmentArgs.Builder().setIsEndOfLife(isEndOfLife).build()
        graph.setStartDestination(R.id.fragment_update)
        navController.setGraph(graph, args.toBundle())
    }

    companion object {
        const val IS_END_OF_LIFE_ID_EXTRA = "IS_END_OF_LIFE_ID_EXTRA"

        fun create(context: Context, isEndOfLife: Boolean) =
            Intent(context, UpdateActivity::class.java).apply {
                putExtra(IS_END_OF_LIFE_ID_EXTRA, isEndOfLife)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
    }
}
