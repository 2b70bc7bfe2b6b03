/*
 * Lets the user pick one transport station from a searchable list and hands the choice back to the
 * caller. Callers build the launch intent with create, and the activity reads those extras lazily.
 * onCreate wires the list and the select button, then asks the view model for stations with no
 * search term; each change to the query text repeats that request. Results come back through the
 * view model's resource, which refills the adapter and re-marks the selected row by id. The select
 * button returns the chosen id as RESULT_OK only when it differs from the initial one.
 */
package com.meltero.ada.destinationticketui.transportstation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.extensions.getClassName
import com.meltero.ada.destinationshopkit.transport.model.TransportStation
import com.meltero.ada.destinationticketui.R
import com.meltero.ada.destinationticketui.databinding.ActivityTransportationStationPickerBinding
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData
import com.meltero.ada.destinationwidgetsui.selectionpicker.SelectionPickerAdapter
import com.meltero.ada.destinationwidgetsui.selectionpicker.SelectionPickerDialog
import java.io.Serializable

class TransportStationPickerActivity : AppCompatActivity() {

    internal var binding: ActivityTransportationStationPickerBinding? = null

    /**
     * Built on first use with the guest card flag from the intent. ViewModelProvider keeps the
     * same instance across configuration changes, so selectedStationId survives a rotation.
     */
    private val viewModel: TransportStationPickerViewModel by lazy {
        ViewModelProvider(this, TransportStationPickerViewModelFactory(DestinationTicketUiEnvironment.current, isGuestcardTicket)).get(
            TransportStationPickerViewModel::class.java
        )
    }

    private val initialSelectedStation: Int? by lazy {
        when {
            // A negative id counts as no selection. For example, a stored -1 becomes null, the
            // same as a missing extra.
            intent.hasExtra(ARG_SELECTED_STATION) -> intent.getIntExtra(ARG_SELECTED_STATION, -1).let { if (it >= 0) it else null }
            else -> null
        }
    }

    private val ticketPropertyId: String? by lazy { intent.getStringExtra(ARG_TICKET_PROPERTY_ID) }
    private val stationFilterSetId: String? by lazy { intent.getStringExtra(ARG_STATION_FILTER_SET_ID) }
    private val stationIds: List<Int>? by lazy { intent.getIntArrayExtra(ARG_STATION_IDS)?.toList() }
    private val hideSearch: Boolean by lazy { intent.getBooleanExtra(ARG_HIDE_SEARCH, false) }

    /**
     * Starts empty with index -1, so no row is marked. A row click casts its id to Int, because
     * parseData builds options from station ids. It then enables the select button with the
     * confirm text.
     */
    private val stationAdapter: SelectionPickerAdapter by lazy {
        SelectionPickerAdapter(emptyList(), -1) { id ->
            setSelection(id as Int)
            binding?.transportStationPickerButtonSelect?.apply {
                isEnabled = true
                text = context?.getText(com.meltero.ada.destinationresources.R.string.Confirm_Selection)
            }
        }
    }

    private val isGuestcardTicket: Boolean by lazy { intent.getBooleanExtra(ARG_GUESTCARD_TICKET, false) }

