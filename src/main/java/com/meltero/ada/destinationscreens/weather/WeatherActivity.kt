package com.meltero.ada.destinationscreens.weather

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit

/**
 * Hosts WeatherFragment, which reads the group and selection from this activity's intent. A new
 * intent for the activity already on top (the routes start it single-top) shows the new group.
 */
class WeatherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.commit { replace(android.R.id.content, WeatherFragment()) }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        supportFragmentManager.commit { replace(android.R.id.content, WeatherFragment()) }
    }
}
