package com.meltero.ada.destinationprofileui.navigation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import com.meltero.ada.destinationprofileui.R

/**
 * Hosts the settings navigation graph (activity_settings holds its NavHostFragment). The action bar shows each
 * screen's label, and the screens below Settings an up arrow that goes back.
 */
class SettingsActivity : AppCompatActivity(R.layout.activity_settings) {

    private val navController by lazy { (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBarWithNavController(navController)
    }

    override fun onSupportNavigateUp() = navController.navigateUp() || super.onSupportNavigateUp()
}
