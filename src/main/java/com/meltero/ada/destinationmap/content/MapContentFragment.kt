/*
 * Shows a map's content screen with a horizontal menu strip whose entries lead to the
 * filter-content destination. The view model is created lazily for the map id and the current
 * environment, and its menu items feed the adapter. The view binding is created in onCreateView,
 * but the list is wired up only in onStart and detached in onStop, with the list's scroll state
 * kept in between. A tap builds one bundle holding the map id, the menu item id, the current
 * location and this screen's content identifier.
 */
package com.meltero.ada.destinationmap.content

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationapikit.model.MapContentRequest
import com.meltero.ada.destinationmap.DestinationMapEnvironment
import com.meltero.ada.destinationmap.MapMenuItemAdapter
import com.meltero.ada.destinationmap.R
import com.meltero.ada.destinationmap.content.filter.MapFilterContentFragment
import com.meltero.ada.destinationmap.content.filter.MapFilterContentFragmentArgs
import com.meltero.ada.destinationmap.databinding.FragmentMapContentBinding

internal class MapContentFragment : BaseMapContentFragment() {

    override val viewModel: MapContentViewModel by lazy {
        ViewModelProvider(this, MapContentViewModel.Factory(
                mapId = contentIdentifier.mapId,
                env = DestinationMapEnvironment.current
        )).get(MapContentViewModel::class.java)
    }

    private val mapMenuAdapter: MapMenuItemAdapter by lazy {
        MapMenuItemAdapter { item ->
            val menuId = item.mapMenuItemId
            // Taps do nothing unless the current location value is a LocationInput; a null or any
            // other type returns before navigating.
            val locationInput = viewModel.location.value as? MapContentRequest.LocationInput ?: return@MapMenuItemAdapter

            findNavController().navigate(
                R.id.fragment_filter_content,
                MapFilterContentFragment.getArguments(
                    mapId = contentIdentifier.mapId,
                    mapMenuItemId = menuId,
                    location = locationInput,
                    false)
                    .apply {
                        // The content identifier's arguments are merged into the same bundle, so
                        // any key they share with the filter arguments is overwritten.
                        putAll(MapFilterContentFragmentArgs(contentIdentifier).toBundle())
                    }
            )
        }.apply {
            // PREVENT holds back RecyclerView's own restoring of the list state, leaving
            // restoration to setupView, which uses recyclerViewState.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
        }
    }

    private var binding: FragmentMapContentBinding? = null
    /**
     * Captured in onStop and reapplied on the next onStart; it lives only in this fragment
     * instance and is not written to the saved-instance bundle.
     */
    private var recyclerViewState: Parcelable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentMapContentBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        setupObservers()
        setupView()
    }

    override fun onStop() {
        super.onStop()
        binding?.let {
            it.menuRecyclerView?.layoutManager?.let {
                recyclerViewState = it.onSaveInstanceState()
            }
            // The state is read before the adapter is detached; setupView attaches the adapter
            // again on the next start.
            it.menuRecyclerView?.adapter = null
        }
    }

    override fun onDestroyView() {
        // Cleared before super so that the fragment holds no views once its view is gone.
        binding = null
        super.onDestroyView()
    }

    private fun setupObservers() {
        with(viewModel) {
            mapMenuItemViewItems.observe(viewLifecycleOwner) {
                mapMenuAdapter.items = it
            }
        }
    }

    private fun setupView() {
        val b = binding ?: return

        b.menuRecyclerView?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        b.menuRecyclerView?.adapter = mapMenuAdapter
        // Restored after the adapter is attached so the layout manager has the items to position
        // against.
        recyclerViewState?.let {
            b.menuRecyclerView?.layoutManager?.onRestoreInstanceState(it)
        }

        contentIdentifier.search?.let {
            // Prefills the query without submitting it.
            b.searchView?.setQuery(it, false)
        }
    }

}
