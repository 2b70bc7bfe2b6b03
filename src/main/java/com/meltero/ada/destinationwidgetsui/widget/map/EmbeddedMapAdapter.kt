/*
 * Shows a paged list of embedded Google maps, each with a title, fed through a ListAdapter differ.
 * setMap keeps only the maps whose ids were requested, submits them, and stores the click
 * callback. Binding a page creates its MapView and asks for the GoogleMap asynchronously. Once the
 * map is ready it is styled, centred and given clustered pins, then cached by map id. moveCamera
 * later uses that cache to recentre a page's map, so it does nothing for pages whose map has not
 * finished loading.
 */
package com.meltero.ada.destinationwidgetsui.widget.map

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemEmbeddedMapBinding
import com.meltero.ada.destinationwidgetsui.screens.map.google.MapContentClusterItem
import com.meltero.ada.destinationwidgetsui.screens.map.google.MapContentClusterRenderer
import com.meltero.ada.destinationwidgetsui.util.GoogleMapsUtil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.ClusterManager

class EmbeddedMapAdapter :
    ListAdapter<EmbeddedMapViewItem, BindingViewHolder>(EmbeddedMapViewItemDiffUtil) {

    /**
     * The setter is the only place submitList is called. getItemCount and the bound items read the
     * differ's list, which changes only once the diff's updates are dispatched.
     */
    var maps: List<EmbeddedMapViewItem> = emptyList()
        private set(value) {
            field = value
            submitList(value)
        }
    /**
     * Replaced on every setMap call; while null, taps on an item are ignored.
     */
    private var itemClicked: ((String) -> Unit)? = null
    /**
     * Keyed by mapId and filled only from the getMapAsync callback. Rebinding the same id
     * overwrites its entry.
     */
    private val cachedMapViews = HashMap<String, ItemGoogleMap>()

    fun setMap(
        currentMapIds: List<String>,
        allMaps: List<EmbeddedMapViewItem>,
        itemClicked: ((String) -> Unit)? = null
    ) {
        // The filter keeps allMaps order and its duplicates, and drops requested ids with no
        // match. Example: ids [b, a] and allMaps [a, b, c] give [a, b].
        maps = allMaps.filter { map -> currentMapIds.contains(map.mapId) }
        this.itemClicked = itemClicked
    }

    fun moveCamera(context: Context, position: Int) {
        // Returns early when no GoogleMap has been cached yet, for example right after the first
        // bind and before the async map arrives.
        if (cachedMapViews.isEmpty() || cachedMapViews.size < position) return
        val item = getItem(position)
        // A page whose map is still loading has no entry, so the camera is left alone.
        cachedMapViews[item.mapId]?.let {
            updateGoogleMapCameraByMapCenterPoint(context, it.googleMap, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemEmbeddedMapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind {
            if (this is ItemEmbeddedMapBinding) {
                val item = getItem(position)
                holder.binding.root.setOnClickListener {
                    itemClicked?.invoke(item.mapId)
                }
                // The container itself takes no clicks; item taps go through the root listener set
                // above.
                mapViewContainer.isClickable = false
                // MapView needs onCreate before getMapAsync. Passing null restores no saved state,
                // so every bind starts a fresh map.
                mapViewContainer.onCreate(null)
                // The item is captured at bind time. setUpMap runs only once the map is ready.
                mapViewContainer.getMapAsync { googleMap -> setUpMap(this, googleMap, item) }
                itemMapTitle.text = item.mapTitle
            }
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        val binding = holder.binding
        if (binding is ItemEmbeddedMapBinding) {
            // Cleared so a recycled view cannot report the previous item's map id.
            binding.root.setOnClickListener(null)
        }
        // Detaches the binding before the holder is reused, then flushes any pending binding work.
        binding.unbind()
        binding.executePendingBindings()
        super.onViewRecycled(holder)
    }

    /**
     * Styles the map and centres it, then builds a ClusterManager with the custom renderer. It
     * adds and clusters the pins if there are any, then caches the map and manager under the
     * item's id for moveCamera.
     */
    private fun setUpMap(binding: ItemEmbeddedMapBinding, googleMap: GoogleMap, mapItem: EmbeddedMapViewItem) {
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(binding.root.context, R.raw.google_maps_style))
        updateGoogleMapCameraByMapCenterPoint(binding.root.context, googleMap, mapItem)
        val clusterManager = ClusterManager<MapContentClusterItem>(binding.root.context, googleMap).apply {
            renderer = MapContentClusterRenderer(binding.root.context, googleMap, this)
        }
        if (mapItem.mapPins.isNotEmpty()) {
            clusterManager.addItems(mapItem.mapPins.map { MapContentClusterItem(it) })
            clusterManager.cluster()
            // The camera is centred again after the pins are clustered, with the same centre and
            // radius as before.
            updateGoogleMapCameraByMapCenterPoint(binding.root.context, googleMap, mapItem)
        }
        cachedMapViews[mapItem.mapId] = ItemGoogleMap(googleMap = googleMap, clusterManager = clusterManager)
    }

    /**
     * Moves the camera only when GoogleMapsUtil returns an update for the item's centre and
     * radius. A null update leaves the camera where it is.
     */
    private fun updateGoogleMapCameraByMapCenterPoint(context: Context, googleMap: GoogleMap, mapItem: EmbeddedMapViewItem) {
        GoogleMapsUtil.getCameraUpdate(context, mapItem.mapCenter, mapItem.mapRadius)?.let {
            googleMap.moveCamera(it)
        }
    }

    /**
     * Pairs a ready map with its cluster manager so both share one cache entry.
     */
    private data class ItemGoogleMap(
        val googleMap: GoogleMap,
        val clusterManager: ClusterManager<MapContentClusterItem>
    )
}
