package com.meltero.ada.destinationprofileui.navigation

import androidx.appcompat.app.AppCompatActivity
import com.meltero.ada.destinationprofileui.R

/**
 * Hosts the settings navigation graph (activity_settings holds its NavHostFragment).
 */
class SettingsActivity : AppCompatActivity(R.layout.activity_settings)
