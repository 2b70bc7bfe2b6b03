/*
 * Hosts the story list fragment under a toolbar and shows the view model's filter state in the
 * filter controls. onCreate inflates the binding and adds the fragment only on first creation. It
 * then wires the action bar and observers and registers screen analytics. An optional Story.Filter
 * arrives in the launching intent and is passed to the fragment. The filter button asks the view
 * model to toggle the filter bar, and the view model's state, filterVisible and filterEnabled
 * LiveData drive the bar, the button's selected state and the indicator.
 */
package com.meltero.ada.destinationscreens.story.list

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import com.meltero.ada.destinationfoundationkit.extensions.getClassName
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationscreens.databinding.ActivityStoryListBinding
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData
import com.meltero.ada.destinationresources.R

internal class StoryListActivity : AppCompatActivity() {

    /**
     * The viewModels delegate creates the view model lazily through this factory, built from the
     * current screens environment, and keeps the same instance across configuration changes.
     */
    private val viewModel by viewModels<StoryListViewModel> {
        StoryListViewModel.Factory(
            DestinationScreensEnvironment.current
        )
    }

    /**
     * Set in onCreate; the helpers reach views through safe calls, so they do nothing while this
     * is null.
     */
    private var binding: ActivityStoryListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityStoryListBinding.inflate(layoutInflater).also {
            this.binding = it
        }
        setContentView(binding.root)

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            embedFragment()
        }

        // Both calls read binding, so they must run after it is assigned above.
        setupActionBar()
        setupObservers()

        lifecycle.registerScreenAnalyticsTrackerWithStaticData(
            getClassName(),
            ScreenAnalyticsTracker.PageEventData()
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow closes the activity, but the event still goes to super and its result is
        // returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun embedFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        // Missing extras or a missing key give a null filter, which reaches the fragment as no
        // filter.
        val filter = intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // This typed getParcelable overload exists only from API 33, hence the version
                // check.
                extras.getParcelable(ARG_LOCAL_FILTER, Story.Filter::class.java)
            } else {
                // Anything that is not a Story.Filter is treated as no filter
                @Suppress("DEPRECATION")
                extras.getParcelable<Parcelable>(ARG_LOCAL_FILTER) as? Story.Filter
            }
        }

        // The fragment goes into layout_container; commit schedules the transaction rather than
        // running it at once.
        transaction.add(R.id.layout_container, StoryListFragment.create(filter))
        transaction.commit()
    }

    private fun setupActionBar() {
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // An empty title keeps the action bar from showing any title text.
        supportActionBar?.title = ""
    }

    private fun setupObservers() {

        // Observing with the activity as owner stops updates once it is destroyed.
        viewModel.state.observe(this) {
            updateToolbar(it)
        }

        viewModel.filterVisible.observe(this) {
            // Selected state mirrors whether the view model reports the filter bar as visible.
            binding?.imageButtonStoryFilter?.isSelected = it
        }

        viewModel.filterEnabled.observe(this) { filterEnabled ->
            binding?.layoutFilterIndicator?.also {
                it.visibility = if (filterEnabled) View.VISIBLE else View.GONE
            }
        }

        // The click does not change views directly; they follow the LiveData observed above.
        binding?.imageButtonStoryFilter?.setOnClickListener {
            viewModel.toggleFilterBarVisibility()
        }
    }

    private fun updateToolbar(state: StoryListViewModel.State) {
        binding?.constraintLayoutStoryFilter?.also {
            // GONE rather than INVISIBLE, so a hidden filter bar takes no layout space.
            it.visibility = if (state.hasFilterBar) View.VISIBLE else View.GONE
        }
    }

    internal companion object {

        private const val ARG_LOCAL_FILTER = "localFilter"

        /**
         * A null filter adds no extra, which embedFragment reads back as null.
         */
        fun create(context: Context, localFilter: Story.Filter?) =
            Intent(context, StoryListActivity::class.java).also { intent ->
                if (localFilter != null) {
                    intent.putExtra(ARG_LOCAL_FILTER, localFilter)
                }
            }
    }
}
