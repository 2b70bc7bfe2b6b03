/*
 * Shared setup for the container activities, plus the creator that writes the launch extras they
 * read. The creator puts a graph id or a fragment class, an arguments Bundle and toolbar settings
 * into an Intent aimed at the given activity class. When that activity starts, onCreate inflates
 * the container layout, loads the graph or adds the fragment, and then sets up the action bar.
 * Both sides must use the same keys below.
 */
package com.meltero.ada.destinationrouting.screen

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.meltero.ada.destinationrouting.R
import com.meltero.ada.destinationrouting.databinding.ActivityContainerBinding
import java.io.Serializable

class ContainerActivityDelegate {

    companion object {
        /**
         * These keys are private, so only the creator in this class can write extras that onCreate
         * understands.
         */
        private const val ARGS_GRAPH_ID = "ARGS_GRAPH_ID"
        private const val ARGS_START_DESTINATION_ID = "ARGS_START_DESTINATION_ID"
        private const val ARGS_FRAGMENT_CLASS_NAME = "ARGS_FRAGMENT_CLASS_NAME"
        private const val ARGS_BUNDLE = "ARGS_BUNDLE"
        private const val ARGS_HAS_TOOLBAR = "ARGS_HAS_TOOLBAR"
        private const val ARGS_TOOLBAR_TEXT = "ARGS_TOOLBAR_TEXT"
    }

    fun onCreate(activity: AppCompatActivity) {
        val binding = ActivityContainerBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)

        // -1 marks "no graph", which is also what the fragment-class intents give, since they
        // never set this key.
        val navigationGraphId = activity.intent.getIntExtra(ARGS_GRAPH_ID, -1)
        // From API 33 the typed getter is used; on older versions the untyped getter is cast, and
        // a wrong type gives null.
        val fragmentClass = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            activity.intent.getSerializableExtra(ARGS_FRAGMENT_CLASS_NAME, Class::class.java) as Class<out Fragment>?
        else
            activity.intent.getSerializableExtra(ARGS_FRAGMENT_CLASS_NAME) as? Class<out Fragment>
        val fragmentBundle = activity.intent.getBundleExtra(ARGS_BUNDLE)

        // A graph id takes priority over a fragment class. With neither, the activity finishes,
        // but the action bar is still set up below.
        when {
            navigationGraphId != -1 -> {
                val startDestinationId = activity.intent.getIntExtra(ARGS_START_DESTINATION_ID, -1)
                // The cast needs the layout's navHostFragment container to hold a NavHostFragment;
                // any other fragment there throws.
                val navHostFragment = activity.supportFragmentManager
                    .findFragmentById(binding.navHostFragment.id) as NavHostFragment
                val inflater = navHostFragment.navController.navInflater
                val navigationGraph = inflater.inflate(navigationGraphId)
                // -1 comes from a null startDestinationId in createIntent, so the graph's own
                // start stays in that case.
                if (startDestinationId != -1)
                    navigationGraph.setStartDestination(startDestinationId)
                // The passed Bundle becomes the arguments of the start destination.
                navHostFragment.navController.setGraph(navigationGraph, fragmentBundle)
            }
            fragmentClass != null ->
                if (activity.supportFragmentManager.findFragmentByTag(fragmentClass.name) == null)
                    activity.supportFragmentManager.beginTransaction()
                        .replace(R.id.navHostFragment, fragmentClass, fragmentBundle, fragmentClass.name)
                        .commit()
            else -> activity.finish()
        }


        val hasToolbar = activity.intent.getBooleanExtra(ARGS_HAS_TOOLBAR, false)
        val toolbarText = activity.intent.getStringExtra(ARGS_TOOLBAR_TEXT) ?: ""
        setupActionBar(activity, binding, hasToolbar, toolbarText)
    }


    /**
     * The toolbar becomes the support action bar even when hidden, so the up arrow and title are
     * ready if it is shown.
     */
    private fun setupActionBar(activity: AppCompatActivity, binding: ActivityContainerBinding, hasToolbar: Boolean, toolbarText: String) {
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            if (hasToolbar) show() else hide()
            title = toolbarText
        }
    }

    /**
     * clazz is the activity every built Intent targets, so one implementation serves each
     * container activity.
     */
    class ContainerActivityCreatorImpl(private val clazz: Class<out AppCompatActivity>) : ContainerActivityCreator {

        override fun startActivity(context: Context, navigationGraphId: Int, startDestinationId: Int?, bundle: Bundle?, hasToolbar: Boolean, toolbarText: String) {
            context.startActivity(createIntent(context, navigationGraphId, startDestinationId, bundle, hasToolbar, toolbarText))
        }

        /**
         * Builds the same extras as the fragment createIntent inline and starts the result.
         */
        override fun startActivity(context: Context, fragmentClass: Class<out Fragment>, bundle: Bundle?, hasToolbar: Boolean, toolbarText: String) {
            val intent = with(Intent(context, clazz)) {
                putExtra(ARGS_FRAGMENT_CLASS_NAME, fragmentClass as Serializable)
                putExtra(ARGS_BUNDLE, bundle)
                putExtra(ARGS_HAS_TOOLBAR, hasToolbar)
                putExtra(ARGS_TOOLBAR_TEXT, toolbarText)
            }
            context.startActivity(intent)
        }

        override fun createIntent(context: Context, navigationGraphId: Int, startDestinationId: Int?, bundle: Bundle?, hasToolbar: Boolean, toolbarText: String): Intent {
            return with(Intent(context, clazz)) {
                putExtra(ARGS_GRAPH_ID, navigationGraphId)
                // null becomes -1, the value onCreate reads as "keep the graph's start
                // destination".
                putExtra(ARGS_START_DESTINATION_ID, startDestinationId ?: -1)
                putExtra(ARGS_BUNDLE, bundle)
                putExtra(ARGS_HAS_TOOLBAR, hasToolbar)
                putExtra(ARGS_TOOLBAR_TEXT, toolbarText)
            }
        }

        override fun createIntent(context: Context, fragmentClass: Class<out Fragment>, bundle: Bundle?, hasToolbar: Boolean, toolbarText: String): Intent {
            return with(Intent(context, clazz)) {
                putExtra(ARGS_FRAGMENT_CLASS_NAME, fragmentClass as Serializable)
                putExtra(ARGS_BUNDLE, bundle)
                putExtra(ARGS_HAS_TOOLBAR, hasToolbar)
                putExtra(ARGS_TOOLBAR_TEXT, toolbarText)
            }
        }
    }
}
