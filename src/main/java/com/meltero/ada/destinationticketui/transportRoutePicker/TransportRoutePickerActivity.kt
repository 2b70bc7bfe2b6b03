/*
 * Shows a list of transport routes for one ticket and returns the chosen route's id to the
 * activity that launched it. create builds the launching intent; onCreate inflates the layout,
 * reads the route key, sets up the toolbar and list, starts observing the view model, and only
 * then asks it to search. Each resource the view model emits drives the spinner and either fills
 * the adapter or shows an error. A tap in the adapter calls onRouteSelected, which echoes the
 * ticket extras back with the route id and finishes.
 */
package com.meltero.ada.destinationticketui.transportRoutePicker

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationfoundationkit.util.getTicketConfigurationUrl
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.transport.RouteItem
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationticketui.ViewModelFactory
import com.meltero.ada.destinationticketui.databinding.ActivityTransportRoutePickerBinding
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import java.net.URI
import java.util.UUID

class TransportRoutePickerActivity : AppCompatActivity() {

    private var binding: ActivityTransportRoutePickerBinding? = null

    /**
     * Created on first access through the shared factory, so the ViewModelProvider returns the
     * same instance across configuration changes.
     */
    private val viewModel: TransportRoutePickerViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(DestinationTicketUiEnvironment.current))
            .get(TransportRoutePickerViewModel::class.java)
    }

    private val routeAdapter: TransportRoutePickerAdapter by lazy {
        TransportRoutePickerAdapter(::onRouteSelected)
    }

    private val ticketPropertyId by lazy {
        intent.getStringExtra(ARG_TICKET_PROPERTY_ID)
    }

    private val ticketId by lazy {
        // API 33 and up use the typed getter; older versions use the untyped one with a safe cast,
        // so a missing or non-UUID extra becomes null and throws below.
        val serializable: UUID? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(ARG_TICKET_ID, UUID::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(ARG_TICKET_ID) as? UUID
        }
        // Being lazy, this throws only when first read, which happens in onRouteSelected, not at
        // launch.
        serializable
            ?: throw IllegalArgumentException("Serializable ${ARG_TICKET_ID} should not be null")
    }

    private val ticketConfigurationURL by lazy {
        intent.getTicketConfigurationUrl(ARG_TICKET_CONFIGURATION_URL)
    }

    companion object {
        /**
         * ARG_ROUTES_KEY is private because only create and onCreate use it; the public keys are
         * also the keys the caller reads from the result intent.
         */
        const val ARG_ROUTES_ID = "ARG_ROUTES_ID"
        private const val ARG_ROUTES_KEY = "ARG_ROUTES_KEY"
        const val ARG_TICKET_CONFIGURATION_URL = "ARG_TICKET_CONFIGURATION_URL"
        const val ARG_TICKET_ID = "ARG_TICKET_ID"
        const val ARG_TICKET_PROPERTY_ID = "ARG_TICKET_PROPERTY_ID"

        fun create(
            context: Context,
            routesKey: TransportRepository.RouteIdentifier,
            ticketId: UUID,
            ticketPropertyId: String,
            ticketConfigurationURL: URI
        ): Intent {
            return Intent(context, TransportRoutePickerActivity::class.java)
                .putExtra(ARG_ROUTES_KEY, routesKey)
                .putExtra(ARG_TICKET_ID, ticketId)
                .putExtra(ARG_TICKET_CONFIGURATION_URL, ticketConfigurationURL)
                .putExtra(ARG_TICKET_PROPERTY_ID, ticketPropertyId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTransportRoutePickerBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        val routesKey: TransportRepository.RouteIdentifier? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    ARG_ROUTES_KEY,
                    TransportRepository.RouteIdentifier::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(ARG_ROUTES_KEY) as? TransportRepository.RouteIdentifier
            }

        setUpActionbar()
        setupViews()
        observeRoutes()

        // With no route key, no search starts and the list stays empty.
        routesKey?.let { viewModel.searchRoutes(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow finishes without calling setResult, so the caller receives RESULT_CANCELED.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setUpActionbar() {
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.Route)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupViews() {
        // Pull-to-refresh is turned off; the view serves only as the loading spinner set in
        // observeRoutes.
        binding?.transportRoutePickerSwipeRefreshView?.isEnabled = false
        binding?.transportRoutePickerRecyclerView?.apply {
            adapter = routeAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun observeRoutes() {
        viewModel.resource.observe(this) { result ->
            binding?.transportRoutePickerSwipeRefreshView?.isRefreshing =
                result is Resource.Loading
            result.handle(
                success = { routes ->
                    routeAdapter.items = routes.orEmpty()
                },
                failure = { error, _ ->
                    showErrorSnackBar(error)
                }
            )
        }
    }

    private fun onRouteSelected(route: RouteItem) {
        val data = Intent().apply {
            putExtra(ARG_ROUTES_ID, route.id)
            // pass the arguments back to the caller
            putExtra(ARG_TICKET_PROPERTY_ID, ticketPropertyId)
            putExtra(ARG_TICKET_ID, ticketId)
            putExtra(ARG_TICKET_CONFIGURATION_URL, ticketConfigurationURL)
        }
        // Setting the result before finish ensures the caller gets RESULT_OK with these extras.
        setResult(RESULT_OK, data)
        finish()
    }
}