    companion object {
        const val ARG_SELECTED_STATION = "ARG_SELECTED_STATION"
        const val ARG_TICKET_PROPERTY_ID = "ARG_TICKET_PROPERTY_ID"
        private const val ARG_STATION_FILTER_SET_ID = "ARG_STATION_FILTER_SET_ID"
        private const val ARG_STATION_IDS = "ARG_STATION_IDS"
        private const val ARG_HIDE_SEARCH = "ARG_HIDE_SEARCH"
        private const val ARG_LABEL = "ARG_LABEL"
        private const val ARG_GUESTCARD_TICKET = "guestcardTicket"

        /**
         * Required values are always put. Optional ones are put only when non-null, so the lazy
         * readers above see a missing extra as null.
         */
        fun create(
            context: Context,
            label: String,
            selectedStation: Int?,
            ticketPropertyId: String,
            stationFilterSetId: String?,
            stationIds: List<Int>?,
            hideSearch: Boolean,
            guestcardTicket: Boolean
        ) = Intent(context, TransportStationPickerActivity::class.java).apply {
            putExtra(ARG_LABEL, label)
            putExtra(ARG_TICKET_PROPERTY_ID, ticketPropertyId)
            putExtra(ARG_HIDE_SEARCH, hideSearch)
            putExtra(ARG_GUESTCARD_TICKET, guestcardTicket)
            selectedStation?.let { putExtra(ARG_SELECTED_STATION, it) }
            stationFilterSetId?.let { putExtra(ARG_STATION_FILTER_SET_ID, it) }
            stationIds?.let { putExtra(ARG_STATION_IDS, it.toIntArray()) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransportationStationPickerBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        val label = intent.getStringExtra(ARG_LABEL) ?: ""
        setUpActionbar(label)

        setUpViews()
        initViewModel()

        // Runs after initViewModel has registered its observer. A null term requests stations
        // without a search text.
        searchStation(null)

        lifecycle.registerScreenAnalyticsTrackerWithStaticData(getClassName(), ScreenAnalyticsTracker.PageEventData())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_transport_station, menu)

        val searchStation = menu.findItem(R.id.action_search_station)
        if (searchStation != null) {
            val searchView = searchStation.actionView as? SearchView

            // When hideSearch is set, the item is hidden and no query listener is attached, so the
            // list stays as first loaded.
            searchStation.isVisible = !hideSearch

            searchView?.let {
                if (!hideSearch) {
                    setUpSearchView(searchView)
                }
            }
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }

        // Finishing here sets no result, so the caller receives the default cancelled result.
        return super.onOptionsItemSelected(item)
    }

    private fun setUpActionbar(label: String) {
        val toolbar = binding?.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = label
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun initViewModel() {
        // Keeps a selection the view model already holds, for example after a rotation, rather
        // than resetting it to the intent's initial value.
        viewModel.selectedStationId = viewModel.selectedStationId ?: initialSelectedStation
        viewModel.ticketPropertyId = ticketPropertyId
        viewModel.resource.observe(this) {
            // The spinner shows only while loading. Pull-to-refresh itself is disabled in
            // setUpViews.
            binding?.transportStationPickerSwipeRefreshView?.isRefreshing = it is Resource.Loading
            when (it) {
                is Resource.Failure -> {
                    showErrorSnackBar(it.exception)
                }
                else -> {
                    // A failure shows a snackbar and leaves the list as it was. Any other state
                    // rebuilds the list, and null data gives an empty list.
                    val list = it.data?.let { transportStations -> parseData(transportStations) } ?: listOf()
                    stationAdapter.setData(list)

                    // If a search term filters out the selected station, indexOfFirst gives -1 and
                    // no row is marked. selectedStationId itself is kept.
                    val selectedIndex = list.indexOfFirst { station -> station.id == viewModel.selectedStationId }
                    stationAdapter.selectedIndex = selectedIndex
                }
            }
        }
    }

    private fun setUpSearchView(searchView: SearchView) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting does nothing extra, because filtering already runs on every text change.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchStation(newText)
                return true
            }
        })
    }

    private fun setUpViews() {
        // The swipe view serves only as a loading indicator, so the user cannot trigger a refresh
        // by pulling.
        binding?.transportStationPickerSwipeRefreshView?.isEnabled = false

        binding?.transportStationPickerRecyclerView?.apply {
            adapter = stationAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(BetweenItemDecorator(context, 16))
        }

        binding?.transportStationPickerButtonSelect?.setOnClickListener {
            setSelectedStationAndFinish()
        }
    }

    private fun searchStation(term: String?) {
        // An empty id list is sent as null, so an empty array and a missing extra behave the same.
        viewModel.searchStations(term, stationFilterSetId, stationIds?.let { if (stationIds!!.isNotEmpty()) stationIds else null })
    }

    fun setSelection(stationId: Int) {
        viewModel.selectedStationId = stationId
    }

    private fun parseData(transportStations: List<TransportStation>): List<SelectionPickerDialog.SelectionOption> {
        return transportStations.map { station ->
            SelectionPickerDialog.SelectionOption(station.id, station.name, null)
        }
    }

    private fun setSelectedStationAndFinish() {
        // A result is set only when the selection changed. For example, initial 5 and selected 5
        // finish with no result, while initial null and selected 3 return 3 with the ticket
        // property id.
        if (initialSelectedStation != viewModel.selectedStationId) {
            setResult(
                Activity.RESULT_OK, Intent().apply {
                    putExtra(ARG_SELECTED_STATION, viewModel.selectedStationId as Serializable?)
                    putExtra(ARG_TICKET_PROPERTY_ID, ticketPropertyId)
                }
            )
        }

        finish()
    }
}
