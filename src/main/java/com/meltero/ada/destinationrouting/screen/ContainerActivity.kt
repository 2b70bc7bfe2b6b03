/*
 * Hosts one screen chosen by launch extras: either a navigation graph or a single fragment class,
 * all set up by ContainerActivityDelegate.
 */
package com.meltero.ada.destinationrouting.screen

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity

class ContainerActivity : AppCompatActivity() {

    /**
     * Callers launch this screen through the companion, for example
     * ContainerActivity.startActivity(context, graphId), and the intents it builds target this
     * class.
     */
    companion object : ContainerActivityCreator by ContainerActivityDelegate.ContainerActivityCreatorImpl(ContainerActivity::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContainerActivityDelegate().onCreate(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow is always enabled by the delegate, so a tap on it runs the normal back
            // handling.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
