/*
 * Lets the user pick a transport connection for one leg of a ticket, outward or return, and hands
 * the choice back to the caller as an activity result. Callers build the launching intent with
 * create. onCreate reads the extras, sets up the toolbar, list and select button, and starts a
 * search through the view model only when it holds no data yet. Tapping a row only records the id
 * on the view model. The select button packs that id with the ticket and property ids into the
 * result and finishes.
 */
package com.meltero.ada.destinationticketui.transportConnectionPicker

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.transport.TransportRepository.ConnectionIdentifier
import com.meltero.ada.destinationticketui.ViewModelFactory
import com.meltero.ada.destinationticketui.databinding.ActivityTransportationConnectionPickerBinding
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import kotlinx.parcelize.Parcelize
import java.util.UUID

class TransportConnectionPickerActivity : AppCompatActivity() {

    private val viewModel: TransportConnectionPickerViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(DestinationTicketUiEnvironment.current))[TransportConnectionPickerViewModel::class.java]
    }

    private val routeAdapter: TransportConnectionPickerAdapter by lazy {
        TransportConnectionPickerAdapter(::onConnectionSelected)
    }

    private val ticketPropertyId: String? by lazy {
        intent.getStringExtra(ARG_TICKET_PROPERTY_ID)
    }

    /**
     * Lazy, so a missing or non-UUID extra throws only on first access, which happens in
     * returnSelectedAndClose when the select button is tapped, not at startup.
     */
    private val ticketId: UUID by lazy {
        (if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the type-checked getter is used; below it, the as? cast turns a value of
            // the wrong type into null, which then throws.
            intent.getSerializableExtra(ARG_TICKET_ID, UUID::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getSerializableExtra(ARG_TICKET_ID) as? UUID
        }) ?: throw IllegalArgumentException("Serializable $ARG_TICKET_ID should not be null")
    }

    /**
     * First read in setUpActionbar during onCreate, so a missing run type throws as soon as the
     * screen opens.
     */
    private val runType: RunType by lazy {
        (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(ARG_RUN_TYPE, RunType::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra(ARG_RUN_TYPE) as? RunType
        }) ?: throw IllegalArgumentException("Parcelable $ARG_RUN_TYPE should not be null")
    }

    private val selectedConnectionID: String? by lazy {
        intent.getStringExtra(ARG_CONNECTION_ID)
    }

    private var binding: ActivityTransportationConnectionPickerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransportationConnectionPickerBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // The connection key is optional: when it is absent, no search is started.
        val connectionIdentifier: ConnectionIdentifier? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(ARG_CONNECTION_KEY, ConnectionIdentifier::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra(ARG_CONNECTION_KEY) as? ConnectionIdentifier
        }
        setUpActionbar()
        setupViews()
        observeConnections()
        // The view model outlives configuration changes, so this guard avoids a second search. It
        // also seeds the preselected id from the intent only on first load, so a choice the user
        // made before rotation is not overwritten.
        if (viewModel.resource.value?.data == null) {
            viewModel.selectedConnectionId = selectedConnectionID
            connectionIdentifier?.let { viewModel.searchConnections(it, runType) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setUpActionbar() {
        binding?.toolbar.let {
            setSupportActionBar(it)
        }
        supportActionBar?.apply {
            // Any run type other than OutwardRun gets the return title.
            title = if (runType is RunType.OutwardRun) getString(R.string.Outward_Run) else getString(R.string.Return_Run)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupViews() {
        // Disabled for the pull gesture; the view only serves as a loading spinner that the
        // observer turns on and off.
        binding?.transportConnectionPickerSwipeRefreshView?.isEnabled = false
        binding?.transportConnectionPickerRecyclerView?.apply {
            adapter = routeAdapter
            layoutManager = LinearLayoutManager(this.context)
        }

        binding?.transportConnectionPickerButtonSelect?.setOnClickListener {
            returnSelectedAndClose()
        }
    }

    private fun observeConnections() {
        viewModel.resource.observe(this) { resource ->
            binding?.transportConnectionPickerSwipeRefreshView?.isRefreshing = resource is Resource.Loading
            // Items are pushed in every state, including loading and failure, so any data the
            // resource still carries stays visible.
            routeAdapter.updateItems(resource.data ?: emptyList())
            resource.handle(
                success = {
                    binding?.transportConnectionEmptyView?.visibility = if (it.isNullOrEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                },
                failure = { exception, _ ->
                    binding?.transportConnectionEmptyView?.visibility = if (resource.data.isNullOrEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    showErrorSnackBar(exception)
                }
            )
        }
    }

    private fun onConnectionSelected(connectionId: String) {
        viewModel.selectedConnectionId = connectionId
    }

    private fun returnSelectedAndClose() {
        val result = Intent().apply {
            // This can be null if nothing was preselected or tapped; the result is still
            // RESULT_OK.
            putExtra(ARG_CONNECTION_ID, viewModel.selectedConnectionId)
            putExtra(ARG_TICKET_PROPERTY_ID, ticketPropertyId)
            putExtra(ARG_TICKET_ID, ticketId)
        }
        setResult(RESULT_OK, result)
        finish()
    }

    /**
     * The public keys double as result keys that the caller reads back. ARG_CONNECTION_KEY is used
     * only for input, so it stays private.
     */
    companion object {
        const val ARG_CONNECTION_ID = "ARG_CONNECTION_ID"
        private const val ARG_CONNECTION_KEY = "ARG_CONNECTION_KEY"
        const val ARG_TICKET_ID = "ARG_TICKET_ID"
        const val ARG_TICKET_PROPERTY_ID = "ARG_TICKET_PROPERTY_ID"
        const val ARG_RUN_TYPE = "ARG_RUN_TYPE"

        fun create(
            context: Context,
            routesKey: ConnectionIdentifier,
            ticketId: UUID,
            ticketPropertyId: String,
            connectionId: String?,
            runType: RunType
        ): Intent {
            return Intent(context, TransportConnectionPickerActivity::class.java).apply {
                putExtra(ARG_CONNECTION_KEY, routesKey)
                putExtra(ARG_TICKET_ID, ticketId)
                putExtra(ARG_RUN_TYPE, runType)
                putExtra(ARG_TICKET_PROPERTY_ID, ticketPropertyId)
                // Left out when null, so getStringExtra later yields null and nothing starts out
                // selected.
                connectionId?.let { putExtra(ARG_CONNECTION_ID, it) }
            }
        }

        /**
         * Parcelable so it can travel as an intent extra. Each variant carries the possibly null
         * id already chosen for the opposite leg.
         */
        sealed class RunType: Parcelable {
            @Parcelize
            data class OutwardRun(val selectedReturn: String?): RunType()

            @Parcelize
            data class ReturnRun(val selectedOutward: String?): RunType()
        }
    }
}
