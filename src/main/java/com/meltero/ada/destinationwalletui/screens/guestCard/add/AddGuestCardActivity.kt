/*
 * Hosts the add-guestcard flow in a navigation host. create builds the launching Intent with an
 * optional card number. onCreate inflates the layout, installs the navigation graph with that
 * number as the start destination's argument, and then configures the toolbar. The number is read
 * lazily from the intent extra and is null when the extra is absent. The nav controller is looked
 * up from the host fragment on every access.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.meltero.ada.destinationwalletui.R
import com.meltero.ada.destinationwalletui.databinding.ActivityAddGuestcardBinding

class AddGuestCardActivity() : AppCompatActivity() {
    companion object {
        private const val EXTRA_NUMBER = "EXTRA_NUMBER"

        /**
         * A null number is still stored under EXTRA_NUMBER and reads back as null.
         */
        fun create(context: Context, number: String?): Intent {
            val intent = Intent(context, AddGuestCardActivity::class.java)
            intent.putExtra(EXTRA_NUMBER, number)
            return intent
        }
    }

    /**
     * Because this is lazy, the extra is first read when setupNavigation builds the graph
     * arguments.
     */
    private val number by lazy { intent?.getStringExtra(EXTRA_NUMBER) }
    private lateinit var binding: ActivityAddGuestcardBinding
    /**
     * This casts the fragment found under R.id.navHostFragment to NavHostFragment. It only works
     * after setContentView has placed the host in the layout.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddGuestcardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Navigation has to be set up after setContentView, because the host fragment is part of
        // the inflated layout.
        setupNavigation()
        setupActionBar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's Up arrow goes through the back dispatcher, so it behaves like the
            // system back action.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupNavigation() {
        val graphInflater = navController.navInflater
        val graph = graphInflater.inflate(R.navigation.navigation_guestcard)
        // The number is passed to the graph's start destination as a bundle under the key
        // "number".
        navController.setGraph(graph, AddGuestCardNumberFragmentArgs(number).toBundle())
    }

    private fun setupActionBar() {
        // supportActionBar is only non-null after the toolbar has been set as the action bar.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(com.meltero.ada.destinationresources.R.string.Add_Guestcard)
        }
    }
}
