/*
 * Draws each map item as its own custom marker and never groups items into clusters. It holds two
 * inflated marker layouts, a default and a selected one, each paired with an IconGenerator that
 * turns the layout into a bitmap. Every item shares these views, so each render first retints the
 * matching view and only then calls makeIcon. Selected items use the selected layout and sit above
 * the others.
 */
package com.meltero.ada.destinationgamification.v1.map

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.screens.map.MapColoring
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

class MarkerClusterRenderer<CI : MarkerClusterItem>
    (
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<CI>,
    private val mapColoring: MapColoring = MapColoring(),
) : DefaultClusterRenderer<CI>(
    context,
    map,
    clusterManager
) {

    private val inflater = LayoutInflater.from(context)

    /**
     * Default layout views, reused by every unselected marker and retinted before each bitmap is
     * made.
     */
    private val defaultContentView: View
    private val defaultBackgroundView: ImageView
    private val defaultIconView: ImageView
    private val defaultIconGenerator: IconGenerator

    private val selectedContentView: View
    private val selectedBackgroundView: ImageView
    private val selectedIconView: ImageView
    private val selectedIconGenerator: IconGenerator

    /**
     * Background tint for visited items, resolved on first use.
     */
    private val visitedItemColor by lazy {
        ContextCompat.getColor(
            context,
            com.meltero.ada.destinationresources.R.color.primaryFillDisabled
        )
    }
    private val mainItemColor by lazy {
        ContextCompat.getColor(
            context,
            com.meltero.ada.destinationresources.R.color.primaryFill
        )
    }

    init {
        // Inflated with no parent; IconGenerator measures and draws it off-screen.
        defaultContentView =
            inflater.inflate(R.layout.item_google_map_marker_default, null)

        with(defaultContentView) {
            defaultBackgroundView = findViewById(R.id.background)
            defaultIconView = findViewById(R.id.icon)
        }

        defaultIconGenerator = IconGenerator(context).apply {
            setContentView(defaultContentView)
            // Drops the generator's default bubble so only the layout's own background shows.
            setBackground(null)
        }

        selectedContentView =
            inflater.inflate(R.layout.item_google_map_marker_selected, null)

        with(selectedContentView) {
            selectedBackgroundView = findViewById(R.id.background)
            selectedIconView = findViewById(R.id.icon)
        }

        selectedIconGenerator = IconGenerator(context).apply {
            setContentView(selectedContentView)
            setBackground(null)
        }
    }

    /**
     * Runs before the marker is added: it tints the shared view for this item and bakes it into
     * the marker's first icon.
     */
    override fun onBeforeClusterItemRendered(item: CI, markerOptions: MarkerOptions) {
        updateColors(item)

        val descriptor =
            BitmapDescriptorFactory.fromBitmap(
                if (item.isSelected) {
                    selectedIconGenerator.makeIcon()
                } else {
                    defaultIconGenerator.makeIcon()
                }
            )

        markerOptions.icon(descriptor).snippet(item.title)
    }

    /**
     * Runs when an existing marker's item changes, such as a selection toggle. It rebuilds the
     * icon with fresh tints and the pin drawable, then puts a selected marker at z-index 1 above
     * unselected ones at 0.
     */
    override fun onClusterItemUpdated(item: CI, marker: Marker) {
        updateColors(item)

        val iconView = if (item.isSelected) selectedIconView else defaultIconView
        val iconGenerator = if (item.isSelected) selectedIconGenerator else defaultIconGenerator

        iconView.setImageResource(item.pinIcon)
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()))

        marker.zIndex = if (item.isSelected) 1f else 0f

        super.onClusterItemUpdated(item, marker)
    }

    /**
     * Runs once the marker exists and replaces its icon with one showing the item's pin drawable.
     */
    override fun onClusterItemRendered(clusterItem: CI, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)

        val iconView = if (clusterItem.isSelected) selectedIconView else defaultIconView
        val iconGenerator =
            if (clusterItem.isSelected) selectedIconGenerator else defaultIconGenerator

        iconView.setImageResource(clusterItem.pinIcon)
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()))
    }

    /**
     * Tints the view pair the next makeIcon will draw. For example, a visited, selected item tints
     * selectedBackgroundView with primaryFillDisabled, and selectedIconView with mapColoring's
     * backgroundColor.
     */
    private fun updateColors(item: CI) {
        val itemColor = if (item.isVisited) visitedItemColor else mainItemColor

        val iconColor = ContextCompat.getColor(context, mapColoring.backgroundColor)

        val backgroundView = if (item.isSelected) selectedBackgroundView else defaultBackgroundView

        val iconView = if (item.isSelected) selectedIconView else defaultIconView

        ImageViewCompat.setImageTintList(backgroundView, ColorStateList.valueOf(itemColor))
        ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(iconColor))
    }

    override fun shouldRenderAsCluster(cluster: Cluster<CI>): Boolean {
        // Items are never grouped into clusters.
        return false
    }
}
