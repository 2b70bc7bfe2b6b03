/*
 * Shows a filter screen. It gets filter sections, expanded section keys and selected option keys
 * from its launch intent, passes them to a FilterViewModel, and shows that view model's state in a
 * list. Sections travel as a Gson JSON string and the two key sets travel as string arrays: create
 * writes them and readExtras reads them back. Header and row taps go to the view model, and its
 * observed state refreshes the adapter. The apply button returns the current selection with
 * RESULT_OK; Up just finishes, which leaves the default canceled result.
 */
package com.meltero.ada.destinationwidgetsui.screens.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltero.ada.destinationfoundationkit.extensions.getClassName
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData
import com.meltero.ada.destinationwidgetsui.databinding.ActivityFilterBinding
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterAdapter
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterAdapterCallback
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterItem
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterSection
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class FilterActivity : AppCompatActivity(), FilterAdapterCallback {

    // region Companion

    companion object {
        private const val EXTRA_SECTIONS = "EXTRA_SECTIONS"
        private const val EXTRA_EXPANDED_SECTIONS = "EXTRA_EXPANDED_SECTIONS"
        /**
         * Public because the caller reads the selection from the result intent under this same
         * key.
         */
        const val EXTRA_SELECTED_OPTIONS = "EXTRA_SELECTED_OPTIONS"

        private val gson: Gson = GsonBuilder().create()

        /**
         * Sections are stored as JSON so they can travel as one string extra. Each set becomes an
         * array because the intent stores string arrays. readExtras turns the arrays back into
         * sets.
         */
        fun create(context: Context, sections: List<FilterSection>, expandedSections: Set<String>, selectedOptions: Set<String>): Intent = Intent(context, FilterActivity::class.java).also {
            it.putExtra(EXTRA_SECTIONS, gson.toJson(sections))
            it.putExtra(EXTRA_EXPANDED_SECTIONS, expandedSections.toTypedArray())
            it.putExtra(EXTRA_SELECTED_OPTIONS, selectedOptions.toTypedArray())
        }
    }

    // endregion

    // region Private

    private var binding: ActivityFilterBinding? = null

    /**
     * Scoped to the activity by viewModels(), so its state survives recreation; readExtras depends
     * on that to keep the user's changes.
     */
    private val viewModel: FilterViewModel by viewModels()

    /**
     * Lazy, so it is first built when setupRecyclerView attaches it, with this activity as its
     * callback.
     */
    private val adapter: FilterAdapter by lazy { FilterAdapter(this) }

    // endregion

    // region Public

    override fun onClickHeader(header: FilterItem.Header) {
        viewModel.onClick(header.section)
    }

    override fun onClickRow(row: FilterItem.Row) {
        viewModel.onClick(row.option)
    }

    // endregion

    // region Overridden

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityFilterBinding = ActivityFilterBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            this.binding = it
        }

        // Setup
        setupActionBar()
        // The list must have its layout manager and adapter before the observer starts passing
        // state to the adapter.
        setupRecyclerView()
        setupObservers()

        // Read extras
        readExtras()

        lifecycle.registerScreenAnalyticsTrackerWithStaticData(getClassName(), ScreenAnalyticsTracker.PageEventData(getString(R.string.Filter)))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Close screen
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {

        // Destroy adapter
        binding?.run {
            // Detaching the adapter drops the recycler view's hold on it, and the adapter holds
            // this activity as its callback.
            recyclerView.adapter = null
        }

        super.onDestroy()
    }

    // endregion

    // region Private

    @Suppress("SuspiciousVarProperty")
    private fun setupActionBar() {
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.run {
            title = getString(R.string.Filter)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupRecyclerView() {

        // Layout manager
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)

        // Adapter
        binding?.recyclerView?.adapter = adapter
    }

    private fun readExtras() {
        intent?.run {

            // Read filter sections
            val filterSectionsJson = getStringExtra(EXTRA_SECTIONS)
            // A TypeToken is needed because the list's element type is erased at runtime. A
            // missing extra gives an empty list.
            val filterSections = filterSectionsJson?.let { gson.fromJson<List<FilterSection>>(filterSectionsJson, object: TypeToken<List<FilterSection>>() {}.type) } ?: emptyList()

            // Read expanded sections and selected options
            val expandedSections = (getStringArrayExtra(EXTRA_EXPANDED_SECTIONS) ?: emptyArray<String>()).toSet()
            val selectedOptions = (getStringArrayExtra(EXTRA_SELECTED_OPTIONS) ?: emptyArray<String>()).toSet()

            // This runs on every onCreate, but only a view model without sections is handed the
            // launch extras, so a recreated activity keeps the user's selection.
            if (viewModel.state.value?.sections.isNullOrEmpty()) {
                viewModel.update(filterSections, expandedSections, selectedOptions)
            }
        }
    }

    private fun setupObservers() {

        // Render data
        viewModel.state.observe(this) {
            // Each new state replaces what the adapter shows, so taps forwarded to the view model
            // come back here as a redraw.
            adapter.update(it)
        }

        // Apply filter
        binding?.buttonApplyFilter?.setOnClickListener {
            val intent = Intent().also {
                // A null state still yields an empty array, so the result always carries the
                // extra.
                val selectedOptions = viewModel.state.value?.selectedOptions?.toTypedArray() ?: emptyArray<String>()
                it.putExtra(EXTRA_SELECTED_OPTIONS, selectedOptions)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    // endregion
}
