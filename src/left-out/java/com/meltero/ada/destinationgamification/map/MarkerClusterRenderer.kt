/*
 * Draws each map item as its own marker by turning one of two pre-inflated layouts, default or
 * selected, into a bitmap icon. All items share these layout views. updateColors tints the chosen
 * layout for the current item, and the matching IconGenerator then draws that view into a bitmap,
 * so the tint must be applied before makeIcon. Visited items get a dimmer fill colour. Selected
 * markers get a higher z-index so they sit above the others.
 */
package com.meltero.ada.destinationgamification.map

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationresources.R as DestinationResources
import com.meltero.ada.destinationwidgetsui.screens.map.MapColoring
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

class MarkerClusterRenderer<CI : MarkerClusterItem>(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<CI>,
    @DrawableRes private val pinIcon: Int = DestinationResources.drawable.ic_mountains,
    private val mapColoring: MapColoring = MapColoring()
) : DefaultClusterRenderer<CI>(context, map, clusterManager) {

    private val inflater = LayoutInflater.from(context)
    private val defaultContentView: View = inflater.inflate(R.layout.item_google_map_marker_default, null)
    private val defaultBackgroundView: ImageView = defaultContentView.findViewById(R.id.background)
    private val defaultIconView: ImageView = defaultContentView.findViewById(R.id.icon)
    /**
     * A null background leaves out the generator's default bubble, so the bitmap shows only the
     * inflated layout.
     */
    private val defaultIconGenerator = IconGenerator(context).apply {
        this.setContentView(defaultContentView)
        setBackground(null)
    }
    private val selectedContentView: View = inflater.inflate(R.layout.item_google_map_marker_selected, null)
    private val selectedBackgroundView: ImageView = selectedContentView.findViewById(R.id.background)
    private val selectedIconView: ImageView = selectedContentView.findViewById(R.id.icon)
    /**
     * Resolved the first time it is used and then cached for the life of the renderer.
     */
    private val visitedItemColor by lazy { ContextCompat.getColor(context, DestinationResources.color.primaryFillDisabled) }
    private val mainItemColor by lazy { ContextCompat.getColor(context, DestinationResources.color.primaryFill) }
    private val selectedIconGenerator = IconGenerator(context).apply {
        this.setContentView(selectedContentView)
        setBackground(null)
    }

    /**
     * Runs before a new marker is created. The tint has to be applied first because makeIcon draws
     * the shared view in whatever state it is in at that moment.
     */
    override fun onBeforeClusterItemRendered(item: CI, markerOptions: MarkerOptions) {
        updateColors(item)
        val descriptor = if (item.isSelected()) selectedIconGenerator else defaultIconGenerator
        val icon = BitmapDescriptorFactory.fromBitmap(descriptor.makeIcon())
        markerOptions
            .icon(icon)
            .snippet(item.title)
    }

    /**
     * A selected marker gets z-index 1 and any other marker gets 0, so selected pins are drawn on
     * top where pins overlap. The superclass then applies its default update.
     */
    override fun onClusterItemUpdated(item: CI, marker: Marker) {
        updateColors(item)
        marker.zIndex = if (item.isSelected()) 1f else 0f
        super.onClusterItemUpdated(item, marker)
    }

    /**
     * Once the marker exists, puts pinIcon into the chosen layout's icon view and redraws the
     * bitmap, so the marker's icon includes pinIcon.
     */
    override fun onClusterItemRendered(clusterItem: CI, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)
        val iconView = if (clusterItem.isSelected()) selectedIconView else defaultIconView
        val iconGenerator = if (clusterItem.isSelected()) selectedIconGenerator else defaultIconGenerator
        iconView.setImageResource(pinIcon)
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()))
    }

    /**
     * The background view takes the visited or main colour, and the icon above it takes
     * mapColoring.backgroundColor. For example, a selected, visited item tints
     * selectedBackgroundView with primaryFillDisabled.
     */
    private fun updateColors(item: CI) {
        val iconColor = if (item.isVisited()) visitedItemColor else mainItemColor
        val backgroundColor =
            ContextCompat.getColor(context, mapColoring.backgroundColor)
        val backgroundView = if (item.isSelected()) selectedBackgroundView else defaultBackgroundView
        val iconView = if (item.isSelected()) selectedIconView else defaultIconView
        ImageViewCompat.setImageTintList(backgroundView, ColorStateList.valueOf(iconColor))
        ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(backgroundColor))
    }

    /**
     * Returns false for every cluster, so each item stays a separate marker at any zoom level or
     * density.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<CI>): Boolean {
        return false
    }
}
