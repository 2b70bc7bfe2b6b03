/*
 * Connects a MapView's GoogleMap to a ClusterManager that draws adventure pins with
 * AdventureMapClusterRenderer. The map arrives asynchronously, so lists passed to onObserved
 * before the map callback are held in pendingItems, and only the latest such list is kept. The
 * callback then binds that list. Later lists are bound at once. Each bind sets cluster mode from
 * the item count, replaces all items, reclusters, and fits the camera to the items on the first
 * bind only.
 */
package com.meltero.ada.destinationgamification.v2.level

import com.meltero.ada.destinationgamification.v1.map.getLatLngBounds
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.maps.android.clustering.ClusterManager

class AdventureMapClusterCoordinator(
    private val mapView: MapView,
    googleMapSetup: (GoogleMap.() -> Unit)? = null,
    onClusterItemClick: ((AdventureMapClusterItem) -> Boolean)? = null,
) {
    var googleMap: GoogleMap? = null
        private set
    private var clusterManager: ClusterManager<AdventureMapClusterItem>? = null

    /**
     * Set after the first bind even when no bounds could be built, so later item lists never move
     * the camera.
     */
    private var initialCameraUpdateDone = false
    private var pendingItems: List<AdventureMapClusterItem>? = null

    init {
        mapView.getMapAsync { map ->
            googleMap = map
            val ctx = mapView.context
            val cm = ClusterManager<AdventureMapClusterItem>(ctx, map)
            cm.renderer = AdventureMapClusterRenderer(ctx, map, cm)
            // When no handler is given, this returns false, which lets the library's default click
            // handling run.
            cm.setOnClusterItemClickListener { item -> onClusterItemClick?.invoke(item) ?: false }
            clusterManager = cm
            googleMapSetup?.invoke(map)
            // Binds any list that onObserved stored before the map was ready. It does nothing if
            // none arrived.
            bindItem()
        }
    }

    fun onObserved(items: List<AdventureMapClusterItem>) {
        // Items arriving before the map is ready are kept until it is
        if (googleMap == null) {
            pendingItems = items
        } else {
            bindItem(items)
        }
    }

    /**
     * Returns early until the map and the cluster manager both exist. Defaulting to pendingItems
     * lets the map callback bind a list that was stored earlier.
     */
    private fun bindItem(items: List<AdventureMapClusterItem>? = pendingItems) {
        if (items == null) return
        val clusterManager = clusterManager ?: return
        val googleMap = googleMap ?: return

        (clusterManager.renderer as? AdventureMapClusterRenderer)
            ?.shouldRenderAsCluster = items.size > MAX_ITEMS_BEFORE_CLUSTER

        // Clearing before adding makes each call replace the whole pin set rather than merge it
        // with the previous list.
        clusterManager.clearItems()
        clusterManager.addItems(items)
        clusterManager.cluster()

        if (!initialCameraUpdateDone) {
            val bounds = items.getLatLngBounds()
            if (bounds != null) {
                // The 100 is padding in pixels around the bounds. Bounds can be null, for example
                // for an empty list, and then the camera stays put.
                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(bounds, 100)
                )
            }
            initialCameraUpdateDone = true
        }
    }
}

/**
 * Clustering turns on only above this count: 26 items allow clusters, while 25 keep every pin
 * separate.
 */
private const val MAX_ITEMS_BEFORE_CLUSTER = 25
